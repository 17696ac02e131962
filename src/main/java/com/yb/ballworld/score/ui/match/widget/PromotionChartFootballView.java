package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The knockout chart of a football cup: one column per round (round of 16, quarter-finals, ...),
 * each with its ties from top to bottom, scrolled sideways when the rounds do not fit. Every tie
 * shows both teams with their aggregate score; the winner is in bold.
 */
public class PromotionChartFootballView extends HorizontalScrollView {

    /** One tie of a round. */
    public static class Tie {
        public final String hostName;
        public final String guestName;
        public final String hostScore;
        public final String guestScore;
        /** 1 the host went through, 2 the guest, 0 not decided yet. */
        public final int winner;

        public Tie(String hostName, String guestName, String hostScore, String guestScore, int winner) {
            this.hostName = hostName;
            this.guestName = guestName;
            this.hostScore = hostScore;
            this.guestScore = guestScore;
            this.winner = winner;
        }
    }

    /** One round: its name and ties. */
    public static class Round {
        public final String name;
        public final List<Tie> ties;

        public Round(String name, List<Tie> ties) {
            this.name = name;
            this.ties = ties == null ? new ArrayList<>() : ties;
        }
    }

    private final LinearLayout columns;

    public PromotionChartFootballView(Context context) {
        this(context, null);
    }

    public PromotionChartFootballView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromotionChartFootballView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setPadding(dp(8), dp(8), dp(8), dp(8));
        addView(columns, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
