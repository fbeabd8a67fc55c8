package com.example.asmpro.ui.fragment.mine.activity.wallet.bean;

import com.example.asmpro.net.BaseData;

import java.io.Serializable;

/**
 * Reply of my/withdrawals_add: the withdrawal just made.
 */
public class CashSuccessBean extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable because it goes to the success screen as an extra; endtime is in unix seconds,
     * pay_status "2" means paid.
     */
    public static class DataBean implements Serializable {

        private String name;
        private String money;
        private String endtime;
        private String pay_status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }
    }
}
