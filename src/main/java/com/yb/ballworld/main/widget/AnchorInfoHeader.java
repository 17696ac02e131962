/*
 * Inflates main_live_info_headers into this LinearLayout; it adds no fields or behaviour of its
 * own.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.yb.ballworld.main.R;

public class AnchorInfoHeader extends LinearLayout {

    public AnchorInfoHeader(Context context) {
        // Each constructor chains to the three-argument one, so initView runs exactly once
        // whichever path creates the view.
        this(context, null);
    }

    public AnchorInfoHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorInfoHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.main_live_info_headers, this);

    }

}
