/*
 * Hosts a WebView for a wallet page whose URL comes from the KEY_WEB_URL argument, with JavaScript
 * and DOM storage turned on. The failed flag links the WebViewClient callbacks: it is cleared when
 * a page starts, set when the main frame reports an error, and checked when the page finishes, so
 * a failed load keeps the error placeholder instead of hiding it. Page titles go to the hosting
 * WalletWebActivity, and the retry button reloads the current page.
 */
package com.yb.ballworld.user.ui.account.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.activity.WalletWebActivity;

/**
 * 钱包网页支付：打开参数里的地址（KEY_WEB_URL），网页标题交给 WalletWebActivity 的标题栏；
 * 加载失败显示占位，点重试重新加载。
 */
public class WalletWebFragment extends BaseFragment {
    private WebView webView;
    private PlaceholderView placeholder;
    /**
     * True from a main-frame error until the next page starts loading.
     */
    private boolean failed;

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_wallet_web;
    }

    @Override
    protected void initView() {
        webView = findView(R.id.wv_wallet);
        placeholder = findView(R.id.pv_wallet_web);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    @Override
    protected void bindEvent() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are skipped, and nothing happens when the host is another kind of
                // activity.
                if (!TextUtils.isEmpty(title) && getActivity() instanceof WalletWebActivity) {
                    ((WalletWebActivity) getActivity()).showTitle(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                failed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!failed) {
                    placeholder.hide();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for sub-resources are ignored; a null request is treated as the main
                // frame.
                if (request == null || request.isForMainFrame()) {
                    failed = true;
                    placeholder.showError();
                }
            }
        });
        placeholder.setPageErrorRetryListener(v -> {
            placeholder.showLoading();
            webView.reload();
        });
    }

    @Override
    protected void initData() {
        String url = getArguments() == null ? null : getArguments().getString(WebActivity.KEY_WEB_URL);
        if (TextUtils.isEmpty(url)) {
            placeholder.showError();
            return;
        }
        placeholder.showLoading();
        webView.loadUrl(url);
    }

    @Override
    protected void processClick(View view) {
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed when the fragment's view is torn down, before the base class
        // cleanup runs.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }
}
