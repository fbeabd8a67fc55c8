package com.example.asmpro.ui.reduceWeight.Bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Loseweight/lose_step_r: the exercise report of one day.
 */
public class BeanMotionReport extends BaseData {

    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    public static class DataBeanXX {

        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * Target, steps, kcal, score (fz) and the bars of the chart.
         */
        public static class DataBeanX {

            private String lose_step;
            private int num;
            private int kcal;
            private int fz;
            private List<DataBean> data;

            public String getLose_step() {
                return lose_step;
            }

            public void setLose_step(String lose_step) {
                this.lose_step = lose_step;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getKcal() {
                return kcal;
            }

            public void setKcal(int kcal) {
                this.kcal = kcal;
            }

            public int getFz() {
                return fz;
            }

            public void setFz(int fz) {
                this.fz = fz;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One bar: label and steps (integer text).
             */
            public static class DataBean {

                private String name;
                private String num;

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
            }
        }
    }
}
