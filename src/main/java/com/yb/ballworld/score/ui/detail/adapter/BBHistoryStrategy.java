/*
 * Fills a head-to-head view between two teams, using the AnalysisHistory for counts and averages
 * and its team info for names and logos. The header shows both logos and names with the guest on
 * the left and host on the right, three sized segments for the record, average points and column
 * titles. Each row shows one past meeting with date, league, names, a guest-first score and a
 * tinted handicap.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

public class BBHistoryStrategy extends HistoryStrategy {

    public BBHistoryStrategy(Context context) {
        this.context = context;
    }

    @Override
    public View setHeadViewValue(View convertView, AnalysisHistory analysisHistory) {
        // The right image takes the host logo and the left the guest logo.
        ImageView ivTop = (ImageView) convertView.findViewById(R.id.iv_team_name_right);
        ImageView ivBottom = (ImageView) convertView.findViewById(R.id.iv_team_name_left);
        GlideImageLoader2.loadMatchEventIcon(context, analysisHistory.getTeamInfo().getHostTeamLogo(), ivTop);
        GlideImageLoader2.loadMatchEventIcon(context, analysisHistory.getTeamInfo().getGuestTeamLogo(), ivBottom);
        ((TextView) convertView.findViewById(R.id.tv_team_name_left)).setText(analysisHistory.getTeamInfo().getGuestTeamName());
        ((TextView) convertView.findViewById(R.id.tv_team_name_right)).setText(analysisHistory.getTeamInfo().getHostTeamName());
        // Counts are read on the host side but laid out from the guest side, so host losses fill
        // tv_win and host wins fill tv_lose. Non-numeric counts become 0.
        int f = toInteger(analysisHistory.getHostLoseNum());
        int p = toInteger(analysisHistory.getHostDrawNum());
        int w = toInteger(analysisHistory.getHostWinNum());
        String title = ResUtils.getString(R.string.score_win_match);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_win);
        textView.setText(f + title);
        // The flag passed with each segment is true when that segment is empty or no later segment
        // is non-empty. Example: f = 3, p = 0, w = 2 gives false for f, true for p and true for w.
        textView.setLayoutParams(getLayoutParmas(f, f <= 0 || ((p <= 0) && (w <= 0))));
        title = ResUtils.getString(R.string.score_ping);
        textView = (TextView) convertView.findViewById(R.id.tv_draw);
        textView.setText(p + title);
        textView.setLayoutParams(getLayoutParmas(p, p <= 0 || w <= 0));

        title = ResUtils.getString(R.string.score_lose_match);
        textView = (TextView) convertView.findViewById(R.id.tv_lose);
        textView.setText(w + title);
        textView.setLayoutParams(getLayoutParmas(w, true));

        // getMatches must be non-null. With zero matches both averages stay empty. Example: 520
        // points over 5 matches gives "104.0".
        int totalCount = analysisHistory.getMatches().size();

        String  averageWin ="";
        String  averageLoss = "";
        try {
             averageWin = totalCount == 0 ? "" : String.format("%.1f", toInteger(analysisHistory.getHostWinScore()) * 1.f / totalCount);
             averageLoss = totalCount == 0 ? "" : String.format("%.1f", toInteger(analysisHistory.getHostLoseScore()) * 1.f / totalCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        averageWin = averageWin==null?"":averageWin;
        averageLoss = averageLoss==null?"":averageLoss;
        MultTextView multTextView = (MultTextView) convertView.findViewById(R.id.mult_tv_02);
        // The left cell uses the host lose score average and the right the host win score average,
        // keeping the guest-left, host-right layout.
        multTextView.setTexts(
                new ColorText(ResUtils.getString(R.string.score_average_match) + averageLoss).setAlign(Paint.Align.LEFT),
                new ColorText(ResUtils.getString(R.string.score_total) + totalCount + ResUtils.getString(R.string.score_change)),
                new ColorText(ResUtils.getString(R.string.score_average_match) + averageWin).setAlign(Paint.Align.RIGHT));

        multTextView = (MultTextView) convertView.findViewById(R.id.mult_tv_03);
        multTextView.setTexts(
                new ColorText(ResUtils.getString(R.string.score_day_match)).setAlign(Paint.Align.LEFT).setWidth(DimenUtils.dp(65)),
                new ColorText(ResUtils.getString(R.string.score_guest_team)),
                new ColorText(ResUtils.getString(R.string.score_match_score)),
                new ColorText(ResUtils.getString(R.string.score_main_team)),
                new ColorText(ResUtils.getString(R.string.score_pan_kou)).setAlign(Paint.Align.RIGHT).setWidth(DimenUtils.dp(35)));
        return convertView;
    }

    @Override
    public View setViewVlaue(View convertView, AnalysisHistory analysisHistory, MatchTeamInfo matchTeamInfo) {

        // currTeamId here is this row's host id, compared against the header's guest id, which
        // must be non-null; either way the tinted name is the side that is not the header's guest
        // team.
        String currTeamId = matchTeamInfo.getHostTeamId();
        String guestTeamId = analysisHistory.getTeamInfo().getGuestTeamId();
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(millisToDate(matchTeamInfo.getMatchTime()));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(matchTeamInfo.getLeagueName());
        if (guestTeamId.equals(currTeamId)) {//主队
            ((TextView) convertView.findViewById(R.id.tv_team_name_right)).setText(matchTeamInfo.getHostTeamName());
            ((TextView) convertView.findViewById(R.id.tv_team_name_left)).setText(tintTeamName(matchTeamInfo.getResult() * -1, matchTeamInfo.getGuestTeamName()));
        } else {//客队
            ((TextView) convertView.findViewById(R.id.tv_team_name_right)).setText(tintTeamName(matchTeamInfo.getResult() * -1, matchTeamInfo.getHostTeamName()));
            ((TextView) convertView.findViewById(R.id.tv_team_name_left)).setText(matchTeamInfo.getGuestTeamName());
        }
        ((TextView) convertView.findViewById(R.id.tv_score_01)).setText(matchTeamInfo.getGuestTeamScore() + "-" + matchTeamInfo.getHostTeamScore());
        // The score above is shown guest-first, matching the header; the second score line is
        // hidden.
        convertView.findViewById(R.id.tv_score_02).setVisibility(View.GONE);
        ((TextView) convertView.findViewById(R.id.tv_pan_kou)).setText(tintPanKou(analysisHistory.getCurrTeamId(), matchTeamInfo));
        return convertView;
    }
}
