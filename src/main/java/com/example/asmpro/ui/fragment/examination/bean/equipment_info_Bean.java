package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of Usermedical/equipment_info: one bound device.
 */
public class equipment_info_Bean extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private int id;
            private String name;
            private String mac_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMac_url() {
                return mac_url;
            }

            public void setMac_url(String mac_url) {
                this.mac_url = mac_url;
            }
        }
    }
}
