/*
 * Hosts the anchor-application web page and provides the native side of its script interface.
 * initView enables JavaScript and DOM storage and attaches the bridge object obtained from the
 * router. bindEvent wires up the progress bar, load errors and retry, and initData starts the
 * first load. The public methods either store a JavaScript function name, for the back handler or
 * the picture callback, or act on the title and the loading dialog. onBackPressed and
 * onActivityResult later call those stored names through evaluateJavascript, and onDestroy
 * releases the bridge and then the WebView.
 */
package com.yb.ballworld.main.anchor.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.WebBridge;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.main.R;

import org.json.JSONObject;

/**
 * 申请成为主播：加载认证信息的 H5 页面（KEY_WEB_URL、KEY_WEB_TITLE），页面经 anchorApplyJs 接口
 * （路由 /LIVE/AnchorApplyJsInterface 的 WebBridge）调用原生功能：返回、跳转、登录、选图/拍照、标题、提示、加载中。
 * 页面登记了返回事件（setOnBackPressed）时，返回键交给页面处理；选好的图片以 JSON
 * {"uri": ...} 交给页面登记的回调函数。
 */
@Route(path = "/LIVE/AnchorApplyWebActivity")
public class AnchorApplyWebActivity extends BaseActivity {
    public static final String KEY_WEB_URL = "KEY_WEB_URL";
    public static final String KEY_WEB_TITLE = "KEY_WEB_TITLE";
    /**
     * Request codes that let onActivityResult tell album and camera results apart from any other
     * result.
     */
    private static final int REQUEST_ALBUM = 2001;
    private static final int REQUEST_CAMERA = 2002;

    private CommonTitleBar titleBar;
    private ProgressBar progressBar;
    private WebView webView;
    private PlaceholderView placeholder;
    private WebBridge jsBridge;
    /** 页面登记的返回事件（JS 函数名），空时返回键关闭页面 */
    private String backEventCode;
    /** 选图、拍照完成后回调的 JS 函数名 */
    private String pictureCallback;
    /** 拍照时照片的保存地址 */
    private Uri cameraUri;
    /**
     * Set by a main-frame load error and cleared when the next page starts. onPageFinished still
     * runs after an error, and this flag makes it keep the error placeholder instead of hiding it.
     */
    private boolean failed;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_web;
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.common_web_title_bar);
        progressBar = findView(R.id.common_web_progress);
        webView = findView(R.id.common_web_view);
        placeholder = findView(R.id.common_web_placeholder);
        titleBar.setCenterTitle(getIntent().getStringExtra(KEY_WEB_TITLE));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Navigation can return null, and then the page loads without the interface. The interface
        // is registered under the bridge's own name before initData calls loadUrl, so the page can
        // use it from its first load.
        jsBridge = (WebBridge) ARouter.getInstance().build("/LIVE/AnchorApplyJsInterface").navigation(this);
        if (jsBridge != null) {
            jsBridge.attachWebView(this, webView);
            webView.addJavascriptInterface(jsBridge, jsBridge.getName());
        }
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON || action == CommonTitleBar.ACTION_LEFT_TEXT) {
                onBackPressed();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again for any lower value, so a reload brings it
                // back.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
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
                // Errors in sub-resources such as images are ignored. Only the main frame, or an
                // error reported without a request, switches to the error view.
                if (request == null || request.isForMainFrame()) {
                    failed = true;
                    placeholder.showError();
                }
            }
        });
        placeholder.setPageErrorRetryListener(v -> {
            placeholder.showLoading();
            // reload fires onPageStarted again, which clears failed before the new attempt.
            webView.reload();
        });
    }

    @Override
    protected void initData() {
        placeholder.showLoading();
        webView.loadUrl(getIntent().getStringExtra(KEY_WEB_URL));
    }

    public WebView getWebView() {
        return webView;
    }

    /** 页面接管返回键：之后的返回调用页面的这个函数 */
    public void setOnBackPressed(String eventCode) {
        backEventCode = eventCode;
    }

    @Override
    public void onBackPressed() {
        // A page-registered handler takes priority over WebView history, and the title bar's back
        // goes through here too. With eventCode "handleBack", both run handleBack() in the page,
        // so the page must navigate or close itself. Setting an empty name returns control to the
        // native handling below.
        if (!TextUtils.isEmpty(backEventCode)) {
            webView.evaluateJavascript("javascript:" + backEventCode + "()", null);
            return;
        }
        // Without a handler, back first steps through WebView history and only closes the activity
        // when there is none left.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    public void setPageTitle(String title) {
        titleBar.setCenterTitle(title);
    }

    @Override
    public void showDialogLoading() {
        super.showDialogLoading();
    }

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
    }

    /** 从相册选一张图，选好后回调页面的 callback */
    public void startOpenAlbum(String callback) {
        pictureCallback = callback;
        // Lets the user choose from the gallery. The chosen content Uri comes back through
        // data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    /** 拍一张照片，拍好后回调页面的 callback */
    public void startOpenCamera(String callback) {
        pictureCallback = callback;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // Creates an empty media-store image entry for the camera app to write into. If the
            // insert throws or returns null, the camera starts without EXTRA_OUTPUT, and any
            // result Uri must come from the returned intent.
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } catch (Exception e) {
            cameraUri = null;
        }
        if (cameraUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            // Grants the camera app write access to that entry.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or with no stored callback, are handled only by the
        // base class.
        if ((requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA) || TextUtils.isEmpty(pictureCallback)) {
            return;
        }
        // For the album, the Uri comes from the result intent on success, and is null otherwise.
        Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
        // When an entry was created in advance, success uses it because the camera wrote there.
        // Cancel deletes it so no blank image is left in the gallery. cameraUri is cleared in both
        // cases.
        if (requestCode == REQUEST_CAMERA && cameraUri != null) {
            if (resultCode == RESULT_OK) {
                uri = cameraUri;
            } else {
                getContentResolver().delete(cameraUri, null, null);
            }
            cameraUri = null;
        }
        String json;
        try {
            // A null Uri becomes an empty string, so a cancelled pick with callback "onPick" runs
            // onPick({"uri":""}). JSONObject escapes the Uri text, so the page receives it as one
            // JSON string.
            json = new JSONObject().put("uri", uri == null ? "" : uri.toString()).toString();
        } catch (Exception e) {
            json = "{}";
        }
        webView.evaluateJavascript("javascript:" + pictureCallback + "(" + json + ")", null);
    }

    @Override
    protected void onDestroy() {
        // The bridge is released before the WebView it was attached to is destroyed.
        if (jsBridge != null) {
            jsBridge.onDestroy();
        }
        webView.destroy();
        super.onDestroy();
    }
}
