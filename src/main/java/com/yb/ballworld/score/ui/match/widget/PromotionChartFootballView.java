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

    public void setRounds(List<Round> rounds) {
        columns.removeAllViews();
        if (rounds == null) {
            return;
        }
        for (Round round : rounds) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            TextView name = text(round.name, 12, 0xFF999999, false);
            name.setGravity(Gravity.CENTER);
            column.addView(name, new LinearLayout.LayoutParams(dp(120), LayoutParams.WRAP_CONTENT));
            for (Tie tie : round.ties) {
                column.addView(tieView(tie));
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = dp(8);
            columns.addView(column, lp);
        }
    }

    public int getRoundCount() {
        return columns.getChildCount();
    }

    private LinearLayout tieView(Tie tie) {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(8), dp(4), dp(8), dp(4));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setStroke(dp(1), 0xFFEBEDF0);
        bg.setCornerRadius(dp(4));
        box.setBackground(bg);
        box.addView(line(tie.hostName, tie.hostScore, tie.winner == 1));
        box.addView(line(tie.guestName, tie.guestScore, tie.winner == 2));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(120), LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(8);
        box.setLayoutParams(lp);
        return box;
    }

    private LinearLayout line(String team, String score, boolean won) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(text(team, 12, 0xFF333333, won), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(text(score, 12, won ? 0xFFF26161 : 0xFF333333, won));
        return row;
    }

    private TextView text(String s, int sp, int color, boolean bold) {
        TextView v = new TextView(getContext());
        v.setText(s == null ? "" : s);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        v.setTextColor(color);
        v.setSingleLine(true);
        v.getPaint().setFakeBoldText(bold);
        return v;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
