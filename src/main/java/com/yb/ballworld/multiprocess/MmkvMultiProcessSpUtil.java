/*
 * A static helper that opens named SharedPreferences with MODE_MULTI_PROCESS added to the caller's
 * mode; it keeps no state.
 */
package com.yb.ballworld.multiprocess;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 各进程共用的键值存储：按名字取一份 SharedPreferences（多进程模式打开，写入后其他进程重新读取可见）。
 */
public final class MmkvMultiProcessSpUtil {

    private MmkvMultiProcessSpUtil() {
    }

    @SuppressWarnings("deprecation")
    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        // The flag is ORed in, so a mode of 0 becomes MODE_MULTI_PROCESS and any other bits are
        // kept.
        return context.getSharedPreferences(name, mode | Context.MODE_MULTI_PROCESS);
    }
}
