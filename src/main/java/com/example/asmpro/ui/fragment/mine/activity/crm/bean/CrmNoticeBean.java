package com.example.asmpro.ui.fragment.mine.activity.crm.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of my/user_manage_notice: comma-separated notice lines, or null.
 */
public class CrmNoticeBean extends BaseData {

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
