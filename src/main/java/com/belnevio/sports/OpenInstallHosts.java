/*
 * Supplies the api and stat host names, each falling back to a fixed default host whenever its
 * static field is null or empty.
 */
package com.belnevio.sports;

import android.text.TextUtils;

public class OpenInstallHosts {

    private static String apiHost;
    private static String statHost;

    /**
     * 获取Api服务域名
     */
    public static String getApiHost() {
        if (TextUtils.isEmpty(apiHost)) {
            return "api2.openinstall.io";
        }
        return apiHost;
    }

    /**
     * 获取Stat服务域名
     */
    public static String getStatHost() {
        if (TextUtils.isEmpty(statHost)) {
            return "stat2.openinstall.io";
        }
        return statHost;
    }

}
