/*
 * Renders one grid of league cells for the match filter screen. Each cell shows a
 * MatchFilterDataLeagueBean's alias and match count with a selection icon. Binding takes its
 * background state, icon and colours from the bean's selected flag. A tap toggles that flag and
 * broadcasts a MatchFilterSingleEvent on the shared "MatchEventFilterRxBusEvent" key, tagged with
 * this adapter's filterId. Apart from the text field, the id field and the type value it sends, it
 * works the same as the country cell adapter.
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
import com.yb.ballworld.score.data.MatchFilterDataLeagueBean;

/**
 * 赛事选择 赛事类型选择
 */
public class MatchEventFilterItemAdapter extends BaseRecyclerAdapter<MatchFilterDataLeagueBean> {

    /**
     * Filter group id added to every event; left at 0 by the one-argument constructor.
     */
    private int filterId;
    /**
     * Compared only against 1, to choose between the single-column and the default cell layout.
     */
    private int clsCount;//列

    public MatchEventFilterItemAdapter(Context context) {
        super(context);
    }

    public MatchEventFilterItemAdapter(Context context, int id, int clsCount) {
        super(context);
        this.filterId = id;
        this.clsCount = clsCount;
    }

    @Override
    public BaseViewHolder<MatchFilterDataLeagueBean> onCreateHolder(ViewGroup parent, int viewType) {
        // For example, a column count of 3 inflates holder_match_event_filter_item, while 1
        // inflates holder_match_event_filter_item_one.
        return new MatchEventFilterItemHolder(getContext(), parent,
                clsCount == 1 ? R.layout.holder_match_event_filter_item_one : R.layout.holder_match_event_filter_item);
    }

    class MatchEventFilterItemHolder extends BaseViewHolder<MatchFilterDataLeagueBean> {


        public MatchEventFilterItemHolder(Context context, View itemView) {
            super(context, itemView);
        }

        public MatchEventFilterItemHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void onBindData(MatchFilterDataLeagueBean t) {
            // The cell shows the bean's alias rather than its country, which is the field the
            // country adapter uses.
            setText(R.id.tvMatchEventFilterLeagueName, t.getCnAlias());
            setText(R.id.tvMatchEventFilterLeagueNumber, String.valueOf(t.getMatchCount()));
            ImageView ivSelect = (ImageView) findView(R.id.ivMatchEventFilterSelect);

            itemView.setBackgroundResource(R.drawable.shape_match_event_filter_item1);
            // The root's selected state has to be set on every bind because holders are recycled
            // between beans.
            itemView.setSelected(t.isSelected());

            ivSelect.setVisibility(t.isSelected() ? View.VISIBLE : View.VISIBLE);

            // The boolean returned by setViewSelectedStatus for the bean's flag chooses the
            // branch. Every branch sets the icon and both text colours, so each rebind fully
            // replaces the previous item's look.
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
        protected void onItemClick(MatchFilterDataLeagueBean t) {
            super.onItemClick(t);
            // The toggle happens before the post, so listeners receive the state after the tap.
            t.setSelected(!t.isSelected());
            // Posts the league id with the fixed value 1, filterId and the match count; the
            // country adapter uses 3 and the category id on this key.
            LiveEventBus.get("MatchEventFilterRxBusEvent", MatchFilterSingleEvent.class)
                    .post(new MatchFilterSingleEvent(t.getId(), 1, filterId, t.getMatchCount(), t.isSelected()));
        }


        /**
         * Resizes only when the id resolves to a TextView; any other view, or none, is left alone.
         */
        public void setTextSize(int id, Float size) {
            View view = findView(id);
            if (view != null && view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setTextSize(size);
            }
        }

        /**
         * Same resize for a TextView reference; null is skipped.
         */
        public void setTextSize(TextView tv, Float size) {
            if (tv != null) {
                tv.setTextSize(size);
            }
        }
    }

}
