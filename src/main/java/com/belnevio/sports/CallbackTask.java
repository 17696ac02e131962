/*
 * Abstract Runnable that keeps a value callback for subclasses to use and requires them to supply
 * compute() for a value of type T.
 */
package com.belnevio.sports;

public abstract class CallbackTask<T> implements Runnable {

    protected ValueCallback3<T> callback;

    public CallbackTask(ValueCallback3<T> callback) {
        this.callback = callback;
    }

    public abstract T compute();
}
