/*
 * Wraps an inflated layout that holds a WebView, a loading layer, an error layer and a click
 * overlay. prepare configures the WebView once. loadAnimation resets state, shows the loading
 * layer and loads the URL. The WebViewClient then hides the loading layer when the page finishes,
 * or shows the error layer on a main-frame error. The callbacks share the failed and loadFinished
 * flags, so a page that errors is never marked finished.
 */
package com.yb.ballworld.common.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.yb.ballworld.baselib.databinding.MatchWebviewLayoutBinding;

/**
 * 比赛动画直播（网页动画）：prepare 设好 WebView；loadAnimation 显示加载层（按球类换底色）并打开动画地址，
 * 页面载完隐藏加载层、isLoadFinished 为真；出错显示错误层，点它回调 setPageErrorRetryListener 的监听。
 * 盖在上面的 clickView 把点击交给 setClickViewListener（如跳到比赛详情）。
 */
public class MatchWebView extends FrameLayout {
    private final MatchWebviewLayoutBinding binding;
    /**
     * prepared turns prepare into a no-op after its first call. failed is set by a main-frame
     * error and stops onPageFinished from marking success.
     */
    private boolean prepared;
    private boolean loadFinished;
    private boolean failed;

    public MatchWebView(Context context) {
        this(context, null);
    }

    public MatchWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MatchWebviewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void prepare() {
        if (prepared) {
            return;
        }
        prepared = true;
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the animation page start media without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                failed = false;
                loadFinished = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also runs after a failed load, so the failed check keeps
                // loadFinished false and leaves the error layer in place.
                if (!failed) {
                    loadFinished = true;
                    binding.loadingLayout.setVisibility(GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors on sub-resources are ignored; only a failure of the main document shows
                // the error layer.
                if (request == null || request.isForMainFrame()) {
                    failed = true;
                    binding.loadingLayout.setVisibility(GONE);
                    setErrorView(true, null);
                }
            }
        });
    }

    /** 全屏时显示左上角返回键 */
    public void setFullScreenEnabled(boolean enabled) {
        binding.ivWebBack.setVisibility(enabled ? VISIBLE : GONE);
    }

    /** 显示或隐藏错误层，msg 为空时用默认提示 */
    public void setErrorView(boolean show, String msg) {
        binding.errorLayout.setVisibility(show ? VISIBLE : GONE);
        // An empty msg leaves the error text as it was.
        if (!TextUtils.isEmpty(msg)) {
            binding.errorText.setText(msg);
        }
    }

    public void setPageErrorRetryListener(OnClickListener listener) {
        binding.errorLayout.setOnClickListener(listener);
    }

    public void setClickViewListener(OnClickListener listener) {
        binding.clickView.setOnClickListener(listener);
    }

    /**
     * 打开动画地址。sportType 决定加载层底色（1 足球、2 篮球）；showSignalName 时加载层下方写"动画直播"。
     */
    public void loadAnimation(String url, int sportType, boolean showSignalName) {
        prepare();
        loadFinished = false;
        setErrorView(false, null);
        // sportType 2 gets one background colour; every other value, including 1, gets the other.
        binding.loadingBgIv.setBackgroundColor(sportType == 2 ? 0xFF5A3A1E : 0xFF1E4A2A);
        binding.tvSignalName.setVisibility(showSignalName ? VISIBLE : GONE);
        binding.loadingLayout.setVisibility(VISIBLE);
        // An empty URL skips loading and goes straight to the error layer, leaving loadFinished
        // false.
        if (TextUtils.isEmpty(url)) {
            binding.loadingLayout.setVisibility(GONE);
            setErrorView(true, null);
            return;
        }
        binding.webView.loadUrl(url);
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    /** 离开页面时停掉动画、释放 WebView */
    public void release() {
        binding.webView.stopLoading();
        binding.webView.destroy();
    }
}
