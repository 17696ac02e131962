/*
 * Contract for an ARouter-provided bridge that is attached to a WebView and exposes native actions
 * to page JavaScript. Only the methods marked @JavascriptInterface can be called from the page.
 * getName, attachWebView and onDestroy are for native callers.
 */
package com.belnevio.sports;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WebBridge extends IProvider {

	String getName();

	void attachWebView(Context context, WebView webView);

	void onDestroy();

	@JavascriptInterface
	void back();

	//H5跳转原生页面，可带额外参数
	@JavascriptInterface
	void forward(final String path);

	@JavascriptInterface
	void forward(final String path, String extra);

	/**
	 * 页面加载中
	 */
	@JavascriptInterface
	void showPageLoading();

	/**
	 * 关闭加载
	 */
	@JavascriptInterface
	void hidePageLoading();

	/**
	 * 页面加载loading
	 */
	@JavascriptInterface
	void showDialogLoading();

	/**
	 * 关闭加载dialog
	 */
	@JavascriptInterface
	void hideDialogLoading();

	/**
	 * 设置标题
	 */
	@JavascriptInterface
	void setPageTitle(final String title);

	/**
	 * 短吐司
	 */
	@JavascriptInterface
	void showToastMsgShort(final String message);

	/**
	 * 长吐司
	 */
	@JavascriptInterface
	void showToastMsgLong(final String message);

	@JavascriptInterface
	void setOnBackPressed(final String onBackCallback);

	@JavascriptInterface
	void login();

	@JavascriptInterface
	void runCamera(final String callback);

	@JavascriptInterface
	void runAlbum(final String callback);

	/**
	 * The only page-callable method here that returns a value, which reaches the script as a
	 * string.
	 */
	@JavascriptInterface
	String getAnchorApplySaveParams();
}
