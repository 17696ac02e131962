/*
 * Caps how many bytes can be read or skipped after mark(), using the mark's read limit as a
 * budget. The remaining field holds that budget, and the Integer.MIN_VALUE sentinel means there is
 * no limit. Each read or skip first shrinks its request through clampToRemaining, then draws the
 * budget down through consumeRemaining. reset() lifts the limit again, and available() reports no
 * more than the budget.
 */
package com.belnevio.sports;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    /**
     * Bytes still allowed since the last mark; Integer.MIN_VALUE means unlimited, so the sentinel
     * can't be mistaken for a real count.
     */
    private int remaining;

    public LimitedInputStream(InputStream in) {
        super(in);
        remaining = Integer.MIN_VALUE;
    }

    /**
     * Returns -1 once the budget is spent and otherwise returns n cut down to the budget; for
     * example, remaining 10 and n 64 give 10.
     */
    private long clampToRemaining(long n) {
        if (remaining == 0) {
            return -1;
        } else if (remaining != Integer.MIN_VALUE) {
            if (n > remaining) return remaining;
        }
        return n;
    }

    private void consumeRemaining(long n) {
        // A result of -1 is passed over, so an end-of-stream read is not counted as consumed
        // bytes.
        if (remaining != Integer.MIN_VALUE && n != -1) {
            remaining = (int) (remaining - n);
        }
    }

    @Override
    public int available() throws IOException {
        if (remaining == Integer.MIN_VALUE) {
            return super.available();
        } else {
            return Math.min(remaining, super.available());
        }
    }

    @Override
    public void mark(int readLimit) {
        super.mark(readLimit);
        remaining = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToRemaining(1) == -1) {
            return -1;
        }

        int c = super.read();
        consumeRemaining(1);
        return c;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int max = (int) clampToRemaining(len);
        if (max == -1) {
            return -1;
        }

        int numRead = super.read(b, off, max);
        consumeRemaining(numRead);
        return numRead;
    }

    @Override
    public void reset() throws IOException {
        super.reset();
        remaining = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        long max = clampToRemaining(n);
        if (max == -1) {
            return -1;
        }

        long numSkipped = super.skip(max);
        consumeRemaining(numSkipped);
        return numSkipped;
    }
}
