/*
 * Detaches a view by asking its parent to remove it, and only does so when that parent is a
 * ViewGroup.
 */
package com.belnevio.sports;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 回收不再显示的 View：从父布局中移除（null 或没有父布局时不做任何事）。
 */
public final class ViewRecycler {
    private ViewRecycler() {
    }

    public static void recycle(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
