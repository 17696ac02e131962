/*
 * Event icon view that uses the base class's icon mapping and count handling unchanged, and
 * supplies only its own share layout.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.yb.ballworld.score.R;

/**
 * 事件（入球，红牌），事件的个数（x2）
 */
public class FootballEventLeftShareView extends FootballEventBaseView {

    public FootballEventLeftShareView(Context context) {
        this(context, null);
    }

    public FootballEventLeftShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballEventLeftShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        // This layout must provide the iv_event and tv_count views that the base init looks up.
        return R.layout.view_football_event_left_share;
    }
}
