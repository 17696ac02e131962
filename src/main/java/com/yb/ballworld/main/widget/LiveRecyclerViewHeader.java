/*
 * Header row with an icon and a title, inflated from main_live_recycler_view_header. The
 * constructors chain so initView runs once and caches both child views, which the two setters then
 * update.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yb.ballworld.main.R;

public class LiveRecyclerViewHeader extends LinearLayout {

    private ImageView iconView;
    private TextView titleView;


    public LiveRecyclerViewHeader(Context context) {
        this(context, null);
    }

    public LiveRecyclerViewHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRecyclerViewHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.main_live_recycler_view_header, this);
        // These lookups depend on the layout being inflated just above; an id absent from it would
        // leave the field null and the matching setter would throw.
        iconView = findViewById(R.id.iv_header);
        titleView = findViewById(R.id.tv_header);
    }

    /**
     * resId is a drawable resource id handed straight to the icon.
     */
    public void setTitleBarIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setTitleBarText(String text) {
        titleView.setText(text);
    }
}
