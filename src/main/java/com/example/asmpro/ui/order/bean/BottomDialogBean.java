package com.example.asmpro.ui.order.bean;

import java.util.List;

/**
 * The choices that widget/BottomDialog lists: a text and the id it stands for.
 */
public class BottomDialogBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String strText;
        private String reasonId;

        public String getStrText() {
            return strText;
        }

        public void setStrText(String strText) {
            this.strText = strText;
        }

        public String getReasonId() {
            return reasonId;
        }

        public void setReasonId(String reasonId) {
            this.reasonId = reasonId;
        }
    }
}
