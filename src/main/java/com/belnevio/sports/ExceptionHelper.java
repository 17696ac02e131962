/*
 * Lock-free helpers for an AtomicReference used as an error accumulator: addThrowable merges
 * errors in until terminate swaps in the TERMINATED sentinel, after which further errors are
 * refused.
 */
package com.belnevio.sports;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper {

    public static final Throwable TERMINATED = new TerminatedException();

    public static <T> boolean addThrowable(AtomicReference<Throwable> field, Throwable exception) {
        Throwable last;
        Throwable next;
        // Retries until compareAndSet wins; a second error is joined with the first in a
        // CompositeThrowable, so none is lost under races.
        do {
            last = field.get();
            if (last == TERMINATED) {
                return false;
            }

            if (last == null) {
                next = exception;
            } else {
                next = new CompositeThrowable(last, exception);
            }

        } while (!field.compareAndSet(last, next));

        return true;
    }

    public static <T> Throwable terminate(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        // Returns what was stored before: null, the accumulated error, or TERMINATED if already
        // terminated.
        if (current != TERMINATED) {
            current = field.getAndSet(TERMINATED);
        }
        return current;
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error)error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException)error;
        }
        return new RuntimeException(error);
    }


    static final class TerminatedException extends Throwable {

        private static final long serialVersionUID = -4649703670690200604L;

        TerminatedException() {
            super("No further exceptions");
        }
        /**
         * Skipping stack capture keeps the shared sentinel cheap to build.
         */
        @Override
        public Throwable fillInStackTrace() {
            // no stack trace
            return this;
        }
    }
}
