package com.example.asmpro.ui.sale.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of orderlist/my_order_refund_deltails: one after-sale record.
 */
public class SaleDetailsBean extends BaseData {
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
            private int refund_id;
            /**
             * Refund state "1".."10".
             */
            private String state;
            /**
             * 1 = refund, 2 = return and refund.
             */
            private int refund_type;
            /**
             * Order state "1".."9".
             */
            private String o_state;
            private String refund_reason;
            private String refund_price;
            private String refund_note;
            /**
             * Unix seconds.
             */
            private String add_time;
            private String end_time;
            /**
             * Photo URLs.
             */
            private List<String> img;
            /**
             * Return waybill data.
             */
            private String phone;
            private String express_num;
            private String express_name;
            private List<GoodsBean> goods;

            public int getRefund_id() {
                return refund_id;
            }

            public void setRefund_id(int refund_id) {
                this.refund_id = refund_id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getRefund_type() {
                return refund_type;
            }

            public void setRefund_type(int refund_type) {
                this.refund_type = refund_type;
            }

            public String getO_state() {
                return o_state;
            }

            public void setO_state(String o_state) {
                this.o_state = o_state;
            }

            public String getRefund_reason() {
                return refund_reason;
            }

            public void setRefund_reason(String refund_reason) {
                this.refund_reason = refund_reason;
            }

            public String getRefund_price() {
                return refund_price;
            }

            public void setRefund_price(String refund_price) {
                this.refund_price = refund_price;
            }

            public String getRefund_note() {
                return refund_note;
            }

            public void setRefund_note(String refund_note) {
                this.refund_note = refund_note;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getExpress_num() {
                return express_num;
            }

            public void setExpress_num(String express_num) {
                this.express_num = express_num;
            }

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public static class GoodsBean {
                private String goods_img;
                private String goods_name;
                private String key_name;
                private String goods_price;
                private String num;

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
            }
        }
    }
}
