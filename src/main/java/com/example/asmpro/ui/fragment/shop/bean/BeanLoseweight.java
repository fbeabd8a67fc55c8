package com.example.asmpro.ui.fragment.shop.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Loseweight/Loseweight: the recommended range of daily steps.
 */
public class BeanLoseweight extends BaseData {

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

            private LoseStepBean lose_step;

            public LoseStepBean getLose_step() {
                return lose_step;
            }

            public void setLose_step(LoseStepBean lose_step) {
                this.lose_step = lose_step;
            }

            /**
             * Recommended daily steps, sz to szs.
             */
            public static class LoseStepBean {

                private int sz;
                private int szs;

                public int getSz() {
                    return sz;
                }

                public void setSz(int sz) {
                    this.sz = sz;
                }

                public int getSzs() {
                    return szs;
                }

                public void setSzs(int szs) {
                    this.szs = szs;
                }
            }
        }
    }
}
