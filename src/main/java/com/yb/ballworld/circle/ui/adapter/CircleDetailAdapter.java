/*
 * Multi-item adapter for default list items whose convert binds nothing, so rows appear exactly as
 * the base class inflates them.
 */
package com.yb.ballworld.circle.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DefaultListItem;

import java.util.List;

public class CircleDetailAdapter extends BaseMultiItemQuickAdapter<DefaultListItem, BaseViewHolder> {

    public CircleDetailAdapter(List<DefaultListItem> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DefaultListItem item, int position) {

    }
}
