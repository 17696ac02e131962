/*
 * Shows a team's squad list with two row kinds: type 1 is a header whose layout is bound as-is,
 * and every other type is a player row. A player row shows the shirt number, photo, name and an
 * age/position line, and tapping it opens the player detail screen for that player's id.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ImageLoader;
import com.yb.ballworld.baselib.api.data.LineupPlayer;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.basketball.BasketBallPlayerDetailActivity;

import java.util.List;

/**
 * Description: This is LineupLeftAdapter
 */
public class MatchLibTeamDetailLineupLeftAdapter extends BaseMultiItemQuickAdapter<LineupPlayer, BaseViewHolder> {
    /**
     * Registers layout 1 for the header and layout 2 for player rows; each item's getItemType()
     * picks which one is inflated.
     */
    public MatchLibTeamDetailLineupLeftAdapter(@Nullable List<LineupPlayer> data) {
        super(data);
        addItemType(1, R.layout.match_lib_team_detail_lineup_left_header);
        addItemType(2, R.layout.match_lib_team_detail_lineup_left_row);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LineupPlayer item, int position) {
        switch (item.getItemType()) {
            // The header layout needs no data, so nothing is bound here.
            case 1:

                break;
            default:
                ((TextView) helper.getView(R.id.tv_rank)).setText(item.getShirtNumber());

                ImageLoader.loadUrlNoPlaceholder(mContext,item.getPicUrl(),(ImageView) helper.getView(R.id.tv_logo));

                ((TextView) helper.getView(R.id.tv_name)).setText(item.getCnName());
                // Builds the age/position line: a null age becomes "-岁", and a non-null position
                // is appended after "、". For example, age 25 with position "前锋" gives "25岁、前锋"; a
                // null age and null position give "-岁".
                String age = "";
                if (item.getAge() == null) {
                    age = "-岁";
                } else {
                    age = item.getAge() + "岁";
                }
                if (item.getPosition() != null) {
                    age += "、" + item.getPosition();
                }
                ((TextView) helper.getView(R.id.tv_age)).setText(age);
                // The click listener is set again on every bind, so a recycled view always opens
                // the player of the item currently shown.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BasketBallPlayerDetailActivity.startInstance(mContext, String.valueOf(item.getPlayerId()),false);
                    }
                });
                break;
        }
    }
}
