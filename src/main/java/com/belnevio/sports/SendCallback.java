package com.belnevio.sports;

/**
 * 推流心跳进出房间的结果回调。
 */
public interface SendCallback extends ImCallback {
}
