/*
 * Binds one row per past match. It uses the AnalysisHistory given to updateData to know which team
 * is current. Each row shows the date, league, both short team names, full and half-time scores,
 * two rate columns and an overtime mark. Colours depend on whether the current team won, which
 * side it played, the result text, and the row's parity. This class supplies setView and the
 * layout ids, while the match list and the inherited updateData come from AnaCommonAdapter.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SpanUtils;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.score.R;

public class AnaHistoryAdapter extends AnaCommonAdapter<MatchTeamInfo> {

    /**
     * Set only by updateData(AnalysisHistory). setView reads its current team id, so rows must not
     * be bound before that call.
     */
    private AnalysisHistory history;

    @Override
    protected void setView(int position, View convertView, ViewGroup parent, MatchTeamInfo info) {
        if (info==null){
            return;
        }
        RelativeLayout layout_match_history_item_layout = convertView.findViewById(R.id.rl_match_history_item_layout);
        TextView tv_01 = convertView.findViewById(R.id.tv_01);
        TextView tv_02 = convertView.findViewById(R.id.tv_02);
        TextView tv_03 = convertView.findViewById(R.id.tv_03);
        TextView tv_04 = convertView.findViewById(R.id.tv_04);
        TextView tv_05 = convertView.findViewById(R.id.tv_05);
        TextView tv_06 = convertView.findViewById(R.id.tv_06);
        TextView tv_score_01 = convertView.findViewById(R.id.tv_score_01);
        TextView tv_score_02 = convertView.findViewById(R.id.tv_score_02);

        ImageView iv_ot = convertView.findViewById(R.id.iv_ot);
        // Scores are parsed to ints for the win check, while half-time scores below are shown as
        // raw text.
        int guestScore = ParseUtils.parseInt(info.getGuestTeamScore());
        int hostScore = ParseUtils.parseInt(info.getHostTeamScore());
        String strTime = millisToDate(info.getMatchTime());
        tv_01.setText(strTime);
        tv_02.setText(info.getLeagueName());
        tv_06.setText(info.getGuestTeamNameLen4());
        tv_05.setText(info.getHostTeamNameLen4());
        // Score difference seen from the current team, where a positive value means it won.
        // Example: host 2, guest 1, with the current team as guest, gives 1, flipped to -1, so the
        // score is blue. Draws are also blue.
        int v= hostScore-guestScore;
        if (!history.getCurrTeamId().equals(info.getHostTeamId())){
            v*=-1;
        }
        String scoreStrFull=hostScore+"-"+guestScore;
        tv_score_01.setText(SpanUtils.colorText( scoreStrFull,v>0?0xFFFF0505:0xFF4185FF));

        String scoreStrHalf=info.getHostTeamHalfScore()+"-"+info.getGuestTeamHalfScore();
        tv_score_02.setText(scoreStrHalf);
        // The current team's name gets the skin_959db0 colour, whichever side it played, and the
        // opponent gets the other colour.
        tv_06.setTextColor(ColorUtils2.getColor(ResUtils.getContext(), history.getCurrTeamId().equals(info.getGuestTeamId())?  R.color.skin_959db0_66ffffff:R.color.skin_505B71_CCFFFFFF));
        tv_05.setTextColor(ColorUtils2.getColor(ResUtils.getContext(), history.getCurrTeamId().equals(info.getHostTeamId())? R.color.skin_959db0_66ffffff:R.color.skin_505B71_CCFFFFFF));

        MatchTeamInfo.RateDetailBean rateDetail = info.getRateDetail();
        if (rateDetail==null){
            tv_03.setText("-");
            tv_04.setText("-");
        }else {
            // get_$3 feeds the Dx column. An empty or literal "null" value is shown as "-", and
            // the cell is red only when the Dx result equals the score_big string.
            MatchTeamInfo.WanfaBean wanfaBean = rateDetail.get_$3();
            if (wanfaBean != null) {
               String big_score= wanfaBean.getOvalue0Num()+"\n"+info.getDxResult();
                tv_03.setText(SpanUtils.colorText(TextUtils.isEmpty(wanfaBean.getOvalue0Num())||wanfaBean.getOvalue0Num().equals("null")?"-\n"+info.getDxResult():big_score, info.getDxResult().equals(ResUtils.getString(R.string.score_big)) ? 0xFFFF0505 : 0xFF4185FF));
            } else {
                tv_03.setText("-");
            }
            // get_$1 feeds the Asia column the same way; the cell is red only when the Asia result
            // equals the score_win string.
            wanfaBean=rateDetail.get_$1();
            if (wanfaBean!=null) {
                String asiaResult=wanfaBean.getOvalue0Slash() + "\n" + info.getAsiaResult();
                tv_04.setText(SpanUtils.colorText(TextUtils.isEmpty(wanfaBean.getOvalue0Slash())||wanfaBean.getOvalue0Slash().equals("null")?"-\n"+info.getAsiaResult(): asiaResult, info.getAsiaResult().equals(ResUtils.getString(R.string.score_win)) ? 0xFFFF0505 : 0xFF4185FF));
            }else {
                tv_04.setText("-");
            }
        }
        iv_ot.setVisibility(info.isOverTime()?View.VISIBLE:View.GONE);
        int bg;
        // Even and odd rows alternate the background and the league text colour. Both branches set
        // both values, so a recycled row never keeps the other stripe.
        if (position%2==0){
            tv_02.setTextColor(ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_74829B_99FFFFFF));
            bg=R.color.skin_ffffff_0affffff;
        }else {
            tv_02.setTextColor(ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_333333_ccffffff));
            bg=R.color.skin_F6F7F9_05ffffff;
        }
        layout_match_history_item_layout.setBackgroundResource(bg);
    }

    @Override
    protected void setHeadView(View convertView, ViewGroup parent) {

    }

    @Override
    protected int getHeadViewLayoutId() {
        return R.layout.item_bb_ana_history_title;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.item_bb_ana_history_content;
    }

    @Override
    public int getCount() {
        // list is inherited; null or empty gives 0 rows.
        return list == null || list.isEmpty() ? 0 : list.size();
    }

    /**
     * Ignored when the history or its match list is null, which leaves earlier data in place.
     * Otherwise it stores the history first, then hands the matches to the inherited updateData,
     * so rows bind against the new team id.
     */
    public void updateData(AnalysisHistory list) {
        if (list!=null&&list.getMatches()!=null) {
            history=list;
            updateData(list.getMatches());
        }
    }
}
