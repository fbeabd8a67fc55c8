package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Usermedical/banner: the banner slides of a screen (tp "2" examination, "3" cash).
 */
public class banner_Bean extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One banner slide: a non-empty web_url opens that page, else a goods_id other than 0 opens the goods.
     */
    public static class DataBean {

        private String img;
        private String web_url;
        private int goods_id;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }
    }
}
