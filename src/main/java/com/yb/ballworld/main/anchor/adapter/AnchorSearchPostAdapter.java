/*
 * Binds search-result posts into rows: Glide loads the author's head image, falling back to the
 * default user icon, and the nickname and post content are set as text.
 */
package com.yb.ballworld.main.anchor.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.main.R;

import java.util.List;

/**
 * 搜到的帖子：作者头像、昵称与帖子内容，点整行或内容进入帖子详情。
 */
public class AnchorSearchPostAdapter extends BaseQuickAdapter<CommunityPost, BaseViewHolder> {

    public AnchorSearchPostAdapter(@Nullable List<CommunityPost> data) {
        super(R.layout.main_item_search_post, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityPost item, int position) {
        // A null item returns early, so a recycled row keeps what it showed last.
        if (item == null) {
            return;
        }
        ImageView head = helper.getView(R.id.iv_search_post_head);
        Glide.with(head).load(item.getHeadImgUrl()).placeholder(R.drawable.ic_user_default).into(head);
        helper.setText(R.id.tv_search_post_name, item.getNickname());
        helper.setText(R.id.tv_search_post_content, item.getContent());
        // Only the content text is registered as a child-click view. Taps on it reach the host's
        // item-child listener, while taps elsewhere on the row use the item click listener.
        helper.addOnClickListener(R.id.tv_search_post_content);
    }
}
