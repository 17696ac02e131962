/*
 * Binds each statistic item to a row with the left and right values plus their units, the
 * statistic name, and two 4dp-high bars. Each bar's width is its value's share of half the screen
 * width less 30dp, so the two bars together fill about that width.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.ScreenMetrics;
import com.yb.ballworld.baselib.api.entity.TennisMatchStatisticsUD;
import com.yb.ballworld.score.R;

import java.util.ArrayList;

public class TennisMatchStatisticsAdapter extends BaseQuickAdapter<TennisMatchStatisticsUD, BaseViewHolder> {

    public TennisMatchStatisticsAdapter() {

        super(R.layout.tennis_match_statistics, new ArrayList<>());

    }

    @Override
    protected void convert(BaseViewHolder holder, TennisMatchStatisticsUD item, int position) {
        ((TextView) holder.getView(R.id.tv_left)).setText(item.getLeft() + item.getLeftUnit());
        ((TextView) holder.getView(R.id.tv_right)).setText(item.getRight() + item.getRightUnit());
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());

        // Bar space in pixels: on a 1080 px screen where 30dp is 90 px, this gives (1080 - 90) / 2
        // = 495.
        int width = (ScreenMetrics.getScreenWidth(mContext) - DimenUtils.dp2px(30.0F)) / 2;
        // Guards the division below; when both values are zero, both bars get zero width.
        if (item.getLeft() + item.getRight() != 0){
            // Multiplying before dividing keeps integer precision. With left 3 and right 1 this
            // gives 495 * 3 / 4 = 371 and 495 * 1 / 4 = 123, so truncation can leave the pair a
            // pixel short.
            int leftWidth = (item.getLeft() * width) / (item.getLeft() + item.getRight());
            LinearLayout.LayoutParams leftLayoutParams = new LinearLayout.LayoutParams(leftWidth, DimenUtils.dp2px(4.0F));
            holder.getView(R.id.tv_leftWidth).setLayoutParams(leftLayoutParams);
            int rightWidth = (item.getRight() * width) / (item.getLeft() + item.getRight());
            LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(rightWidth, DimenUtils.dp2px(4.0F));
            holder.getView(R.id.tv_rightWidth).setLayoutParams(rightLayoutParams);
        }else{
            // New params are set here too, so a reused holder does not keep bar widths from an
            // earlier item.
            LinearLayout.LayoutParams leftLayoutParams = new LinearLayout.LayoutParams(0, DimenUtils.dp2px(4.0F));
            holder.getView(R.id.tv_leftWidth).setLayoutParams(leftLayoutParams);
            LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(0, DimenUtils.dp2px(4.0F));
            holder.getView(R.id.tv_rightWidth).setLayoutParams(rightLayoutParams);
        }
    }

}
