/*
 * Presents a major-version update tip in a portrait activity with a transparent status bar. The
 * dialog is built and shown in initView. Cancelling dismisses it, finishes the activity and
 * records today through the dialog manager. Confirming dismisses it, shows a long toast that the
 * app will restart and calls the manager's showMenuThenLaunch. onDestroy dismisses the dialog if
 * it is still showing.
 */
package com.yb.ballworld.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.belnevio.sports.MajorVersionTipDialog;
import com.belnevio.sports.MenuConfigDialogManager;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.BaseRefreshActivity;

/**
 * 大版本更新弹框
 */
public class FullApkDialogActivity extends BaseRefreshActivity {

    private MajorVersionTipDialog tipDialog;

    public static void startActivity(Activity activity) {
        // A null activity is ignored; no flags are set, so the screen opens in the caller's task.
        if (activity == null) return;
        Intent intent = new Intent(activity, FullApkDialogActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void doBeforeSetcontentView() {
        super.doBeforeSetcontentView();
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_apk_dialog_layout;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tipDialog = new MajorVersionTipDialog(this);
        tipDialog.setListener(new MajorVersionTipDialog.MajorVersionTipListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
                finish();
                // saveToday still runs after finish because finish only schedules destruction.
                MenuConfigDialogManager.getInstance().saveToday();
            }

            @Override
            public void sure() {
                // The confirm path does not finish this activity itself.
                tipDialog.dismiss();
                ToastUtils.showToastLong(mContext.getString(R.string.app_will_restart));
                MenuConfigDialogManager.getInstance().showMenuThenLaunch();
            }
        });
        tipDialog.show();
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open when the activity is destroyed without cancel
        // being pressed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


}
