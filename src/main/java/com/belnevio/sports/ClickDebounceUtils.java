/*
 * Debounces clicks with static state shared by isRapidRepeat and isRepeatClick, so an accepted
 * click in either one restarts the window for both; removeFromParent detaches a view only when its
 * parent is a FrameLayout.
 */
package com.belnevio.sports;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class ClickDebounceUtils {
    private static long lastClickKey = -1L;
    private static long lastClickTime;

    public static boolean isRapidRepeat() {
        long now = System.currentTimeMillis();
        // Within one second of the last accepted click this returns true without updating the
        // time, so taps at 0, 600 and 1200 ms are accepted, rejected, accepted.
        if (lastClickTime > 0 && now - lastClickTime < 1000) {
            return true;
        } else {
            lastClickTime = now;
            return false;
        }
    }

    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    public static boolean isRepeatClick(int key, long duration) {
        long now = System.currentTimeMillis();
        // A different key is always accepted and becomes the new key, so alternating between two
        // keys never counts as a repeat.
        if (lastClickKey == key && lastClickTime > 0 && now - lastClickTime < duration) {
            return true;
        } else {
            lastClickTime = now;
            lastClickKey = key;
            return false;
        }
    }
}
