/*
 * Callbacks for a payment outcome: a result on success, nothing on failure.
 */
package com.example.asmpro.ui.pay.alipay;

public interface AliPayCallBack {
    void onPaySuccess(AlreadyPayResult data );
    void onPayFaild();
}
