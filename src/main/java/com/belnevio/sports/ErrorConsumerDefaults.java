/*
 * Static defaults for a Consumer2 that keep no state. accept and acceptValue both send a value
 * through ConsumerHelper.dispatchAccept, and acceptError sends a Throwable through
 * ConsumerHelper.dispatchError.
 */
package com.belnevio.sports;

/**
 * 错误消费者的默认行为（同 ConsumerHelper）：值若是 Throwable 就当作错误处理，错误包装成 ErrorInfo 交给 onError。
 */
public final class ErrorConsumerDefaults {

    private ErrorConsumerDefaults() {
    }

    public static void accept(Consumer2 consumer, Object value) throws Exception {
        ConsumerHelper.dispatchAccept(consumer, value);
    }

    public static void acceptValue(Consumer2 consumer, Object value) throws Exception {
        ConsumerHelper.dispatchAccept(consumer, value);
    }

    public static void acceptError(Consumer2 consumer, Throwable error) throws Exception {
        ConsumerHelper.dispatchError(consumer, error);
    }
}
