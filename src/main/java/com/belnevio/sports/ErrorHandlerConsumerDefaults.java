/*
 * Static defaults for a ResultConsumer, with no state: handleValue routes a value through
 * ConsumerHelper.dispatchAccept, and handleError routes a Throwable through
 * ConsumerHelper.dispatchError.
 */
package com.belnevio.sports;

/**
 * 以 ApiError 接收错误的消费者的默认行为（同 ConsumerHelper）：值若是 Throwable 就当作错误处理，错误包装后交给 onError。
 */
public final class ErrorHandlerConsumerDefaults {

    private ErrorHandlerConsumerDefaults() {
    }

    public static void handleValue(ResultConsumer consumer, Object value) throws Exception {
        ConsumerHelper.dispatchAccept(consumer, value);
    }

    public static void handleError(ResultConsumer consumer, Throwable error) throws Exception {
        ConsumerHelper.dispatchError(consumer, error);
    }
}
