/*
 * Unbounded queue with one producer and one consumer, stored in linked fixed-size chunks. Each
 * chunk array has one extra slot at the end that holds the next chunk. offer writes at
 * producerIndex and starts a new chunk when the current one is full. poll reads at consumerIndex,
 * clears the slot and follows the link when the chunk is used up, and treats a null slot as empty.
 */
package com.belnevio.sports;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * 单生产者单消费者的无界队列：值存在一串定长数组里，一块写满就接上一块新的；
 * 每块最后一格放指向下一块的链接。生产者与消费者可在不同线程，但各自只能有一个。
 */
final class LinkedArrayQueue<T> implements SimpleQueue<T> {
    private final int chunkSize;
    private AtomicReferenceArray<Object> producerChunk;
    private int producerIndex;
    private AtomicReferenceArray<Object> consumerChunk;
    private int consumerIndex;

    LinkedArrayQueue(int capacityHint) {
        // The chunk size is at least 8. For example, a hint of 4 gives arrays of length 9, with 8
        // value slots and 1 link slot.
        this.chunkSize = Math.max(8, capacityHint);
        AtomicReferenceArray<Object> chunk = new AtomicReferenceArray<>(chunkSize + 1);
        this.producerChunk = chunk;
        this.consumerChunk = chunk;
    }

    @Override
    public boolean offer(T value) {
        // Nulls are refused because a null slot is how poll and isEmpty recognise that nothing is
        // there yet.
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        if (producerIndex == chunkSize) {
            // 先写好新块的第一格再挂上链接，消费者看到链接时一定看得到值
            AtomicReferenceArray<Object> next = new AtomicReferenceArray<>(chunkSize + 1);
            next.lazySet(0, value);
            producerChunk.lazySet(chunkSize, next);
            producerChunk = next;
            // The new chunk already holds the value in slot 0, so the next write goes to slot 1.
            // With chunkSize 8, the 9th offer lands in slot 0 of the second chunk.
            producerIndex = 1;
            return true;
        }
        producerChunk.lazySet(producerIndex++, value);
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T poll() {
        if (!advanceChunkIfDone()) {
            return null;
        }
        Object value = consumerChunk.get(consumerIndex);
        // A null slot means the producer has not written there yet, so poll reports empty without
        // moving the index.
        if (value == null) {
            return null;
        }
        // Clearing the slot after reading releases the reference, so taken values are not held by
        // the chunk.
        consumerChunk.lazySet(consumerIndex++, null);
        return (T) value;
    }

    @Override
    public boolean isEmpty() {
        // Reports empty when the next chunk is not linked yet, or when the next slot is still
        // null.
        return !advanceChunkIfDone() || consumerChunk.get(consumerIndex) == null;
    }

    @Override
    public void clear() {
        // Drains through poll, so only the consumer side may call clear.
        while (poll() != null) {
            // 取空为止
        }
    }

    /** 当前块已读完时换到下一块；下一块还没接上时返回 false。 */
    @SuppressWarnings("unchecked")
    private boolean advanceChunkIfDone() {
        // consumerIndex equal to chunkSize means all value slots in the current chunk have been
        // read.
        if (consumerIndex < chunkSize) {
            return true;
        }
        Object next = consumerChunk.get(chunkSize);
        if (next == null) {
            return false;
        }
        consumerChunk = (AtomicReferenceArray<Object>) next;
        consumerIndex = 0;
        return true;
    }
}
