/*
 * Renders a row of tab labels where selected tabs get a gradient background and white text and the
 * rest get a transparent background and light text. select() rewrites the flags across the whole
 * list and then redraws every row.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.yb.ballworld.score.R;

public class DataTabIndicatorAdapter extends BaseQuickAdapter<DataTabIndicatorAdapter.IndicatorBean, BaseViewHolder> {
    public DataTabIndicatorAdapter() {
        super(R.layout.item_data_indicator);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndicatorBean indicatorBean, int position) {
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        baseViewHolder.setText(R.id.tv_name, indicatorBean.tabName);
        // Both branches set background and text colour because a recycled holder keeps whatever
        // the previous item set.
        if (indicatorBean.isSelect) {
            tv_name.setBackground(ColorUtils2.getDrawable(mContext, R.drawable.common_indicator_gradient_5));
            tv_name.setTextColor(ColorUtils2.getColor(mContext, R.color.white));
        } else {
            tv_name.setBackgroundColor(ColorUtils2.getColor(mContext, R.color.transparent));
            tv_name.setTextColor(ColorUtils2.getColor(mContext, R.color.color_ffFAFAFA));
        }
    }

    public void select(int index) {
        // An index outside the list leaves every tab unselected, and notifyDataSetChanged rebinds
        // all rows, not just the two that changed.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelect = index == i;
        }
        notifyDataSetChanged();
    }

    public static class IndicatorBean {
        public String tabName;
        public Boolean isSelect;

        public IndicatorBean(String tabName, Boolean isSelect) {
            this.tabName = tabName;
            this.isSelect = isSelect;
        }
    }
}
