/*
 * Binds search entries to rows that show only the nickname, using the caller's layout or a default
 * history-row layout.
 */
package com.yb.ballworld.material.view.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.MaterialSpecialSearch;

import java.util.List;

public class MaterialSpecialSearchHistoryAdapter extends BaseQuickAdapter<MaterialSpecialSearch, BaseViewHolder> {

    public MaterialSpecialSearchHistoryAdapter(List<MaterialSpecialSearch> list) {
        super(R.layout.item_material_special_search_history, list);
    }

    /**
     * Lets subclasses such as the hot-search adapter reuse this binding with their own layout.
     */
    public MaterialSpecialSearchHistoryAdapter(int layoutResId, List<MaterialSpecialSearch> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialSpecialSearch item, int position) {
        holder.setText(R.id.tvSearch, item.getNickname());
    }
}
