/*
 * Static, per-sport lookup of comma-separated finished match ids, with both reads synchronized on
 * the class. A missing sport reads as an empty string, never null.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 各体育类型已完场比赛 id 的缓存（逗号分隔），相关比赛请求据此只补未完场的数据。
 * 未缓存的体育类型视为没有已完场 id。
 */
public final class FinishedMatchCache {
    private static final Map<Integer, String> CACHE = new HashMap<>();

    private FinishedMatchCache() {
    }

    public static synchronized boolean hasFinishedMatchIds(int sportType) {
        // TextUtils.isEmpty treats a missing entry (null) and an empty string alike as having no
        // ids.
        return !TextUtils.isEmpty(CACHE.get(sportType));
    }

    public static synchronized String getFinishedMatchIds(int sportType) {
        String ids = CACHE.get(sportType);
        return ids == null ? "" : ids;
    }
}
