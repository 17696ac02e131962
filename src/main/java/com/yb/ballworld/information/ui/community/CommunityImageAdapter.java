/*
 * Shows a post's image URLs as thumbnails in a small grid. The isContent flag picks the layout for
 * a post body or for a comment.
 */
package com.yb.ballworld.information.ui.community;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.information.R;

import java.util.List;

public class CommunityImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommunityImageAdapter(List<String> data, boolean isContent) {
       super(isContent ? R.layout.item_community_image_content: R.layout.item_community_image_commpent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // Loads each URL as a 66 dp square thumbnail with a default image as fallback. iv_image is
        // registered so image taps reach the owner as child clicks with their position.
        GlideImageLoader2.loadThumbnail(this.mContext, item, imageView, R.drawable.icon_default_info_ball, DensityUtils.dpToPx(66.0F), DensityUtils.dpToPx(66.0F));
        helper.addOnClickListener(R.id.iv_image);
    }
}
