// Stand-in for the Alipay SDK's PayTask (billing): no payment can be made here, so payV2 answers
// unpaid ("6001", cancelled by the user). Only a test's own call to setResultStatus changes that; a
// paid answer first sends the provider's notice for the order (biz_content's out_trade_no) to the
// notify_url that the order string carries, as Alipay notifies the merchant's server.
package com.alipay.sdk.app;

import android.app.Activity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next payments report ("9000" is paid). */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        if ("9000".equals(resultStatus)) notifyPaid(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户中途取消");
        return result;
    }

    /** GET notify_url?out_trade_no=..., when the order string names both. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> params = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        JsonObject biz = JsonParser.parseString(params.getOrDefault("biz_content", "{}")).getAsJsonObject();
        String notifyUrl = params.get("notify_url");
        if (notifyUrl == null || !biz.has("out_trade_no")) return;
        try {
            HttpURLConnection notice = (HttpURLConnection) new URL(notifyUrl + "?out_trade_no="
                    + URLEncoder.encode(biz.get("out_trade_no").getAsString(), StandardCharsets.UTF_8)).openConnection();
            notice.getResponseCode();
            notice.disconnect();
        } catch (IOException e) {
            // the notice is lost: the server keeps the order unpaid
        }
    }
}
