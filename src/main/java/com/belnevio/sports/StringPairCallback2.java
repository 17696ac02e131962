/*
 * Callback that receives text content addressed to a conversation target id.
 */
package com.belnevio.sports;

/**
 * 收到发给某个会话（targetId）的文本消息。
 */
public interface StringPairCallback2 {

    void onResult(String targetId, String content);
}
