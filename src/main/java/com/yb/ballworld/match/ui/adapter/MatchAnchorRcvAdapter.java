/*
 * Renders anchor rows by binding a cover image, a live title and a nickname from the matching
 * Anchor getters each time a row is bound.
 */
package com.yb.ballworld.match.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.Anchor;

public class MatchAnchorRcvAdapter extends BaseQuickAdapter<Anchor, BaseViewHolder> {

    /**
     * Kept from the constructor and handed to the image loader.
     */
    private Context context;
    public MatchAnchorRcvAdapter(Context context) {
        super(R.layout.match_item_anchor);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Anchor item, int position) {
        ImageView imgLive = helper.getView(R.id.iv_live);
        TextView tvTitle = helper.getView(R.id.tv_title);

        // A common placeholder drawable is supplied for the cover while the anchor image loads.
        GlideImageLoader2.loadWithPlaceholderId(context, item.getAnchorImg(), imgLive, R.drawable.common_image_place_holder);
        tvTitle.setText(item.getLiveTitle());
        helper.setText(R.id.tv_item_nickname, item.getAnchorname());
    }
}
