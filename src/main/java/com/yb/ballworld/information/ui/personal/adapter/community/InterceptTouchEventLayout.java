/*
 * A LinearLayout that claims every touch gesture from its children while its alpha is anything
 * other than fully opaque, and otherwise leaves interception to LinearLayout's normal behaviour.
 */
package com.yb.ballworld.information.ui.personal.adapter.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class InterceptTouchEventLayout extends LinearLayout {

    public InterceptTouchEventLayout(Context context) {
        super(context);
    }

    public InterceptTouchEventLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchEventLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The float comparison is exact, so even 0.99f intercepts; returning true sends the
        // gesture to this layout's own onTouchEvent, and child buttons receive none of it.
        if (getAlpha() != 1.0f) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

}
