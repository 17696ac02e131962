/*
 * Shows search-history entries, one name per row. It starts with an empty list, which callers fill
 * later.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.HotSearch;
import com.yb.ballworld.score.R;

import java.util.ArrayList;

public class MatchSearchHistoryAdapter extends BaseQuickAdapter<HotSearch, BaseViewHolder> {
    public MatchSearchHistoryAdapter() {
        super(R.layout.item_match_search_history, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearch item, int position) {
        helper.setText(R.id.tvSearch,item.getName());
    }
}
