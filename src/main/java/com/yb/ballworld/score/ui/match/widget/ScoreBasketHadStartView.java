/*
 * Fills one row for a basketball game that has started. It shows both teams' total scores from
 * MatchAdapterHelper. It shows the current period score only when the status is 2 and the bean has
 * a current period score. The parent class gets the layout to inflate through initLayout, and
 * setViewByData is called on each bind with that row's bean.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchAdapterHelper;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.BasketBallOddsManager;

/**
 * 篮球列表里已开赛（进行中、完场）的一行：两队总分和本节比分。
 */
public class ScoreBasketHadStartView extends ScoreBasketHostStartView {
    public ScoreBasketHadStartView(Context context) {
        super(context);
    }

    public ScoreBasketHadStartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScoreBasketHadStartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int initLayout() {
        return R.layout.score_model_basket_had_start_view;
    }

    @Override
    protected void setViewByData(MatchScheduleListItemBean basketballMatch, BaseViewHolder helper, int matchInfo, int matchType, BasketBallOddsManager oddsManager) {
        if (basketballMatch == null) {
            return;
        }
        // The views are looked up by id on every call instead of being cached in fields.
        TextView tvHost = findViewById(R.id.tvBasketHostScore);
        TextView tvGuest = findViewById(R.id.tvBasketGuestScore);
        TextView tvPeriod = findViewById(R.id.tvBasketPeriodScore);
        // The flag picks the side: true gives the host team's score and false gives the guest's,
        // matching the two labels.
        tvHost.setText(String.valueOf(MatchAdapterHelper.getScore(true, basketballMatch)));
        tvGuest.setText(String.valueOf(MatchAdapterHelper.getScore(false, basketballMatch)));
        // 本节比分（主-客）只在比赛进行中显示
        MatchScheduleTodayPeriodBean period = basketballMatch.getPeriod();
        // A missing period object and a missing current score both become null here, so the check
        // below needs only one null test.
        MatchScheduleTodayPeriodItemScoreBean current = period == null ? null : period.getCurrent();
        // Example: status 2 with current team1 = 25 and team2 = 20 shows "25-20". Any other
        // status, or a null current score, hides the label.
        if (basketballMatch.getStatus() == 2 && current != null) {
            tvPeriod.setText(current.getTeam1() + "-" + current.getTeam2());
            tvPeriod.setVisibility(VISIBLE);
        } else {
            // The text is cleared as well as hidden, so a reused row never keeps another game's
            // period score.
            tvPeriod.setText("");
            tvPeriod.setVisibility(GONE);
        }
    }
}
