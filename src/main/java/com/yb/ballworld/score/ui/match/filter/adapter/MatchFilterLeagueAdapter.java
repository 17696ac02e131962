/*
 * Shows league groups as rows, and each row holds its own nested grid of leagues with clsCount
 * columns. The filterId and clsCount given to the constructor are passed on to every nested
 * MatchEventFilterItemAdapter, and filterId also decides whether group titles appear.
 */
package com.yb.ballworld.score.ui.match.filter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.DensityUtils3;
import com.yb.ballworld.baselib.base.recycler.BaseRecyclerAdapter;
import com.yb.ballworld.baselib.base.recycler.BaseViewHolder;
import com.yb.ballworld.baselib.base.recycler.decorate.GridItemCustomDecoration;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.data.MatchFilterDataTitleListBean;

/**
 * 赛事筛选-》按首字母分组的联赛列表，每组一个联赛网格
 */
public class MatchFilterLeagueAdapter extends BaseRecyclerAdapter<MatchFilterDataTitleListBean> {
    private final int clsCount;
    private final int filterId;

    public MatchFilterLeagueAdapter(Context context, int filterId, int clsCount) {
        super(context);
        this.filterId = filterId;
        this.clsCount = clsCount;
    }

    @Override
    public BaseViewHolder<MatchFilterDataTitleListBean> onCreateHolder(ViewGroup parent, int viewType) {
        return new LeagueGroupHolder(getContext(), parent, R.layout.holder_match_event_filte);
    }

    class LeagueGroupHolder extends BaseViewHolder<MatchFilterDataTitleListBean> {
        MatchEventFilterItemAdapter adapter;

        LeagueGroupHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void onBindData(MatchFilterDataTitleListBean t) {
            // The hot group always shows its expanded title. Other titles appear only for a main
            // filter id and only when not empty, so a blank title hides the header instead of
            // showing an empty bar.
            if ("热".equals(t.getTitle())) {
                setText(R.id.tvMatchFilterTitle, "热门");
                setVisible(R.id.tvMatchFilterTitle);
            } else if (MatchFilterConstants.isMainFilterId(filterId) && !TextUtils.isEmpty(t.getTitle())) {
                setText(R.id.tvMatchFilterTitle, t.getTitle());
                setVisible(R.id.tvMatchFilterTitle);
            } else {
                setGone(R.id.tvMatchFilterTitle);
            }
            // Only the nested adapter's data is swapped on rebind, so that adapter must already
            // exist from onBindView.
            adapter.setData(t.getResultList());
        }

        @Override
        protected void onBindView(Context context) {
            // The nested grid, its adapter and its spacing are set up here once per holder. Adding
            // the decoration in onBindData would stack another one each time the row is rebound.
            super.onBindView(context);
            RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
            adapter = new MatchEventFilterItemAdapter(context, filterId, clsCount);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(context, clsCount));
            // Spacing is 5dp between rows, 4dp between columns, 10dp above and below and 5dp at
            // the sides, each converted to pixels.
            GridItemCustomDecoration decoration = new GridItemCustomDecoration(clsCount);
            decoration.setMidHeight(DensityUtils3.dp2px(5));
            decoration.setMidWidth(DensityUtils3.dp2px(4));
            decoration.setTopBottomMargin(DensityUtils3.dp2px(10));
            decoration.setStartEndMargin(DensityUtils3.dp2px(5));
            recyclerView.addItemDecoration(decoration);
        }
    }
}
