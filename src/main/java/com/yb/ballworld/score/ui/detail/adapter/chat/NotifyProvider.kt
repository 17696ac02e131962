/*
 * Supplies view type 1 rows of the chat list from the notify layout and looks up their tvNotify
 * view each time a message is bound.
 */
package com.yb.ballworld.score.ui.detail.adapter.chat

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.belnevio.sports.ItemProvider
import com.yb.ballworld.baselib.data.live.ChatMsgBody
import com.yb.ballworld.score.R

class NotifyProvider : ItemProvider<ChatMsgBody, BaseViewHolder>() {
    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.live_item_chat_notify
    }

    override fun convert(helper: BaseViewHolder?, data: ChatMsgBody, position: Int) {
        // The helper may be null, so the lookup is null-safe.
        val tvNotify = helper?.getView<TextView>(R.id.tvNotify)
    }

}
