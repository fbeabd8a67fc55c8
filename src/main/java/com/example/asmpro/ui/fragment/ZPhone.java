package com.example.asmpro.ui.fragment;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Physical/z_phone (the reminder phone) and of Physical/examination_xyx.
 */
public class ZPhone extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * hm is the reminder phone number, null when none is set.
     */
    public static class DataBean {

        private String hm;

        public String getHm() {
            return hm;
        }

        public void setHm(String hm) {
            this.hm = hm;
        }
    }
}
