/*
 * Reads an OkHttp response body into a string and runs it through the string hook unless the
 * request header data-decrypt is exactly false. It then logs the body and passes it to any
 * registered body observer. A body containing any of three fixed code substrings is parsed as
 * JSON, and its code and msg go to the registered code handler. Any failure in those steps is
 * printed, and the body string is still returned.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Concrete parser for HTTP response.
 */
public final class ResponseParser<T> {
    public static String parseResponseBody(RequestChain chain, Response response) throws IOException {
        String bodyString = ErrorMessageUtil.getBody(response).string();

        String dataDecript = response.request().header("data-decrypt");
        if (!"false".equals(dataDecript)){
            bodyString = RxHooks.applyStringHook(bodyString);
        }
        Logger4.logResponse(response, bodyString);

        try {
            if (AppSession.getResponseObserver() != null) {
                AppSession.getResponseObserver().onBody(bodyString);
            }
            boolean isNeedCallback = bodyString.contains("9527")||bodyString.contains("9528")||bodyString.contains("9529");
            if (!TextUtils.isEmpty(bodyString)  && isNeedCallback) {

                JSONObject bodyJson = new JSONObject(bodyString);
                int code = bodyJson.optInt("code");
                String msg = bodyJson.optString("msg");
                if (AppSession.getCodeHandler() != null) {
                    AppSession.getCodeHandler().onCode(code, msg);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bodyString;
    }

}
