/*
 * Binds a standings table made of three row kinds, chosen by each bean's item type: 1 is a group
 * title, 2 a header row and 3 a team row. Header and team rows share setItemData, which fills the
 * team name, the text columns and the logo. Team rows also show a flag for the first six adapter
 * positions and take their background from the bean's color string.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.IntegralUseData;
import com.yb.ballworld.score.R;

import java.util.List;

public class IntegralAdapter extends BaseMultiItemQuickAdapter<IntegralUseData.IntegralBean, BaseViewHolder> {

    public IntegralAdapter(List<IntegralUseData.IntegralBean> data) {
        super(data);
        // These type numbers must match what getItemType returns. convert binds any type other
        // than 1 or 2 as a team row.
        addItemType(1, R.layout.integral_group_layout);
        addItemType(2, R.layout.integral_header_layout);
        addItemType(3, R.layout.integral_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralUseData.IntegralBean item, int pos) {
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_group, item.getTitle());
        } else if (item.getItemType() == 2) {
            helper.setText(R.id.tv_integral_rank, item.getRank());
            setItemData(helper, item);
        } else {
            // If a step throws, such as Color.parseColor rejecting the bean's color string, the
            // exception is printed and the rest of this row's binding is skipped, so the list does
            // not crash.
            try {
                /**
                 * 设置第一个六个item的标识
                 */
                View flag = helper.getView(R.id.rank_flag);
                // pos is the adapter position, so the flag follows the row's place in the list,
                // including any group and header rows above it, and not the team's rank.
                flag.setVisibility(pos < 6 ? View.VISIBLE : View.INVISIBLE);
                // Positions 3 to 5 get the blue flag color; other positions get the layout's
                // color back, so a recycled row does not keep the blue.
                if (pos < 6 && pos >= 3) {
                    flag.setBackgroundColor(Color.parseColor("#679dff"));
                } else {
                    flag.setBackgroundColor(Color.parseColor("#1F000000"));
                }
                TextView rankTV = helper.getView(R.id.tv_integral_rank);

                // The background is set on every bind, so a recycled row does not keep an earlier
                // team's color.
                if (!TextUtils.isEmpty(item.getBgColor())) {
                    helper.getView(R.id.rl_foot_item_layout).setBackgroundColor(Color.parseColor(item.getBgColor()));
                } else {
                    helper.getView(R.id.rl_foot_item_layout).setBackgroundColor(Color.parseColor("#ffffff"));
                }
                rankTV.setTextColor(ContextCompat.getColor(mContext, R.color.color_959db0));
                rankTV.setText(item.getRank());
                setItemData(helper, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setItemData(BaseViewHolder helper, IntegralUseData.IntegralBean item) {
        //对于队名超过7个字的添加遮罩
        if (helper.getView(R.id.iv_team_name_length) != null) {
            // Names longer than seven characters get an overlay image. Rows without a bgColor use
            // one drawable and tinted rows use the other, matching the background set in convert.
            helper.setVisible(R.id.iv_team_name_length, item.getTeamName().length() > 7);
            if (item.getTeamName().length() > 7) {
                helper.setBackgroundRes(R.id.iv_team_name_length, TextUtils.isEmpty(item.getBgColor()) ? R.drawable.img_zhezhao_bai : R.drawable.img_zhezhao_hui);
            }
        }

        helper.setText(R.id.tv_integral_team, item.getTeamName())
                .setText(R.id.tv_integral_math, item.getMath())
                .setText(R.id.tv_integral_lose, item.getWinType())
                .setText(R.id.tv_integral_win, item.getLose())
                .setText(R.id.tv_win_num, item.getWinNum())
                .setText(R.id.tv_integral_integral, item.getIntegral());
        ImageView iv_team_logo = helper.getView(R.id.iv_team_logo);
        // Only a non-null logo URL starts a Glide load, which shows the placeholder until the
        // image arrives.
        if (item.getTeamLogo() != null) {
            Glide.with(mContext).load(item.getTeamLogo()).placeholder(R.drawable.ic_placeholder_match_event).into(iv_team_logo);
        }
    }

}
