package com.example.asmpro.ui.fragment.find.bean;

/**
 * Row model of FindMinePostActivity's post list, read by public fields.
 */
public class FindMinePostBean {

    public static class DataBeanX {

        public static class DataBean {
            public String user_img;
            public String user_name;
            public String time;
            public String title;
            public String like_num;
            public String comment_num;
            public String read_num;
        }
    }
}
