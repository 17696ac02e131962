package com.belnevio.sports;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 进程内共用的设置存储：init 之后读写 SharedPreferences，init 之前读到的是默认值。
 */
public final class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    private volatile SharedPreferences preferences;

    private SettingsStore() {
    }

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("settings_store", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        SharedPreferences prefs = preferences;
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }
}
