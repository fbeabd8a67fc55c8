package com.example.asmpro.ui.login.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Login/send_phone_code: the logged-in user, stored whole by GetUserInfo.
 */
public class LoginBean extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String user_id;
        private String token;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
