package com.belnevio.sports;

/**
 * 网易云信进出聊天室的结果回调。
 */
public interface JoinCallback extends ICallback {
}
