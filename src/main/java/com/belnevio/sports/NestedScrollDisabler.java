package com.belnevio.sports;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Helper class to disable nested scrolling on a View.
 *
 */
public class NestedScrollDisabler {
    /**
     * This acts only when the root is a CoordinatorLayout. Every Throwable is swallowed, including
     * one from a null refreshLayout.
     */
    public static void disableNestedScroll(View rootView, RefreshLayoutController refreshLayout, OffsetCallback callback) {
        try {
            if (rootView instanceof CoordinatorLayout) {
                refreshLayout.getRefreshContent().setEnableNestedScroll(false);
                attachOffsetListeners((ViewGroup) rootView, callback);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Attach listeners to detect if the offset is scrolled to top or not
     *
     * @param layout root layout
     */
    private static void attachOffsetListeners(ViewGroup layout, OffsetCallback callback) {
        // Only direct AppBarLayout children get a listener. Each call adds another listener, and
        // none are removed here.
        int childCount = layout.getChildCount();

        // walk the children from last to first
        for (int i = childCount - 1; i >= 0; i--) {
            View view = layout.getChildAt(i);
            if (view instanceof AppBarLayout) {
                AppBarLayout appBar = (AppBarLayout) view;

                appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // verticalOffset is 0 when the bar is fully expanded and -totalScrollRange
                        // when it is fully collapsed. With a range of 300, an offset of -300 gives
                        // isAtBottom.
                        boolean isAtTop = verticalOffset >= 0;
                        boolean isAtBottom = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;

                        callback.onOffsetState(isAtTop, isAtBottom);
                    }
                });
            }
        }
    }
}
