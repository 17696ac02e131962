/*
 * Renders one grid of odds filter cells. Each cell shows a FilterOddsBean's value as a label, its
 * size as a count, and a selection icon. The holder draws the selected or unselected look from the
 * bean's flag. A tap flips the flag and posts a MatchFilterSingleEvent carrying the bean's select
 * key and the refreshType given at construction, on the same bus key as the league and country
 * cell adapters. It carries no filter id, and it always uses the grid cell layout.
 */
package com.yb.ballworld.score.ui.match.filter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.ColorUtils2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.base.recycler.BaseRecyclerAdapter;
import com.yb.ballworld.baselib.base.recycler.BaseViewHolder;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchFilterSingleEvent;
import com.yb.ballworld.score.data.FilterOddsBean;

import java.util.List;

public class MatchEventOddsFilterItemAdapter extends BaseRecyclerAdapter<FilterOddsBean> {
    /**
     * Passed as the second event argument on every tap; stays 0 with the constructors that don't
     * take it.
     */
    private int refreshType;

    public MatchEventOddsFilterItemAdapter(Context context) {
        super(context);
    }

    public MatchEventOddsFilterItemAdapter(Context context, int refreshType) {
        super(context);
        this.refreshType = refreshType;
    }

    public MatchEventOddsFilterItemAdapter(Context context, List<FilterOddsBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHolder<FilterOddsBean> onCreateHolder(ViewGroup parent, int viewType) {
        // Always the grid cell layout; this adapter has no single-column option.
        return new MatchEventFilterItemHolder(getContext(), parent, R.layout.holder_match_event_filter_item);
    }

    class MatchEventFilterItemHolder extends BaseViewHolder<FilterOddsBean> {


        public MatchEventFilterItemHolder(Context context, View itemView) {
            super(context, itemView);
        }

        public MatchEventFilterItemHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void onBindData(FilterOddsBean t) {
            // A "球" suffix is added to the value unless the value is exactly "未开盘". For example,
            // "2.5" becomes "2.5球" and "未开盘" stays as it is. The value must be non-null, because
            // equals is called on it.
            String title = t.getoValue() + (t.getoValue().equals("未开盘") ? "" : "球");
            setText(R.id.tvMatchEventFilterLeagueName, title);
            // The count shown is the bean's size rather than a match count.
            setText(R.id.tvMatchEventFilterLeagueNumber, String.valueOf(t.getSize()));
            ImageView ivSelect = (ImageView) findView(R.id.ivMatchEventFilterSelect);

            itemView.setBackgroundResource(R.drawable.shape_match_event_filter_item1);
            // This is reapplied on every bind so that a recycled holder does not keep the previous
            // bean's state.
            itemView.setSelected(t.isSelected());

            ivSelect.setVisibility(t.isSelected() ? View.VISIBLE : View.VISIBLE);

            // The branch follows what setViewSelectedStatus returns for the bean's flag. Both
            // branches set the icon and both colours, with a separate muted tint for the count.
            if (setViewSelectedStatus(R.id.ivMatchEventFilterSelect, t.isSelected())) {
                setImageResource(ivSelect, R.drawable.icon_wdde_moshi_xz);

                ((TextView) findView(R.id.tvMatchEventFilterLeagueName)).setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_67B6FF_A4D3FF));
                ((TextView) findView(R.id.tvMatchEventFilterLeagueNumber)).setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_67B6FF_A4D3FF));
            } else {
                setImageResource(ivSelect, R.drawable.icon_wdde_moshi_wxz);

                ((TextView) findView(R.id.tvMatchEventFilterLeagueName)).setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_B6BFCE_66FFFFFF));
                ((TextView) findView(R.id.tvMatchEventFilterLeagueNumber)).setTextColor(ColorUtils2.getColor(getContext(), R.color.skin_d0d7e5_4cffffff));
            }
        }

        @Override
        protected void onItemClick(FilterOddsBean t) {
            super.onItemClick(t);
            // The flag is flipped first, so the posted state is the one after the tap.
            t.setSelected(!t.isSelected());
            // Uses the four-argument event: select key, refreshType, size and new state, with no
            // filter id.
            LiveEventBus.get("MatchEventFilterRxBusEvent", MatchFilterSingleEvent.class)
                    .post(new MatchFilterSingleEvent(t.getSelectKey(), refreshType, t.getSize(), t.isSelected()));
        }


        /**
         * Applies the size only when the id resolves to a TextView; otherwise does nothing.
         */
        public void setTextSize(int id, Float size) {
            View view = findView(id);
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setTextSize(size);
            }
        }

        /**
         * Null-checked resize for a view already fetched.
         */
        public void setTextSize(TextView tv, Float size) {
            if (tv != null) {
                tv.setTextSize(size);
            }
        }
    }

}
