/*
 * Fills a schedule list for one team: the header shows the team's name, logo and five column
 * titles. Each row shows date, league, the two team names with the current team tinted, and the
 * gap in days. Rows list the guest team before the host, as the header's titles do.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SpanUtils;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

public class BBFeatureStrategy extends FeatureStrategy {

    public BBFeatureStrategy(Context context) {
        this.context = context;
    }

    @Override
    public View setHeadViewValue(View convertView, AnalysisHistory analysisHistory) {

        TextView textView = (TextView) convertView.findViewById(R.id.tv_team_name);
        textView.setText(analysisHistory.getCurrTeamName());
        GlideImageLoader2.loadMatchEventIcon(context, analysisHistory.getCurrTeamLogo(), (ImageView) convertView.findViewById(R.id.iv_team_name));
        MultTextView multTextView = (MultTextView) convertView.findViewById(R.id.mult_tv_01);
        String title = ResUtils.getString(R.string.score_date);
        // The date column is fixed at 60dp left-aligned and the gap column at 35dp right-aligned;
        // the middle three use MultTextView's default sizing.
        multTextView.setTexts(new ColorText(title).setWidth(DimenUtils.dp(60)).setAlign(Paint.Align.LEFT).setHeight(DimenUtils.dp(14)),
                new ColorText("赛事"), new ColorText("客队"),
                new ColorText("主队"), new ColorText("间隔").setAlign(Paint.Align.RIGHT).setWidth(DimenUtils.dp(35)));
        // Returns null even though the header is filled in place, so callers must keep their own
        // reference to convertView.
        return null;
    }

    @Override
    public View setViewVlaue(View convertView, AnalysisHistory analysisHistory, MatchTeamInfo teamInfo) {
        int normalColor = context.getResources().getColor(R.color.color_FF999999);
        String currTeamId = analysisHistory.getCurrTeamId();
        Resources resources = context.getResources();
        int textColor1 = resources.getColor(R.color.color_FF1E1E1E);
        // Both names start in color_FF1E1E1E; only the side whose id equals currTeamId, which must
        // be non-null, switches to color_ffda5f54, and a team on neither side leaves both plain.
        int textColor2 = context.getResources().getColor(R.color.color_FF1E1E1E);
        if (currTeamId.equals(teamInfo.getHostTeamId())) {//主队
            textColor1 = context.getResources().getColor(R.color.color_ffda5f54);
        } else if (currTeamId.equals(teamInfo.getGuestTeamId())) { //客队
            textColor2 = context.getResources().getColor(R.color.color_ffda5f54);

        }
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(millisToDate(teamInfo.getMatchTime()));
        ((TextView) convertView.findViewById(R.id.tv_match_name)).setText(teamInfo.getLeagueName());
        ((TextView) convertView.findViewById(R.id.tv_host_team_name)).setText(SpanUtils.colorizeWithColor(teamInfo.getGuestTeamName(), textColor2));
        ((TextView) convertView.findViewById(R.id.tv_guest_team_name)).setText(SpanUtils.colorizeWithColor(teamInfo.getHostTeamName(), textColor1));
        ((TextView) convertView.findViewById(R.id.tv_gap)).setText(teamInfo.getTimeInterval() + ResUtils.getString(R.string.score_day));
        return convertView;
    }
}
