/*
 * Binds KogLeague standings rows to one layout showing rank, team name and logo, win, draw and
 * lose counts, score and total points. Rows flagged to show a title also show a section header,
 * with a divider line above it on every row but the first.
 */
package com.yb.ballworld.match.ui.adapter.kog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.kog.KogLeague;

public class KogLeagueRcvAdapter extends BaseQuickAdapter<KogLeague, BaseViewHolder> {

    private Context context;

    public KogLeagueRcvAdapter(Context context) {
        // A single layout serves every row; the header inside it is shown or hidden per item.
        super(R.layout.match_item_kog_league_common);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KogLeague item, int position) {
        if (item == null) return;
        FrameLayout fl_item_league = helper.getView(R.id.fl_item_league);
        View view = helper.getView(R.id.line);
        if (item.isShowTitle()) {
            // The divider separates one section from the one before it, so the header at position
            // 0 goes without one.
            if (position != 0) {
                view.setVisibility(View.VISIBLE);
            }else {
                view.setVisibility(View.GONE);
            }
            fl_item_league.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_title, item.getTitle());
        } else {
            // Both header and divider are hidden explicitly so a recycled view that showed them
            // for a titled row does not keep them.
            fl_item_league.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_item_rank, String.valueOf(item.getRank()));
        helper.setText(R.id.tv_item_team_name, item.getTeamName());
        ImageView iv_item_team_logo = helper.getView(R.id.iv_item_team_logo);
        GlideImageLoader2.loadTeam(context, item.getTeamLogo(), iv_item_team_logo);
        helper.setText(R.id.tv_item_win, String.valueOf(item.getWinCount()));
        helper.setText(R.id.tv_item_draw, String.valueOf(item.getAvgCount()));
        helper.setText(R.id.tv_item_lose, String.valueOf(item.getLoseCount()));
        helper.setText(R.id.tv_item_small_score, item.getScore());
        helper.setText(R.id.tv_item_integral, String.valueOf(item.getTotalScore()));
        item.isShowSelect();
    }
}
