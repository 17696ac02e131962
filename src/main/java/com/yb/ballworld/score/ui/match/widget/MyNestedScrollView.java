/*
 * A NestedScrollView that stops intercepting a touch once the finger has moved sideways past the
 * system touch slop, leaving such drags to its children. Otherwise it defers to the normal
 * NestedScrollView interception.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared against each later ACTION_MOVE in
     * onInterceptTouchEvent.
     */
    private int downX;
    private int downY;
    private int mTouchSlop;
    private int moveX;
    private int moveY;

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Only horizontal distance is tested. With a slop of 8 px, a down at x 100 and a move to x 110
     * gives 10 > 8, so false is returned and the move is left for the child. Vertical moves fall
     * through to super.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                moveX = (int) ev.getRawX();
                moveY = (int) ev.getRawY();

                if (Math.abs(moveX - downX) > mTouchSlop) {
                    return false;
                }
                break;

            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
