/*
 * Gson writes the builder's params map as JSON text, and fromJson wraps such text in an OkHttp
 * body typed as JSON.
 */
package com.belnevio.sports;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求体：参数转成 JSON 文字，JSON 文字转成请求体。
 */
public final class RequestBodies {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private RequestBodies() {
    }

    /** 请求的全部参数，作为一个 JSON 对象 */
    public static String paramsToJson(ParamBuilder2 request) {
        // An empty params map gives "{}".
        return GSON.toJson(request.getParams());
    }

    public static RequestBody fromJson(String json) {
        // Null text becomes an empty body instead of failing.
        return RequestBody.create(JSON, json == null ? "" : json);
    }
}
