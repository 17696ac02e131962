/*
 * Each instance wraps one named private SharedPreferences file, and writes go through apply, so
 * they are saved asynchronously. The static getBoolean opens the settings file anew on every call
 * and defaults to true.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 一个命名的 SharedPreferences 存储。静态的 getBoolean/putBoolean 读写应用的设置
 * （直播间的入场动画、礼物动画、福袋弹窗等开关；没有存过的开关为打开）。
 */
public class SpCache {
    private static final String SETTINGS = "sp_cache_settings";
    private final SharedPreferences sp;

    public SpCache(String name, Context context) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void clear() {
        sp.edit().clear().apply();
    }

    private static SpCache settings() {
        return new SpCache(SETTINGS, AppContext.getContext());
    }

    /**
     * Same name as the instance getBoolean but takes one argument; a key never written reads as
     * true.
     */
    public static boolean getBoolean(String key) {
        return settings().getBoolean(key, true);
    }
}
