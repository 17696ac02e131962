/*
 * Declares control of a refresh layout. The setters return the controller so calls can chain.
 * animateSpinner returns a ValueAnimator for the given spinner value, and getRefreshContent gives
 * the non-null RefreshLayout content.
 */
package com.belnevio.sports;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayoutController {
    RefreshLayoutController resetNoMoreData();

    RefreshLayoutController setEnableRefresh(boolean enabled);

    /**
     * Takes a RefreshHeader as the footer, with a flag to turn it on.
     */
    RefreshLayoutController setRefreshFooter(@NonNull RefreshHeader refreshHeader, boolean enabled);

    RefreshLayoutController setRefreshHeader(@NonNull RefreshHeader refreshHeader);

    RefreshLayoutController setHeaderHeight(int height);

    RefreshLayoutController setHeaderOffset(@NonNull RefreshHeader refreshHeader, int offset);

    RefreshLayoutController setState(@NonNull RefreshState state);

    RefreshLayoutController finishRefresh(int delay, boolean success);

    ValueAnimator animateSpinner(int spinner);

    @NonNull
    RefreshLayout getRefreshContent();
}
