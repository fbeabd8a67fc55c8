package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Physical/fitphysical_order: the order for an inquiry on a report.
 */
public class BeanFitphysicalOrder extends BaseData {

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
         * The inquiry order to pay: goods name, time (unix seconds), order number, amount and report number.
         */
        public static class DataBean {

            private String name;
            private long time;
            private String order_sn;
            private String gold;
            private String p_sn;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getGold() {
                return gold;
            }

            public void setGold(String gold) {
                this.gold = gold;
            }

            public String getP_sn() {
                return p_sn;
            }

            public void setP_sn(String p_sn) {
                this.p_sn = p_sn;
            }
        }
    }
}
