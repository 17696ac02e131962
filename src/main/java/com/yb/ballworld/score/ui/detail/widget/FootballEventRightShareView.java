/*
 * Event icon view for the right-side share layout, using the base class's icon mapping and count
 * display unchanged.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.yb.ballworld.score.R;

public class FootballEventRightShareView extends FootballEventBaseView {

    public FootballEventRightShareView(Context context) {
        this(context, null);
    }

    public FootballEventRightShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballEventRightShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected int getLayoutResId() {
        // This layout must provide the iv_event and tv_count views that the base init looks up.
        return R.layout.view_football_event_right_share;
    }
}
