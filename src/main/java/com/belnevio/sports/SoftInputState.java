/*
 * Stateless helper; a null activity or a null window counts as keyboard hidden.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘是否弹出：窗口的可见区域比根视图矮出根视图高度的四分之一以上时视为弹出。
 */
public final class SoftInputState {

    private SoftInputState() {
    }

    public static boolean isVisible(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        View root = activity.getWindow().getDecorView().getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        // Root height 2000 with visible bottom 1400 leaves 600, above 500, so true; bottom 1800
        // leaves 200, so false; a height of 0 before layout is always false.
        return height > 0 && height - visible.bottom > height / 4;
    }
}
