/*
 * Binds one season team-statistics item to each row of a list that compares two teams side by
 * side. Each row shows the statistic name, then the logo, name and description of the first team
 * on the left and of the second team on the right. Both logos load through GlideImageLoader2 with
 * the same placeholder image.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.api.data.MatchLibInfoSeasonTeamStatItem;
import com.yb.ballworld.score.R;

import java.util.List;

public class FootballTeamAnalysisAdapter extends BaseQuickAdapter<MatchLibInfoSeasonTeamStatItem, BaseViewHolder> {

    public FootballTeamAnalysisAdapter(List<MatchLibInfoSeasonTeamStatItem> teamStatItems) {
        super(R.layout.item_analysis_team_football, teamStatItems);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchLibInfoSeasonTeamStatItem item, int position) {
        TextView tvType = helper.getView(R.id.tv_type);
        ImageView ivLogoLeft = helper.getView(R.id.iv_logo_left);
        TextView tvNameLeft = helper.getView(R.id.tv_name_left);
        TextView tvValueLeft = helper.getView(R.id.tv_value_left);

        ImageView ivLogoRight = helper.getView(R.id.iv_logo_right);
        TextView tvNameRight = helper.getView(R.id.tv_name_right);
        TextView tvValueRight = helper.getView(R.id.tv_value_right);

        tvType.setText(item.getName());
        GlideImageLoader2.loadWithPlaceholder(mContext, item.getTeamLogo(), ivLogoLeft, R.mipmap.ic_placeholder_match_event);
        tvNameLeft.setText(item.getTeamName());
        tvValueLeft.setText(item.getTeamDesc());

        GlideImageLoader2.loadWithPlaceholder(mContext, item.getSecondTeamLogo(), ivLogoRight, R.mipmap.ic_placeholder_match_event);
        tvNameRight.setText(item.getSecondTeamName());
        tvValueRight.setText(item.getSecondTeamDesc());

        // Rows alternate by adapter position: even positions (0, 2, 4) are white and odd ones get
        // the fixed light tint. The color is set on every bind, so a recycled row never keeps the
        // previous row's background.
        helper.itemView.setBackgroundColor(position % 2 == 0 ? Color.WHITE : 0xFFFBFBFB);
    }
}
