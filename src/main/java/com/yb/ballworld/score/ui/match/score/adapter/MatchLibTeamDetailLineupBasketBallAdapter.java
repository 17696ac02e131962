/*
 * Binds the basketball roster rows and opens the player page for the tapped player.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.TeamDataBasketPlayer;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.basketball.BasketBallPlayerDetailActivity;

import java.util.List;

/**
 * 篮球球队阵容：表头行（itemType 1）与球员行（号码、名字、位置、年龄），点球员进入球员页。
 */
public class MatchLibTeamDetailLineupBasketBallAdapter extends BaseQuickAdapter<TeamDataBasketPlayer, BaseViewHolder> {

    public MatchLibTeamDetailLineupBasketBallAdapter(@Nullable List<TeamDataBasketPlayer> data) {
        super(R.layout.score_item_match_lib_basket_player, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamDataBasketPlayer item, int position) {
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_player_number, "号码");
            helper.setText(R.id.tv_player_name, "球员");
            helper.setText(R.id.tv_player_position, "位置");
            helper.setText(R.id.tv_player_age, "年龄");
            // The listener is cleared because holders are reused; a header bound into a former
            // player holder would otherwise still open that player.
            helper.itemView.setOnClickListener(null);
            return;
        }
        // Null text fields are shown as empty strings.
        helper.setText(R.id.tv_player_number, item.getShirtNumber() == null ? "" : item.getShirtNumber());
        helper.setText(R.id.tv_player_name, item.getName() == null ? "" : item.getName());
        helper.setText(R.id.tv_player_position, item.getPosition() == null ? "" : item.getPosition());
        helper.setText(R.id.tv_player_age, String.valueOf(item.getAge()));
        // Passes true, so the player page loads the basketball player endpoints and builds the
        // match tab.
        helper.itemView.setOnClickListener(v -> BasketBallPlayerDetailActivity.startInstance(mContext, item.getPlayerId(), true));
    }
}
