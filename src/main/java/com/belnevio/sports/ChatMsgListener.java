/*
 * Single-method callback taking a ChatMsgBody; ChatMessageManager.addListener registers it.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.data.live.ChatMsgBody;

public interface ChatMsgListener {
    void onMessage(ChatMsgBody msgBody);
}
