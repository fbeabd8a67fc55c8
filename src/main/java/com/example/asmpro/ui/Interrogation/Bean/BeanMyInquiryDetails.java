package com.example.asmpro.ui.Interrogation.Bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Physical/Interrogation_info (one inquiry) and of Physical/Interrogation_evaluate.
 */
public class BeanMyInquiryDetails extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String user_name;
        private String sex;
        private int age;
        private String add_time;
        private EnquiryBean enquiry;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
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

        public EnquiryBean getEnquiry() {
            return enquiry;
        }

        public void setEnquiry(EnquiryBean enquiry) {
            this.enquiry = enquiry;
        }

        /**
         * Complaint, diagnosis, advice and image addresses.
         */
        public static class EnquiryBean {

            private String action;
            private String examination;
            private String expert_proposes;
            private List<String> img;

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getExamination() {
                return examination;
            }

            public void setExamination(String examination) {
                this.examination = examination;
            }

            public String getExpert_proposes() {
                return expert_proposes;
            }

            public void setExpert_proposes(String expert_proposes) {
                this.expert_proposes = expert_proposes;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }
}
