/*
 * Sends a WeChat Open SDK pay request built from a server-prepared payment bean. It registers the
 * app id, then copies the merchant id, prepay id, package, nonce, timestamp and signature into a
 * PayReq. sendReq only dispatches the request, so the payment outcome is not returned from this
 * method.
 */
package com.example.asmpro.ui.pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayUtil {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";


    public static void WXPay(Context mContext, final PayBean.DataBeanX.DataBean dataBeans) {
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(mContext, null);
        // 将该app注册到微信
        api.registerApp(WX_APP_ID);
        PayReq request = new PayReq();
        request.appId = WX_APP_ID;
        request.partnerId = dataBeans.getMch_id();
        request.prepayId = dataBeans.getPrepayId();
        request.packageValue = dataBeans.getPackageX();
        request.nonceStr = dataBeans.getNonceStr();
        request.timeStamp = dataBeans.getTimeStamp();
        request.sign = dataBeans.getPaySign();
        api.sendReq(request);
    }

}
