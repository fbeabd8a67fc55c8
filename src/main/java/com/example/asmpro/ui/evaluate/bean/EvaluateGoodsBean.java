package com.example.asmpro.ui.evaluate.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

/**
 * An order's goods to evaluate; travels to EvaluateActivity in the "goods_beans" extra.
 */
public class EvaluateGoodsBean implements Serializable {

    private String order_id;
    private String shop_name;
    private List<GoodsBean> goodsBeans;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public List<GoodsBean> getGoodsBeans() {
        return goodsBeans;
    }

    public void setGoodsBeans(List<GoodsBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String goods_price;
        /**
         * Spec text.
         */
        private String value_name;
        /**
         * Variant key; the evaluation maps are keyed by it.
         */
        private String key_value;
        private String num;
        /**
         * Photos picked for this goods; not carried in the extra.
         */
        private transient List<LocalMedia> list;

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

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getValue_name() {
            return value_name;
        }

        public void setValue_name(String value_name) {
            this.value_name = value_name;
        }

        public String getKey_value() {
            return key_value;
        }

        public void setKey_value(String key_value) {
            this.key_value = key_value;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<LocalMedia> getList() {
            return list;
        }

        public void setList(List<LocalMedia> list) {
            this.list = list;
        }
    }
}
