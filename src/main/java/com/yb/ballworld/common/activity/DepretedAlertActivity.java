/*
 * Handles an expired app: it shows a portrait screen with a deprecation dialog, fetches a download
 * URL, and on confirm opens that URL and exits the app. The URL request runs at startup, and again
 * whenever confirm is pressed before a URL is known or when opening it throws. Back is swallowed,
 * and both finish and onDestroy dismiss the dialog.
 */
package com.yb.ballworld.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.AppPackageInfo;
import com.belnevio.sports.DeprecatedAlertDialog;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.VersionApi;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * app过期弹框
 */
public class DepretedAlertActivity extends BaseRefreshActivity {

    private VersionApi api = new VersionApi();
    private DeprecatedAlertDialog dialog;
    private AppPackageInfo pkgInfo;
    /**
     * Stays empty until the download-URL request succeeds; the confirm handler checks it to choose
     * between retrying and opening.
     */
    private String h5Url = "";

    public static void startActivity(Context context, AppPackageInfo info) {
        if (context == null || info == null) {
            return;
        }
        Intent intent = new Intent(context, DepretedAlertActivity.class);
        intent.putExtra(AppConstants3.KEY_PKG_INFO, info);
        // NEW_TASK lets a non-activity context start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void doBeforeSetcontentView() {
        super.doBeforeSetcontentView();
        try {
            // An exception from locking portrait is printed, and setup continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_depreted_alert_layout;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initVM() {

    }

    @Override
    protected void initView() {
        dialog = new DeprecatedAlertDialog(this);
        // The dialog appears before any URL is known; getH5Url's success callback later updates
        // its message.
        dialog.show();
        dialog.setSureOrCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no URL yet, the user is told to try again and another request is fired; a
                // later press after success opens the link.
                if (TextUtils.isEmpty(h5Url)) {
                    ToastUtils.showToast(mContext.getString(R.string.net_error_please_try_a_moment));
                    getH5Url();
                }else{
                    try {
                        Intent intent = new Intent();
                        // The URL is sent as data with the ACTION_OPEN_URL action. If no activity
                        // handles it, startActivity throws, and the catch shows the same toast and
                        // requests the URL again.
                        intent.setAction(AppConstants3.ACTION_OPEN_URL);
                        Uri uri = Uri.parse(h5Url);
                        intent.setData(uri);
                        startActivity(intent);
                        //弹框点击跳转到浏览器后直接退出app
                        finish();
                        // finish has already dismissed the dialog through onActivityFinish before
                        // exitApp runs.
                        ResUtils.exitApp();
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.showToast(mContext.getString(R.string.net_error_please_try_a_moment));
                        getH5Url();
                    }

                }
            }
        });
        getH5Url();
    }



    private void getH5Url() {
        // The callback is tied to this activity's lifecycle. Success stores the URL even when it
        // is empty, but only a non-empty URL rewrites the dialog message as the stop notice, the
        // link and then the download prompt. Failures are ignored, so the earlier URL and message
        // remain.
        api.getDownloadUrl(new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String s) {
                h5Url = s;
                if (dialog != null && !TextUtils.isEmpty(s)) {
                    dialog.setMessage(mContext.getString(R.string.app_had_stop) + s + mContext.getString(R.string.download_newest_version));
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    public void onBackPressed() {
        //防止退出
    }

    @Override
    public void finish() {
        // The dialog is dismissed before the activity finishes; the zero transition removes the
        // exit animation.
        onActivityFinish();
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers destruction that does not pass through finish; a second call is harmless because
        // isShowing is checked first.
        onActivityFinish();
    }

    private void onActivityFinish() {
        // Any exception from dismissing is printed and swallowed.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
