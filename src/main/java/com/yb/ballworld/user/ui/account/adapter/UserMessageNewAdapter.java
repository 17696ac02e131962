/*
 * Binds message-center category rows: title, latest content, relative time and unread count text,
 * with the count view tied to whether anything is unread. Tapping a row goes through open, which
 * first posts the category id on the KEY_USER_MESSAGE_READ bus when there are unread messages, and
 * then opens SystemMessageListActivity for that category's type and the current user.
 */
package com.yb.ballworld.user.ui.account.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.belnevio.sports.MessageItem;
import com.belnevio.sports.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.activity.SystemMessageListActivity;

import java.util.List;

/**
 * 消息中心的分类行：标题、最近一条的内容与时间、未读数。点一行打开该类消息的列表，并把这一类标为已读
 * （消息中心收到 KEY_USER_MESSAGE_READ 后请求服务器）。
 */
public class UserMessageNewAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {

    public UserMessageNewAdapter(Context context, List<MessageItem> data) {
        super(R.layout.user_item_message, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageItem item, int position) {
        helper.setText(R.id.tv_message_title, item.getTitle());
        helper.setText(R.id.tv_message_content, item.getContent());
        helper.setText(R.id.tv_message_time, item.getTimeAgo());
        helper.setText(R.id.tv_message_unread, item.getUnreadNumText());
        helper.setGone(R.id.tv_message_unread, item.getUnreadCount() > 0);
        helper.itemView.setOnClickListener(v -> open(v, item));
    }

    private void open(View v, MessageItem item) {
        // Categories with zero unread post no bus event, so nothing is asked to mark them read
        // again.
        if (item.getUnreadCount() > 0) {
            com.jeremyliao.liveeventbus.LiveEventBus.get("KEY_USER_MESSAGE_READ").post(item.getId());
        }
        SystemMessageListActivity.startActivity(v.getContext(), item.getTitle(), item.getType(), UserSession.getUid2());
    }
}
