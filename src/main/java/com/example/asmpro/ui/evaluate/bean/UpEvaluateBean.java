package com.example.asmpro.ui.evaluate.bean;

/**
 * One goods' evaluation, sent as JSON in the "date" field of send_evaluate.
 */
public class UpEvaluateBean {

    private String goods_id;
    private String content;
    /**
     * Stars, "1".."5".
     */
    private String star;
    /**
     * Uploaded photo addresses, comma-joined.
     */
    private String img;
    /**
     * "1" without photos, "2" with photos.
     */
    private String type;

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setType(String type) {
        this.type = type;
    }
}
