/*
 * A FrameLayout subclass whose three constructors pass straight to FrameLayout, so building it
 * adds no children and no behaviour of its own.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yb.ballworld.score.R;

public class IndexHistoryTotalView extends FrameLayout {
    public IndexHistoryTotalView(@NonNull Context context) {
        super(context);
    }

    public IndexHistoryTotalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexHistoryTotalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.item_ya_pan_layout, this, true);
        LayoutInflater.from(getContext()).inflate(R.layout.item_ya_pan_layout, this, true);
    }

}
