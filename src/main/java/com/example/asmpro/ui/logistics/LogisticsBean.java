package com.example.asmpro.ui.logistics;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of order/order_logistics: an order's waybill, courier, recipient and tracking events.
 */
public class LogisticsBean extends BaseData {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Tracking state code, "0".."7" and "10".."14".
         */
        private String state;
        /**
         * Goods image.
         */
        private String img;
        /**
         * Carrier name and logo.
         */
        private String lname;
        private String lname_img;
        /**
         * Waybill number.
         */
        private String nu;
        /**
         * "0" = no courier details.
         */
        private String type;
        /**
         * Courier name and phone.
         */
        private String type_name;
        private String type_phone;
        /**
         * Recipient.
         */
        private String name;
        private String phone;
        private String province;
        /**
         * Tracking events, newest first.
         */
        private List<DataBean> data;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLname() {
            return lname;
        }

        public void setLname(String lname) {
            this.lname = lname;
        }

        public String getLname_img() {
            return lname_img;
        }

        public void setLname_img(String lname_img) {
            this.lname_img = lname_img;
        }

        public String getNu() {
            return nu;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_phone() {
            return type_phone;
        }

        public void setType_phone(String type_phone) {
            this.type_phone = type_phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * "yyyy-MM-dd HH:mm:ss".
             */
            private String time;
            private String status;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
