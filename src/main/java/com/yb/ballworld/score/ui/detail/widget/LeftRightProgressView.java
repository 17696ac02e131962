/*
 * Draws a titled comparison row with a left value, a right value and a coloured bar sized by the
 * larger side's share. initViews discards the current content and re-inflates the row each time it
 * is called, so it can be called again to refresh. Callers pass a pixel width for the bar, or 0 to
 * leave the bar at its layout size.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.DensityUtils;
import com.yb.ballworld.score.R;

public class LeftRightProgressView extends LinearLayout {
    public LeftRightProgressView(Context context) {
        super(context);
    }

    public LeftRightProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The int literals pick the int overload, so a view built from XML first shows its tag text as
     * the title, with no rates and no bar sizing.
     */
    public LeftRightProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Object tag = getTag();
        initViews(0, tag.toString(), 0, 0);
    }

    public void initViews(int width, String str, double numL, double numR) {

    }

    /**
     * Without explicit labels, the plain integer values are shown as the rate text.
     */
    public void initViews(int width, String str, int numL, int numR) {
        initViews(width, str, numL, numR, null, null);
    }

    public void initViews(int width, String str, int numL, int numR, String strL, String strR) {
        // Each call replaces the previous row completely instead of updating it.
        removeAllViews();
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.view_left_right_progress, this, false);
        TextView titleView = parent.findViewById(R.id.tv_name);
        titleView.setText(str);
        // When both values are zero, the rate texts and the bar keep their layout defaults.
        if (numL != 0 || numR != 0) {
            if (strL != null && strR != null) {
                TextView tvL = parent.findViewById(R.id.tv_left_rate);
                tvL.setText("" + strL);
                TextView tvR = parent.findViewById(R.id.tv_right_rate);
                tvR.setText("" + strR);
            } else {
                TextView tvL = parent.findViewById(R.id.tv_left_rate);
                tvL.setText("" + numL);
                TextView tvR = parent.findViewById(R.id.tv_right_rate);
                tvR.setText("" + numR);
            }
            RelativeLayout aceBar = parent.findViewById(R.id.tv_aceBarBgTop);
            // Each share is width times value over the total, using integer division. For example,
            // width 200 with 30 and 10 gives a total of 40, lPer 150 and rPer 50.
            if (width != 0) {
                int sum = numL + numR;
                int lPer = numL * width / sum;
                int rPer = width * numR / sum;
                String positionLeftColor = "#ff4343";
                String buddenLeftColor = "#647aef";
                // A tie or a left lead draws a red bar from the left edge. A right lead draws a
                // blue bar aligned to the right edge. The bar is 4dp tall.
                if (numL >= numR) {
                    //设置宽度
                    aceBar.setLayoutParams(new RelativeLayout.LayoutParams(
                            lPer, DensityUtils.dp2px(4f)));
                    aceBar.setBackgroundColor(Color.parseColor(positionLeftColor));
                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            rPer, DensityUtils.dp2px(4f));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    aceBar.setLayoutParams(layoutParams);
                    aceBar.setBackgroundColor(Color.parseColor(buddenLeftColor));
                }
            }
        }
        addView(parent);
    }
}
