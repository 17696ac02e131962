/*
 * Static holder for a base URL, read through getBaseUrl.
 */
package com.belnevio.sports;

/**
 * UrlBuilder 用的基础地址：由应用启动时按设置写入（指向本机的服务），未设置时为空串。
 */
public final class BaseUrlProvider {
    /**
     * volatile, so each read sees the latest write made on any thread.
     */
    private static volatile String baseUrl = "";

    private BaseUrlProvider() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
