package com.example.asmpro.ui.order.bean;

import com.example.asmpro.net.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of orderlist/my_order_deltails: one order with its address and goods.
 */
public class OrderDetailsBean extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String order_sn;
        /**
         * Order state "1".."9".
         */
        private String o_state;
        private String freight;
        private String pay_num;
        private AddressBean address;
        private List<GoodsListBean> goods_list;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getO_state() {
            return o_state;
        }

        public void setO_state(String o_state) {
            this.o_state = o_state;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getPay_num() {
            return pay_num;
        }

        public void setPay_num(String pay_num) {
            this.pay_num = pay_num;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class AddressBean {
            private String name;
            private String phone;
            private String province;
            private String city;
            private String area;
            private String address_detilas;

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
        }

        /**
         * One goods line; travels to RefundActivity in the "list_bean" extra.
         */
        public static class GoodsListBean implements Serializable {
            /**
             * The order line's id.
             */
            private String id;
            private String goods_id;
            private String goods_img;
            private String goods_name;
            /**
             * Spec text.
             */
            private String key_name;
            private String goods_price;
            private String num;
            /**
             * Refund state of the line, "1".."10" ("1" = none).
             */
            private String state;
            /**
             * Variant key.
             */
            private String key_value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getKey_name() {
                return key_name;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getKey_value() {
                return key_value;
            }

            public void setKey_value(String key_value) {
                this.key_value = key_value;
            }
        }
    }
}
