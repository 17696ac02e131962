/*
 * Reports a long press on a chat message, with the press coordinates.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.data.live.ChatMsgBody;

public interface ChatLongClickListener {
    void onLongClick(ChatMsgBody chatMsgBody, int x, int y);
}
