/*
 * Opens the system installer for an apk already on disk, through a lazily created singleton.
 * install checks the file, then starts a VIEW intent typed as an apk. On Android 7.0 and later it
 * passes a FileProvider content URI with read permission granted; earlier it passes a file URI.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 打开系统安装界面安装下好的 apk（7.0 起经 FileProvider 给出 content 地址）。
 */
public class ApkInstaller {

    private static final String MIME_APK = "application/vnd.android.package-archive";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ApkInstaller instance;

    private ApkInstaller() {
    }

    public static ApkInstaller getInstance() {
        if (instance == null) {
            synchronized (ApkInstaller.class) {
                if (instance == null) {
                    instance = new ApkInstaller();
                }
            }
        }
        return instance;
    }

    /**
     * 文件不存在时不做事，返回 false
     */
    public boolean install(String apkPath) {
        File apk = new File(apkPath);
        // A missing path or a directory returns false without starting anything.
        if (!apk.isFile()) {
            return false;
        }
        Context context = ResUtils.getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Required because the activity is started from the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a declared FileProvider whose paths cover the file, or
            // getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, MIME_APK);
        context.startActivity(intent);
        return true;
    }
}
