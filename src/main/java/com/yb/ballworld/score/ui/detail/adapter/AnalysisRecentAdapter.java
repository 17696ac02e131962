/*
 * Lists a team's recent matches under a header, delegating all binding to a RecentStrategy. It
 * uses the same collapse rule as the history list: two rows are shown for three or more matches
 * until expandList(true). Rows reuse the item_analysis_history layout; only the header layout
 * differs.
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

public class AnalysisRecentAdapter extends HeaderAdapterBase {

    private List<MatchTeamInfo> list = new ArrayList<>();
    private Context context;
    /**
     * False by default, so three or more matches start collapsed to two rows.
     */
    private boolean expandList;
    private RecentStrategy strategy;
    private AnalysisHistory recent;

    public AnalysisRecentAdapter(Context context, RecentStrategy strategy) {
        this.context = context;
        this.strategy = strategy;
    }

    /**
     * Redraws so the new visible count takes effect.
     */
    public void expandList(boolean expandList) {
        this.expandList = expandList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 4 matches show 2 collapsed and 4 expanded, while 1 match shows 1 either
        // way.
        if (list.size() < 3) {
            return list.size();
        } else {
            return expandList ? list.size() : 2;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Full list size regardless of the collapse state.
     */
    public int getRawCount() {
        return list.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.head_analysis_recent, parent, false);
        }
        // The header stays unfilled until recent has been stored.
        if (recent != null) {
            strategy.setHeadViewValue(convertView, recent);
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_analysis_history, parent, false);
        }
        MatchTeamInfo info = list.get(position);
        strategy.setViewVlaue(convertView, recent, info);
        return convertView;
    }


    /**
     * A null argument is ignored and keeps the current data; otherwise the header source and the
     * row list are replaced together.
     */
    public void updateData(AnalysisHistory recent) {
        if (recent != null) {
            this.recent = recent;
            list = recent.getMatches();
            notifyDataSetChanged();
        }
    }
}
