/*
 * Defines the contract for a swipeable view inside a refresh layout. It covers attaching the view
 * with a controller and two views, reporting animation and expansion state, handling touches and
 * scrolling, and supplying animator update listeners.
 */
package com.belnevio.sports;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface SwipeViewHandler {
    void attachViews(RefreshLayoutController controller, View view, View view2);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int i);

    @NonNull
    View getContentView();

    @NonNull
    View getView();

    boolean isAnimating();

    boolean isExpanded();

    void onTouchEvent(MotionEvent motionEvent);

    void scrollTo(int i, int i2, int i3);

    void setEnabledState(boolean z);

    void setScrollListener(ViewEventFilter filter);
}
