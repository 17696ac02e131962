/*
 * Binds one football standings row: the rank marker, background, rank number, team name,
 * win/draw/loss record, goals, goal difference, points and logo. `convert` sets the position-based
 * marker and the background, then calls `setItemData` for the remaining cells. Both run inside one
 * try block, so an exception stops the rest of that row's binding.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.FootBallRankBean;
import com.yb.ballworld.score.R;

import java.util.List;

public class FootballRankAdapter extends BaseQuickAdapter<FootBallRankBean.ListDTO.StatDTO, BaseViewHolder> {

    public FootballRankAdapter(@Nullable List<FootBallRankBean.ListDTO.StatDTO> data) {
        super(R.layout.layout_integral_score_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootBallRankBean.ListDTO.StatDTO item, final int pos) {
        try {
            //比赛排名
            View rank_flag = helper.getView(R.id.rank_flag);
            // Only positions 0–5 show the marker; from position 6 on it is INVISIBLE and keeps its
            // space.
            rank_flag.setVisibility(pos >= 6 ? View.INVISIBLE : View.VISIBLE);
            //设置颜色区间颜色从第一项开始往下设置
            if (pos < 6 && pos >= 3) {
                rank_flag.setBackgroundColor(Color.parseColor("#679dff"));
            } else {
                rank_flag.setBackgroundColor(Color.parseColor("#1F000000"));
            }
            TextView tvNub = helper.getView(R.id.tv_integral_rank);
            // `Color.parseColor` throws on a malformed `bgColor`. The catch below then skips every
            // later cell of the row.
            if (!TextUtils.isEmpty(item.getBgColor())) {
                helper.getView(R.id.rl_foot_item_layout).setBackgroundColor(Color.parseColor(item.getBgColor()));
            } else {
                helper.getView(R.id.rl_foot_item_layout).setBackgroundColor(Color.parseColor("#ffffff"));
            }
            // Rank text always uses `color_959db0`, whatever the background.
            tvNub.setTextColor(ContextCompat.getColor(mContext, R.color.color_959db0));
            tvNub.setText(item.getRank() + "");
            setItemData(helper, item);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * 积分榜数据
     *
     * @param item
     */
    private void setItemData(BaseViewHolder helper, FootBallRankBean.ListDTO.StatDTO item) {
        if (helper.getView(R.id.iv_team_name_length) != null) {
            // The overlay shows only for team names longer than 7 characters. A null team name
            // throws here and is caught in `convert`.
            helper.setVisible(R.id.iv_team_name_length,
                    item.getTeamName().length() > 7);
            if (item.getTeamName().length() > 7) {
                // The overlay drawable depends on whether the item has its own background color.
                helper.setBackgroundRes(R.id.iv_team_name_length,
                        TextUtils.isEmpty(item.getBgColor()) ?
                                R.drawable.img_zhezhao_bai : R.drawable.img_zhezhao_hui);
            }
        }
        //球队名称
        helper.setText(R.id.tv_integral_team_name, item.getTeamName());
        //总场次
        helper.setText(R.id.tv_integral_match_num, "" + item.getTotalNum());
        //胜场、平局、负场
        helper.setText(R.id.tv_integral_win, item.getWinNum() + "/"
                + item.getDrawNum() + "/"
                + item.getLoseNum());
        //获分、失分
        helper.setText(R.id.tv_integral_had_lose, item.getGoals() + "/" + item.getLoseGoals());
        //净胜球数
        helper.setText(R.id.tv_win_num, "" + item.getGoalDiffTotal());
        //总积分
        helper.setText(R.id.tv_integral_integral, "" + item.getScore());
        //球队图标
        ImageView iv_team_logo = helper.getView(R.id.iv_team_logo);
        // A null logo falls back to the placeholder below.
        if (item.getTeamLogo() != null) {
            Glide.with(mContext).load(item.getTeamLogo())
                    .placeholder(R.drawable.ic_placeholder_match_event)
                    .into(iv_team_logo);
        } else {
            // Clearing the Glide request stops a recycled view from later receiving the logo of
            // the row it showed before.
            Glide.with(mContext).clear(iv_team_logo);
            iv_team_logo.setImageResource(R.drawable.ic_placeholder_match_event);
        }
    }
}
