// Stand-in for MMKV (the served AAR needs a native library): initialize() prepares and returns the storage root; nothing here is buffered, so onExit() has nothing to flush.
package com.tencent.mmkv;

import android.content.Context;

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

    /** 进程退出：这里的写入都已落盘，没有要收尾的 */
    public static void onExit() {
    }
}
