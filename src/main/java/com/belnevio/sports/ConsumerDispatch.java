package com.belnevio.sports;

public final class ConsumerDispatch {
    // Routes an untyped value to the Throwable overload of accept.
    public static void dispatchAccept(Consumer2 consumer2, Object obj) throws Exception {
        consumer2.accept((Throwable) obj);
    }

    /**
     * Wraps the throwable in ErrorInfo and passes it to the consumer's onError.
     */
    public static void dispatchError(Consumer2 consumer2, Throwable th) throws Exception {
        consumer2.onError(new ErrorInfo(th));
    }
}
