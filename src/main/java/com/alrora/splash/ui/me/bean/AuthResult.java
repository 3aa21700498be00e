/*
 * Does all its parsing in the constructor and then only hands the fields out through getters and
 * toString.
 */
package com.alrora.splash.ui.me.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of Alipay's AuthTask.authV2: resultStatus ("9000" = done) and memo from the map, and
 * from its result text ("success=true&auth_code=..&result_code=200&..") the result code and the
 * auth code. With removeBrackets, quotes around the values are dropped.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // With no result text, only resultStatus and memo may be set.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Splits on the first "=" only, so a value may itself contain "="; a pair with no "=" is
        // skipped. With removeBrackets, auth_code="abc" gives abc.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // The length check keeps a lone quote character from being stripped.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, eq);
            // If a key appears twice, the later value wins.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        // resultCode and authCode are not included in this text.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
