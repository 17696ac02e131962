package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 用系统的分享面板分享一个文件（图片）：文件经应用的 FileProvider 给出 content:// 地址并授权读取。
 */
public final class SystemShareHelper {
    private SystemShareHelper() {
    }

    public static void shareFile(Context context, String title, File file) {
        if (context == null || file == null || !file.exists()) {
            // A null context, a null file or a missing file does nothing.
            return;
        }
        // The authority must match a FileProvider declared as package name + ".fileprovider"; a
        // file outside its configured paths makes getUriForFile throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content Uri without storage permission.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires a new task.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
