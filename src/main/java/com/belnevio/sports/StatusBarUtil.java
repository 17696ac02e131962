/*
 * Returns the status bar height by delegating to DensityUtils3.
 */
package com.belnevio.sports;

import android.content.Context;

/**
 * 状态栏高度。
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils3.getStatusBarHeight(context);
    }
}
