/*
 * Serializes any object to JSON text through one Gson instance created when the class loads.
 */
package com.belnevio.sports;

import com.google.gson.Gson;

/**
 * 把对象写成 JSON 文字（上报请求的正文）。
 */
public final class JsonHelper {

    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
