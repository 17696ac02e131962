/*
 * Shows a team's match rows in an analysis table built on AnaCommonAdapter.
 * updateData(AnalysisHistory) stores the history and hands its match list to the base class, which
 * drives getCount and setView. At most two rows are shown. Team-name colors come from comparing
 * each match's team ids with currentHostId.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.AppContext;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.score.R;

public class FBFeatureAdapter extends AnaCommonAdapter<MatchTeamInfo> {

    private AnalysisHistory history;
    /**
     * setView calls equals on this, so rows can only be bound when it is non-null; the no-argument
     * constructor leaves it null.
     */
    private String currentHostId;

    public FBFeatureAdapter(){}

    public FBFeatureAdapter(String currentHostId){
        this.currentHostId = currentHostId;
    }
    @Override
    protected void setHeadView(View headView, ViewGroup parent) {

    }

    @Override
    protected int getHeadViewLayoutId() {
        return R.layout.item_fb_ana_feature_title;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.item_fb_ana_feature;
    }

    @Override
    public int getCount() {
        if (list == null || list.isEmpty()) return 0;
        // Caps the rows at two, e.g. five matches give a count of 2; a null or empty list gives 0.
        return Math.min(list.size(), 2);
    }

    @Override
    protected void setView(int position, View convertView, ViewGroup parent, MatchTeamInfo item) {
        if (item == null) return;
        TextView tv_01 = (TextView) convertView.findViewById(R.id.tv_01);
        TextView tv_02 = (TextView) convertView.findViewById(R.id.tv_02);
        TextView tv_03 = (TextView) convertView.findViewById(R.id.tv_03);
        TextView tv_05 = (TextView) convertView.findViewById(R.id.tv_05);
        TextView tv_06 = (TextView) convertView.findViewById(R.id.tv_06);
        View rlBgRoot = convertView.findViewById(R.id.rlBgRoot);

        tv_01.setText(millisToDate(item.getMatchTime()));
        tv_02.setText(item.getLeagueName());
        tv_03.setText(item.getTimeInterval() + "天");
        tv_05.setText(item.getHostTeamName());
        tv_06.setText(item.getGuestTeamName());

        // The host-name column takes the stronger color when currentHostId equals the match's
        // guest team id. The guest-name column takes it when currentHostId equals the host team
        // id. Otherwise both use the muted color.
        tv_05.setTextColor(ColorUtils2.getColor(currentHostId.equals(item.getGuestTeamId()) ? AppContext.getContext() : AppContext.getContext(), currentHostId.equals(item.getGuestTeamId()) ? R.color.skin_505B71_CCFFFFFF : R.color.skin_74829B_99ffffff));
        tv_06.setTextColor(ColorUtils2.getColor(currentHostId.equals(item.getHostTeamId()) ? AppContext.getContext() : AppContext.getContext(), currentHostId.equals(item.getHostTeamId()) ? R.color.skin_505B71_CCFFFFFF : R.color.skin_74829B_99ffffff));

        rlBgRoot.setBackgroundColor(ColorUtils2.getColor(position % 2 == 0 ?
                AppContext.getContext() : AppContext.getContext(),
                position % 2 == 0 ? R.color.skin_ffffff_0affffff :
                        R.color.skin_F6F7F9_05ffffff));
    }

    public void updateData(AnalysisHistory history) {
        // A null history is replaced with an empty one, so the base update still runs.
        if(history == null)history = new AnalysisHistory();
        this.history = history;
        updateData(history.getMatches());
    }
}
