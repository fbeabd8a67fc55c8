package com.example.asmpro.ui.fragment.mine.activity.friends.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of my/Friends_list: one page of invited friends.
 */
public class FriendsListBean extends BaseData {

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
         * One friend; money and zmoney are numbers as text (earned and total).
         */
        public static class DataBean {

            private int pid;
            private String money;
            private String zmoney;
            private ProUserBean pro_user;

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getZmoney() {
                return zmoney;
            }

            public void setZmoney(String zmoney) {
                this.zmoney = zmoney;
            }

            public ProUserBean getPro_user() {
                return pro_user;
            }

            public void setPro_user(ProUserBean pro_user) {
                this.pro_user = pro_user;
            }

            public static class ProUserBean {

                private String user_img;
                private String user_name;

                public String getUser_img() {
                    return user_img;
                }

                public void setUser_img(String user_img) {
                    this.user_img = user_img;
                }

                public String getUser_name() {
                    return user_name;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }
            }
        }
    }
}
