/*
 * Reads the status bar height in pixels from the system dimen resource, with a 25dp fallback.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.Resources;

/**
 * 状态栏高度（系统资源 status_bar_height），取不到时按 25dp 计。
 */
public final class StatusBarHeightUtils {
    private StatusBarHeightUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist.
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        // Rounds to the nearest pixel; at density 2.75, 25 × 2.75 + 0.5 = 69.25, giving 69.
        return (int) (25 * resources.getDisplayMetrics().density + 0.5f);
    }
}
