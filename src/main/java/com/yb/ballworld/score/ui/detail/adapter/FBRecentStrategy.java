/*
 * Fills the football recent-form views for a single team. The header shows the team's logo and
 * name, its win, draw and loss counts as coloured spans, goals scored and conceded with a win
 * percentage, and a five-column heading row; each recent match then gets one row. Labels are built
 * from literal strings, and tintPanKou is overridden so the handicap colour depends on whether the
 * current team covered it. The constructor's context is used by both the image loader and
 * SpanUtils.tint.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.SpanUtils;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

public class FBRecentStrategy extends RecentStrategy {

    public FBRecentStrategy(Context context){
        this.context = context;
    }

    @Override
    public View setHeadViewValue(View convertView, AnalysisHistory bean) {
        GlideImageLoader2.loadMatchEventIcon(context,bean.getCurrTeamLogo(),(ImageView) convertView.findViewById(R.id.iv_team_name));
        ((TextView)convertView.findViewById(R.id.tv_team_name)).setText(bean.getCurrTeamName());
        // Integer.valueOf throws NumberFormatException on a null or non-numeric string and nothing
        // here catches it, so all three counts must be numeric strings.
        int win = Integer.valueOf(bean.getHostWinNum());
        int draw = Integer.valueOf(bean.getHostDrawNum());
        int loss = Integer.valueOf(bean.getHostLoseNum());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Win and loss counts are tinted in two different colours; the draw count and its
        // separators keep the default text colour.
        builder.append(SpanUtils.tint(context, win + "胜", R.color.color_ffda5f54)).
                append("  •  " + draw + "平" + "  •  ").
                append(SpanUtils.tint(context, loss + "负", R.color.color_3cb8ff));
        ((TextView) convertView.findViewById(R.id.tv_score)).setText(builder);
        String ginsu;
        try {
            // Win rate as a percentage to one decimal: 6 wins, 2 draws and 2 losses give 600/10 =
            // 60.0. With no matches it is "0" rather than a division by zero, and a formatting
            // failure also falls back to "0".
            ginsu = (win + draw + loss) == 0 ? "0" : String.format("%.1f", (win * 100F) / (win + draw + loss));
        } catch (Exception e) {
            e.printStackTrace();
            ginsu = "0";
        }
        // A fresh builder is needed because the first one has already been handed to tv_score.
        builder = new SpannableStringBuilder();
        // Goal totals are inserted as the bean's raw strings, without parsing.
        builder.append("进" + bean.getHostWinScore() + "球 失" + bean.getHostLoseScore() + "球 胜率").
                append(SpanUtils.tint(context, ginsu + "%", R.color.color_ffda5f54));
        ((TextView) convertView.findViewById(R.id.tv_score_win_possible)).setText(builder);
        MultTextView fbAnalysisTitle01 = convertView.findViewById(R.id.mult_tv_01);
        fbAnalysisTitle01.setTexts(
                new ColorText("日期赛事").setAlign(Paint.Align.LEFT).
                        setWidth(DimenUtils.dp2px(65.0F)),
                new ColorText("主队"),
                new ColorText("比分"),
                new ColorText("客队"),
                new ColorText("盘口").setAlign(Paint.Align.RIGHT).
                        setWidth(DimenUtils.dp2px(35.0F)));
        return convertView;
    }

    @Override
    public View setViewVlaue(View convertView, AnalysisHistory bean, MatchTeamInfo item) {
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(millisToDate(item.getMatchTime()));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getLeagueName());
        // The current team's name is tinted on whichever side it played. The result is negated
        // before tintTeamName, unlike the history strategy, which passes it unchanged.
        if (bean.getCurrTeamId().equals(item.getHostTeamId())) {
            ((TextView) convertView.findViewById(R.id.tv_team_name_left)).setText(tintTeamName(item.getResult() * -1, item.getHostTeamName()));
            ((TextView) convertView.findViewById(R.id.tv_team_name_right)).setText(item.getGuestTeamName());
        } else {
            ((TextView) convertView.findViewById(R.id.tv_team_name_left)).setText(item.getHostTeamName());
            ((TextView) convertView.findViewById(R.id.tv_team_name_right)).setText(tintTeamName(item.getResult() * -1, item.getGuestTeamName()));
        }
        ((TextView) convertView.findViewById(R.id.tv_score_01)).setText(item.getHostTeamScore()
                + "-" + item.getGuestTeamScore());
        ((TextView) convertView.findViewById(R.id.tv_score_02)).setText("(" + item.getHostTeamHalfScore()
                + "-" + item.getGuestTeamHalfScore() + ")");
        ((TextView) convertView.findViewById(R.id.tv_pan_kou)).setText(tintPanKou(bean.getCurrTeamId(), item));
        return null;
    }

    /**
     * Colours the handicap by whether the current team covered it. As host it covers when home -
     * pan > guest, and as guest when guest + pan > home. Covering gets color_ffda6055; anything
     * else, including an exact push, gets color_fff16a854. For example, as host, 2-1 with a
     * handicap of 0.5 gives 1.5 > 1, so it gets the first colour.
     */
    @Override
    protected SpannableString tintPanKou(String currTeamId, MatchTeamInfo item) {
        String panKou = item.getAsiaRate();
        SpannableString sb;
        // An empty or "-" handicap is shown as it is with no tint, and a null one becomes an empty
        // string.
        if (TextUtils.isEmpty(panKou) || "-".equals(panKou)) {
            sb = new SpannableString(panKou == null ? "" : panKou);
        } else {
            // toFloat turns the scores and the handicap into numbers before the comparisons.
            float home = toFloat(item.getHostTeamScore());
            float guest = toFloat(item.getGuestTeamScore());
            float pan = toFloat(panKou);
            if (currTeamId.equals(item.getHostTeamId())) {
                if (home - pan > guest) {
                    sb = SpanUtils.tint(context, panKou, R.color.color_ffda6055);
                } else {
                    sb = SpanUtils.tint(context, panKou, R.color.color_fff16a854);
                }
            } else if (currTeamId.equals(item.getGuestTeamId())) {
                if (guest + pan > home) {
                    sb = SpanUtils.tint(context, panKou, R.color.color_ffda6055);
                } else {
                    sb = SpanUtils.tint(context, panKou, R.color.color_fff16a854);
                }
            } else {
                // If the current team played neither side, the handicap is shown untinted.
                sb = new SpannableString(panKou);
            }
        }
        return sb;
    }
}
