/*
 * Fetches the channel switch configuration. fetchConfig sends the install channel and passes
 * either the raw response text, or the error's code and message, straight to the callback. fetch
 * wraps it and reduces a successful body to its root value, while failures pass through unchanged.
 */
package com.belnevio.sports;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yb.ballworld.common.callback.UiCallback;

/**
 * 渠道开关配置的请求：按安装渠道取下发的开关（根值和各开关项），原样把 JSON 文本交给回调，
 * 由 ConfigLoader 解析并存进配置文件；fetch 只取根值（MenuConfigDialogManager 只认 "1"）。
 */
public class ConfigFetcher extends NetworkApi {

    public Disposable fetchConfig(ResultCallback2<String> callback) {
        String url = NetworkApi.getBaseUrl() + "/qiutx-support/v1/channel/config";
        return getApi(RequestBuilder2.get(url))
                .add("channel", AppContext.getChannel())
                .asClass(String.class)
                .subscribe(callback::onSuccess,
                        error -> callback.onFailed(error.getCode(), error.getMsg()));
    }

    /**
     * 总开关：配置里的 rootValue（没有时为空串）
     */
    public Disposable fetch(UiCallback<String> callback) {
        return fetchConfig(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String body) {
                callback.onSuccess(readRootValue(body));
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        });
    }

    private static String readRootValue(String body) {
        try {
            JsonObject o = JsonParser.parseString(body).getAsJsonObject();
            // A missing or JSON-null rootValue both give an empty string, e.g. {"rootValue":null}
            // returns "".
            return o.has("rootValue") && !o.get("rootValue").isJsonNull() ? o.get("rootValue").getAsString() : "";
        } catch (Exception e) {
            // Any parse failure, including a body that is not a JSON object, also yields the empty
            // string rather than an error.
            return "";
        }
    }
}
