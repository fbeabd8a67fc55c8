package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Physical/physical_examination: the latest measurement summary.
 */
public class physical_examination_Bean extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Latest weight, its status code "1".."10", the change since last time and the goal completeness.
         */
        public static class DataBean {

            private String num;
            private String type;
            private double big_num;
            private String completeness;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public double getBig_num() {
                return big_num;
            }

            public void setBig_num(double big_num) {
                this.big_num = big_num;
            }

            public String getCompleteness() {
                return completeness;
            }

            public void setCompleteness(String completeness) {
                this.completeness = completeness;
            }
        }
    }
}
