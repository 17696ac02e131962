/*
 * Fades a view in after a delay by posting the work to the view itself; a null view is ignored.
 */
package com.belnevio.sports;

import android.view.View;

/**
 * 视图的显隐动画。
 */
public final class ViewAnimUtils {
    private ViewAnimUtils() {
    }

    /** delayMillis 后淡入显示 */
    public static void showDelayed(View view, long delayMillis) {
        if (view == null) {
            return;
        }
        view.postDelayed(() -> {
            // Alpha is reset first, so the 200 ms fade always starts from fully transparent.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(200).start();
        }, delayMillis);
    }
}
