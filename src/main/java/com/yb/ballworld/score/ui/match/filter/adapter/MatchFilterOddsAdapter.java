/*
 * Shows the odds filter as a vertical list of titled sections, each with a three-column grid of
 * odds cells. Each holder builds its nested RecyclerView, MatchEventOddsFilterItemAdapter,
 * GridLayoutManager and decoration once in onBindView. onBindData then sets the title and hands
 * the section's result list to the nested adapter. refreshType passes unchanged to every nested
 * adapter, which puts it in the events it posts.
 */
package com.yb.ballworld.score.ui.match.filter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.DensityUtils3;
import com.yb.ballworld.baselib.base.recycler.BaseRecyclerAdapter;
import com.yb.ballworld.baselib.base.recycler.BaseViewHolder;
import com.yb.ballworld.baselib.base.recycler.decorate.GridItemCustomDecoration;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchFilterOddsTitleListBean;

/**
 * 赛事筛选-》对应盘口 列表
 */
public class MatchFilterOddsAdapter extends BaseRecyclerAdapter<MatchFilterOddsTitleListBean> {

    /**
     * Fixed span count used by every nested grid and its decoration.
     */
    private final int clsCount = 3;//列数
    /**
     * Passed to each nested cell adapter, which includes it in every tap event.
     */
    private int refreshType;

    public MatchFilterOddsAdapter(Context context, int refreshType) {
        super(context);
        this.refreshType = refreshType;
    }

    @Override
    public BaseViewHolder<MatchFilterOddsTitleListBean> onCreateHolder(ViewGroup parent, int viewType) {
        return new MatchEventFilterHolder(getContext(), parent, R.layout.holder_match_event_filte);
    }

    class MatchEventFilterHolder extends BaseViewHolder<MatchFilterOddsTitleListBean> {

        /**
         * Created in onBindView and reused; each bind swaps only its data.
         */
        MatchEventOddsFilterItemAdapter adapter;

        public MatchEventFilterHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        /**
         * It is only called with false here, so cells are always 4dp apart, since (int) 4.5f
         * truncates to 4. Rows are 5dp apart, with 10dp above and below the grid and 5dp at the
         * sides.
         */
        private GridItemCustomDecoration createDecoration(boolean isWord) {
            GridItemCustomDecoration decoration = new GridItemCustomDecoration(clsCount);
            decoration.setMidHeight(DensityUtils3.dp2px(5));
            int midWidth;
            if (isWord) {
                midWidth = DensityUtils3.dp2px((int) 2.5f);
            } else {
                midWidth = DensityUtils3.dp2px((int) 4.5f);
            }
            decoration.setMidWidth(midWidth);
            decoration.setTopBottomMargin(DensityUtils3.dp2px(10));
            decoration.setStartEndMargin(DensityUtils3.dp2px(5));
            return decoration;
        }

        @Override
        public void onBindData(MatchFilterOddsTitleListBean t) {
            // A non-empty title is drawn at 14, which TextView.setTextSize(float) reads as sp; an
            // empty title hides the header.
            if (!TextUtils.isEmpty(t.getTitle())) {
                setText(R.id.tvMatchFilterTitle, t.getTitle());
                setTextSize(R.id.tvMatchFilterTitle, 14f);
            } else {
                setGone(R.id.tvMatchFilterTitle);
            }

            // Loads this section's odds cells into the reused nested adapter.
            adapter.setData(t.getResultList());
        }

        @Override
        protected void onBindView(Context context) {
            super.onBindView(context);
            RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
            adapter = new MatchEventOddsFilterItemAdapter(context, refreshType);
            recyclerView.setAdapter(adapter);
            GridLayoutManager layoutManager = new GridLayoutManager(context, clsCount);
            recyclerView.setLayoutManager(layoutManager);


            // The decoration is not kept in a field, so its margins stay as built for every
            // section, including the last one.
            GridItemCustomDecoration decoration = createDecoration(false);

            recyclerView.addItemDecoration(decoration);
        }

        /**
         * Applies the size only when the id resolves to a TextView.
         */
        public void setTextSize(int id, Float size) {
            View view = findView(id);
            if (view != null && view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setTextSize(size);
            }
        }

        /**
         * Applies the size to a given TextView, skipping null.
         */
        public void setTextSize(TextView tv, Float size) {
            if (tv != null) {
                tv.setTextSize(size);
            }
        }
    }
}
