/*
 * Builds a File for a given name inside the app's cache directory, creating that directory first
 * when it is absent.
 */
package com.belnevio.sports;

import android.content.Context;

import java.io.File;

/**
 * 应用自己的文件：放在缓存目录（有外部缓存时用外部的，分享时别的应用读得到）。
 */
public final class FileHelper {

    private FileHelper() {
    }

    public static File getFile(Context context, String name) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so internal cache
        // is the fallback.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }
}
