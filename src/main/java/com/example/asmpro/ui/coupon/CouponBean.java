package com.example.asmpro.ui.coupon;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Coupon/my_coupon: the user's coupons of one status (msg "无数据" when there are none).
 */
public class CouponBean extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String coupon_money;
        private String name;
        /**
         * The coupon code.
         */
        private String num;
        /**
         * Valid period, shown as given.
         */
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
