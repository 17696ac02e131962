/*
 * Counts the bytes that pass through the wrapped stream. When the wrapped stream reports end of
 * data before expectedLength bytes have been counted, it throws an IOException instead of
 * returning -1. Every read path funnels its result through recordRead, which does both the
 * counting and the check.
 */
package com.belnevio.sports;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Wraps an {@link java.io.InputStream} and throws an {@link IOException} if the stream ends before the expected length was read. */
public final class LengthLimitedInputStream extends FilterInputStream {
    private final long expectedLength;
    /**
     * Running total of the bytes returned by all reads so far; it only grows.
     */
    private int bytesRead;

    public static InputStream wrap(InputStream other, long expectedLength) {
        return new LengthLimitedInputStream(other, expectedLength);
    }

    LengthLimitedInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the remaining expected bytes and what the wrapped stream reports,
        // e.g. expected 100, read 40, wrapped available 10 gives 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int b = super.read();
        // A byte read counts as 1, and end of stream is passed as -1 so that recordRead can detect
        // a short stream.
        recordRead(b >= 0 ? 1 : -1);
        return b;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Routes through the three-argument read so that the bytes are counted there.
        return read(buffer, 0 /*byteOffset*/, buffer.length /*byteCount*/);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        return recordRead(super.read(buffer, byteOffset, byteCount));
    }

    private int recordRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength
                    + ", but read: " + bytesRead);
        }
        return read;
    }
}
