/*
 * Binds share options into list rows: each ShareItem's label fills the row's text view, and a tap
 * on the row root is passed on as a child click to the item-child listener set on this adapter,
 * which ShareBottomSheetDialog registers.
 */
package com.yb.ballworld.information.ui.home.widget;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;

import java.util.List;

public class BottomSheetAdapter extends BaseQuickAdapter<ShareBottomSheetDialog.ShareItem, BaseViewHolder> {

    public BottomSheetAdapter(@Nullable List<ShareBottomSheetDialog.ShareItem> data) {
        super(R.layout.item_bottom_item_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBottomSheetDialog.ShareItem item, int position) {
        // A null item leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        ImageView icon = helper.getView(R.id.iv_info_share_icon);
        TextView text = helper.getView(R.id.tv_info_share_type);
        // Registering the row root as a clickable child is what lets the dialog's onItemChildClick
        // receive taps carrying this view id.
        helper.addOnClickListener(R.id.ll_share_root_view);
        text.setText(item.label);
    }
}
