/*
 * Reports whether a call comes under 600 ms after the previous call, using one static timestamp
 * shared by every caller.
 */
package com.belnevio.sports;

/**
 * 点击节流工具类
 * 防止用户快速重复点击，避免重复执行操作
 */
public class ClickThrottle {
    // 上次点击的时间戳
    private static long lastClickTime;

    /**
     * 判断是否为快速点击
     * 如果两次点击间隔小于600ms，则认为是快速点击
     * @return true表示是快速点击，false表示正常点击
     */
    public static boolean isRapidClick() {
        long nowTime = System.currentTimeMillis();
        boolean isRapid = (nowTime - lastClickTime) < 600;
        // The timestamp updates even on rapid calls, so tapping every 500 ms stays rapid
        // indefinitely.
        lastClickTime = nowTime;
        return isRapid;
    }
}
