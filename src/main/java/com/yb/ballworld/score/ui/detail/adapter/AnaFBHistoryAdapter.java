/*
 * Lists past matches from an AnalysisFbHistory, one row per MatchTeamInfo below the header layout.
 * Each row shows date, league, team names, full-time and half-time scores, corners, and two odds
 * cells. Results are judged from the side of currentHostId: when that team played as guest, the
 * two scores are swapped before comparison, and the comparison picks the score colour. The two
 * odds cells come from rate detail entries $3 and $1 and are coloured by the row's result strings.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SpanUtils;
import com.yb.ballworld.baselib.api.entity.AnalysisFbHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.score.R;

public class AnaFBHistoryAdapter extends AnaCommonAdapter<MatchTeamInfo> {
    /**
     * Id of the team whose results are judged; it must be non-null because equals is called on it.
     */
    private String currentHostId;

    public AnaFBHistoryAdapter(String currentHostId) {
        this.currentHostId = currentHostId;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.item_fb_ana_history_content;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    protected int getHeadViewLayoutId() {
        return R.layout.item_fb_ana_history_title;
    }

    @Override
    protected void setHeadView(View value, ViewGroup holder) {

    }

    @Override
    protected void setView(int i, View value, ViewGroup holder, MatchTeamInfo data) {
        if (data == null) {
            return;
        }
        RelativeLayout rlMatchHistoryItemLayout = value.findViewById(R.id.rl_match_history_item_layout);
        TextView tv01 = value.findViewById(R.id.tv_01);
        TextView tv02 = value.findViewById(R.id.tv_02);
        TextView tv04 = value.findViewById(R.id.tv_04);
        TextView tv05 = value.findViewById(R.id.tv_05);
        TextView tv07 = value.findViewById(R.id.tv_07);
        TextView tv0501 = value.findViewById(R.id.tv_score_01);
        TextView tv08Under = value.findViewById(R.id.tv_score_02);
        TextView tv08 = value.findViewById(R.id.tv_08);
        LinearLayout tvLawn = value.findViewById(R.id.tv_03);

        int currentHostScore = ParseUtils.toInt(data.getHostTeamScore());
        int currentGuestScore = ParseUtils.toInt(data.getGuestTeamScore());
        // For example, a stored score of 1-2 with this team as guest gives current score 2 against
        // 1, so the win colour is used; the text below still shows 1-2 as stored.
        if (currentHostId.equals(data.getGuestTeamId())) {
            currentHostScore = ParseUtils.toInt(data.getGuestTeamScore());
            currentGuestScore = ParseUtils.toInt(data.getHostTeamScore());
        }

        tv01.setText(millisToDate(data.getMatchTime()));
        tv02.setText(data.getLeagueName());
        tv07.setText(data.getHostTeamNameLen4());
        tv0501.setText(data.getHostTeamScore() + "-" + data.getGuestTeamScore());
        // One of three fixed colours for win, draw and loss from the current team's side.
        if (currentHostScore > currentGuestScore) {
            tv0501.setTextColor(0XFFFF0505);
        } else if (currentHostScore == currentGuestScore) {
            tv0501.setTextColor(0XFF009900);
        } else {
            tv0501.setTextColor(0XFF4185FF);
        }
        tv08Under.setText(data.getHostTeamHalfScore() + "-" + data.getGuestTeamHalfScore());
        tv08.setText(data.getGuestTeamNameLen4());
        // The opponent's name gets the 74829B skin colour and the other name the 505B71 one; if
        // currentHostId matches neither team, both names get the 505B71 colour.
        tv07.setTextColor(currentHostId.equals(data.getGuestTeamId()) ?
                ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_74829B_99ffffff) :
                ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_505B71_CCFFFFFF));
        tv08.setTextColor(currentHostId.equals(data.getHostTeamId()) ?
                ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_74829B_99ffffff) :
                ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_505B71_CCFFFFFF));

        // Without rate detail, both odds cells show "-".
        if (data.getRateDetail() == null) {
            tv04.setText("-");
            tv05.setText("-");
        } else {
            MatchTeamInfo.WanfaBean w3 = data.getRateDetail().get_$3();
            if (w3 != null) {
                String text = w3.getOvalue0Num() + "\n" + data.getDxResult();
                // The text is the value and the result on two lines; an empty value or the literal
                // "null" becomes "-". The colour is one fixed value for result "大", another for
                // "小", and a third otherwise; getDxResult must be non-null.
                tv04.setText(SpanUtils.colorText(TextUtils.isEmpty(w3.getOvalue0Num()) || w3.getOvalue0Num().equals("null") ? "-\n" + data.getDxResult() : text, data.getDxResult().equals("大") ? 0XFFFF0505 : data.getDxResult().equals("小") ? 0XFF4185FF : 0XFF009900));
            } else {
                tv04.setText("-");
            }

            MatchTeamInfo.WanfaBean w1 = data.getRateDetail().get_$1();
            if (w1 != null) {
                // Same pattern using the slash value, coloured by comparing the result with the
                // score_win and score_lose strings.
                String text = w1.getOvalue0Slash() + "\n" + data.getAsiaResult();
                String _ov = w1.getOvalue0Slash();
                if (TextUtils.isEmpty(_ov) || _ov.equals("null")) {
                    text = "-\n" + data.getAsiaResult();
                }
                tv05.setText(SpanUtils.colorText(text, data.getAsiaResult().equals(ResUtils.getString(R.string.score_win)) ? 0XFFFF0505 : data.getAsiaResult().equals(ResUtils.getString(R.string.score_lose)) ? 0XFF4185FF : 0XFF009900));
            } else {
                tv05.setText("-");
            }
        }

        // Striped by position: even rows use the ffffff skin colour and odd rows use F6F7F9.
        int bg = i % 2 == 0 ? ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_ffffff_0affffff) :
                ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_F6F7F9_05ffffff);
        rlMatchHistoryItemLayout.setBackgroundColor(bg);
        ((TextView) tvLawn.getChildAt(0)).setText(data.getCorners());
        ((TextView) tvLawn.getChildAt(1)).setText(data.getHostCornerStr() + "-" + data.getGuestCornerStr());
    }

    /**
     * A null detail is replaced by a new AnalysisFbHistory; whatever getMatches returns goes to
     * the base updateData, which turns null into an empty list.
     */
    public void updateData(AnalysisFbHistory detail) {
        if (detail == null) {
            detail = new AnalysisFbHistory();
        }
        updateData(detail.getMatches());
    }
}
