/*
 * Binds league filter rows that show the league name and match count. Each item's selected flag is
 * reflected on the row, on the check icon and in the text colours.
 */
package com.yb.ballworld.match.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.MatchFilter;

import java.util.List;

public class MatchFilterRcvAdapter extends BaseQuickAdapter<MatchFilter, BaseViewHolder> {


    public MatchFilterRcvAdapter(List<MatchFilter> data) {
        super(R.layout.match_item_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchFilter item, int position) {
        // The flag is written on every bind, so a recycled row never keeps another item's
        // selection.
        helper.itemView.setSelected(item.isSelected());

        helper.setText(R.id.tv_filter_name, item.getLeagueName());
        // Concatenating with an empty string makes a text value, so a number of 12 shows as "12".
        helper.setText(R.id.tv_filter_num, "" + item.getNumber());
        ImageView imageView = helper.getView(R.id.ic_check);

        TextView filterName = helper.getView(R.id.tv_filter_name);
        TextView filterNumber = helper.getView(R.id.tv_filter_num);
        imageView.setSelected(item.isSelected());
        // Selected rows share one colour for name and count, while unselected rows use a separate
        // colour for each.
        if (item.isSelected()) {
            filterName.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_67B6FF_A4D3FF));
            filterNumber.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_67B6FF_A4D3FF));
        } else {
            filterName.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_B6BFCE_66FFFFFF));
            filterNumber.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_d0d7e5_4cffffff));
        }

    }
}
