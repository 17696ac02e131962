/*
 * A RecyclerView that ends any nested scroll in progress on every touch event, then handles the
 * event as usual.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CoordinatorRecyclerView extends RecyclerView {
    public CoordinatorRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CoordinatorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Runs before super on every event, so a parent that coordinates nested scrolling is told
        // the current nested scroll has ended before this view handles the event.
        stopNestedScroll();
        return super.onTouchEvent(e);
    }
}
