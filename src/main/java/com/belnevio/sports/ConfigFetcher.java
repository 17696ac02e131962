package com.belnevio.sports;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yb.ballworld.common.callback.UiCallback;

/**
 * 渠道配置接口：整份配置（ConfigLoader 存下它的各项开关）和总开关 rootValue（MenuConfigDialogManager 只认 "1"）。
 */
public class ConfigFetcher extends NetworkApi {

    private static final String URL_CHANNEL_CONFIG = "/qiutx-support/v1/channel/config";

    /**
     * 整份配置，原样交给回调
     */
    public Disposable fetchConfig(ResultCallback2<String> callback) {
        return getApi(HttpRequests.get(URL_CHANNEL_CONFIG))
                .asClass(String.class)
                .subscribe(callback::onSuccess,
                        (Consumer2) error -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }

    /**
     * 总开关：配置里的 rootValue（没有时为空串）
     */
    public Disposable fetch(UiCallback<String> callback) {
        return getApi(HttpRequests.get(URL_CHANNEL_CONFIG))
                .asClass(String.class)
                .subscribe(body -> callback.onSuccess(readRootValue(body)),
                        (Consumer2) error -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }

    private static String readRootValue(String body) {
        try {
            JsonObject o = JsonParser.parseString(body).getAsJsonObject();
            return o.has("rootValue") && !o.get("rootValue").isJsonNull() ? o.get("rootValue").getAsString() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
