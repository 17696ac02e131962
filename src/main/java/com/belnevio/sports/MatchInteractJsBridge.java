/*
 * ARouter provider whose methods marked @JavascriptInterface are callable from page scripts under
 * the name "MatchInteract". getVersionCode returns the app version code as a string. startWebPage
 * opens WebActivity with the stored context, so init or attachWebView must have stored one first.
 * Exceptions from the start call are printed and are not passed back to the script.
 */
package com.belnevio.sports;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yb.ballworld.baselib.web.WebActivity;

public class MatchInteractJsBridge implements IProvider {
    private Context context;

    public String getName() {
        return "MatchInteract";
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String getVersionCode() {
        return String.valueOf(ResUtils.getAppVersionCode());
    }

    @JavascriptInterface
    public void startWebPage(String jsonStr, String type) {
        try {
            WebActivity.start(context, jsonStr, type, true, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void attachWebView(Context context, WebView webView) {
        init(context);
    }
}
