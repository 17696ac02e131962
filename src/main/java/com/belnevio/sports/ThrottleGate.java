/*
 * Suppresses a repeated event key within one interval of its last accepted occurrence, using
 * static state shared by every caller.
 */
package com.belnevio.sports;

public class ThrottleGate {

    /**
     * 点击间隔时间，默认1000ms
     */
    private static long intervalMillis = 1000;

    private static long lastTime;

    private static long lastKey = -1;

    public static boolean isThrottled(int eventKey) {
        return checkThrottle(eventKey, ThrottleGate.intervalMillis);
    }

    private static boolean checkThrottle(int eventKey, long interval) {
        long curTime = System.currentTimeMillis();

        long time = lastTime;
        long key = lastKey;

        // Throttles only a matching key less than 1000 ms after the last accepted call, and the
        // time check lets the first call through; e.g. key 7 at 10000 and again at 10500 is
        // throttled, and since throttled calls leave the state unchanged, the window still ends at
        // 11000.
        if (key == eventKey && time > 0 && curTime - time < interval) {
            return true;
        }

        ThrottleGate.lastTime = curTime;
        ThrottleGate.lastKey = eventKey;
        return false;
    }
}
