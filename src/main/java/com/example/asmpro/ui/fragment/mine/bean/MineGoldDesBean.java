/*
 * Holds a gold summary response: two day counters, the string amounts, and a list of dated
 * entries.
 */
package com.example.asmpro.ui.fragment.mine.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

public class MineGoldDesBean extends BaseData {

    public DataBean data;

    public static class DataBean {

        public String addgold;
        public int today;
        public int yesterday;
        public String money;
        /**
         * May be null if never filled, so check before iterating.
         */
        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public String money;
            public String time;
            public String ttime;
        }
    }
}
