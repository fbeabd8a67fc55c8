/*
 * Holds one page of gold records. The outer data carries the paging counters, and its inner list
 * holds the rows for that page.
 */
package com.example.asmpro.ui.fragment.mine.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

public class MineGoldListBean extends BaseData {

    public DataBeanX data;

    public static class DataBeanX {

        /**
         * current_page and last_page together show whether more pages exist. For example, 2 and 5
         * leave three pages still to fetch.
         */
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data;

        public static class DataBean {

            public int id;
            public int user_id;
            public int type;
            public int ntype;
            public String name;
            /**
             * The money, oldmoney and newmoney fields are strings and need parsing before
             * comparing.
             */
            public String money;
            public String oldmoney;
            public String newmoney;
            public String time;
            public String content;
        }
    }
}
