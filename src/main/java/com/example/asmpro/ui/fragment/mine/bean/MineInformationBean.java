/*
 * Holds a response with a single flat user record that mixes account, payment, and
 * body-measurement fields. All of it sits in one data object with public fields.
 */
package com.example.asmpro.ui.fragment.mine.bean;

import com.example.asmpro.net.BaseData;

public class MineInformationBean extends BaseData {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String phone;
        public String openid;
        public String is_money;
        public String gold;
        public String commission;
        public String cumulative_money;
        public String count_money;
        /**
         * Only a few fields are ints: id, user_type, pid, state, is_consumption and vip.
         * Everything else, including money, dates and measurements, is a string and needs parsing
         * before numeric use.
         */
        public int user_type;
        public String update_time;
        public String qrcode;
        public int pid;
        /**
         * A token field in a response body. Treat it as an account secret and keep it out of logs.
         */
        public String token;
        public int state;
        public int is_consumption;
        public String add_time;
        public String zfb_name;
        public String zfb_code;
        public String user_name;
        public String user_img;
        public String wxcode;
        public String waistline;
        public String experience;
        public String goal_weight;
        public String fat;
        public String weight;
        public String blood;
        public String allergy;
        public int vip;
        public String age;
        public String chronic;
        public String sex;
        public String height;
        public String birthday;
        public String code;
        public String gpid;
    }
}
