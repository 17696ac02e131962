/*
 * Receives scroll position changes with first-scroll and dragging flags, down-press events and
 * scroll state changes.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.widget.observablescrollview.ScrollState;

public interface ObservableScrollCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onScrollStateChanged(ScrollState scrollState);
}
