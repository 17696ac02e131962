/*
 * Fills the recent-form section of a basketball match analysis for one team. setHeadViewValue
 * builds the header: the team logo and name, a win-loss tally, win and handicap-cover percentages,
 * and a column header row. setViewVlaue fills one past-match row. Both methods use the context
 * stored by the constructor, along with tintTeamName, tintPanKou and millisToDate inherited from
 * RecentStrategy. Rows put the guest on the left and the host on the right, which matches the
 * header order and the guest-host score text.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.DensityHelper;
import com.belnevio.sports.ImageLoader;
import com.belnevio.sports.MultTextItem;
import com.belnevio.sports.ResourceHelper;
import com.belnevio.sports.SpanHelper;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

/**
 * Description: 篮球赛事动态
 */
public class BBRecentStrategy extends RecentStrategy {

    /**
     * Stores the context in the inherited field, where image loading and the colored spans in both
     * methods read it.
     */
    public BBRecentStrategy(Context context) {
        this.context = context;
    }

    @Override
    public View setHeadViewValue(View view, AnalysisHistory analysisHistory) {
        ImageLoader.loadImage(context, analysisHistory.getCurrTeamLogo(), (ImageView) view.findViewById(R.id.iv_team_name));
        TextView tvTeamName = view.findViewById(R.id.tv_team_name);
        tvTeamName.setText(analysisHistory.getCurrTeamName());

        // Draws are left out of the tally shown below, but they still count in the win-rate
        // denominator.
        int win = Integer.valueOf(analysisHistory.getHostWinNum());
        int pings = Integer.valueOf(analysisHistory.getHostDrawNum());
        int lose = Integer.valueOf(analysisHistory.getHostLoseNum());

        int pkWin = analysisHistory.getHostPKWinNum();
        int pkPings = analysisHistory.getHostPKDrawNum();
        int pkLose = analysisHistory.getHostPKLoseNum();

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(SpanHelper.colorText(context, win + ResourceHelper.getString(R.string.score_win_match), R.color.color_ffda5f54));
        spannableString.append("  •  ");
        spannableString.append(SpanHelper.colorText(context, lose + ResourceHelper.getString(R.string.score_lose_match), R.color.color_3cb8ff));
        TextView tvScroe = view.findViewById(R.id.tv_score);
        tvScroe.setText(spannableString);

        // "0" stays when there are no matches or the formatting below throws.
        String winPossible = "0";
        try {
            // The guard stops the float division from producing NaN when no games were played.
            // Example: 6 wins, 0 draws and 4 losses give 100 * 6 / 10 = 60.0, shown as "60.0%".
            // The format uses the default locale, so the decimal separator can vary.
            if (win + pings + lose > 0) {
                winPossible = String.format("%.1f", 100f * win / (win + pings + lose));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String pkWinPossible = "0";
        try {
            // The same calculation is applied to the handicap record; for example, 3 covers out of
            // 8 gives 37.5.
            if (pkWin + pkPings + pkLose > 0) {
                pkWinPossible = String.format("%.1f", 100f * pkWin / (pkWin + pkPings + pkLose));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SpannableStringBuilder pWinPossible = new SpannableStringBuilder();
        pWinPossible.append("胜率 ")
                .append(SpanHelper.colorText(context, winPossible + "%", R.color.color_ffda5f54))
                .append("  赢盘率 ")
                .append(SpanHelper.colorText(context, pkWinPossible + "%", R.color.color_ffda5f54));
        TextView tvPossible = view.findViewById(R.id.tv_score_win_possible);
        tvPossible.setText(pWinPossible);

        MultTextView multTextView = view.findViewById(R.id.mult_tv_01);
        // Only the first and last columns get a fixed width and alignment; the three middle
        // headers use MultTextItem's defaults.
        MultTextItem[] datas = new MultTextItem[]{
                new MultTextItem("日期赛事").setAlign(Paint.Align.LEFT).setWidth(DensityHelper.dpToPx(65)),
                new MultTextItem("客队"),
                new MultTextItem("比分"),
                new MultTextItem("主队"),
                new MultTextItem("盘口").setAlign(Paint.Align.RIGHT).setWidth(DensityHelper.dpToPx(35)),
        };
        multTextView.setTexts(datas);

        return view;
    }

    @Override
    public View setViewVlaue(View view, AnalysisHistory analysisHistory, MatchTeamInfo matchTeamInfo) {
        ((TextView) view.findViewById(R.id.tv_date)).setText(millisToDate(matchTeamInfo.getMatchTime()));

        ((TextView) view.findViewById(R.id.tv_name)).setText(matchTeamInfo.getLeagueName());

        String matchId = "";
        // getCurrTeamId must be non-null here. matchId ends up holding the opponent's team id,
        // which is what tintPanKou receives. Only the current team's name is tinted, and the
        // result's sign is flipped before tintTeamName sees it.
        if (analysisHistory.getCurrTeamId().equals(matchTeamInfo.getHostTeamId())) {
            matchId = matchTeamInfo.getGuestTeamId();

            TextView tvTeamNameRight = view.findViewById(R.id.tv_team_name_right);
            tvTeamNameRight.setText(tintTeamName(matchTeamInfo.getResult() * -1, matchTeamInfo.getHostTeamName()));

            TextView tvTeamNameLeft = view.findViewById(R.id.tv_team_name_left);
            tvTeamNameLeft.setText(matchTeamInfo.getGuestTeamName());
        } else {
            matchId = matchTeamInfo.getHostTeamId();

            TextView tvTeamNameRight = view.findViewById(R.id.tv_team_name_right);
            tvTeamNameRight.setText(matchTeamInfo.getHostTeamName());

            TextView tvTeamNameLeft = view.findViewById(R.id.tv_team_name_left);
            tvTeamNameLeft.setText(tintTeamName(matchTeamInfo.getResult() * -1, matchTeamInfo.getGuestTeamName()));
        }

        TextView tvScore01 = view.findViewById(R.id.tv_score_01);
        // The guest score comes first, matching the left-guest, right-host layout and the header.
        tvScore01.setText(matchTeamInfo.getGuestTeamScore() + "-" + matchTeamInfo.getHostTeamScore());

        // Basketball rows use a single score line, so the second score view is hidden.
        view.findViewById(R.id.tv_score_02).setVisibility(View.GONE);

        ((TextView) view.findViewById(R.id.tv_pan_kou)).setText(tintPanKou(matchId, matchTeamInfo));

        // Only the passed view is filled in; null is returned, so callers must keep using the view
        // they passed in.
        return null;
    }
}
