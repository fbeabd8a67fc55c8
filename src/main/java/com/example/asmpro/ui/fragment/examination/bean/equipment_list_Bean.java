package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Usermedical/equipment_list: the user's bound devices.
 */
public class equipment_list_Bean extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Holds the device list; data is null when no device is bound.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One bound device; Serializable because a screen gets it as the "data" extra.
         */
        public static class DataBean implements Serializable {

            private int id;
            private String name;
            private String mac_url;
            private String add_time;
            private String type;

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

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
