/*
 * WebView that acts as a nested-scrolling child. onTouchEvent offers each vertical move to the
 * parent as a pre-scroll, lets the WebView scroll whatever is left, and then reports its own
 * scroll and the remainder through dispatchNestedScroll. Every NestedScrollingChild method
 * delegates to one NestedScrollingChildHelper. lastY and offsetY carry state across the events of
 * one gesture, and ACTION_DOWN resets them.
 */
package com.yb.ballworld.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * 能放进 CoordinatorLayout / NestedScrollView 的 WebView：竖向拖动先交给外层嵌套滚动的父布局消费，余下的自己滚。
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    private final NestedScrollingChildHelper helper = new NestedScrollingChildHelper(this);
    /**
     * Reused output arrays for the helper: consumed receives how much the parent took, and offset
     * receives how far this view moved in its window.
     */
    private final int[] consumed = new int[2];
    private final int[] offset = new int[2];
    /**
     * Touch y of the previous event, corrected for how far the view itself moved.
     */
    private int lastY;
    /**
     * Total window shift of this view during the gesture. It is added to the copied event so the
     * WebView sees stable coordinates while the parent moves it.
     */
    private int offsetY;

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Works on a copy so the caller's event is not altered; the copy is recycled at the end.
        MotionEvent event = MotionEvent.obtain(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            offsetY = 0;
        }
        event.offsetLocation(0, offsetY);
        int y = (int) ev.getY();
        boolean handled;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                handled = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger moved up; for example, lastY 300 and y 280 give
                // dy 20.
                int dy = lastY - y;
                if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
                    // The parent takes consumed[1] first. For example, if it takes 15 of 20, 5 is
                    // left for the WebView, and the event is shifted so the WebView does not also
                    // act on those 15 px.
                    dy -= consumed[1];
                    offsetY += offset[1];
                    event.offsetLocation(0, -consumed[1]);
                }
                // Subtracts the view's own window move, so the next delta measures finger motion
                // against the content rather than the view's shift.
                lastY = y - offset[1];
                int before = getScrollY();
                handled = super.onTouchEvent(event);
                // The WebView's actual scroll for this move, measured through the change in
                // getScrollY.
                int used = getScrollY() - before;
                // Reports the scrolled and unscrolled parts so the parent can take the rest; for
                // example, with 5 left and the WebView scrolling 3, the parent is offered 2.
                if (dispatchNestedScroll(0, used, 0, dy - used, offset)) {
                    offsetY += offset[1];
                    lastY -= offset[1];
                }
                break;
            default:
                handled = super.onTouchEvent(event);
                // Any action other than down and move, such as up or cancel, ends the nested
                // scroll.
                stopNestedScroll();
                break;
        }
        event.recycle();
        return handled;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return helper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        helper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return helper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return helper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return helper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
