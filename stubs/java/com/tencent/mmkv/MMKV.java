// Stand-in for MMKV (the served AAR needs a native library): key-value storage kept in SharedPreferences files; initialize() returns the storage root.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class MMKV {

    private static Context appContext;
    private static String rootDir;

    private MMKV() {
    }

    /** 初始化，返回存储根目录 */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File dir = new File(appContext.getFilesDir(), "mmkv");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    /** 进程退出前把各存储的改动写完 */
    public static void onExit() {
        if (appContext == null) {
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
        prefs.edit().commit();
    }
}
