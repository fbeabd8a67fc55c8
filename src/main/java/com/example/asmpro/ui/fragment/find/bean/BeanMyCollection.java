package com.example.asmpro.ui.fragment.find.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Information/my_circle_list: the posts the user has collected.
 */
public class BeanMyCollection extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BeanMyPost.DataBeanX.DataBean {
    }
}
