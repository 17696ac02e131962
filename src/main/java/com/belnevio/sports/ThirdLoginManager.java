/*
 * Process-wide singleton that drives one third-party login at a time for the current login page.
 * register creates a ResultHandlerWrapper for the platform in the page's intent, handleLoginResult
 * feeds returned data to it, and its callback sets resultData on success and finishes the page in
 * every outcome. The page is held through a WeakReference, so the singleton does not keep a
 * finished page alive.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * 第三方登录的过程：ThirdLoginActivity 打开时按平台开始授权（平台 0 是授权方带结果回到这个页面，
 * 不再开始新的授权），授权结果交给该平台的处理者；成功时结果 Intent 带上 third_party_auth
 * （ThirdPartyAuth），页面以 RESULT_OK 把它交回发起登录的页面。取消或失败时没有结果，页面关闭。
 */
public final class ThirdLoginManager {

    static final String EXTRA_PLATFORM = "login_activity_platform";
    static final String EXTRA_AUTH = "third_party_auth";

    private static final ThirdLoginManager INSTANCE = new ThirdLoginManager();

    private ServiceCallback handler;
    private Intent resultData;
    /**
     * Starts empty, so close does nothing before the first register.
     */
    private WeakReference<Activity> host = new WeakReference<>(null);

    private ThirdLoginManager() {
    }

    public static ThirdLoginManager getInstance() {
        return INSTANCE;
    }

    public Intent getResultData() {
        return resultData;
    }

    /** 登录页打开：记下页面，平台不是 0 时清掉上一次的结果并开始该平台的授权。 */
    public void register(Activity activity) {
        host = new WeakReference<>(activity);
        // A missing extra reads as -1, which is not 0, so a handler is still created; 0 leaves the
        // previous handler and result untouched.
        int platform = activity.getIntent().getIntExtra(EXTRA_PLATFORM, -1);
        if (platform == 0) {
            return;
        }
        // Cleared before the new handler exists, so a result from an earlier login cannot be read
        // for this one.
        resultData = null;
        handler = new ResultHandlerWrapper(activity, platform, new LoginCallback() {
            @Override
            public void onSuccess(int platform, LoginRequest request) {
                ThirdPartyAuth auth = new ThirdPartyAuth(platform, request.getAuthCode(), request.getToken());
                // Set before close, so it is already in place when the page finishes and reads
                // getResultData.
                resultData = new Intent().putExtra(EXTRA_AUTH, auth);
                close();
            }

            @Override
            public void onFailure(int platform, int code, String msg) {
                close();
            }

            @Override
            public void onCancel(int platform) {
                close();
            }
        });
        // In this case the page closes with resultData null, and reset is never called.
        if (handler.getStatus() == -1) {
            // 这个平台没有登录处理者
            close();
            return;
        }
        handler.reset();
    }

    /** 授权方交回的结果交给当前平台的处理者。 */
    public void handleLoginResult(Intent data, int platform) {
        // Does nothing until register has created a handler; data always goes to the handler from
        // the latest non-zero register.
        if (handler != null) {
            handler.onReceive(data);
        }
    }

    private void close() {
        Activity activity = host.get();
        // Skips pages that are already finishing, so the several outcome paths never finish one
        // page twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
