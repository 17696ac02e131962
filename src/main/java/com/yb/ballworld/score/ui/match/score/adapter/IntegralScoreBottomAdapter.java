/*
 * Binds each promotion zone as a colour block plus its name, using the same colour parsing as the
 * standings rows.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.Promotion;
import com.yb.ballworld.score.R;

import java.util.List;

/**
 * 积分榜下方的晋级区说明：色块 + 名称（与积分表行首色条对应）。
 */
public class IntegralScoreBottomAdapter extends BaseQuickAdapter<Promotion, BaseViewHolder> {

    public IntegralScoreBottomAdapter(@Nullable List<Promotion> data) {
        super(R.layout.score_item_match_lib_promotion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Promotion item, int position) {
        helper.setText(R.id.tv_promotion_name, item.getName());
        View color = helper.getView(R.id.v_promotion_color);
        try {
            // A missing colour gives a transparent block, and the catch does the same for a colour
            // string that parseColor rejects.
            color.setBackgroundColor(TextUtils.isEmpty(item.getColor()) ? Color.TRANSPARENT : Color.parseColor(item.getColor()));
        } catch (IllegalArgumentException e) {
            color.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
