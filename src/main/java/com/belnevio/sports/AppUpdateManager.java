/*
 * Singleton that holds the update picked by setUpdateInfo and the state of its download. download
 * fetches the package through VersionApi into the cache directory, passing progress to the
 * notification and the listener. On success it cancels the notification, installs, then tells the
 * listener; on failure it resets and reports the message. The downloading flag makes any further
 * download call return false until the current one succeeds or fails.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.yb.ballworld.common.activity.InstallPermissoinActivity;

import java.io.File;

/**
 * 应用内升级：记下要升级到的版本（升级弹窗确认时），下载安装包，进度同时显示在通知栏
 * （UpdateNotification，点开回到 UpdateActivity），下好后交给系统安装（未允许安装未知应用时先打开
 * InstallPermissoinActivity）。同一时间只有一个下载。
 */
public final class AppUpdateManager {

    /** 下载页听下载的进度与结果（主线程） */
    public interface DownloadListener {
        void onProgress(int progress);

        void onDownloaded(String apkPath);

        void onFailed(String message);
    }

    private static final AppUpdateManager INSTANCE = new AppUpdateManager();

    /**
     * Set by setUpdateInfo and read by download; the download works on a snapshot taken at its
     * start.
     */
    private UpdateInfo updateInfo;
    private boolean forceUpdate;
    /**
     * True from the start of download until onSuccess or onFailed.
     */
    private boolean downloading;
    /**
     * 0 at the start of each download and 100 after success. A failure leaves it at the last
     * reported value.
     */
    private int progress;
    /**
     * Optional; every callback checks it for null, and it can be replaced at any time.
     */
    private DownloadListener listener;
    /**
     * A new notification is created for each download and cancelled when it ends.
     */
    private UpdateNotification notification;

    private AppUpdateManager() {
    }

    public static AppUpdateManager getInstance() {
        return INSTANCE;
    }

    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setUpdateInfo(UpdateInfo info, boolean force) {
        this.updateInfo = info;
        this.forceUpdate = force;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public int getProgress() {
        return progress;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /** 安装包存放处：缓存目录下按版本命名 */
    static String getApkPath(Context context, UpdateInfo info) {
        // Example: version name "X" gives <cache>/update/app_X.apk; an empty name gives
        // app_update.apk. The same version always maps to the same path.
        String name = TextUtils.isEmpty(info.getVersionName()) ? "update" : info.getVersionName();
        return new File(new File(context.getCacheDir(), "update"), "app_" + name + ".apk").getAbsolutePath();
    }

    /** 开始下载当前要升级的版本；正在下载、没有版本或没有下载地址时不做事，返回 false */
    public boolean download(final Context context) {
        final UpdateInfo info = updateInfo;
        // Refuses to start when a download is running or there is no update or download URL.
        if (downloading || info == null || TextUtils.isEmpty(info.getDownloadUrl())) {
            return false;
        }
        // Set before the request starts, so a second call made during the download is refused.
        downloading = true;
        progress = 0;
        notification = new UpdateNotification();
        notification.setTitle(info.getVersionName());
        final String path = getApkPath(context, info);
        new VersionApi().downloadFile(info.getDownloadUrl(), path, new LifecycleCallback<String>(null) {
            @Override
            public void handleResult(DownloadProgress result) {
                // Null and completed progress events are skipped; completion is handled in
                // onSuccess, which sets progress to 100.
                if (result == null || result.isCompleted()) {
                    return;
                }
                progress = result.getProgress();
                notification.setProgress(progress);
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onSuccess(String apkPath) {
                downloading = false;
                progress = 100;
                notification.cancelNotification();
                // Installation starts before the listener hears of the download.
                install(context, apkPath);
                if (listener != null) {
                    listener.onDownloaded(apkPath);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Clearing the flag lets a later download call retry.
                downloading = false;
                notification.cancelNotification();
                if (listener != null) {
                    listener.onFailed(msg);
                }
            }
        });
        return true;
    }

    /** 8.0 起未允许安装未知应用时先去开启，开启后由 InstallPermissoinActivity 安装 */
    static void install(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        // From Android 8.0 (API 26), installing packages needs the unknown-sources permission.
        // Without it, the path goes to InstallPermissoinActivity; below 8.0 it goes straight to
        // ApkInstaller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !pm.canRequestPackageInstalls()) {
            InstallPermissoinActivity.startActivity(context, apkPath);
            return;
        }
        ApkInstaller.getInstance().install(apkPath);
    }
}
