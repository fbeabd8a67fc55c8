package com.example.asmpro.ui.shop.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Cart/shoppingcart: the cart, grouped by shop. The check flags are the screen's own
 * state.
 */
public class ShopCartBean extends BaseData {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String shop_name;
            private List<GoodsListBean> goods_list;
            /**
             * Whether all of this shop's goods are ticked.
             */
            private boolean oneCheck;

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            public boolean isOneCheck() {
                return oneCheck;
            }

            public void setOneCheck(boolean oneCheck) {
                this.oneCheck = oneCheck;
            }

            public static class GoodsListBean {
                private String cart_id;
                private String goods_img;
                private String goods_name;
                /**
                 * Spec text.
                 */
                private String key_name;
                private String goods_price;
                private String num;
                /**
                 * Whether this line is ticked.
                 */
                private boolean twoCheck;

                public String getCart_id() {
                    return cart_id;
                }

                public void setCart_id(String cart_id) {
                    this.cart_id = cart_id;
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

                public boolean isTwoCheck() {
                    return twoCheck;
                }

                public void setTwoCheck(boolean twoCheck) {
                    this.twoCheck = twoCheck;
                }
            }
        }
    }
}
