package com.belnevio.sports;

/**
 * AbstractResultCallback 回调里随结果/失败一起交付的原始应答消息。
 */
public class ResponseMessage {
}
