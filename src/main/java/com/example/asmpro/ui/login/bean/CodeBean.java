package com.example.asmpro.ui.login.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Login/text_code: the captcha text to type.
 */
public class CodeBean extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
