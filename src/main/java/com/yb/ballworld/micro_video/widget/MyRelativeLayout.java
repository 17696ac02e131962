/*
 * A RelativeLayout that, once given a GestureDetector, feeds it every touch reaching its own
 * onTouchEvent and consumes the touch. With no detector it behaves like a plain RelativeLayout.
 */
package com.yb.ballworld.micro_video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 短视频页上层：触摸交给手势识别（单击暂停、双击点赞）
 */
public class MyRelativeLayout extends RelativeLayout {
    private GestureDetector gestureDetector;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
            // Returning true claims the gesture from ACTION_DOWN, so the detector also receives
            // the following move and up events it needs to recognise taps; the detector's own
            // return value is ignored.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
