// Stand-in for Alipay's PayTask (a billing service): only the members this app calls; it always answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes a payment order to Alipay. This stand-in takes no payment: every order comes back
 * unpaid, as when the user leaves the cashier (resultStatus 6001).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers resultStatus, result and memo as Alipay does; blocks like the real call, so it is
     * called off the main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
