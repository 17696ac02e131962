/*
 * Swaps a view in its parent for a placeholder and back, in the same slot and with the same layout
 * params. Parent, params and index are captured once, on the first show while the source is
 * attached, and reused by every later show and hide; currentView tracks which view holds the slot.
 */
package com.belnevio.sports;

import android.view.View;
import android.view.ViewGroup;

/**
 * 在原 View 的父布局里、原来的位置上，用占位 View 顶替原 View；hide 时换回原 View。
 */
public class ShimmerDelegate {
    private final View sourceView;
    private ViewGroup parent;
    private ViewGroup.LayoutParams params;
    private int index;
    private View currentView;

    public ShimmerDelegate(View sourceView) {
        this.sourceView = sourceView;
        this.currentView = sourceView;
    }

    /**
     * Returns false while the source has no ViewGroup parent, so show does nothing until it is
     * attached.
     */
    private boolean init() {
        if (parent != null) {
            return true;
        }
        if (!(sourceView.getParent() instanceof ViewGroup)) {
            return false;
        }
        parent = (ViewGroup) sourceView.getParent();
        params = sourceView.getLayoutParams();
        index = parent.indexOfChild(sourceView);
        return true;
    }

    public void show(View placeholder) {
        if (placeholder == null || currentView == placeholder || !init()) {
            return;
        }
        // A view can have only one parent, so a placeholder still attached elsewhere is detached
        // first or addView would throw.
        if (placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        parent.removeView(currentView);
        parent.addView(placeholder, index, params);
        currentView = placeholder;
    }

    public void hide() {
        if (parent == null || currentView == sourceView) {
            return;
        }
        parent.removeView(currentView);
        parent.addView(sourceView, index, params);
        currentView = sourceView;
    }

    public View getCurrentView() {
        return currentView;
    }
}
