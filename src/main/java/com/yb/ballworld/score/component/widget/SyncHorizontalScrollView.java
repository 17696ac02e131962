/*
 * Mirrors this horizontal scroll view's position onto another view and arbitrates drags with the
 * parent. On each move it lets the parent take the gesture when the drag is mostly vertical, or
 * when it pushes past an edge that can scroll no further.
 */
package com.yb.ballworld.score.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 横向滚动时同步滚动另一个视图，并处理与父布局的滑动冲突
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {
    private View mView;
    private static final String TAG = "HorizontalScrollView";

    /**
     * Sets the view that copies every scroll change. Passing null stops the mirroring.
     */
    public void setScrollView(View scrollView) {
        mView = scrollView;
    }

    private int lastScroll;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float startX, startY;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture at touch down, so the first moves reach this view before the
                // parent can intercept them.
                getParent().requestDisallowInterceptTouchEvent(true);
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                lastScroll = getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = ev.getRawX();
                float x = ev.getX();
                float y = ev.getY();
                float distanceX = x - startX;
                float distanceY = y - startY;
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    // 横向滑动
                    float scareX = getScrollX();
                    // Assumes a single child. The maximum scroll is the child's width minus this
                    // view's width.
                    int maxScrollX = getChildAt(0).getMeasuredWidth() - getMeasuredWidth();
                    Log.w(TAG, "dispatchTouchEvent: " + "scareX = " + scareX
                            + ",maxScrollX = " + maxScrollX + ",distanceX = " + distanceX);

                    // At the left edge the view keeps only leftward drags. At the right edge it
                    // keeps only rightward drags. Anywhere else it keeps every horizontal drag.
                    if (scareX == 0) {
                        getParent().requestDisallowInterceptTouchEvent(distanceX < 0);
                    } else if (scareX == maxScrollX) {
                        getParent().requestDisallowInterceptTouchEvent(distanceX > 0);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mView != null) {
            // Copies both coordinates to the linked view, so the two stay scrolled together.
            mView.scrollTo(l, t);
        }
    }
}
