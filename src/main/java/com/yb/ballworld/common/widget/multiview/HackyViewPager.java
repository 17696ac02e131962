/*
 * A ViewPager that returns false from touch interception when the superclass throws
 * IllegalArgumentException, so that event stays with the child view; any other exception still
 * propagates.
 */
package com.yb.ballworld.common.widget.multiview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 看大图用的 ViewPager：图片缩放手势中多指抬起时 ViewPager 会抛 IllegalArgumentException，这里吞掉当作不拦截。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
