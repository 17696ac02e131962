/*
 * ViewPager that wraps both touch entry points in try/catch and reports an
 * IllegalArgumentException as an unhandled event, so a bad pointer ends that one event instead of
 * crashing the screen.
 */
package com.yb.ballworld.base.user.photopreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 看图页的 ViewPager：页面里的图片缩放时多指触摸会让 ViewPager 取到已不存在的触点而抛
 * IllegalArgumentException，这里把这次触摸当作没有处理。
 */
public class FixedViewPager extends ViewPager {

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the gesture with the child view, e.g. the zooming image
            // keeps it.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
