// Stand-in for the DKVideoPlayer fork (not served): a controller that shows/hides its pieces on tap and plays/pauses on double tap.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GestureVideoController extends BaseVideoController {

    private GestureDetector gestureDetector;
    private boolean gestureEnabled = true;
    private boolean canChangePosition = true;

    public GestureVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // Only single and double taps are handled in this stub; the library's gesture controller
        // also turns drags into seeking, volume and brightness changes, so canChangePosition has
        // no effect here.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isShowing()) {
                    hideInner();
                } else {
                    showInner();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gestureEnabled && !isLocked() && mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
                return true;
            }
        });
        setClickable(true);
    }

    public void setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
    }

    /** 能否拖动进度（直播不能） */
    public void setCanChangePosition(boolean canChangePosition) {
        this.canChangePosition = canChangePosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
