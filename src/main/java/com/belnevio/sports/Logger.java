/*
 * Three methods: two warning forms, with or without a cause, and one debug.
 */
package com.belnevio.sports;

/**
 * 日志输出口：警告与调试信息（LottieLogger 实现它）。
 */
public interface Logger {

    void warning(String message);

    void debug(String message);

    void warning(String message, Throwable exception);
}
