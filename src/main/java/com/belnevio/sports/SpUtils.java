package com.belnevio.sports;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <pre>
 *     desc   : SharedPreferences 存储
 * </pre>
 */
public class SpUtils {
    /**
     * Null until init runs, so init must come before any other call.
     */
    private static SharedPreferences prefs;

    public static void init(Context c) {
        prefs = c.getSharedPreferences("AndroidSpUtils_NEW", Context.MODE_PRIVATE);
    }

    public static void putValue(String key, Object obj) {
        SharedPreferences.Editor editor = prefs.edit();
        // A null value is stored as the literal string "null"; the key is not removed.
        if (obj == null) {
            editor.putString(key, "null");
            editor.apply();
            return;
        }
        // Only String, Integer, Boolean, Float and Long are written. Values of other types store
        // nothing.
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
        editor.apply();
    }

    public static void putString(String key, String value) {
        putValue(key, value);
    }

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
}
