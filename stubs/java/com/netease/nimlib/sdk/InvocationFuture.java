// Stand-in for the NetEase IM SDK (not served): a request under way; its callback gets the outcome.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {

    private RequestCallback<T> callback;
    private boolean done;
    private boolean success;
    private T result;
    private int code;

    /** The outcome reaches the callback even when it came before the callback was set. */
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        if (done) {
            deliver();
        }
    }

    synchronized void succeed(T result) {
        this.done = true;
        this.success = true;
        this.result = result;
        deliver();
    }

    synchronized void fail(int code) {
        this.done = true;
        this.code = code;
        deliver();
    }

    private void deliver() {
        RequestCallback<T> c = callback;
        if (c == null) {
            return;
        }
        callback = null;
        if (success) {
            c.onSuccess(result);
        } else {
            c.onFailed(code);
        }
    }
}
