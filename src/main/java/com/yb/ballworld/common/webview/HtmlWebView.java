/*
 * Shows article HTML in a WebView and turns taps into listener callbacks. Link taps are caught in
 * shouldOverrideUrlLoading. Image taps come from a script injected on every page finish, which
 * calls the Java bridge. imgUrls and linkUrls, set by setDocHtml, give each tapped URL its index.
 */
package com.yb.ballworld.common.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnevio.sports.NewsDetail;
import com.belnevio.sports.OnElementClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章正文：setDocHtml 显示文章的 HTML；点正文里的链接回调 onElementClick(链接, 1, 第几个链接, null)，
 * 点图片回调 onElementClick(图片地址, 2, 第几张, 全部图片)，供调用方打开网页或看大图。
 */
public class HtmlWebView extends WebView {
    /**
     * The same name registers the bridge, is called inside the injected script, and removes the
     * bridge in release, so all three uses must match.
     */
    private static final String BRIDGE = "HtmlBridge";
    /** 页面载完后给每张图挂点击，点了经 HtmlBridge 通知原生 */
    private static final String IMG_CLICK_JS = "javascript:(function(){var imgs=document.getElementsByTagName('img');"
            + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){" + BRIDGE + ".onImageClick(this.src);};}})()";
    private OnElementClickListener listener;
    private List<String> imgUrls = new ArrayList<>();
    private List<String> linkUrls = new ArrayList<>();

    public HtmlWebView(Context context) {
        this(context, null);
    }

    public HtmlWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public HtmlWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), BRIDGE);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (listener != null) {
                    // Every link navigation is swallowed (the method returns true) and reported
                    // with type 1. The index is -1 when the URL is not in linkUrls.
                    listener.onElementClick(url, 1, linkUrls.indexOf(url), null);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.loadUrl(IMG_CLICK_JS);
            }
        });
    }

    public void setOnElementClick(OnElementClickListener listener) {
        this.listener = listener;
    }

    public void setDocHtml(NewsDetail detail) {
        if (detail == null) {
            return;
        }
        // Null lists become empty lists, so indexOf in the callbacks needs no null check.
        imgUrls = detail.getImgUrls() == null ? new ArrayList<>() : detail.getImgUrls();
        linkUrls = detail.getLinkUrls() == null ? new ArrayList<>() : detail.getLinkUrls();
        String html = detail.getDocHtml() == null ? "" : detail.getDocHtml();
        // With a null base URL the HTML is loaded as data; onPageFinished then injects the image
        // click script.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /** 页面关闭时：断开回调并销毁 */
    public void release() {
        // Clearing the listener first means any click still posted from the bridge does nothing.
        listener = null;
        stopLoading();
        removeJavascriptInterface(BRIDGE);
        destroy();
    }

    private class Bridge {
        @JavascriptInterface
        public void onImageClick(String src) {
            // JavaScript interface calls arrive off the UI thread, so the callback is posted to
            // the UI thread. Unlike links, an image that is not in the list gets index 0.
            post(() -> {
                if (listener != null) {
                    listener.onElementClick(src, 2, Math.max(0, imgUrls.indexOf(src)), imgUrls);
                }
            });
        }
    }
}
