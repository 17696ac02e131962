/*
 * Binds like and interaction SystemMessage entries to rows that show the sender's nickname, the
 * message text, its creation time string and the sender's avatar loaded with Glide.
 */
package com.yb.ballworld.user.ui.account.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnevio.sports.SystemMessage;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dragonports.sports.R;

import java.util.List;

/**
 * 点赞（点赞/评论互动）一类的消息：对方头像与昵称、内容、时间。
 */
public class DianZaiAdapter extends BaseQuickAdapter<SystemMessage, BaseViewHolder> {

    public DianZaiAdapter(Context context, List<SystemMessage> data) {
        super(R.layout.user_item_like_message, data);
        // Stores the given context in the base adapter's mContext field.
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SystemMessage item, int position) {
        helper.setText(R.id.tv_like_nickname, item.getFromNickname());
        helper.setText(R.id.tv_like_content, item.getContent());
        helper.setText(R.id.tv_like_time, item.getCreateTs());
        ImageView avatar = helper.getView(R.id.iv_like_avatar);
        // The default avatar drawable shows while the image loads, and Glide.with(view) ties the
        // request to that view's lifecycle.
        Glide.with(avatar).load(item.getFromAvatar()).placeholder(R.drawable.shell_avatar_default).into(avatar);
    }
}
