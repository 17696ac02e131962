/*
 * Adds nothing to RateProgress: its three constructors pass their arguments to the matching
 * RateProgress constructors, so it draws the same bar.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 积分对比里主客队的比率条，画法同 RateProgress。
 */
public class RateBarView extends RateProgress {

    public RateBarView(Context context) {
        super(context);
    }

    public RateBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RateBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
