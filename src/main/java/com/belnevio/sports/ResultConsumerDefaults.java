package com.belnevio.sports;

/**
 * The accept paths of a ResultConsumer: errors go to its onError (see ConsumerHelper).
 */
public final class ResultConsumerDefaults {
    private ResultConsumerDefaults() {
    }

    public static void acceptValue(Consumer2 consumer, Object value) throws Exception {
        ConsumerHelper.acceptValue(consumer, value);
    }

    public static void acceptError(Consumer2 consumer, Throwable throwable) throws Exception {
        ConsumerHelper.handleError(consumer, throwable);
    }
}
