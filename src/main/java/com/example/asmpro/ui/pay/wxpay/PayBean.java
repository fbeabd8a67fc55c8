package com.example.asmpro.ui.pay.wxpay;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay's prepay fields from order/order_pay; the pay handlers read DataBean with Gson.
 */
public class PayBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String mch_id;
            private String prepayId;
            @SerializedName("package")
            private String packageX;
            private String nonceStr;
            private String timeStamp;
            private String paySign;

            public String getMch_id() {
                return mch_id;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public String getPaySign() {
                return paySign;
            }
        }
    }
}
