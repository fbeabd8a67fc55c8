package com.example.asmpro.ui.pay.alipay;

import java.util.Map;

/**
 * The map that an Alipay authorisation answers: resultStatus, and in result the fields
 * key="value"&... of which result_code ("200" = authorised) is read.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    /**
     * removeBrackets strips the quotes around each field's value.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String field : result.split("&")) {
            if (field.startsWith("result_code=")) {
                resultCode = field.substring("result_code=".length());
                if (removeBrackets) {
                    resultCode = resultCode.replace("\"", "");
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
