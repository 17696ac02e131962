package com.belnevio.sports;

/**
 * The two accept paths of an error consumer: a Throwable (given as a value or as an error) reaches
 * its onError as an ErrorInfo; other values are ignored. See ConsumerHelper.
 */
public final class ErrorConsumerHelper {
    private ErrorConsumerHelper() {
    }

    public static void acceptAsThrowable(Consumer2 consumer, Object value) throws Exception {
        ConsumerHelper.accept(consumer, value);
    }

    public static void handleThrowable(Consumer2 consumer, Throwable throwable) throws Exception {
        ConsumerHelper.handleError(consumer, throwable);
    }
}
