/*
 * LinkedList capped at a fixed size: add drops the oldest elements from the head until the size is
 * back under the limit.
 */
package com.belnevio.sports;

import java.util.LinkedList;

/**
 * 定长队列：超过上限时从队头丢弃最早的元素，丢弃的元素交给监听（可为 null）。
 */
public class LimitedQueue<E> extends LinkedList<E> {
    private final int limit;
    private final OnEvictListener<E> listener;

    public interface OnEvictListener<E> {
        void onEvict(E element);
    }

    public LimitedQueue(int limit, OnEvictListener<E> listener) {
        this.limit = limit;
        this.listener = listener;
    }

    @Override
    public boolean add(E e) {
        // Appends first, then trims. For example, with limit 3 and elements a, b, c, adding d
        // evicts a and passes it to the listener.
        boolean added = super.add(e);
        // With a limit of 0, the element just added is evicted at once, yet add still returns
        // true.
        while (size() > limit) {
            E old = super.removeFirst();
            if (listener != null) {
                listener.onEvict(old);
            }
        }
        return added;
    }

    @Override
    public void addLast(E e) {
        // Routes through add so addLast enforces the same cap.
        add(e);
    }
}
