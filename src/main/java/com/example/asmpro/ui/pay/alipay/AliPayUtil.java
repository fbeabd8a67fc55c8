/*
 * Starts an app payment through the Alipay SDK on a background thread and reports the outcome on
 * the Handler's thread. One shared instance holds the Activity given to setContext and the public
 * callBack. Both must be set before payV2, because the worker uses the Activity and the Handler
 * calls callBack. On a success status, the order number is read from the result JSON and passed to
 * onPaySuccess; otherwise onPayFaild is called.
 */
package com.example.asmpro.ui.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliPayUtil {


    private static AliPayUtil instance;
    private  Activity activity;
    public AliPayCallBack callBack;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private AliPayUtil() {

    }
    /**
     * Creates the instance lazily on the first call. The Handler field is created at the same
     * moment, so that first call must come from a thread with a Looper.
     */
    public static AliPayUtil getInstance() {
        if (instance == null) {
            instance = new AliPayUtil();
        }
        return instance;
    }

    public  void setContext(Activity context1){
        activity = context1;
    }

    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.payV2 returns only when the payment flow ends. It therefore runs on this
                // worker thread, and its result map is posted to mHandler instead of being handled
                // here.
                PayTask alipay = new PayTask(activity);

                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付，结果交给 mHandler 处理
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {



            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();


                    if (TextUtils.equals(resultStatus, "9000")) {//表示支付成功
                       if(jsonArray(resultInfo) != ""){
                           AlreadyPayResult payResults = new AlreadyPayResult();
                           payResults.setPayResult(jsonArray(resultInfo));
                           // The callback receives the out_trade_no value. The success toast below
                           // is shown whether or not the callback runs.
                           callBack.onPaySuccess(payResults);
                       }
                        // 判断resultStatus 为"9000"则代表支付成功，
                        ToastUtils.showLong("支付成功");
                    } else {//表示支付失败
                        callBack.onPayFaild();
                        // 判断resultStatus 为非"9000"则代表可能支付失败

                    }
                    break;
                }

                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功

                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.showLong("认证成功");

                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showLong("认证失败");

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };


    /**
     * Reads alipay_trade_app_pay_response.out_trade_no from the result JSON:
     * {"alipay_trade_app_pay_response":{"out_trade_no":"A1"}} yields A1. Malformed JSON or a
     * missing key prints the exception and yields the empty string.
     */
    private String jsonArray(String jsonString){
        String value="";
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
            JSONObject dataObject = jsonObject.getJSONObject("alipay_trade_app_pay_response");
            value = dataObject.getString("out_trade_no");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;

    }

}
