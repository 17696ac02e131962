/*
 * Static logging helpers that write under the "VideoCache" tag at debug, info, warn and error
 * levels. Each one checks ENABLE_LOG first; that flag starts false and this class has nothing that
 * sets it, so every call writes nothing.
 */
package com.belnevio.sports;

import android.util.Log;

/**
 * 视频缓存日志工具类
 */
public final class VideoCacheLog {
    
    // 是否启用日志
    private static boolean ENABLE_LOG = false;
    
    /**
     * 调试日志
     */
    public static void debug(String message) {
        if (ENABLE_LOG) {
            Log.d("VideoCache", message);
        }
    }
    
    /**
     * 信息日志
     */
    public static void info(String message) {
        if (ENABLE_LOG) {
            Log.i("VideoCache", message);
        }
    }
    
    /**
     * 警告日志
     */
    public static void warn(String message) {
        if (ENABLE_LOG) {
            Log.w("VideoCache", message);
        }
    }
    
    /**
     * 错误日志
     */
    public static void error(String message) {
        if (ENABLE_LOG) {
            Log.e("VideoCache", message);
        }
    }
}
