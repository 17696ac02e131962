/*
 * Fills the football head-to-head history views for an AnalysisHistory record. The header shows
 * both teams' logos and names, the host side's win, draw and loss counts, per-match score averages
 * and a five-column heading row; then each past match gets one row. setHeadViewValue is applied to
 * the header view and setViewVlaue to each row view, and both write into the view passed in and
 * return it. Count and score strings go through the inherited toInteger, and dates, name tints,
 * handicap tints and segment layout come from the inherited millisToDate, tintTeamName, tintPanKou
 * and getLayoutParmas.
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

public class FBHistoryStrategy extends HistoryStrategy {

    /**
     * Stores the context in the inherited field; the logo loads in setHeadViewValue use it.
     */
    public FBHistoryStrategy(Context context){
        this.context = context;
    }

    @Override
    public View setHeadViewValue(View convertView, AnalysisHistory bean) {
        ImageView iv_team_name_left = convertView.findViewById(R.id.iv_team_name_left);
        ImageView iv_team_name_right = convertView.findViewById(R.id.iv_team_name_right);
        GlideImageLoader2.loadMatchEventIcon(context,bean.getTeamInfo().getHostTeamLogo(),iv_team_name_left);
        GlideImageLoader2.loadMatchEventIcon(context,bean.getTeamInfo().getGuestTeamLogo(),iv_team_name_right);
        ((TextView)convertView.findViewById(R.id.tv_team_name_left)).setText(bean.getTeamInfo().getHostTeamName());
        ((TextView)convertView.findViewById(R.id.tv_team_name_right)).setText(bean.getTeamInfo().getGuestTeamName());
        // Counts arrive as strings on the bean and are turned into ints once, for both the labels
        // and the layout flags below.
        int win = toInteger(bean.getHostWinNum());
        int draw = toInteger(bean.getHostDrawNum());
        int loss = toInteger(bean.getHostLoseNum());
        TextView tv_win = convertView.findViewById(R.id.tv_win);
        tv_win.setText(win + ResUtils.getString(R.string.score_win_match));
        // The flag given to getLayoutParmas is true when this segment is zero or no non-zero
        // segment follows it. For example, win=3, draw=0 and loss=2 make visible true, so the win
        // label gets false, while the draw label gets true because draw is 0.
        boolean visible = win > 0 && (draw > 0 || loss > 0);
        tv_win.setLayoutParams(getLayoutParmas(win, !visible));
        TextView tv_draw = convertView.findViewById(R.id.tv_draw);
        tv_draw.setText(draw + ResUtils.getString(R.string.score_ping));
        visible = draw > 0 && loss > 0;
        tv_draw.setLayoutParams(getLayoutParmas(draw, !visible));
        TextView tv_lose = convertView.findViewById(R.id.tv_lose);
        tv_lose.setText(loss + ResUtils.getString(R.string.score_lose_match));
        // The loss segment comes last, so nothing follows it and it always gets true.
        tv_lose.setLayoutParams(getLayoutParmas(loss, true));
        // The number of past matches is the divisor for both averages and the total shown in the
        // middle column.
        int size = bean.getMatches().size();
        String leftGinsu = "";
        String rightGinsu = "";
        try {
            // Average goals per match to one decimal: a hostWinScore of 12 over 5 matches gives
            // 2.4, printed with the default locale's decimal mark. With no matches both averages
            // stay empty instead of dividing by zero, and if formatting throws, the catch leaves
            // them empty.
            leftGinsu = size == 0 ? "" : String.format("%.1f", (toInteger(bean.getHostWinScore()) * 1.0F) / size);
            rightGinsu = size == 0 ? "" : String.format("%.1f", (toInteger(bean.getHostLoseScore()) * 1.0F) / size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(leftGinsu == null){
            leftGinsu = "";
        }
        if(rightGinsu == null){
            rightGinsu = "";
        }
        MultTextView tv_02 = convertView.findViewById(R.id.mult_tv_02);
        // There are three columns: the host average on the left, the total match count in the
        // middle, and on the right the average built from hostLoseScore.
        tv_02.setTexts(
                new ColorText(ResUtils.getString(R.string.score_average_match) + leftGinsu).setAlign(Paint.Align.LEFT),
                new ColorText(ResUtils.getString(R.string.score_total) + size + ResUtils.getString(R.string.score_change)),
                new ColorText(ResUtils.getString(R.string.score_average_match) + rightGinsu).setAlign(Paint.Align.RIGHT));

        MultTextView fbAnalysisTitle01 = convertView.findViewById(R.id.mult_tv_03);
        // These are the column headings for the rows filled by setViewVlaue. The first is 65dp
        // wide and left-aligned, and the last is 35dp wide and right-aligned.
        fbAnalysisTitle01.setTexts(
                new ColorText(ResUtils.getString(R.string.score_day_match)).setAlign(Paint.Align.LEFT)
                        .setWidth(DimenUtils.dp2px(65.0F)),
                new ColorText(ResUtils.getString(R.string.score_main_team)),
                new ColorText(ResUtils.getString(R.string.score_match_score)),
                new ColorText(ResUtils.getString(R.string.score_guest_team)),
                new ColorText(ResUtils.getString(R.string.score_pan_kou)).setAlign(Paint.Align.RIGHT)
                        .setWidth(DimenUtils.dp2px(35.0F)));
        return convertView;
    }

    @Override
    public View setViewVlaue(View convertView, AnalysisHistory bean, MatchTeamInfo item) {
        String panKouTemId = item.getHostTeamId();
        String currTeamId = bean.getTeamInfo().getGuestTeamId();
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(millisToDate(item.getMatchTime()));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getLeagueName());
        // When the row's host team is the record's guest team, the result tint goes on the left
        // name; otherwise it goes on the right name. In both branches the row's result is passed
        // unchanged.
        if (currTeamId.equals(panKouTemId)) {
            ((TextView) convertView.findViewById(R.id.tv_team_name_left)).setText(tintTeamName(item.getResult(), item.getHostTeamName()));
            ((TextView) convertView.findViewById(R.id.tv_team_name_right)).setText(item.getGuestTeamName());
        } else {
            ((TextView) convertView.findViewById(R.id.tv_team_name_left)).setText(item.getHostTeamName());
            ((TextView) convertView.findViewById(R.id.tv_team_name_right)).setText(tintTeamName(item.getResult(), item.getGuestTeamName()));
        }
        ((TextView) convertView.findViewById(R.id.tv_score_01)).setText(item.getHostTeamScore()
                + "-" + item.getGuestTeamScore());
        ((TextView) convertView.findViewById(R.id.tv_score_02)).setText("(" + item.getHostTeamHalfScore()
                + "-" + item.getGuestTeamHalfScore() + ")");
        ((TextView) convertView.findViewById(R.id.tv_pan_kou)).setText(tintPanKou(bean.getCurrTeamId(), item));
        return convertView;
    }
}
