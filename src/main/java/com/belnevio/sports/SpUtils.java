/*
 * Wraps one private SharedPreferences file behind static getters and setters. init must run before
 * any other method, since every method uses the static prefs field. Every setter goes through
 * putValue. putValue picks the editor method from the value's class and saves with apply. Objects
 * are stored as Gson JSON strings, and getObject parses them back.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <pre>
 *     desc   : SharedPreferences 存储
 * </pre>
 */
public class SpUtils {
    private static SharedPreferences prefs;

    public static void init(Context c) {
        prefs = c.getSharedPreferences("AndroidSpUtils_NEW", Context.MODE_PRIVATE);
    }

    /**
     * Writing a key with a different type than before replaces it. Reading it with the old typed
     * getter then fails with a ClassCastException.
     */
    public static void putValue(String key, Object obj) {
        SharedPreferences.Editor editor = prefs.edit();
        // null is stored as the string "null", which getObject treats as absent.
        if (obj == null) {
            editor.putString(key, "null");
            editor.apply();
            return;
        }
        // Dispatches on the simple class name. A value of any other type, such as a Double, is not
        // written, but apply still runs.
        String type = obj.getClass().getSimpleName();
        if ("String".equals(type)) {
            editor.putString(key, (String) obj);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) obj);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) obj);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) obj);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) obj);
        }
        // apply saves asynchronously and reports no failure to the caller.
        editor.apply();
    }

    public static void putString(String key, String value) {
        putValue(key, value);
    }

    /**
     * A missing key gives an empty string.
     */
    public static String getString(String key) {
        return getStringValue(key, "");
    }

    public static String getString(String key, String value) {
        return getStringValue(key, value);
    }

    public static String getStringValue(String key, String value) {
        return prefs.getString(key, value);
    }

    public static Boolean getBooleanValue(String key, Boolean value) {
        return prefs.getBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean value) {
        return getBooleanValue(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        putValue(key, value);
    }

    public static int getInt(String key, int value) {
        return prefs.getInt(key, value);
    }

    public static void putInt(String key, int value) {
        putValue(key, value);
    }

    /** 没有存过时为 0 */
    public static int getInt(String key) {
        return getInt(key, 0);
    }

    /** 没有存过时为 0 */
    public static long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        putValue(key, value);
    }

    /** 以 JSON 存的对象；没有存过或解析不了时为 null */
    public static <T> T getObject(String key, Class<T> clazz) {
        // A null default lets a missing key be told apart from a stored value.
        String json = prefs.getString(key, null);
        if (json == null || json.isEmpty() || "null".equals(json)) {
            return null;
        }
        try {
            // A new Gson is used on each call. Malformed JSON or a type mismatch throws a
            // RuntimeException, which the catch turns into null.
            return new com.google.gson.Gson().fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void putObject(String key, Object value) {
        // A null object stays null, so putValue stores the "null" marker instead of JSON.
        putValue(key, value == null ? null : new com.google.gson.Gson().toJson(value));
    }
}
