/*
 * Appends "; DQAndroidBrowser" to a WebView's user agent; the contains check stops repeated calls
 * from adding it twice, and null settings or agent change nothing.
 */
package com.belnevio.sports;

import android.webkit.WebSettings;

public class WebViewUserAgent {
    /**
     * 设置UA
     */
    public static void appendUserAgent(WebSettings webSettings) {
        if (webSettings == null) {
            return;
        }
        String ua = webSettings.getUserAgentString();
        if (ua != null && !ua.contains("DQAndroidBrowser")) {
            ua = ua + "; " + "DQAndroidBrowser";
            webSettings.setUserAgentString(ua);
        }
    }
}
