// Stand-in for the DKVideoPlayer fork (not served): the player's own settings store (danmaku mode, size, alpha...; the
// lucky boxes' watching time counted in a room).
package com.dueeeke.videoplayer.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferenceUtil {

    private static SharedPreferenceUtil instance;
    private final SharedPreferences prefs;

    private SharedPreferenceUtil(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("dkplayer_settings", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferenceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceUtil(context);
        }
        return instance;
    }

    /** 没存过时为 0 */
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** 没存过时为 0 */
    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
