package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Physical/smart_reminder: the reminders of one day.
 */
public class BeanHistoryRemind extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One reminder: name, time (unix seconds) and type "1".."5" (other = intake exceeded).
     */
    public static class DataBean {

        private String name;
        private String add_time;
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
