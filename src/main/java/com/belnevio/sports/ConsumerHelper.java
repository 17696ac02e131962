/*
 * Two methods do the work and the rest are aliases. dispatchAccept passes on only Throwable
 * values, and dispatchError wraps a throwable in a new ErrorInfo and calls onError(ErrorInfo)
 * directly.
 */
package com.belnevio.sports;

/**
 * Consumer2（及 ResultConsumer）的默认行为：值若是 Throwable 就当作错误处理，
 * 错误包装成 ApiError 交给 onError。
 */
public final class ConsumerHelper {

    private ConsumerHelper() {
    }

    public static void dispatchAccept(Consumer2 consumer, Object value) throws Exception {
        // Other values, null included, are ignored, so a plain result produces no call.
        if (value instanceof Throwable) {
            dispatchError(consumer, (Throwable) value);
        }
    }

    public static void dispatchError(Consumer2 consumer, Throwable throwable) throws Exception {
        // The static type ErrorInfo selects onError(ErrorInfo) directly, not the ApiError
        // overload.
        consumer.onError(new ErrorInfo(throwable));
    }

    public static void accept(Consumer2 consumer, Object value) throws Exception {
        dispatchAccept(consumer, value);
    }

    public static void acceptValue(Consumer2 consumer, Object value) throws Exception {
        dispatchAccept(consumer, value);
    }

    public static void handleResult(Consumer2 consumer, Object value) throws Exception {
        dispatchAccept(consumer, value);
    }

    public static void acceptThrowable(Consumer2 consumer, Throwable throwable) throws Exception {
        dispatchError(consumer, throwable);
    }

    public static void handleError(Consumer2 consumer, Throwable throwable) throws Exception {
        dispatchError(consumer, throwable);
    }
}
