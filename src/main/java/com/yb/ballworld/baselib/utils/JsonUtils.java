/*
 * Converts objects to and from JSON through one Gson object held by the INSTANCE singleton. The
 * static helpers all use that Gson, and getGson hands out the same object for any other Gson call.
 */
package com.yb.ballworld.baselib.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON 转换（Gson）；静态方法与 INSTANCE/instance 上的方法相同
 */
public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();
    /**
     * Alias of INSTANCE, so both names refer to the one object and its one Gson.
     */
    public static final JsonUtils instance = INSTANCE;

    private final Gson gson = new Gson();

    private JsonUtils() {
    }

    public Gson getGson() {
        return gson;
    }

    public static String toJson(Object o) {
        return INSTANCE.gson.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return INSTANCE.gson.fromJson(json, clazz);
    }

    /**
     * The Type overload serves generic targets such as a List of items, where a plain Class cannot
     * carry the element type.
     */
    public static <T> T fromJson(String json, Type type) {
        return INSTANCE.gson.fromJson(json, type);
    }
}
