/*
 * Declares a byte stream that can be written, read at an offset, sized, completed and closed;
 * every method except isOpen may throw StreamException.
 */
package com.belnevio.sports;

public interface StreamSource {
    boolean isOpen();

    long available() throws StreamException;

    void write(byte[] data, int offset) throws StreamException;

    int readAt(byte[] buffer, long offset, int size) throws StreamException;

    void close() throws StreamException;

    void complete() throws StreamException;
}
