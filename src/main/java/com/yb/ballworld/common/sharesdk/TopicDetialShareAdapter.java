/*
 * Adapter whose rows take their icon, selected state and label from the share item itself, with a
 * selected item showing its selected name instead of its normal name.
 */
package com.yb.ballworld.common.sharesdk;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ShareItem;
import com.yb.ballworld.baselib.R;

import java.util.List;

public class TopicDetialShareAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {
    public TopicDetialShareAdapter(@Nullable List<ShareItem> data) {
        super(R.layout.item_share_item_topic_detial,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareItem item, int position) {
        if(item==null){
            return;
        }
        int type=item.getType();
        try {
            ImageView iconIv = helper.getView(R.id.iv_info_share_icon);
            TextView nameTv = helper.getView(R.id.tv_info_share_type);
            iconIv.setBackgroundResource(item.getIconRes());
            // Marks the icon view selected, so an icon resource with selected states follows the
            // item's selection.
            iconIv.setSelected(item.isSelected());

            nameTv.setText(item.isSelected() ? item.getSelectedName() : item.getName());

        }catch (Exception e){
            // An exception while binding is printed, and the row keeps whatever was already set on
            // it.
            e.printStackTrace();
        }

    }
}
