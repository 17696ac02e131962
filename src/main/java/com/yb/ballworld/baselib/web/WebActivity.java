/*
 * Shows a URL in a WebView under a configurable title bar, with a progress bar and a placeholder
 * that covers loading and main-frame errors. Callers launch it through the start overloads, which
 * pack the url, title and flags into Intent extras under the KEY_ constants. onCreate reads those
 * extras back, wires the title bar, the Chrome client, the WebView client and the retry listener,
 * and only then loads the page. The failed flag is shared by onPageStarted, onReceivedError and
 * onPageFinished, so a load that ends in error keeps the error placeholder. Back first walks the
 * WebView history and leaves the activity only when there is none.
 */
package com.yb.ballworld.baselib.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.CommonTitleBar;

/**
 * 通用网页页：标题栏（返回先后退网页、右侧可选关闭文字）、加载进度条、WebView，加载失败显示占位并可重试。
 */
public class WebActivity extends AppCompatActivity {
    public static final String KEY_WEB_URL = "KEY_WEB_URL";
    public static final String KEY_WEB_TITLE = "KEY_WEB_TITLE";
    public static final String KEY_WEB_SHOW_TITLE = "KEY_WEB_SHOW_TITLE";
    public static final String KEY_WEB_USE_PAGE_TITLE = "KEY_WEB_USE_PAGE_TITLE";
    public static final String KEY_WEB_JS_TYPE = "KEY_WEB_JS_TYPE";
    public static final String KEY_WEB_RIGHT_TEXT = "KEY_WEB_RIGHT_TEXT";

    private CommonTitleBar titleBar;
    private ProgressBar progressBar;
    private WebView webView;
    private PlaceholderView placeholder;
    /**
     * When true, the page's own document title replaces the center title as soon as it arrives.
     */
    private boolean usePageTitle;
    /**
     * Set on a main-frame load error and cleared when the next load starts; it decides whether
     * onPageFinished may hide the placeholder.
     */
    private boolean failed;

    public static void start(Context context, String url, String title, boolean showTitle, int type) {
        // With no title (null or empty) the page title is used instead; for example, title ""
        // makes usePageTitle true.
        start(context, url, title, showTitle, TextUtils.isEmpty(title), type, null);
    }

    public static void start(Context context, String url, String title, boolean showTitle, boolean usePageTitle, int type) {
        start(context, url, title, showTitle, usePageTitle, type, null);
    }

    /** rightText：标题栏右侧文字（如"关闭"），点了关闭页面 */
    public static void start(Context context, String url, String title, boolean showTitle, int type, String rightText) {
        start(context, url, title, showTitle, TextUtils.isEmpty(title), type, rightText);
    }

    /**
     * Does nothing for a null context or an empty url. A non-Activity context such as the
     * Application has no task to hold the new activity, so FLAG_ACTIVITY_NEW_TASK is added in that
     * case.
     */
    private static void start(Context context, String url, String title, boolean showTitle, boolean usePageTitle,
                              int type, String rightText) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_WEB_URL, url);
        intent.putExtra(KEY_WEB_TITLE, title);
        intent.putExtra(KEY_WEB_SHOW_TITLE, showTitle);
        intent.putExtra(KEY_WEB_USE_PAGE_TITLE, usePageTitle);
        intent.putExtra(KEY_WEB_JS_TYPE, type);
        intent.putExtra(KEY_WEB_RIGHT_TEXT, rightText);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_web);
        titleBar = findViewById(R.id.common_web_title_bar);
        progressBar = findViewById(R.id.common_web_progress);
        webView = findViewById(R.id.common_web_view);
        placeholder = findViewById(R.id.common_web_placeholder);

        Intent intent = getIntent();
        String url = intent.getStringExtra(KEY_WEB_URL);
        usePageTitle = intent.getBooleanExtra(KEY_WEB_USE_PAGE_TITLE, false);
        // The title bar shows by default when the extra is absent.
        titleBar.setVisibility(intent.getBooleanExtra(KEY_WEB_SHOW_TITLE, true) ? View.VISIBLE : View.GONE);
        titleBar.setCenterTitle(intent.getStringExtra(KEY_WEB_TITLE));
        String rightText = intent.getStringExtra(KEY_WEB_RIGHT_TEXT);
        if (!TextUtils.isEmpty(rightText)) {
            titleBar.setRightText(rightText);
        }
        // The left button or text goes through onBackPressed, so it steps back in the web history
        // first. The right text closes the page outright.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON || action == CommonTitleBar.ACTION_LEFT_TEXT) {
                onBackPressed();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                finish();
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again as soon as a new load reports progress
                // below 100.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (usePageTitle && !TextUtils.isEmpty(title)) {
                    titleBar.setCenterTitle(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new load clears the error flag, so a retry that succeeds can hide the
                // placeholder.
                failed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also fires after a failed load. Without this check, the error
                // placeholder would be hidden over a broken page.
                if (!failed) {
                    placeholder.hide();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures show the error. A failing subresource, such as an
                // image, leaves the page visible.
                if (request == null || request.isForMainFrame()) {
                    failed = true;
                    placeholder.showError();
                }
            }
        });
        // Retry shows the loading state again and reloads; onPageStarted then resets failed.
        placeholder.setPageErrorRetryListener(v -> {
            placeholder.showLoading();
            webView.reload();
        });
        // The placeholder covers the WebView until a load finishes without error.
        placeholder.showLoading();
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back pops the WebView history first; the activity closes only when there is nothing to
        // go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView to release its resources before the activity goes away.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
