/*
 * Shows one image per MatchAchieveData row, using the resource id the item already carries.
 */
package com.yb.ballworld.match.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.MatchAchieveData;

import java.util.List;

public class MatchListAchieveRcvAdapter extends BaseQuickAdapter<MatchAchieveData, BaseViewHolder> {

    public MatchListAchieveRcvAdapter(List<MatchAchieveData> data) {
        super(R.layout.match_item_match_list_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAchieveData item, int position) {
        ImageView imageView = helper.getView(R.id.iv_item_achieve);
        // Unlike MatchAchieveRcvAdapter, nothing checks for a positive id here, so whatever id the
        // item holds is applied as it is.
        imageView.setImageResource(item.getResId());
    }
}
