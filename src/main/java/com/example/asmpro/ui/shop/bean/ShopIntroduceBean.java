/*
 * Holds a heading string and an introduction string, each with a plain getter and setter.
 */
package com.example.asmpro.ui.shop.bean;

public class ShopIntroduceBean {

    private String tvHead;
    private String tvIntroduce;


    public String getTvHead() {
        return tvHead;
    }

    public void setTvHead(String tvHead) {
        this.tvHead = tvHead;
    }

    public String getTvIntroduce() {
        return tvIntroduce;
    }

    public void setTvIntroduce(String tvIntroduce) {
        this.tvIntroduce = tvIntroduce;
    }
}
