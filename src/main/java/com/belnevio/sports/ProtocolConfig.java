/*
 * Keeps one static, process-wide flag for the URL scheme; getScheme returns "https" while it is
 * true (the default) and "http" otherwise.
 */
package com.belnevio.sports;

public class ProtocolConfig {

    private static boolean useHttps = true;

    public static String getScheme() {
        return isHttps() ? "https" : "http";
    }

    public static boolean isHttps() {
        return useHttps;
    }

    public static void setHttps(boolean https) {
        useHttps = https;
    }

}
