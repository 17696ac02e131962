package com.belnevio.sports;

/**
 * 乐联会话事件监听（LelinkSessionManager 的默认监听不处理任何事件）。
 */
public interface LelinkListener {
}
