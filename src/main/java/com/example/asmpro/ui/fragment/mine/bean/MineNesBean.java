/*
 * Holds a messages response that groups three message kinds, each with a read flag, a time, a type
 * and content.
 */
package com.example.asmpro.ui.fragment.mine.bean;

import com.example.asmpro.net.BaseData;

public class MineNesBean extends BaseData {

    public DataBean data;

    public static class DataBean {

        public SysBean sys;
        public NoticeBean notice;
        public ShopBean shop;

        /**
         * Only this kind carries an id. NoticeBean and ShopBean have the same fields minus the id.
         */
        public static class SysBean {

            public int id;
            /**
             * A plain int, so an absent value reads as 0.
             */
            public int is_read;
            public String add_time;
            public int type;
            public String content;
        }

        public static class NoticeBean {

            public int is_read;
            public String add_time;
            public int type;
            public String content;
        }

        public static class ShopBean {

            public int is_read;
            public String add_time;
            public int type;
            public String content;
        }
    }
}
