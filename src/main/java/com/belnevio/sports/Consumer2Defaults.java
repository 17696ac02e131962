/*
 * Static forms of Consumer2's default methods. accept forwards only Throwable values, through the
 * consumer's own accept(Throwable), and acceptError wraps a throwable in a new ErrorInfo for
 * onError(ErrorInfo). The other methods are aliases of these two.
 */
package com.belnevio.sports;

/**
 * Consumer2 的默认行为：Throwable 包装成 ErrorInfo 交给 onError(ErrorInfo)。
 */
public final class Consumer2Defaults {

    private Consumer2Defaults() {
    }

    public static void accept(Consumer2 consumer, Object value) throws Exception {
        // Values that are not throwables, including null, are dropped silently.
        if (value instanceof Throwable) {
            // Goes back through the consumer, so an override of accept(Throwable) is honoured
            // instead of wrapping here.
            consumer.accept((Throwable) value);
        }
    }

    public static void acceptValue(Consumer2 consumer, Object value) throws Exception {
        accept(consumer, value);
    }

    public static void acceptObject(Consumer2 consumer, Object value) throws Exception {
        accept(consumer, value);
    }

    public static void dispatchAccept(Consumer2 consumer, Object value) throws Exception {
        accept(consumer, value);
    }

    public static void acceptError(Consumer2 consumer, Throwable throwable) throws Exception {
        consumer.onError(new ErrorInfo(throwable));
    }

    public static void acceptThrowable(Consumer2 consumer, Throwable throwable) throws Exception {
        acceptError(consumer, throwable);
    }

    public static void dispatchError(Consumer2 consumer, Throwable throwable) throws Exception {
        acceptError(consumer, throwable);
    }
}
