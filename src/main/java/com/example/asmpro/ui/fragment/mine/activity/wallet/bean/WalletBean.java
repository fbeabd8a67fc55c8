/*
 * Holds a wallet response: the base response fields from BaseData plus one nested data object
 * exposed through getters and setters. The balances and the amount fields are kept as strings, so
 * any arithmetic needs parsing first. The two ratio-like values are plain doubles.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet.bean;

import com.example.asmpro.net.BaseData;

public class WalletBean extends BaseData {

    /**
     * Stays null until set, so callers reading getData() before a response is filled get null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String my_gold;
        private String my_commission;
        private String gold_money;
        private String sxf;
        /**
         * These are primitives, so an unset value reads as 0.0 and cannot be told apart from a
         * real zero.
         */
        private double bili;
        private double zt_bili;

        public double getBili() {
            return bili;
        }

        public void setBili(double bili) {
            this.bili = bili;
        }

        public double getZt_bili() {
            return zt_bili;
        }

        public void setZt_bili(double zt_bili) {
            this.zt_bili = zt_bili;
        }

        public String getMy_gold() {
            return my_gold;
        }

        public void setMy_gold(String my_gold) {
            this.my_gold = my_gold;
        }

        public String getMy_commission() {
            return my_commission;
        }

        public void setMy_commission(String my_commission) {
            this.my_commission = my_commission;
        }

        public String getGold_money() {
            return gold_money;
        }

        public void setGold_money(String gold_money) {
            this.gold_money = gold_money;
        }

        public String getSxf() {
            return sxf;
        }

        public void setSxf(String sxf) {
            this.sxf = sxf;
        }
    }
}
