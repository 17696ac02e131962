package com.belnevio.sports;

/**
 * 礼物会话（avatar 房间）的消息：房间 id 与消息内容。
 */
public interface ChatGiftListener extends StringPairCallback2 {
}
