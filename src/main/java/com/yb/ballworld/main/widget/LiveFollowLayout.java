/*
 * Builds a follow button from an add icon, a fan-type label and a fan-count label, with its
 * background taken from a selector drawable. Callers can hide the count label and store a fan
 * count and last follow state on it.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.ColorUtils2;
import com.yb.ballworld.main.R;

public class LiveFollowLayout extends FrameLayout {

    private ImageView addIcon;
    private TextView fanTypeText;
    private TextView fansCountText;

    private long fansCount;
    private boolean lastFollowState;

    public LiveFollowLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public LiveFollowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveFollowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_room_follow_state_layout, this, true);

        addIcon = findViewById(R.id.iv_add);
        fanTypeText = findViewById(R.id.tv_fan_type);
        fansCountText = findViewById(R.id.tv_fans_count);

        // A selector drawable, so the image shown follows this view's state flags such as pressed
        // or selected.
        Drawable drawable = ColorUtils2.getDrawable(getContext(), R.drawable.main_vp_right_attention_selector);

        setBackground(drawable);
    }

    public void setFansCountVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden count frees its space in the layout.
        fansCountText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLastFollowState(boolean isFollow) {
        // Stores the state only; no label is redrawn here.
        lastFollowState = isFollow;
    }

    public void setFansCount(long fans) {
        // Stores the count only; fansCountText is not updated by this call.
        this.fansCount = fans;
    }
}
