package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Physical/today_physical: today's indicators.
 */
public class today_physical_Bean extends BaseData {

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

        public static class DataBean {

            private String add_time;
            private List<PhysicalBean> physical;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public List<PhysicalBean> getPhysical() {
                return physical;
            }

            public void setPhysical(List<PhysicalBean> physical) {
                this.physical = physical;
            }

            /**
             * One indicator: name, value text and status code "1".."17".
             */
            public static class PhysicalBean {

                private String name;
                private String num;
                private String type;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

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
            }
        }
    }
}
