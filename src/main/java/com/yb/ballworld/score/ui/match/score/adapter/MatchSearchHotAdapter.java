package com.yb.ballworld.score.ui.match.score.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.StringUtil;
import com.belnevio.sports.SkinResourceUtil;
import com.yb.ballworld.baselib.api.data.HotSearch;
import com.yb.ballworld.score.R;

import java.util.ArrayList;

/**
 * Shows hot-search terms as text-view items. It starts empty.
 */
public class MatchSearchHotAdapter extends BaseQuickAdapter<HotSearch, BaseViewHolder> {
    public MatchSearchHotAdapter() {
        super(R.layout.item_match_search_hot, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearch item, int position) {
        TextView textview = (TextView) helper.itemView;
        // Names are shortened by StringUtil.ellipsize with a limit of 6.
        textview.setText(StringUtil.ellipsize(item.getName(), 6));
        // Only the first three positions are marked selected, so the layout's selected styling
        // applies to the top three only.
        textview.setSelected(position < 3);
        // The background and text colour are read from SkinResourceUtil on every bind rather than
        // fixed in the layout.
        textview.setBackground(SkinResourceUtil.getDrawable(mContext, R.drawable.bg_search_item_grey));
        textview.setTextColor(SkinResourceUtil.getColor(mContext, R.color.skin_B6BFCE_66FFFFFF));
    }
}
