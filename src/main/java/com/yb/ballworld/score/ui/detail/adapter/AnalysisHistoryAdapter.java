/*
 * Lists match history under a header, delegating all binding to a HistoryStrategy. The list is
 * collapsed to two rows until expandList(true) is called. updateData swaps in a history together
 * with its matches. getCount gives the visible count, while getRawCount gives the full size.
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

public class AnalysisHistoryAdapter extends HeaderAdapterBase {

    private List<MatchTeamInfo> list = new ArrayList<>();
    private Context context;
    /**
     * False by default, so lists of three or more matches start collapsed.
     */
    private boolean expandList;
    private HistoryStrategy strategy;
    private AnalysisHistory history;

    public AnalysisHistoryAdapter(Context context, HistoryStrategy strategy) {
        this.context = context;
        this.strategy = strategy;
    }

    public void expandList(boolean expandList) {
        this.expandList = expandList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Fewer than three matches are always shown in full; from three up, only two show unless
        // expanded. For example, 5 matches give 2 collapsed and 5 expanded.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.head_analysis_history, parent, false);
        }
        // The header stays unfilled until a history has been stored.
        if (history != null) {
            strategy.setHeadViewValue(convertView, history);
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_analysis_history, parent, false);
        }
        MatchTeamInfo info = list.get(position);
        strategy.setViewVlaue(convertView, history, info);
        return convertView;
    }


    /**
     * A null history or one without matches is ignored, so list never becomes null and getCount
     * can call size directly.
     */
    public void updateData(AnalysisHistory history) {
        if (history != null && history.getMatches() != null) {
            this.history = history;
            list = history.getMatches();
            notifyDataSetChanged();
        }
    }
}
