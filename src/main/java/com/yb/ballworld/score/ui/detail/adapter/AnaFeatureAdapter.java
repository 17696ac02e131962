/*
 * Shows at most two MatchTeamInfo rows from an AnalysisHistory. Each row shows date, league, an
 * interval with a day suffix, and both team names. The name whose team id equals strTeamId gets
 * the stronger colour.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.score.R;

public class AnaFeatureAdapter extends AnaCommonAdapter<MatchTeamInfo> {
    /**
     * Compared with each row's host and guest ids.
     */
    private String strTeamId;
    /**
     * Latest detail given to updateData; a null argument is replaced by a new AnalysisHistory
     * before storing.
     */
    private AnalysisHistory history;

    public AnaFeatureAdapter(String strTeamId) {
        this.strTeamId = strTeamId;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.item_fb_ana_feature;
    }

    @Override
    public int getCount() {
        // The count is capped at two; a list of five gives 2 rows and a list of one gives 1.
        return list == null || list.isEmpty() ? 0 : Math.min(list.size(), 2);
    }

    @Override
    protected int getHeadViewLayoutId() {
        return R.layout.item_fb_ana_feature_title;
    }

    @Override
    protected void setHeadView(View value, ViewGroup holder) {

    }

    @Override
    protected void setView(int i, View value, ViewGroup holder, MatchTeamInfo data) {
        if (data == null) {
            return;
        }
        TextView tv01 = value.findViewById(R.id.tv_01);
        TextView tv02 = value.findViewById(R.id.tv_02);
        TextView tv03 = value.findViewById(R.id.tv_03);
        TextView tv05 = value.findViewById(R.id.tv_05);
        TextView tv06 = value.findViewById(R.id.tv_06);
        View rlBgRoot = value.findViewById(R.id.rlBgRoot);

        tv01.setText(millisToDate(data.getMatchTime()));
        tv02.setText(data.getLeagueName());
        // The interval is followed by the day suffix string, for example an interval of 3 shows as
        // 3 and the suffix.
        tv03.setText(data.getTimeInterval() + ResUtils.getString(R.string.score_day));
        tv05.setText(data.getHostTeamNameLen4());
        tv06.setText(data.getGuestTeamNameLen4());
        // getHostTeamId and getGuestTeamId must be non-null. A matching team uses the 333333 skin
        // colour and the other uses the 959db0 one; if strTeamId matches neither, both names are
        // muted.
        tv05.setTextColor(data.getHostTeamId().equals(strTeamId)
                ? ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_333333_e6ffffff) :
                ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_959db0_66ffffff));
        tv06.setTextColor(data.getGuestTeamId().equals(strTeamId)
                ? ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_333333_e6ffffff) :
                ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_959db0_66ffffff));
        // Striped by position: even rows use the ffffff skin colour and odd rows use F6F7F9.
        int bg = i % 2 == 0 ? ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_ffffff_0affffff) :
                ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_F6F7F9_05ffffff);
        rlBgRoot.setBackgroundColor(bg);

    }

    /**
     * Stores the detail, then hands its matches to the base updateData, which turns null into an
     * empty list.
     */
    public void updateData(AnalysisHistory detail) {
        if (detail == null) {
            detail = new AnalysisHistory();
        }
        this.history = detail;
        updateData(detail.getMatches());
    }

}
