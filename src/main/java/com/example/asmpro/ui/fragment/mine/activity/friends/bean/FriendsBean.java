/*
 * Holds the response of the friends summary request, whose single data object carries friend
 * counts and coin amounts as strings. FriendsListFragment and RecommendFragment each receive a
 * DataBean through their newInstance arguments and read it in initDatas. Both classes are
 * Serializable so that DataBean can be stored in a Bundle with putSerializable.
 */
package com.example.asmpro.ui.fragment.mine.activity.friends.bean;

import com.example.asmpro.net.BaseData;

import java.io.Serializable;

public class FriendsBean extends BaseData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every value is kept as the server's text, and the fragments append it directly to unit
     * strings, so a missing value shows as "null" rather than failing.
     */
    public static class DataBean implements Serializable {

        private String frilend_count;
        private String yifan_money;
        private String sy_money;
        private String mail_count;
        private String mail_money;

        /**
         * RecommendFragment copies this into each recommended row's invite button and description
         * text.
         */
        private String invitation_gold;

        public String getFrilend_count() {
            return frilend_count;
        }

        public void setFrilend_count(String frilend_count) {
            this.frilend_count = frilend_count;
        }

        public String getYifan_money() {
            return yifan_money;
        }

        public void setYifan_money(String yifan_money) {
            this.yifan_money = yifan_money;
        }

        public String getSy_money() {
            return sy_money;
        }

        public void setSy_money(String sy_money) {
            this.sy_money = sy_money;
        }

        public String getMail_count() {
            return mail_count;
        }

        public void setMail_count(String mail_count) {
            this.mail_count = mail_count;
        }

        public String getMail_money() {
            return mail_money;
        }

        public void setMail_money(String mail_money) {
            this.mail_money = mail_money;
        }

        public String getInvitation_gold() {
            return invitation_gold;
        }

        public void setInvitation_gold(String invitation_gold) {
            this.invitation_gold = invitation_gold;
        }
    }
}
