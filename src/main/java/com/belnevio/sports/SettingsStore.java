/*
 * Eagerly created singleton around a volatile SharedPreferences reference; getInt returns the
 * supplied default whenever that reference is still null.
 */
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

    public int getInt(String key, int defaultValue) {
        // Copying the volatile field once ensures that the null check and the read use the same
        // object.
        SharedPreferences prefs = preferences;
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }
}
