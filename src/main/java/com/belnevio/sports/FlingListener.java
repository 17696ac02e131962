/*
 * Defines a single-method callback for fling gestures between two motion events.
 */
package com.belnevio.sports;

import android.view.MotionEvent;

public interface FlingListener {
    /**
     * 手势触发紧接上一个和当前移动事件运动事件。
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
