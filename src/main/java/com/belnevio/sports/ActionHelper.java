package com.belnevio.sports;

public final class ActionHelper {
    
    public static void acceptAsThrowable(
            ErrorCallback o,
            Object e
    ) throws Exception {
        // Throws ClassCastException when e is not a Throwable.
        o.accept((Throwable) e);
    }

    public static void handleThrowable(
            ErrorCallback o,
            Throwable e
    ) throws Exception {
        // The throwable is wrapped in RequestError first.
        o.handleError(new RequestError(e));
    }

}
