package com.example.asmpro.ui.goods.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of goods/goods_details: one goods item with its shop and its first evaluation.
 */
public class GoodsDetailsBean extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Banner image URLs.
         */
        private List<String> img;
        private String goods_name;
        private String goods_price;
        /**
         * Express price; empty for free shipping.
         */
        private String freight;
        /**
         * Sales volume.
         */
        private String buy_num;
        /**
         * Where it ships from.
         */
        private String address;
        private String commission;
        /**
         * HTML details.
         */
        private String content;
        /**
         * Goods number.
         */
        private String goods_sn;
        /**
         * Unix seconds.
         */
        private String add_time;
        private String brand;
        private String stock;
        /**
         * "1" = collected by this user.
         */
        private String is_collection;
        private String shop_id;
        private String shop_name;
        private String shop_img;
        /**
         * How many evaluations there are.
         */
        private String evaluation_num;
        /**
         * The first evaluation; null when there is none.
         */
        private EvaluationBean evaluation;

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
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

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_img() {
            return shop_img;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public String getEvaluation_num() {
            return evaluation_num;
        }

        public void setEvaluation_num(String evaluation_num) {
            this.evaluation_num = evaluation_num;
        }

        public EvaluationBean getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(EvaluationBean evaluation) {
            this.evaluation = evaluation;
        }

        public static class EvaluationBean {
            private String user_img;
            private String user_name;
            private String content;
            /**
             * Photo URLs.
             */
            private List<String> img;

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }
}
