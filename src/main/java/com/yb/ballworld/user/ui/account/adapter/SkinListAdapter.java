/*
 * Shows each SkinInfo's display name and toggles its selected marker from the selected field; the
 * adapter starts with no data, so the caller must supply the list later.
 */
package com.yb.ballworld.user.ui.account.adapter;

import androidx.annotation.NonNull;

import com.belnevio.sports.SkinInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.user.R;

/**
 * 皮肤列表的行：皮肤名，选中的一行打勾。
 */
public class SkinListAdapter extends BaseQuickAdapter<SkinInfo, BaseViewHolder> {

    public SkinListAdapter() {
        super(R.layout.user_item_skin);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SkinInfo item, int position) {
        helper.setText(R.id.tv_skin_name, item.showName);
        helper.setGone(R.id.tv_skin_selected, item.selected);
    }
}
