/*
 * A FrameLayout that takes no part in touch handling. Touches go to its children and, when no
 * child consumes them, on to whatever lies beneath it.
 */
package com.yb.ballworld.score.ui.match.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PenetrateFrameLayout extends FrameLayout {
    public PenetrateFrameLayout(@NonNull Context context) {
        super(context);
    }

    public PenetrateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PenetrateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false means this layout never takes a gesture away from a child, so children
     * receive every event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {

        return false;
    }

    /**
     * Returning false for the down event claims no gesture, so the parent offers the touch to
     * views underneath.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public interface TouchEventListener{
        boolean dispatchTouchEvent(MotionEvent motionEvent);

    }
    private TouchEventListener touchEventListener = null;
    public void setTouchEventListener(TouchEventListener touchEventListener){
        this.touchEventListener = touchEventListener;
    }
}
