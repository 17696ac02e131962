/*
 * Queue of at most capacity items, kept oldest first in a LinkedList; adding when full drops the
 * oldest, and flush hands each remaining item to the optional listener, oldest first, before
 * emptying the queue.
 */
package com.belnevio.sports;

import java.util.LinkedList;

public class BoundedQueue<E> {
    private LinkedList<E> items;
    public int capacity;
    private FlushListener<E> listener = null;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
        items = new LinkedList<E>();
    }

    public BoundedQueue(int capacity, FlushListener<E> listener) {
        this(capacity);
        this.listener = listener;
    }

    public void flush() {
        for (E it : items) {
            if(listener != null) {
                listener.onFlushItem(it);
            }
        }
        items.clear();
    }

    public void add(E v) {
        // With capacity 3 holding a, b, c, adding d drops a and leaves b, c, d; dropped items
        // never reach the listener.
        if (items.size() >= capacity) {
            items.removeFirst();
        }
        items.addLast(v);
    }

    public int size() {
        return items.size();
    }

    public E poll() {
        if (items.isEmpty()) {
            return null;
        }
        return items.removeFirst();
    }

    public static interface FlushListener<E> {
        void onFlushItem(E it);
    }
}
