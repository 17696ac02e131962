package com.belnevio.sports;

/**
 * Work that ThreadSwitchHelper runs on a worker thread; its result goes to the main thread.
 */
public interface SubThreadTask<T> {
    T onSubThread();
}
