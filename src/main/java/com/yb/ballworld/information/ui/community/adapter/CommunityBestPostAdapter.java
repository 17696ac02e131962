/*
 * Binds each featured feed item to a row showing its circle name and content. The row container is
 * registered as a child-click target, so the adapter's child-click listener receives taps on it.
 */
package com.yb.ballworld.information.ui.community.adapter;

import com.belnevio.sports.CircleFeedItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;

import java.util.List;

/**
 * 精华帖一页里的一条：圈子名与内容，点这一条交给子项点击。
 */
public class CommunityBestPostAdapter extends BaseQuickAdapter<CircleFeedItem, BaseViewHolder> {

    public CommunityBestPostAdapter(List<CircleFeedItem> data) {
        super(R.layout.item_community_best_post, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleFeedItem item, int position) {
        // Null circle names and content are shown as empty text.
        helper.setText(R.id.tvBestCircle, item.circleName == null ? "" : item.circleName);
        helper.setText(R.id.tvBestContent, item.content == null ? "" : item.content);
        helper.addOnClickListener(R.id.llBestPost);
    }
}
