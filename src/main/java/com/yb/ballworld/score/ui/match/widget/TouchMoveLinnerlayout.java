/*
 * LinearLayout subclass whose three constructors pass straight to the parent. Its onTouchEvent
 * override only returns the parent's result, so touch handling stays the same as a plain
 * LinearLayout.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class TouchMoveLinnerlayout extends LinearLayout {
    public TouchMoveLinnerlayout(Context context) {
        super(context);
    }

    public TouchMoveLinnerlayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchMoveLinnerlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
