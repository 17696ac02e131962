/*
 * Binds a list of picked media items to thumbnails, each with a delete button and a fixed right
 * margin.
 */
package com.yb.ballworld.information.ui.home.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.InfoPublishImgBean;

import java.util.List;

public class ChoiceImgAdapter extends BaseQuickAdapter<InfoPublishImgBean, BaseViewHolder> {

    public ChoiceImgAdapter(@Nullable List<InfoPublishImgBean> data) {
        super(R.layout.item_img_or_video_choice, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, InfoPublishImgBean item, int position) {
        // The thumbnail loads from the item's Uri as a string, so every item needs a non-null Uri.
        GlideImageLoader2.loadGxPlaceholder(mContext, item.getUri().toString(),helper.getView(R.id.iv_img_multi_publish));


        // Registers the delete view with the adapter's child-click handling, so clicks reach its
        // item-child click listener along with the position.
        helper.addOnClickListener(R.id.iv_info_publish_del);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)
                helper.itemView.getLayoutParams();
        // The 12dp right spacing is written again on every bind because the item view is recycled.
        layoutParams.rightMargin = (int) (helper.itemView.getResources()
                .getDimension(R.dimen.dp_12));
        helper.itemView.setLayoutParams(layoutParams);

    }
}
