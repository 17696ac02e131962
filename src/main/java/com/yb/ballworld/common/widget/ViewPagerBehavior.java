/*
 * A CoordinatorLayout behaviour that takes over a gesture once the finger has moved further
 * vertically than horizontally since touching down. Mostly horizontal drags are left to the child,
 * for example a pager.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewPagerBehavior extends CoordinatorLayout.Behavior {
    private float downX;
    private float downY;
    public ViewPagerBehavior() {
    }

    public ViewPagerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        // The action is compared without masking; any other action falls through to the default
        // handling.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The touch-down point is the reference for every later move in the gesture.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = ev.getX();
                // From a down at (100,100), a move to (110,130) gives dy 30 > dx 10, so the
                // gesture is intercepted. An equal distance in both directions is not intercepted.
                if (Math.abs(ev.getY() - downY) > Math.abs(x - downX)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }
}
