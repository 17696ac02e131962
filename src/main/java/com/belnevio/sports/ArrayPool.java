/*
 * Process-wide pool of fixed 64 KiB byte arrays. acquire reuses a queued array or allocates a new
 * one. release takes back only arrays of exactly that size, and only while fewer than 32 are
 * queued. The queue is always accessed while synchronized on it; allocation happens outside the
 * lock.
 */
package com.belnevio.sports;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 解码用的 64KB 字节缓冲池（进程内一个）：用完放回，最多留 32 块，不够时新建。
 */
public final class ArrayPool {
    private static final int ARRAY_SIZE = 64 * 1024;
    private static final int MAX_SIZE = 32;
    private static final ArrayPool POOL = new ArrayPool();

    private final Queue<byte[]> arrays = new ArrayDeque<>();

    private ArrayPool() {
    }

    public static ArrayPool get() {
        return POOL;
    }

    public byte[] acquire() {
        byte[] result;
        synchronized (arrays) {
            result = arrays.poll();
        }
        // Reused arrays are not cleared, so they may still hold bytes from their previous use.
        return result != null ? result : new byte[ARRAY_SIZE];
    }

    /** 只收 64KB 的块；池满时丢弃。返回是否收下。 */
    public boolean release(byte[] bytes) {
        // Wrong-sized arrays, for example 32 KiB, are refused with false. A null argument throws
        // NullPointerException.
        if (bytes.length != ARRAY_SIZE) {
            return false;
        }
        synchronized (arrays) {
            // Once 32 arrays are queued, extra arrays are refused and left for garbage collection.
            if (arrays.size() < MAX_SIZE) {
                return arrays.offer(bytes);
            }
        }
        return false;
    }
}
