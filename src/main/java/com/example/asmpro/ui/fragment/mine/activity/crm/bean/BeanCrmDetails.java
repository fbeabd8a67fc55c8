package com.example.asmpro.ui.fragment.mine.activity.crm.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of my/user_manage_info: one customer and a page of their records.
 */
public class BeanCrmDetails extends BaseData {

    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    /**
     * neme and pnone are the server's spellings of the customer's name and phone.
     */
    public static class DataBeanXX {

        private String neme;
        private String pnone;
        private String user_img;
        private DataBeanX data;

        public String getNeme() {
            return neme;
        }

        public void setNeme(String neme) {
            this.neme = neme;
        }

        public String getPnone() {
            return pnone;
        }

        public void setPnone(String pnone) {
            this.pnone = pnone;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * Page holder; the rows sit in data.
         */
        public static class DataBeanX {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One record; time is in unix seconds.
             */
            public static class DataBean {

                private String name;
                private String money;
                private String content;
                private String time;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
