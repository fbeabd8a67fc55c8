package com.example.asmpro.ui.login.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Login/AboutUs: the HTML of the agreement, privacy or about-us page.
 */
public class WebBean extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
