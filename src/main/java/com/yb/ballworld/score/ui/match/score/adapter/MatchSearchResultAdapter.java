/*
 * Shows search results as a single line each, using the item's tint name. The adapter starts with
 * an empty list to be filled later.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.MatchSearch;
import com.yb.ballworld.score.R;

import java.util.ArrayList;

public class MatchSearchResultAdapter extends BaseQuickAdapter<MatchSearch, BaseViewHolder> {


    public MatchSearchResultAdapter() {
        super(R.layout.item_match_search_result, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchSearch item, int position) {

        helper.setText(R.id.tv_name, item.getTintName());
    }
}
