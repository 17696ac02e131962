/*
 * Takes a MotionEvent through onTouchEvent, returning nothing, so it reports no consumption.
 */
package com.belnevio.sports;

import android.view.MotionEvent;

public interface TouchEventReceiver {
    void onTouchEvent(MotionEvent event );
}
