package com.example.asmpro.ui.fragment.mine.activity.utilities;

import com.example.asmpro.net.BaseData;

import java.io.Serializable;

/**
 * Reply of My/utilities: the user's inviter and the VIP video.
 */
public class UtilitiesBean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private UserBean user;
        private VipVideoBean vip_video;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public VipVideoBean getVip_video() {
            return vip_video;
        }

        public void setVip_video(VipVideoBean vip_video) {
            this.vip_video = vip_video;
        }

        /**
         * The inviter (may be null); Serializable because it goes into fragment arguments.
         */
        public static class UserBean implements Serializable {

            private String phone;
            private String qrcode;
            private String user_img;
            private String user_name;
            private String codeNum;
            private String vip;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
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

            public String getCodeNum() {
                return codeNum;
            }

            public void setCodeNum(String codeNum) {
                this.codeNum = codeNum;
            }

            public String getVip() {
                return vip;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }
        }

        /**
         * Serializable because it goes into fragment arguments; content is HTML.
         */
        public static class VipVideoBean implements Serializable {

            private String video;
            private String name;
            private String content;

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
