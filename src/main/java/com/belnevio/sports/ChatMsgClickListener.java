/*
 * Reports a click on a chat message with its item id and list position.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.data.live.ChatMsgBody;

public interface ChatMsgClickListener {
    void onClick(ChatMsgBody chatMsgBody, int itemId, int position);
}
