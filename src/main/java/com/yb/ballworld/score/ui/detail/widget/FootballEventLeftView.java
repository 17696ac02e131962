/*
 * Event icon view for the left side that keeps the base icon mapping and count display, and
 * supplies only its layout.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.yb.ballworld.score.R;

/**
 * 事件（入球，红牌），事件的个数（x2）
 */
public class FootballEventLeftView extends FootballEventBaseView {

    public FootballEventLeftView(Context context) {
        this(context, null);
    }

    public FootballEventLeftView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballEventLeftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        // This layout must provide the iv_event and tv_count views that the base init looks up.
        return R.layout.view_football_event_left;
    }
}
