/*
 * Each method receives the ChatMsgBody being sent, so a listener can update that message's fields
 * in place. onFailed also passes an int code and error text.
 */
package com.yb.ballworld.baselib.data.live.callback;

import com.yb.ballworld.baselib.data.live.ChatMsgBody;

/**
 * 聊天室发送消息的回调：发送中、成功、失败（错误码与提示）。
 */
public interface SendMsgCallback {

    void onSending(ChatMsgBody message);

    void onSuccess(ChatMsgBody message);

    void onFailed(ChatMsgBody message, int code, String error);
}
