/*
 * Reports the start of a vertical drag inside this frame layout without taking part in touch
 * handling: every event still goes through normal dispatch, and ScrollListener fires at most once
 * per gesture.
 */
package com.yb.ballworld.information.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollFramelayout extends FrameLayout {

    /**
     * Y of the last ACTION_DOWN, relative to this view.
     */
    float touchStartY;

    public ScrollFramelayout(@NonNull Context context) {
        super(context);
    }

    public ScrollFramelayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollFramelayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

   private boolean hasScrolled;

   public interface ScrollListener{
       void onScrollStart();
   }

   private ScrollListener  scrollListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture re-arms the one-shot notification.
                hasScrolled = false;
                touchStartY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float touchEndX = ev.getX();
                float touchEndY = ev.getY();
                // 主要应用两个Y值进行判断
                if (Math.abs(touchEndY - touchStartY) > 10) {
                    // The listener fires once the finger has moved more than 10 pixels vertically
                    // from the down point; for example, down at 100 and a move to 111 triggers it.
                    // Horizontal movement plays no part. With no listener set, hasScrolled stays
                    // false.
                    if (scrollListener != null && !hasScrolled){
                        hasScrolled = true;
                        scrollListener.onScrollStart();
                    }
                }
                break;
            default:
                break;
        }
        // Returning super's result leaves consuming the event to the children and the normal
        // FrameLayout handling.
        return super.dispatchTouchEvent(ev);
    }

    public void setScollerListener(ScrollListener l){
       this.scrollListener = l;
    }
}
