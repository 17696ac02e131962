/*
 * Binds reply-list items to rows of nickname, message body, article title and time, choosing the
 * body text from two possible fields.
 */
package com.yb.ballworld.user.ui.account.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.ReplyListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.user.R;

import java.util.List;

/**
 * 我的消息（赞我的、评论/回复）的行：昵称、内容（我的评论，没有时为回复我的）、所属文章标题、时间。
 */
public class ReplyMessageAdapter extends BaseQuickAdapter<ReplyListBean.ReplyItem, BaseViewHolder> {

    public ReplyMessageAdapter(List<ReplyListBean.ReplyItem> data) {
        super(R.layout.user_item_reply_message, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReplyListBean.ReplyItem item, int position) {
        helper.setText(R.id.tv_reply_nickname, item.getNickName());
        // Prefers the user's own reply; when it is null or empty, the text replying to the user is
        // shown instead, e.g. meReply "" and replyMe "thanks" gives "thanks".
        String content = TextUtils.isEmpty(item.getMeReply()) ? item.getReplyMe() : item.getMeReply();
        helper.setText(R.id.tv_reply_content, content);
        helper.setText(R.id.tv_reply_title, item.getTitle());
        // Whether the title view is shown depends on whether the title is empty, so rows with no
        // article do not depend on a blank text line.
        helper.setGone(R.id.tv_reply_title, !TextUtils.isEmpty(item.getTitle()));
        helper.setText(R.id.tv_reply_time, item.getCreateTime());
    }
}
