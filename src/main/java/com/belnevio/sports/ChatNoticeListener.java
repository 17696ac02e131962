package com.belnevio.sports;

/**
 * 公告会话（account 房间）的消息：房间 id 与消息内容。
 */
public interface ChatNoticeListener extends StringPairListener {
}
