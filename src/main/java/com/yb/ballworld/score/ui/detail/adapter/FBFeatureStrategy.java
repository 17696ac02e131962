/*
 * Fills a team feature header and its match rows from an AnalysisHistory, using the context stored
 * at construction for image loading and color lookups. setHeadViewValue sets the current team's
 * name and logo and five column titles (date, competition, host, guest, interval), and returns
 * null rather than a view. setViewVlaue highlights the current team's name in each match row and
 * returns that same row view.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.SpanUtils;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.ColorText;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

public class FBFeatureStrategy extends FeatureStrategy {

    public FBFeatureStrategy(Context context) {
        this.context = context;
    }

    @Override
    public View setHeadViewValue(View headView, AnalysisHistory history) {
        ((TextView) headView.findViewById(R.id.tv_team_name)).setText(history.getCurrTeamName());
        // The first title sits in a 60dp left-aligned column with 14dp text and the last in a 35dp
        // right-aligned column; the middle three use the ColorText defaults.
        GlideImageLoader2.loadImage(context, history.getCurrTeamLogo(), (ImageView) headView.findViewById(R.id.iv_team_name));
        ((MultTextView) headView.findViewById(R.id.mult_tv_01)).setTexts(new ColorText("日期").setWidth(DimenUtils.dp2px(60)).setAlign(Paint.Align.LEFT).setTextSize(DimenUtils.dp2px(14)),
                new ColorText("赛事"),
                new ColorText("主队"),
                new ColorText("客队"),
                new ColorText("间隔").setAlign(Paint.Align.RIGHT).setWidth(DimenUtils.dp2px(35)));
        return null;
    }

    @Override
    public View setViewVlaue(View convertView, AnalysisHistory history, MatchTeamInfo item) {
        // Both names start in the default color. The current team is highlighted on the host side
        // when it matches the host id, otherwise on the guest side, so the host check wins if both
        // ids match. getCurrTeamId must be non-null because equals is called on it.
        String currTeamId = history.getCurrTeamId();
        int guestCor = context.getResources().getColor(R.color.color_FF1E1E1E);
        int hostCor = context.getResources().getColor(R.color.color_FF1E1E1E);
        if (currTeamId.equals(item.getHostTeamId())) {
            hostCor = context.getResources().getColor(R.color.color_ffda5f54);
        } else if (currTeamId.equals(item.getGuestTeamId())) {
            guestCor = context.getResources().getColor(R.color.color_ffda5f54);
        }
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(millisToDate(item.getMatchTime()));
        ((TextView) convertView.findViewById(R.id.tv_match_name)).setText(item.getLeagueName());
        ((TextView) convertView.findViewById(R.id.tv_guest_team_name)).setText(SpanUtils.getColoredText(item.getGuestTeamName(), guestCor));
        ((TextView) convertView.findViewById(R.id.tv_host_team_name)).setText(SpanUtils.getColoredText(item.getHostTeamName(), hostCor));
        ((TextView) convertView.findViewById(R.id.tv_gap)).setText(item.getTimeInterval() + "天");
        return convertView;
    }
}
