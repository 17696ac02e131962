/*
 * Stateless pass-through: dispatchAccept sends an ErrorCallback's plain value to
 * ActionHelper.acceptAsThrowable, and dispatchError sends a Throwable to
 * ActionHelper.handleThrowable.
 */
package com.belnevio.sports;

/**
 * ErrorCallback 的默认行为（同 ActionHelper）：值当作 Throwable 交给 accept，Throwable 包装成 RequestError 交给 handleError。
 */
public final class ErrorCallbackDispatch {

    private ErrorCallbackDispatch() {
    }

    public static void dispatchAccept(ErrorCallback callback, Object value) throws Exception {
        ActionHelper.acceptAsThrowable(callback, value);
    }

    public static void dispatchError(ErrorCallback callback, Throwable throwable) throws Exception {
        ActionHelper.handleThrowable(callback, throwable);
    }
}
