/*
 * Normalizes a configured domain string into a base URL.
 */
package com.belnevio.sports;

import android.text.TextUtils;

/**
 * 域名整理：去掉首尾空白和末尾的 "/"，缺少协议时补上 ProtocolConfig 的协议。空值原样返回。
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String formatDomain(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return domain;
        }
        String result = domain.trim();
        // Strips every trailing slash: "a.com//" becomes "a.com".
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        // Anything starting with "http", including "https", is kept as is. A value made only of
        // slashes ends up empty and stays empty.
        if (!result.isEmpty() && !result.startsWith("http")) {
            result = ProtocolConfig.getScheme() + "://" + result;
        }
        return result;
    }
}
