/*
 * Binds system notices to rows with a title, content, time and an unread marker driven by isRead.
 * Tapping a row opens MessageDetailsActivity with a SystemMessagerBean built from that row's
 * title, time and content.
 */
package com.yb.ballworld.user.ui.account.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.belnevio.sports.SystemMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dragonports.sports.R;
import com.yb.ballworld.user.data.SystemMessagerBean;
import com.yb.ballworld.user.ui.account.activity.MessageDetailsActivity;

import java.util.List;

/**
 * 系统通知一类的消息：标题、内容摘要、时间，未读的标题前有红点；点一条看详情。
 */
public class SystemMesListAdapter extends BaseQuickAdapter<SystemMessage, BaseViewHolder> {

    public SystemMesListAdapter(List<SystemMessage> data) {
        super(R.layout.user_item_system_message, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SystemMessage item, int position) {
        helper.setText(R.id.tv_system_message_title, item.getTitle());
        helper.setText(R.id.tv_system_message_content, item.getContent());
        helper.setText(R.id.tv_system_message_time, item.getCreateTs());
        helper.setGone(R.id.v_system_message_unread, !item.isRead());
        // The listener is set again on every bind, so a recycled row always opens the item it is
        // currently showing.
        helper.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            // Only an Activity context can start the detail page here; with any other context the
            // tap does nothing.
            if (context instanceof Activity) {
                MessageDetailsActivity.startActivity((Activity) context,
                        new SystemMessagerBean(item.getTitle(), item.getCreateTs(), item.getContent()));
            }
        });
    }
}
