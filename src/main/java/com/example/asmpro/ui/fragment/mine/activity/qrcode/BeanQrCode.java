package com.example.asmpro.ui.fragment.mine.activity.qrcode;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of index/erimg: the invitation posters.
 */
public class BeanQrCode extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
