/*
 * Holds one page of message rows along with the paging counters around them.
 */
package com.example.asmpro.ui.fragment.mine.bean;

import com.example.asmpro.net.BaseData;

import java.io.Serializable;
import java.util.List;

public class MineNewsListBean extends BaseData {

    public DataBeanX data;

    public static class DataBeanX {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data;

        /**
         * Only the row type implements Serializable. So a single row can go into a Bundle or
         * Intent extra, but the page wrapper cannot.
         */
        public static class DataBean implements Serializable {

            public int id;
            public int user_id;
            public String name;
            public String content;
            public String add_time;
            public int type;
            public int is_read;
        }
    }
}
