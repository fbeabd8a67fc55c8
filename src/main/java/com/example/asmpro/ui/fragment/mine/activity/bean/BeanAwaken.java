/*
 * Response model that extends BaseData with one data payload; the nested DataBean carries five int
 * values that are read and written only through plain getters and setters, with no checks or
 * derived values.
 */
package com.example.asmpro.ui.fragment.mine.activity.bean;

import com.example.asmpro.net.BaseData;

public class BeanAwaken extends BaseData {

    /**
     * Stays null until it is set, so callers of getData() must handle a missing payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a BeanAwaken instance; each of its five fields
     * is 0 when never assigned.
     */
    public static class DataBean {
        private   int count_money;
        private   int money;
        private   int frilend_count;
        private   int yifan_money;
        private   int sy_money;

        public int getCount_money() {
            return count_money;
        }

        public void setCount_money(int count_money) {
            this.count_money = count_money;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getFrilend_count() {
            return frilend_count;
        }

        public void setFrilend_count(int frilend_count) {
            this.frilend_count = frilend_count;
        }

        public int getYifan_money() {
            return yifan_money;
        }

        public void setYifan_money(int yifan_money) {
            this.yifan_money = yifan_money;
        }

        public int getSy_money() {
            return sy_money;
        }

        public void setSy_money(int sy_money) {
            this.sy_money = sy_money;
        }
    }
}
