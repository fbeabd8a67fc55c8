package com.example.asmpro.ui.address.bean;

import com.example.asmpro.net.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Address/address_list: one page of the user's addresses.
 */
public class AddressBean extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One address; travels in the "address_bean" extra.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address_detilas;
        /**
         * 1 = the default address.
         */
        private int isDefault;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress_detilas() {
            return address_detilas;
        }

        public void setAddress_detilas(String address_detilas) {
            this.address_detilas = address_detilas;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
