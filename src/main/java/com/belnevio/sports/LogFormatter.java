/*
 * Six methods over four levels; warn has three forms: message only, message with cause, and cause
 * alone.
 */
package com.belnevio.sports;

/**
 * 投屏 SDK 的日志出口：每个方法写一条日志，并返回写下的那一行。
 */
public interface LogFormatter {
    String debug(String tag, String message);

    String error(String tag, String message);

    String info(String tag, String message);

    String warn(String tag, String message);

    String warnWithMessageAndCause(String tag, String message, Throwable cause);

    String warnWithCause(String tag, Throwable cause);
}
