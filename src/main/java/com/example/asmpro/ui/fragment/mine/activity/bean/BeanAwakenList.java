package com.example.asmpro.ui.fragment.mine.activity.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of my/old_friends_list: friends that can be woken.
 */
public class BeanAwakenList extends BaseData {

    private DataBeanX data;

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
         * One friend; cb is the dialog's check state and is not sent by the server.
         */
        public static class DataBean {

            private String id;
            private String user_name;
            private String phone;
            private String user_img;
            private String money;
            private boolean cb;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public boolean isCb() {
                return cb;
            }

            public void setCb(boolean cb) {
                this.cb = cb;
            }
        }
    }
}
