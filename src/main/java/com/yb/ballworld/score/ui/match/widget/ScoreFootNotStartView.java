/*
 * Football list row for a match that has not started: it inflates its own layout and relies
 * entirely on the shared fields that the base bindData fills.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.score.R;

public class ScoreFootNotStartView extends ScoreFootHostStartView {
    public ScoreFootNotStartView(Context context) {
        super(context);
    }

    public ScoreFootNotStartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScoreFootNotStartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int initLayout() {
        return R.layout.score_model_foot_not_start_view;
    }

    @Override
    void setViewByData(MatchScheduleListItemBean bean, BaseViewHolder holder, int position) {
    }
}
