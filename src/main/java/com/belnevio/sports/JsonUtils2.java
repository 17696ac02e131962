/*
 * Converts between JSON and objects with one shared Gson instance. Parsing never throws to the
 * caller: a bad single object comes back as null, and a bad list comes back as a new empty list.
 */
package com.belnevio.sports;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON 与对象互转（Gson）；解析失败时为 null（列表为空列表）。
 */
public final class JsonUtils2 {
    private static final Gson GSON = new Gson();

    private JsonUtils2() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /** 对象转 JSON 文字，null 为空串 */
    public static String toText(Object o) {
        // A null input gives an empty string instead of Gson's literal null text.
        return o == null ? "" : GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Malformed input is printed and returns null, so callers must null-check the result.
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        try {
            // getParameterized builds List<clazz> at run time, so elements are parsed into clazz
            // rather than generic maps.
            List<T> list = GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
            // Gson yields null for null or empty input; that case is turned into a new empty list,
            // so this method never returns null.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
