/*
 * Reads the cached result from the private "oaid_cache" preferences file; only reading happens
 * here.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 上一次取到的 OAID 存在 SharedPreferences 的 "oaid" 键里（JSON）。
 */
public class OaidCache {
    final SharedPreferences preferences;

    public OaidCache(Context context) {
        preferences = context.getSharedPreferences("oaid_cache", Context.MODE_PRIVATE);
    }

    /**
     * 没有缓存或缓存损坏时返回 null。
     */
    public OaidResult read() {
        String text = preferences.getString("oaid", null);
        // Missing or empty text, and text that fails OaidResult.fromJson, all come back as null,
        // so callers need only a null check.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return OaidResult.fromJson(text);
        } catch (Exception e) {
            return null;
        }
    }
}
