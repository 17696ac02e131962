/*
 * Binds each AttentionItem in a follow or fan list to one row: the avatar is loaded through
 * GlideImageLoader2, then the nickname, then an action label chosen from isAttention. Taps on that
 * label are registered as child clicks, so the hosting list decides what following or unfollowing
 * means.
 */
package com.yb.ballworld.user.ui.account.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnevio.sports.AttentionItem;
import com.belnevio.sports.GlideImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.user.R;

import java.util.List;

/**
 * 关注/粉丝列表的行：头像、昵称，和“关注”/“已关注”按钮（子控件点击交给列表页）。
 */
public class AttentionUserAdapter extends BaseQuickAdapter<AttentionItem, BaseViewHolder> {

    public AttentionUserAdapter(List<AttentionItem> data) {
        super(R.layout.user_item_attention, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AttentionItem item, int position) {
        ImageView avatar = helper.getView(R.id.iv_attention_avatar);
        GlideImageLoader2.loadUserAvatar(avatar.getContext(), item.getHeadImgUrl(), avatar);
        helper.setText(R.id.tv_attention_nickname, item.getNickname());
        // The label only reflects the current flag, so a caller that flips isAttention must notify
        // the row before the text changes.
        helper.setText(R.id.tv_attention_action, item.isAttention() ? R.string.user_attention_done : R.string.user_attention_add);
        helper.addOnClickListener(R.id.tv_attention_action);
    }
}
