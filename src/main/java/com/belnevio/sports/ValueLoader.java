/*
 * Computes the value once, on the first get, using double-checked locking; later calls ignore
 * their arguments.
 */
package com.belnevio.sports;

/**
 * 只加载一次的值：第一次 get 时用传入的参数调用 load，之后直接返回缓存的结果。
 */
public abstract class ValueLoader<T> {
    private volatile boolean loaded;
    private T value;

    protected abstract T load(Object[] args);

    public T get(Object... args) {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    value = load(args);
                    // Written after value, so a reader that sees loaded as true also sees value;
                    // if load throws, loaded stays false and the next get retries.
                    loaded = true;
                }
            }
        }
        return value;
    }
}
