/*
 * Hosts the upgrade progress dialog and connects it to the AppUpdateManager singleton, which
 * performs the download. initVM hands the intent's update info and force flag to the manager.
 * initView wires the dialog and the download listener, and onDestroy detaches the listener and
 * closes the dialog. startDownload serves both the automatic start and the dialog's confirm
 * button, and it attaches to a download already running instead of starting another.
 */
package com.yb.ballworld.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.belnevio.sports.AppUpdateManager;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UpdateInfo;
import com.belnevio.sports.UpgradeProgressDialog;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.BaseRefreshActivity;

/**
 * 应用内升级的下载页：升级弹窗确认后打开（from 0，马上开始下载），下载中点通知栏回到这里（from 1，
 * 接着显示进度）。进度弹窗（UpgradeProgressDialog）显示下载进度；下好后交给安装并关闭；失败时提示，
 * 按钮再次出现可重试。强制升级时没有取消。
 */
public class UpdateActivity extends BaseRefreshActivity {

    private UpgradeProgressDialog dialog;
    private UpdateInfo pkgInfo;
    private boolean forceUpdate;
    private int from;

    public static void startActivity(Context context, UpdateInfo info, boolean force) {
        if (context == null || info == null) {
            return;
        }
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("isForceUpdate", force);
        intent.putExtra("pkgInfo", info);
        intent.putExtra("from", 0);
        // setFlags replaces any existing flags with NEW_TASK, which lets non-activity contexts
        // open this page. On this path from is always 0.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void doBeforeSetcontentView() {
        super.doBeforeSetcontentView();
        try {
            // If locking portrait fails, the error is only logged and the page still opens.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_layout;
    }

    @Override
    public void initVM() {
        Intent intent = getIntent();
        pkgInfo = (UpdateInfo) intent.getSerializableExtra("pkgInfo");
        forceUpdate = intent.getBooleanExtra("isForceUpdate", false);
        from = intent.getIntExtra("from", 0);
        if (pkgInfo != null) {
            // Given to the manager before initView builds the dialog, so both use the same info.
            AppUpdateManager.getInstance().setUpdateInfo(pkgInfo, forceUpdate);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Without update info there is nothing to show, so the page closes at once.
        if (pkgInfo == null) {
            finish();
            return;
        }
        final AppUpdateManager manager = AppUpdateManager.getInstance();
        dialog = new UpgradeProgressDialog(this, pkgInfo, forceUpdate);
        dialog.setListener(new UpgradeProgressDialog.UpgradeListener() {
            @Override
            public void cancel() {
                finish();
            }

            @Override
            public void sure() {
                startDownload();
            }
        });
        manager.setListener(new AppUpdateManager.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                dialog.setProgress(progress);
            }

            @Override
            public void onDownloaded(String apkPath) {
                dialog.setProgress(100);
                // Progress is shown as 100 and the page closes. apkPath is not used here.
                finish();
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showToast(getString(R.string.update_download_failed));
                // The buttons come back so the user can retry through sure() or cancel.
                dialog.setButtonsVisible(true);
            }
        });
        dialog.show();
        // With from 0 the download always starts. With from 1 it only re-attaches if a download is
        // still running; otherwise the dialog is shown and nothing starts.
        if (from == 0 || manager.isDownloading()) {
            startDownload();
        }
    }

    private void startDownload() {
        AppUpdateManager manager = AppUpdateManager.getInstance();
        // The buttons stay hidden while the download runs and come back on failure.
        dialog.setButtonsVisible(false);
        // Seeds the bar with the manager's current progress, so returning to a running download
        // does not show zero.
        dialog.setProgress(manager.getProgress());
        // download is called only when nothing is running. A false return means it did not start,
        // so the buttons reappear.
        if (!manager.isDownloading() && !manager.download(getApplicationContext())) {
            dialog.setButtonsVisible(true);
        }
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
        // Detached so the manager stops calling into this destroyed page and its dialog.
        AppUpdateManager.getInstance().setListener(null);
        // A dialog that is still showing is dismissed so its window does not outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
