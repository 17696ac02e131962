package com.belnevio.sports;

/**
 * 以 ApiError 接收错误的内部消费者。
 */
public interface InnerErrorConsumer extends ResultConsumer {
}
