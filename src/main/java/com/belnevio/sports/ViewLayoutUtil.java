/*
 * Stops scroll-target searches from descending into a WebView or any subclass of it; every other
 * view gives false.
 */
package com.belnevio.sports;

import android.view.View;
import android.webkit.WebView;

/**
 * 查找滚动目标时的布局判断。
 */
public final class ViewLayoutUtil {
    private ViewLayoutUtil() {
    }

    /**
     * 子 View 由自身绘制和滚动的容器（如 WebView）不再往里查找。
     */
    public static boolean shouldSkipChildren(View view) {
        return view instanceof WebView;
    }
}
