/*
 * Holds a response for the user's own profile summary: the BaseData fields plus one data object
 * with public fields and no accessors.
 */
package com.example.asmpro.ui.fragment.mine.bean;

import com.example.asmpro.net.BaseData;

public class MineBean extends BaseData {

    /**
     * Null until filled.
     */
    public DataBean data;

    public static class DataBean {

        public int user_id;
        public String user_img;
        public String user_name;
        public String phone;
        public String code;
        public String qrcode;
        public String codeX;
        public int vip;
        public String wxcode;
        public String ptlxfs;
        /**
         * The gold, withdrawal, commission and count values are strings, not numbers, and need
         * parsing before any math.
         */
        public String gold;
        public String withdrawal;
        public String today_commission;
        public int is_read;
        public String user_count;
        public String today_gold;
    }
}
