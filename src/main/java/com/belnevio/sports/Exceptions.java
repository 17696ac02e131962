package com.belnevio.sports;

/**
 * Error helpers for stream and cleanup code that catches Throwable: errors that no caller can
 * recover from are rethrown at once instead of being passed on as ordinary failures.
 */
public final class Exceptions {

    private Exceptions() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Rethrows VirtualMachineError (out of memory, stack overflow), ThreadDeath and LinkageError;
     * returns normally for anything else, so the caller can deliver it.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
