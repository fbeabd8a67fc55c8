package com.example.asmpro.ui.goods.bean;

import com.example.asmpro.net.BaseData;

/**
 * Reply of goods/back_info: the goods variant that the chosen options make.
 */
public class GoodsKeyBean extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Variant key sent to the cart and the order.
         */
        private String key_value;
        /**
         * The chosen options as text.
         */
        private String key_name;
        private String price;
        private String stock;
        private String img;

        public String getKey_value() {
            return key_value;
        }

        public void setKey_value(String key_value) {
            this.key_value = key_value;
        }

        public String getKey_name() {
            return key_name;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
