/*
 * List adapter with a header for a team's feature analysis; all view binding is delegated to the
 * FeatureStrategy given at construction. The header receives the whole AnalysisHistory, and each
 * row receives it along with one MatchTeamInfo. updateData stores the history and its match list
 * together, then redraws.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnevio.sports.HeaderAdapterBase;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class AnalysisFeatureAdapter extends HeaderAdapterBase {

    /**
     * Replaced by the history's match list on each update; getCount treats null as empty.
     */
    private List<MatchTeamInfo> list = new ArrayList<>();
    private Context context;
    private FeatureStrategy strategy;
    private AnalysisHistory feature;

    public AnalysisFeatureAdapter(Context context, FeatureStrategy strategy) {
        this.context = context;
        this.strategy = strategy;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.empty_view_analysis, parent, false);
    }

    @Override
    public boolean hasHeadView() {
        return true;
    }

    @Override
    public View getHeadView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.head_analysis_feature, parent, false);
        }
        // Before any data arrives, the header is returned unfilled.
        if (feature != null) {
            strategy.setHeadViewValue(convertView, feature);
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_analysis_feature, parent, false);
        }
        MatchTeamInfo info = list.get(position);
        // The list starts empty and is only replaced together with feature in updateData, so
        // feature is already set whenever a row is bound.
        strategy.setViewVlaue(convertView, feature, info);
        return convertView;
    }


    /**
     * A null history is ignored, leaving the previous data on screen.
     */
    public void updateData(AnalysisHistory feature) {
        if (feature != null) {
            this.feature = feature;
            list = feature.getMatches();
            notifyDataSetChanged();
        }
    }
}
