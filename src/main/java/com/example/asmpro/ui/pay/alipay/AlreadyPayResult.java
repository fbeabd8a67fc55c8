/*
 * Carries the order number read from a successful payment result; it is null until set.
 */
package com.example.asmpro.ui.pay.alipay;

public class AlreadyPayResult {

    String payResult=null;

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }
}
