/*
 * Forwards an error to an ErrorCallback by one of two paths: a raw value cast to Throwable and
 * passed to accept, or a Throwable wrapped in a new RequestError and passed to handleError. The
 * other six methods only delegate to these two.
 */
package com.belnevio.sports;

public final class ActionHelper {
    
    public static void acceptAsThrowable(
            ErrorCallback o,
            Object e
    ) throws Exception {
        // A non-Throwable e makes the cast throw ClassCastException before accept runs; a null e
        // is passed on as null.
        o.accept((Throwable) e);
    }

    public static void handleThrowable(
            ErrorCallback o,
            Throwable e
    ) throws Exception {
        o.handleError(new RequestError(e));
    }

    // 各上报错误处理类调用的写法（同上两种）
    public static void acceptValue(ErrorCallback o, Object e) throws Exception {
        acceptAsThrowable(o, e);
    }

    public static void dispatchAccept(ErrorCallback o, Object e) throws Exception {
        acceptAsThrowable(o, e);
    }

    public static void handleAccept(ErrorCallback o, Object e) throws Exception {
        acceptAsThrowable(o, e);
    }

    public static void acceptThrowable(ErrorCallback o, Throwable e) throws Exception {
        handleThrowable(o, e);
    }

    public static void dispatchError(ErrorCallback o, Throwable e) throws Exception {
        handleThrowable(o, e);
    }

    public static void handleError(ErrorCallback o, Throwable e) throws Exception {
        handleThrowable(o, e);
    }
}
