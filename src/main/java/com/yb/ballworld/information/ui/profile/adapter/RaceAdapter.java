/*
 * Shows a season schedule from one list where type 1 items are month headers and type 2 items are
 * matches. Both read the match time as epoch milliseconds and format it in the default locale and
 * time zone. Headers show year and month. Match rows show month, day and time, the league, season
 * and round, both teams with logos, and either "VS" or the score.
 */
package com.yb.ballworld.information.ui.profile.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.SeasonAgendaItem;
import com.yb.ballworld.information.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class RaceAdapter extends BaseMultiItemQuickAdapter<SeasonAgendaItem, BaseViewHolder> {

    public RaceAdapter(List<SeasonAgendaItem> data) {
        super(data);
        addItemType(1, R.layout.rv_item_race_header);
        addItemType(2, R.layout.rv_item_race_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeasonAgendaItem item, int position) {
        switch (item.getItemType()) {
            case 1:
                TextView tvTime = helper.getView(R.id.tvTime);
                SimpleDateFormat formatHeaderMonth = new SimpleDateFormat("yyyy年MM月");
                // A time of zero or less returns before setting text, so the header keeps whatever
                // text the reused view held.
                if(item.getMatchTime() <= 0) {
                    return;
                }
                // The long is boxed and formatted as milliseconds since the epoch.
                tvTime.setText(formatHeaderMonth.format(item.getMatchTime()));
                break;
            case 2:
                TextView tvDate = helper.getView(R.id.tvDate);
                TextView tvMatchInfo = helper.getView(R.id.tvMatchInfo);
                TextView tvScore = helper.getView(R.id.tvScore);
                ImageView ivHostLogo = helper.getView(R.id.ivHostLogo);
                ImageView ivGuestLogo = helper.getView(R.id.ivGuestLogo);
                TextView tvHostTeamName = helper.getView(R.id.tvHostTeamName);
                TextView tvGuestTeamName = helper.getView(R.id.tvGuestTeamName);

                SimpleDateFormat formatContentMonth = new SimpleDateFormat("MM-dd HH:mm");
                // Match rows show "-" instead of a date when the time is zero or negative.
                if(item.getMatchTime() > 0) {
                    tvDate.setText(formatContentMonth.format(item.getMatchTime()));
                } else {
                    tvDate.setText("-");
                }
                tvMatchInfo.setText(item.getLeagueName() + " " + item.getSeasonName() + " " +  item.getRoundName());
                // Status 1 shows "VS" in grey. Any other status shows the score as host-guest in
                // orange, so 2 and 1 give "2-1".
                if(item.getMatchStatus() == 1) {
                    tvScore.setText("VS");
                    tvScore.setTextColor(Color.parseColor("#999999"));
                } else {
                    tvScore.setText(item.getHostScore() + "-" + item.getGuestScore());
                    tvScore.setTextColor(Color.parseColor("#ff7801"));
                }
                GlideImageLoader2.loadMatchEventIcon(mContext, item.getHostLogo(),ivHostLogo);
                GlideImageLoader2.loadMatchEventIcon(mContext, item.getGuestLogo(),ivGuestLogo);
                tvHostTeamName.setText(item.getHostTeamName());
                tvGuestTeamName.setText(item.getGuestTeamName());
                break;
        }

    }
}
