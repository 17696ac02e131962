/*
 * Lists player ranking rows, numbering each from its adapter position. Each row shows appearances
 * beside either assists or goals, picked by a stat type that the owner sets on the adapter.
 */
package com.yb.ballworld.information.ui.profile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.PlayerRankItem;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.information.R;

public class PlayerRankSubShooterAdapter extends BaseQuickAdapter<PlayerRankItem, BaseViewHolder> {

    private String statType;

    public PlayerRankSubShooterAdapter() {
        super(R.layout.rv_item_player_rank_shooter);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayerRankItem item, int postion) {
        MultTextView mtPlayerRanShooterInfo = helper.getView(R.id.mtPlayerRanShooterInfo);
        // The rank is position plus one, so the first row shows "1". It is not read from the item.
        helper.setText(R.id.tvPos, String.valueOf(postion+1));
        helper.setText(R.id.tvName, item.playerName);
        helper.setText(R.id.tvTeam, item.teamName);
        // Only a stat type equal to "1", ignoring case, shows assists. A null or any other value
        // shows goals. A new type reaches rows only when they are bound again.
        if("1".equalsIgnoreCase(statType)) {
            mtPlayerRanShooterInfo.setTexts(String.valueOf(item.appearances), String.valueOf(item.assists));
        } else {
            mtPlayerRanShooterInfo.setTexts(String.valueOf(item.appearances), String.valueOf(item.goals));
        }
    }

    public void setStatType(String statType) {
        this.statType = statType;
    }
}
