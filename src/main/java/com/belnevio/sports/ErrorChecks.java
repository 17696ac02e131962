/*
 * Rethrows only VirtualMachineError, ThreadDeath and LinkageError, each keeping its own type;
 * anything else, null included, returns normally so the caller can deliver it as an ordinary
 * failure.
 */
package com.belnevio.sports;

/**
 * 致命错误（虚拟机错误、线程终止、类链接错误）不能交给回调处理，直接抛出。
 */
public final class ErrorChecks {
    private ErrorChecks() {
    }

    @SuppressWarnings("deprecation")
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
