/*
 * Lineup event icon view that keeps the base class's icon mapping and count display, and changes
 * only the inflated layout.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.yb.ballworld.score.R;

/**
 * 事件（入球，黄牌，红牌），事件的个数（x2）
 */
public class FootballEventLineupRightView extends FootballEventBaseView {
    public FootballEventLineupRightView(Context context) {
        this(context, null);
    }

    public FootballEventLineupRightView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballEventLineupRightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected int getLayoutResId() {
        // This layout must provide the iv_event and tv_count views that the base init finds by id.
        return R.layout.view_football_event_lineup_right;
    }
}
