/*
 * Header row whose whole content comes from the main_live_info_header layout, inflated into this
 * LinearLayout when the view is built; it adds no behaviour of its own.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.yb.ballworld.main.R;

public class LiveInfoHeader extends LinearLayout {

    public LiveInfoHeader(Context context) {
        // Both shorter constructors chain to the three-argument one, so inflation runs once on
        // every construction path, XML included.
        this(context, null);
    }

    public LiveInfoHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveInfoHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.main_live_info_header, this);
    }
}
