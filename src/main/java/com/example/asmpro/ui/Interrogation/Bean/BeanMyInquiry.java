package com.example.asmpro.ui.Interrogation.Bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Physical/user_Interrogation: the user and the inquiries.
 */
public class BeanMyInquiry extends BaseData {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String user_name;
        private String user_img;
        private String sex;
        private int age;
        private String add_time;
        private List<EnquiryBean> enquiry;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public List<EnquiryBean> getEnquiry() {
            return enquiry;
        }

        public void setEnquiry(List<EnquiryBean> enquiry) {
            this.enquiry = enquiry;
        }

        /**
         * One inquiry: status "1" waiting, "2" to evaluate, "3" done; times are unix seconds or "".
         */
        public static class EnquiryBean {

            private int id;
            private String p_order_sn;
            private String pay;
            private String status;
            private String add_time;
            private String end_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getP_order_sn() {
                return p_order_sn;
            }

            public void setP_order_sn(String p_order_sn) {
                this.p_order_sn = p_order_sn;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }
    }
}
