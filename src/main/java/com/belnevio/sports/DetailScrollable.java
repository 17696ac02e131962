/*
 * Contract for a WebView-backed detail area driven by a DetailScrollView. It reports its scroll
 * range and position, accepts forwarded scroll distances and fling speeds, and reports scrollbar
 * visibility to a listener.
 */
package com.belnevio.sports;

import android.webkit.WebView;

import com.yb.ballworld.information.widget.DetailScrollView;

public interface DetailScrollable {

    int getScrollRange();

    /**
     * WebView 是否能垂直滚动
     */
    boolean canScrollVertically( int distance );

    /**
     * 转发滚动
     */
    void customScrollBy( int distance );

    void setOnScrollBarShowListener( OnScrollBarShowListener callback );

    int getScrollY();

    WebView getView();

    void startFling( int speed );

    void setScrollView( DetailScrollView scrollView );

}
