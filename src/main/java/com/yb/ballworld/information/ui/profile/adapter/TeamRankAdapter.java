/*
 * Binds team ranking rows. Each row shows its rank taken from the list position, the team name,
 * and two columns: the match count and the stat value as the item holds it.
 */
package com.yb.ballworld.information.ui.profile.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.TeamRankItem;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.information.R;

public class TeamRankAdapter extends BaseQuickAdapter<TeamRankItem, BaseViewHolder> {

    public TeamRankAdapter() {
        super(R.layout.rv_item_team_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRankItem item,int postion) {
        TextView tvPos = helper.getView(R.id.tvPos);
        TextView tvName = helper.getView(R.id.tvName);
        MultTextView mtTeamRankInfo = helper.getView(R.id.mtTeamRankInfo);

        // The rank is position plus one, so the first row reads "1". The item carries no rank of
        // its own here.
        tvPos.setText(String.valueOf(postion+1));
        tvName.setText(item.teamName);
        mtTeamRankInfo.setTexts(String.valueOf(item.matches), item.statValue);
    }

}
