/*
 * Gives history strategies a helper for weighted, full-height LinearLayout cell params with a 4dp
 * right gap unless the flag is true.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belnevio.sports.DimenUtils;

public abstract class HistoryStrategy extends AnalysisStrategy {

    protected LinearLayout.LayoutParams getLayoutParmas(int weight, boolean isRightMarin) {
        // A width of 0 lets the weight alone decide each cell's share of the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = weight;
        if (!isRightMarin) {
            params.rightMargin = DimenUtils.dp2px(4.0F);
        } else {
            params.rightMargin = 0;
        }
        return params;
    }
}
