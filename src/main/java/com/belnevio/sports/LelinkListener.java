package com.belnevio.sports;

/**
 * 乐联会话事件监听（LelinkSessionManager 持有，默认为空实现）。
 */
public interface LelinkListener {
}
