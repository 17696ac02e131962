/*
 * Returns true when under 500 ms passed since the last call; each call resets the shared static
 * timestamp.
 */
package com.belnevio.sports;

public class ClickGuard {
    private static long lastClickTime;

    public static boolean isRapidClick(){
        long curTime=System.currentTimeMillis();
        boolean res=(curTime-lastClickTime<500);//500ms以内认为是连续点击
        lastClickTime=curTime;
        return res;
    }
}
