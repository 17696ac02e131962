/*
 * Exposes native actions to a web page hosted in AnchorApplyWebActivity: closing the page, opening
 * another web page, starting login, album or camera flows, changing back-press handling and the
 * title, showing toasts or loading indicators, and returning the user's id and token as JSON. init
 * and attachWebView store the host activity cast from the context, and onDestroy clears it, after
 * which every bridge call fails its null check and does nothing. Login, back-press, title, toast
 * and loading calls post to the UI thread with runOnUiThread, because calls marked
 * @JavascriptInterface arrive on a WebView background thread. Every JavaScript-callable method
 * catches any exception and only prints its stack trace, so nothing is thrown back into the page.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.main.anchor.activity.AnchorApplyWebActivity;

import org.json.JSONObject;

/**
 * The route path lets ARouter look up and create this bridge by path rather than by class
 * reference.
 */
@Route(path = "/LIVE/AnchorApplyJsInterface")
public class AnchorApplyJsBridge implements WebBridge {

    /**
     * Set only when init receives an AnchorApplyWebActivity; any other context type makes the cast
     * throw, which is caught, so the field keeps its previous value, null on a fresh bridge, and
     * the bridge calls become no-ops.
     */
    private AnchorApplyWebActivity activity;
    private WebView webView;

    @Override
    public void init(Context context) {
        if (context != null) {
            try {
                this.activity = (AnchorApplyWebActivity) context;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void attachWebView(Context context, WebView webView) {
        // init runs first so the activity is taken from the same context that is passed alongside
        // the WebView.
        init(context);
        this.webView = webView;
    }

    @Override
    public String getName() {
        return "anchorApplyJs";
    }

    @Override
    public void onDestroy() {
        // Clearing the references stops later JavaScript calls from reaching a destroyed activity,
        // since each entry point checks activity for null first.
        webView = null;
        if (activity != null) {
            activity = null;
        }
    }

    @Override
    @JavascriptInterface
    public void back() {
        try {
            // Finishing is skipped when the activity is already finishing, but the event below is
            // still posted in either case.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
            // Posts true to every observer of KEY_ANCHOR_APPLY_STATE_CHANGE each time the page
            // goes back, even when no activity was attached.
            LiveEventBus.get("KEY_ANCHOR_APPLY_STATE_CHANGE", Boolean.class)
                    .post(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void forward(String url) {
        try {
            if (activity != null && !activity.isFinishing()) {
                // The one-argument form opens the url under a fixed title; the two-argument form
                // below takes the title from the page.
                WebActivity.start(activity, url, "示例平台协议", true, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void forward(String url, String title) {
        try {
            if (activity != null && !activity.isFinishing()) {
                WebActivity.start(activity, url, title, true, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void login() {
        try {
            if (activity != null && !activity.isFinishing()) {
                // Navigation is posted to the UI thread rather than run on the JavaScript bridge
                // thread.
                activity.runOnUiThread(() -> doNavigateToLogin());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doNavigateToLogin() {
        // ARouter's navigation with an activity and 3000 starts the login screen for a result, so
        // the host activity's onActivityResult sees request code 3000 when it returns.
        ARouter.getInstance().build("/USER/LoginRegisterActivity")
                .navigation(activity, 3000);
    }

    @Override
    @JavascriptInterface
    public void runAlbum(String params) {
        try {
            if (activity != null && !activity.isFinishing()) {
                // The params string is handed to the activity unparsed, so its format is
                // interpreted there.
                activity.startOpenAlbum(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void runCamera(String params) {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.startOpenCamera(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void setOnBackPressed(String eventCode) {
        try {
            if (activity != null && !activity.isFinishing()) {
                // Forwards the page's event code to the activity's setOnBackPressed on the UI
                // thread.
                activity.runOnUiThread(() -> doSetOnBackPressed(eventCode));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread after being posted by setOnBackPressed; the other do-prefixed helpers
     * below follow the same pattern for their public counterparts.
     */
    private void doSetOnBackPressed(String eventCode) {
        activity.setOnBackPressed(eventCode);
    }

    @Override
    @JavascriptInterface
    public void setPageTitle(String title) {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> doSetPageTitle(title));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doSetPageTitle(String title) {
        activity.setPageTitle(title);
    }

    @Override
    @JavascriptInterface
    public void showToastMsgShort(String msg) {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> doShowToastMsgShort(msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doShowToastMsgShort(String msg) {
        activity.showToastMsgShort(msg);
    }

    @Override
    @JavascriptInterface
    public void showToastMsgLong(String msg) {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> doShowToastMsgLong(msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doShowToastMsgLong(String msg) {
        activity.showToastMsgLong(msg);
    }

    @Override
    @JavascriptInterface
    public void showDialogLoading() {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> doShowDialogLoading());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doShowDialogLoading() {
        activity.showDialogLoading();
    }

    @Override
    @JavascriptInterface
    public void hideDialogLoading() {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> doHideDialogLoading());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doHideDialogLoading() {
        activity.hideDialogLoading();
    }

    @Override
    @JavascriptInterface
    public void showPageLoading() {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> doShowPageLoading());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doShowPageLoading() {
        activity.showPageLoading();
    }

    @Override
    @JavascriptInterface
    public void hidePageLoading() {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> doHidePageLoading());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doHidePageLoading() {
        activity.hidePageLoading();
    }

    @Override
    @JavascriptInterface
    public String getAnchorApplySaveParams() {
        // Starts as the empty string, which is what the page receives if building the JSON throws.
        String params = "";
        try {
            JSONObject json = new JSONObject();
            // The session token wins; the stored user's own token is used only when the session
            // token is null or empty. For example, a session token of "" and a user whose token is
            // "abc" give userId set to that user's uid and token "abc".
            String token = UserSession.getToken();
            UserInfo user = UserSession.getUserInfo();
            if (user != null) {
                json.put("userId", user.getUid());
                if (TextUtils.isEmpty(token)) {
                    token = user.getToken();
                }
            }
            // With no user and a null session token, putting a null value removes the key in
            // org.json, so the result is "{}".
            json.put("token", token);
            params = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }
}
