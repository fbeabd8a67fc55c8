package com.example.asmpro.ui.fragment.find.bean;

/**
 * One cell of the media grid of a new or edited post (not a reply).
 */
public class BeanPostImg {
    /**
     * 0 image, 1 video.
     */
    private int type;
    /**
     * Local file; "" when the file is already on the server.
     */
    private String path;
    /**
     * Server URL; "" for a local file.
     */
    private String imgUrl;

    public BeanPostImg(int type, String path, String imgUrl) {
        this.type = type;
        this.path = path;
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
