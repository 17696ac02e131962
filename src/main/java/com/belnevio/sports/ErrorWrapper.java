/*
 * wrap never returns an Error: it throws it at once, so a caller can write throw wrap(e) and still
 * let Errors escape unchanged.
 */
package com.belnevio.sports;

/**
 * 把任意 Throwable 变成可直接抛出的非受检异常：Error 原样抛出，RuntimeException 原样返回，其余包一层 RuntimeException。
 */
public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
