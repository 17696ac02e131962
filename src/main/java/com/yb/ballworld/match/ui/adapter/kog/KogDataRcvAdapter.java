/*
 * Binds a list of KogData rows to two layouts: title rows that show one team's logo and win, lose,
 * draw and rate figures, and common rows that show one match with its league header, both teams,
 * scores, best-of count and time. The constructor registers both layouts, and convert routes each
 * row to one of two binders by its view type. A common row shows its league header only when its
 * league id differs from the previous row's, so the list must already be ordered with matches of
 * the same league next to each other.
 */
package com.yb.ballworld.match.ui.adapter.kog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.KogItemType;
import com.belnevio.sports.StringUtils2;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.kog.KogData;

import java.util.ArrayList;

public class KogDataRcvAdapter extends BaseMultiItemQuickAdapter<KogData, BaseViewHolder> {

    private Context context;

    public KogDataRcvAdapter(Context context) {
        // The adapter starts with an empty list; rows are supplied later through the base
        // adapter's data methods.
        super(new ArrayList<>());
        // Only the TITLE type gets its own binder; convert sends every other view type, including
        // COMMON, to setCommonData.
        addItemType(KogItemType.TITLE, R.layout.match_item_kog_data_title);
        addItemType(KogItemType.COMMON, R.layout.match_item_kog_data_common);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KogData item, int position) {
        if (item == null) return;
        if (helper.getItemViewType() == KogItemType.TITLE) {
            setTitleData(helper, item);
        } else {
            setCommonData(helper, item);
        }
    }

    private void setTitleData(BaseViewHolder helper, KogData item) {
        String flag = item.getTitle();
        // The second argument of setGone is whether to show the view, so a null or empty title
        // hides both the flag icon and the title text.
        if (TextUtils.isEmpty(flag)) {
            helper.setGone(R.id.iv_item_flag, false);
            helper.setGone(R.id.tv_item_title, false);
        } else {
            helper.setGone(R.id.iv_item_flag, true);
            helper.setGone(R.id.tv_item_title, true);
            helper.setText(R.id.tv_item_title, flag);
        }
        helper.setText(R.id.tv_item_team_name, item.getTitleTeamName());
        helper.setText(R.id.tv_item_win, item.getWinCount());
        helper.setText(R.id.tv_item_lose, item.getLoseCount());
        helper.setText(R.id.tv_item_win_rate, item.getWinRate());
        ImageView iv_item_team_logo = helper.getView(R.id.iv_item_team_logo);
        GlideImageLoader2.loadTeam(context, item.getTitleTeamLogo(), iv_item_team_logo);
        // The draw column shows only when the count is not exactly the string "0"; a null count
        // also takes the showing branch.
        if (!"0".equals(item.getAvgCount())) {
            helper.setText(R.id.tv_item_draw, item.getAvgCount());
            helper.setVisibleGone(R.id.tv_flag_draw, true);
            helper.setVisibleGone(R.id.tv_item_draw, true);
        }else {
            helper.setVisibleGone(R.id.tv_flag_draw, false);
            helper.setVisibleGone(R.id.tv_item_draw, false);
        }
        View view_item_flag = helper.getView(R.id.view_item_flag);
        // Opaque ARGB colours: host rows get a blue accent bar, every other row a red one.
        view_item_flag.setBackgroundColor(item.isHostFlag() ? 0xFF4980F1 : 0xFFF84442);

    }

    private void setCommonData(BaseViewHolder helper, KogData item) {
        // The holder's current adapter position is used for the lookup in getData, so the
        // neighbour check matches the live list.
        int pos = helper.getAdapterPosition();
        FrameLayout fl_item_league = helper.getView(R.id.fl_item_league);
        // Row 0 has no previous row to compare with, so its header visibility is not touched here.
        if (pos > 0) {
            int lastPos = pos - 1;
            // Hides the league header when the previous row has the same league id, e.g. leagues
            // A, A, B give rows 1 hidden and 2 shown; a previous index past the end of the data
            // also hides it.
            fl_item_league.setVisibility(lastPos >= getData().size() || StringUtils2.isSameText(item.getLeagueId(), getData().get(pos - 1).getLeagueId()) ? View.GONE : View.VISIBLE);
        }
        helper.setText(R.id.tv_league_name, item.getLeagueName());
        ImageView iv_league_logo = helper.getView(R.id.iv_league_logo);
        GlideImageLoader2.loadTeam(context, item.getLeagueLogo(), iv_league_logo);
        // Prefixes the best-of count, so "3" reads "BO3"; getBo must not be null, because
        // String.concat throws on a null argument.
        helper.setText(R.id.tv_item_bo, "BO".concat(item.getBo()));
        helper.setText(R.id.tv_top_team_name, item.getHomeTeamName());
        helper.setText(R.id.tv_bottom_team_name, item.getAwayTeamName());
        ImageView iv_top_team_logo = helper.getView(R.id.iv_top_team_logo);
        ImageView iv_bottom_team_logo = helper.getView(R.id.iv_bottom_team_logo);
        GlideImageLoader2.loadTeam(context, item.getHomeTeamLogo(), iv_top_team_logo);
        GlideImageLoader2.loadTeam(context, item.getAwayTeamLogo(), iv_bottom_team_logo);
        helper.setText(R.id.tv_top_team_score, String.valueOf(item.getHomeTeamScore()));
        helper.setText(R.id.tv_bottom_team_score, String.valueOf(item.getAwayTeamScore()));
        helper.setText(R.id.tv_item_date, item.getMatchTime());
    }
}
