/*
 * Merges errors reported from any thread into one Throwable stored in this atomic reference. It
 * retries with compare-and-set instead of taking locks, and stops accepting errors once takeError
 * swaps in TERMINATED.
 */
package com.belnevio.sports;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 线程安全地收集错误：多个错误合成一个（后来的作为 suppressed 挂上）；取走之后不再接收。
 */
public final class ErrorAccumulator extends AtomicReference<Throwable> {

    private static final long serialVersionUID = 3949248817947090603L;

    /** 已经取走，不再接收错误 */
    static final Throwable TERMINATED = new Throwable("No further exceptions");

    /**
     * @return false 表示已经取走过，这个错误没有收下（调用方应另行报告）
     */
    public boolean addError(Throwable t) {
        for (;;) {
            Throwable current = get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update;
            if (current == null) {
                update = t;
            } else {
                // Each extra error wraps the current one as its cause and joins as suppressed, so
                // the chain grows one level deeper per call.
                update = new RuntimeException("Multiple exceptions", current);
                update.addSuppressed(t);
            }
            if (compareAndSet(current, update)) {
                return true;
            }
        }
    }

    /**
     * 取走收集到的错误（没有则为 null），之后不再接收。
     */
    public Throwable takeError() {
        Throwable current = get();
        if (current != TERMINATED) {
            // getAndSet lets only one caller take the error; a racing or later caller sees
            // TERMINATED and gets null.
            current = getAndSet(TERMINATED);
        }
        return current == TERMINATED ? null : current;
    }
}
