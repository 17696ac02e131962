/*
 * Shows the country filter as a vertical list of titled sections. Each section holds its own grid
 * of country cells. A holder builds its nested RecyclerView once in onBindView, with a
 * MatchCountryFilterItemAdapter, a GridLayoutManager and a spacing decoration, all sized by
 * clsCount. onBindData then sets the section title, adjusts the decoration's bottom margin and
 * swaps in the section's result list. filterId and clsCount pass through unchanged to every nested
 * adapter. filterType, together with filterId, only chooses the horizontal gap between cells.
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
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.data.MatchFilterDataTitleListBean;

import java.util.List;

/**
 * 赛事筛选-》对应盘口 列表－－国家赛事筛选
 */
public class MatchFilterCountryAdapter extends BaseRecyclerAdapter<MatchFilterDataTitleListBean> {

    /**
     * Used as the span count of each nested grid and of its decoration, and passed to the cell
     * adapter, which switches to the single-column layout when it is 1.
     */
    private int clsCount;//列数
    private int filterId;//筛选类型ID
    /**
     * Read only with filterId to choose the narrow or wide cell gap.
     */
    private int filterType;//筛选类型

    public MatchFilterCountryAdapter(Context context, int filterId, int clsCount, int filterType) {
        super(context);
        this.filterId = filterId;
        this.clsCount = clsCount;
        this.filterType = filterType;
    }

    /**
     * Only sets the data; filterId, clsCount and filterType keep their default 0.
     */
    public MatchFilterCountryAdapter(Context context, List<MatchFilterDataTitleListBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHolder<MatchFilterDataTitleListBean> onCreateHolder(ViewGroup parent, int viewType) {
        return new MatchEventFilterHolder(getContext(), parent, R.layout.holder_match_event_filte);
    }

    class MatchEventFilterHolder extends BaseViewHolder<MatchFilterDataTitleListBean> {

        /**
         * Built once per holder and reused; each bind replaces only its data.
         */
        MatchCountryFilterItemAdapter adapter;
        /**
         * Kept so each bind can change the bottom margin depending on whether this section is the
         * last one.
         */
        GridItemCustomDecoration decoration;

        public MatchEventFilterHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        /**
         * The casts truncate before conversion, so 2.5f gives dp2px(2) and 4.5f gives dp2px(4).
         * The gap is 2dp when isWord is true and 4dp otherwise, with 5dp between rows, 10dp top
         * and bottom, and 5dp at the sides.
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
        public void onBindData(MatchFilterDataTitleListBean t) {
            // Titles appear only for main filter ids. "热" is shown as "热门", any other non-empty
            // title is shown as given, and an empty title hides the header. Every branch sets the
            // visibility, so recycled holders stay correct.
            if (MatchFilterConstants.isMainFilterId(filterId)) {
                if ("热".equals(t.getTitle())) {
                    setText(R.id.tvMatchFilterTitle, "热门");
                    setVisible(R.id.tvMatchFilterTitle);
                } else if (!TextUtils.isEmpty(t.getTitle())) {
                    setVisible(R.id.tvMatchFilterTitle);
                    setText(R.id.tvMatchFilterTitle, t.getTitle());
                } else {
                    setGone(R.id.tvMatchFilterTitle);
                }
            } else {
                setGone(R.id.tvMatchFilterTitle);
            }

            // indexOf searches the whole list, so the bottom margin follows the section's
            // position. With 3 sections, indexes 0 and 1 get 0 and index 2 gets 10dp. If equal
            // beans repeat, indexOf returns the first match.
            if (getAllData().indexOf(t) < getAllData().size() - 1) {
                decoration.setBottomMargin(0);
            } else {
                decoration.setBottomMargin(DensityUtils3.dp2px(10));
            }

            // The nested grid shows this section's entries; the nested adapter is reused rather
            // than rebuilt.
            adapter.setData(t.getResultList());
        }

        @Override
        protected void onBindView(Context context) {
            super.onBindView(context);
            RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
            adapter = new MatchCountryFilterItemAdapter(context, filterId, clsCount);
            recyclerView.setAdapter(adapter);
            GridLayoutManager layoutManager = new GridLayoutManager(context, clsCount);
            recyclerView.setLayoutManager(layoutManager);
            // The gap choice comes from isNeedWords on filterType and filterId: 2dp when it
            // returns true, 4dp otherwise.
            decoration = createDecoration(MatchFilterConstants.isNeedWords(filterType, filterId));

            recyclerView.addItemDecoration(decoration);
        }


        /**
         * Resizes only when the id resolves to a TextView.
         */
        public void setTextSize(int id, Float size) {
            View view = findView(id);
            if (view != null && view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setTextSize(size);
            }
        }

        /**
         * Resizes a given TextView; null is skipped.
         */
        public void setTextSize(TextView tv, Float size) {
            if (tv != null) {
                tv.setTextSize(size);
            }
        }
    }
}
