/*
 * Contract for a chat panel: toggle refreshing, show one message or a batch, clear all messages,
 * and tear down.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.data.live.ChatMsgBody;

import java.util.List;

public interface ChatPanelCallback {
    void setRefreshing(boolean refreshing);

    void showMessages(ChatMsgBody object, List<ChatMsgBody> list);

    void clearMessages();

    void showMessage(ChatMsgBody object);

    void onDestroy();
}
