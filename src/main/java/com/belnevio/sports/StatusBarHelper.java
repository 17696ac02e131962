/*
 * Sets a spacer view's height, used to size it to the status bar.
 */
package com.belnevio.sports;

import android.view.View;
import android.view.ViewGroup;

/**
 * 状态栏占位：把占位控件的高度设成状态栏高度。
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setHeight(View view, int height) {
        if (view == null) {
            // A null view is ignored.
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params gets new ones with MATCH_PARENT width.
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            // Setting the params again makes the view re-lay out with the new height.
            view.setLayoutParams(params);
        }
    }
}
