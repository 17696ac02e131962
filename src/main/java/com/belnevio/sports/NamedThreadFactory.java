/*
 * Makes daemon threads named prefix-N, where N comes from the AtomicLong this class extends, so
 * numbers rise from 1 for each factory. Each thread gets the configured priority; the default 5
 * equals Thread.NORM_PRIORITY. When nonBlocking is set, threads are NonBlockingThread, which
 * differs from Thread only by also implementing ChatMarkerInterface.
 */
package com.belnevio.sports;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -7789753024099756196L;
    final boolean nonBlocking;
    final String namePrefix;
    final int priority;

    @Override
    public Thread newThread(Runnable runnable) {
        // With prefix io, the first thread is named io-1 and the second io-2; the counter is
        // atomic, so concurrent calls never share a number.
        String name = new StringBuilder(this.namePrefix).append('-').append(incrementAndGet()).toString();
        Thread thread;
        if (this.nonBlocking) {
            thread = new NonBlockingThread(runnable, name);
        } else {
            thread = new Thread(runnable, name);
        }
        thread.setPriority(this.priority);
        // Daemon threads do not keep the JVM running on their own.
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + this.namePrefix + "]";
    }

    public NamedThreadFactory(String prefix) {
        this(prefix, 5, false);
    }

    public NamedThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    static final class NonBlockingThread extends Thread implements ChatMarkerInterface {
        NonBlockingThread(Runnable runnable, String name) {
            super(runnable, name);
        }
    }

    public NamedThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.namePrefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }
}
