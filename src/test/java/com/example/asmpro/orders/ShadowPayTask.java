package com.example.asmpro.orders;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the Alipay stand-in answer paid for the order it is given, for a test that needs a paid order.
 */
@Implements(PayTask.class)
public class ShadowPayTask {

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String biz = orderInfo.substring(orderInfo.indexOf("biz_content=") + "biz_content=".length(), orderInfo.indexOf("&sign="));
        JSONObject reply = new JSONObject();
        reply.put("code", "10000");
        reply.put("out_trade_no", JSON.parseObject(biz).getString("out_trade_no"));
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", JSON.toJSONString(JSON.parseObject("{}").fluentPut("alipay_trade_app_pay_response", reply)));
        result.put("memo", "");
        return result;
    }
}
