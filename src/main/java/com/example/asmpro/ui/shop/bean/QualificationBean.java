package com.example.asmpro.ui.shop.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of shop/shop_look: a shop's qualification images.
 */
public class QualificationBean extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<String> img;

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }
    }
}
