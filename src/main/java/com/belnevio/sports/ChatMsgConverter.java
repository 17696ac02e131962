package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * 融云聊天室的文本消息转成聊天消息：正文是发送方写的 JSON（ChatBarrageBean 的字段），再补上会话、
 * 发送方、消息 id 与时间。不是 JSON 的正文当作普通文字。发送方的昵称是 URL 编码的（MatchLiveChatFragment），这里解码。
 */
public class ChatMsgConverter {

    /**
     * Returns null for a null message or non-text content. Structured text fills the user fields
     * and falls back to the sender id when it has no user id. The session id, sender account,
     * message id, uid and send time always come from the message itself.
     */
    public static ChatMsgBody convert(Message message) {
        if (message == null || !(message.getContent() instanceof TextMessage)) {
            return null;
        }
        String text = ((TextMessage) message.getContent()).getContent();
        ChatMsgBody body = new ChatMsgBody();
        ChatBarrageBean bean = null;
        // Only trimmed text beginning with "{" is parsed, so ordinary chat text skips Gson
        // entirely.
        if (!TextUtils.isEmpty(text) && text.trim().startsWith("{")) {
            try {
                bean = new Gson().fromJson(text, ChatBarrageBean.class);
            } catch (Exception e) {
                // Malformed JSON, such as "{abc", is kept as plain text and not dropped.
                bean = null;
            }
        }
        if (bean != null) {
            body.setContent(bean.content);
            body.setMsgType(bean.type);
            // Only the nickname is decoded; the other fields are copied as parsed.
            body.setNickName(StringUtils6.decode(bean.nickname));
            body.setHeadUrl(bean.headUrl);
            body.setIdentity(bean.identity);
            body.setNobleLevel(bean.nobleLevel);
            body.setWealthImgUrl(bean.wealthImgUrl);
            body.setMountName(bean.mountName);
            body.setMountUrl(bean.mountUrl);
            body.setSign(bean.sign);
            body.setPushTime(bean.pushTime);
            body.setIsLink(bean.isLink);
            body.setCount(bean.count);
            // An empty or null userId in the body counts as absent.
            body.setUserId(TextUtils.isEmpty(bean.userId) ? message.getSenderUserId() : bean.userId);
        } else {
            body.setContent(text);
            body.setUserId(message.getSenderUserId());
        }
        body.setSessionId(message.getTargetId());
        body.setFromAccount(message.getSenderUserId());
        // The message id is an int here, widened to long.
        body.setId((long) message.getMessageId());
        body.setMsgUid(message.getUId());
        body.setSendTime(message.getSentTime());
        return body;
    }
}
