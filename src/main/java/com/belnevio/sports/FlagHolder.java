/*
 * Holds two process-wide static boolean switches, both false until set.
 */
package com.belnevio.sports;

/**
 * 全局静态标志位持有类
 */
public class FlagHolder {

    public static boolean debugMode;

    public static boolean logMode;

}
