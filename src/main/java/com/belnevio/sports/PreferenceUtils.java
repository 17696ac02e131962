/*
 * Gives static typed access to one private SharedPreferences file. The file is opened lazily from
 * the application context if an accessor runs before init. Each typed getter catches
 * ClassCastException, so a key stored under another type yields the default, and each write
 * commits asynchronously through apply. put picks the editor method from the value's runtime type
 * and falls back to Gson JSON, which getObject reads back into a class.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

/**
 * 应用设置（SharedPreferences）读写。Application.onCreate 里调用 init；对象以 JSON 保存。
 */
public final class PreferenceUtils {
    private static final String FILE_NAME = "sports_preferences";
    private static final Gson GSON = new Gson();
    /**
     * Shared by every accessor; stays null until init or the first lazy open.
     */
    private static SharedPreferences prefs;

    private PreferenceUtils() {
    }

    public static void init(Context context) {
        // The application context is used so that the stored preferences do not keep an activity
        // alive.
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Opens the file on demand, so reads before init still work once AppContext has a context;
     * with no context it fails at once with IllegalStateException.
     */
    private static SharedPreferences prefs() {
        if (prefs == null) {
            Context context = AppContext.getContext();
            if (context == null) {
                throw new IllegalStateException("PreferenceUtils.init has not been called");
            }
            init(context);
        }
        return prefs;
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    // ---- boolean ----
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            return prefs().getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /** 一次性标记（如引导是否看过），未设置时为 false */
    public static boolean getFlag(String key) {
        return getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    // ---- int ----
    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        try {
            return prefs().getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /**
     * getIntValue and readInt are aliases of getInt and use the same default of 0.
     */
    public static int getIntValue(String key) {
        return getInt(key, 0);
    }

    public static int getIntValue(String key, int defValue) {
        return getInt(key, defValue);
    }

    public static int readInt(String key) {
        return getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putIntValue(String key, int value) {
        putInt(key, value);
    }

    public static long getLong(String key, long defValue) {
        try {
            return prefs().getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    // ---- String ----
    public static String getString(String key) {
        // Returns an empty string, not null, when the key is absent.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        try {
            return prefs().getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void saveString(String key, String value) {
        putString(key, value);
    }

    // ---- Set<String> ----
    public static Set<String> getStringSet(String key) {
        // Returns a fresh copy, or an empty set when the key is absent, because the set handed out
        // by SharedPreferences must not be modified.
        Set<String> set = prefs().getStringSet(key, null);
        return set == null ? new HashSet<>() : new HashSet<>(set);
    }

    public static void putStringSet(String key, Set<String> value) {
        // Stores a copy, so later changes to the caller's set do not touch what was saved; null
        // removes the key.
        prefs().edit().putStringSet(key, value == null ? null : new HashSet<>(value)).apply();
    }

    // ---- 任意值 ----

    /**
     * 按值的类型保存：boolean、int、long、float、String、Set 直接保存，其它对象保存为 JSON。
     */
    @SuppressWarnings("unchecked")
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            // A null value clears the key instead of storing anything.
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, new HashSet<>((Set<String>) value));
        } else {
            // Any other object, such as a list or a bean, is saved as a Gson JSON string that
            // getObject can read back.
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    public static void putObject(String key, Object value) {
        // Unlike put, this always writes JSON, so a String value "abc" is saved with its quotes;
        // null removes the key.
        prefs().edit().putString(key, value == null ? null : GSON.toJson(value)).apply();
    }

    /**
     * 取出以 JSON 保存的对象；没有或解析失败时为 null。
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        // Passes a null default so that an absent key can be checked; an absent key and an empty
        // string both return null.
        String json = getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
