/*
 * Runs FileDownloader.checkUpgrade for this app's channel and version name, then hands a
 * successful answer to showIfNeeded, which chooses a prompt from the status string. The stop
 * status is tested before the force and optional statuses, and any other status shows nothing. The
 * dialog's confirm button is what leads on to UpdateActivity.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.yb.ballworld.common.activity.DepretedAlertActivity;
import com.yb.ballworld.common.activity.UpdateActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * 首页打开时检查升级：按渠道和当前版本号向服务器查询，"obsolete"（版本过低）弹出不可取消的升级弹窗，
 * "available"（有新版本）弹出可取消的升级弹窗，"obsolete_stop"（本版本已停用、没有可升级的版本）
 * 打开停用提示页 DepretedAlertActivity；其它状态不提示。确认后在应用内下载安装包（UpdateActivity）。
 */
public final class VersionUpdateHelper {

    static final String STATUS_FORCE = "obsolete";
    static final String STATUS_OPTIONAL = "available";
    static final String STATUS_STOP = "obsolete_stop";

    private VersionUpdateHelper() {
    }

    public static void checkVersion(FragmentActivity activity) {
        new FileDownloader().checkUpgrade(ResUtils.getChannel(), ResUtils.getVersionName(),
                new LifecycleCallback<VersionInfo>(activity) {
                    @Override
                    public void onSuccess(VersionInfo info) {
                        showIfNeeded(activity, info);
                    }

                    // A failed check is dropped: no prompt is shown and no retry is made.
                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    /** 需要升级时弹出升级弹窗（停用时打开停用提示页），返回是否提示了。 */
    static boolean showIfNeeded(FragmentActivity activity, VersionInfo info) {
        // Nothing is shown for a null answer or for an activity that is already finishing; false
        // tells the caller that no prompt appeared.
        if (info == null || activity.isFinishing()) {
            return false;
        }
        // The stop status needs no dialog; the notice page receives this app's package name,
        // version code and version name.
        if (STATUS_STOP.equals(info.getStatus())) {
            DepretedAlertActivity.startActivity(activity, new AppPackageInfo(activity.getPackageName(),
                    ResUtils.getVersionCode(), ResUtils.getVersionName()));
            return true;
        }
        boolean force = STATUS_FORCE.equals(info.getStatus());
        // For example, "latest" or "deprecated" is neither forced nor optional, so the method
        // returns false.
        if (!force && !STATUS_OPTIONAL.equals(info.getStatus())) {
            return false;
        }
        // Only the version name, text and download URL are copied into the UpdateInfo that the
        // dialog and UpdateActivity receive.
        UpdateInfo update = new UpdateInfo();
        update.setVersionName(info.getVersion());
        update.setContent(info.getContent());
        update.setDownloadUrl(info.getDownloadUrl());
        UpgradeDialog dialog = new UpgradeDialog(activity, update, force);
        dialog.setListener(new UpgradeDialog.UpgradeDialogCallback() {
            @Override
            public void cancel() {
                // Cancel only closes the dialog; no download is started.
                dialog.dismiss();
            }

            @Override
            public void sure() {
                // With an empty download URL, confirming starts no download page.
                if (!TextUtils.isEmpty(info.getDownloadUrl())) {
                    UpdateActivity.startActivity(activity, update, force);
                }
                // A forced dialog is left open after confirm, while an optional one closes.
                if (!force) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        return true;
    }
}
