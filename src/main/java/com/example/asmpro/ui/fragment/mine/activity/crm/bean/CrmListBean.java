package com.example.asmpro.ui.fragment.mine.activity.crm.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of my/user_manage_list: one page of customers.
 */
public class CrmListBean extends BaseData {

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
         * One customer; is_consumption 0 means not yet activated.
         */
        public static class DataBean {

            private int id;
            private String user_img;
            private String user_name;
            private String add_time;
            private int is_consumption;
            private String vip;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public int getIs_consumption() {
                return is_consumption;
            }

            public void setIs_consumption(int is_consumption) {
                this.is_consumption = is_consumption;
            }

            public String getVip() {
                return vip;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }
        }
    }
}
