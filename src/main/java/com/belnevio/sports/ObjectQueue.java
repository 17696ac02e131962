package com.belnevio.sports;

import io.reactivex.internal.util.NotificationLite;

/**
 * 只追加的链式数组队列：每段 capacity 个，满了接一段新的；单线程写入（调用方持锁），
 * 之后按顺序交给消费者。
 */
public class ObjectQueue<T> {

    final int capacity;
    final Object[] head;
    Object[] tail;
    int offset;

    public ObjectQueue(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = head;
    }

    /**
     * 追加一项；当前段满了就接上新的一段（每段最后一格指向下一段）。
     */
    public void add(T value) {
        final int c = capacity;
        int o = offset;
        if (o == c) {
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }

    /**
     * 改写第一项（比如让错误排在最前）。
     */
    public void setFirst(T value) {
        head[0] = value;
    }

    /**
     * 依次交给 consumer，直到它返回 true（遇到终止信号）或者没有更多。
     */
    @SuppressWarnings("unchecked")
    public void forEachWhile(QueueConsumer<? super T> consumer) {
        Object[] a = head;
        final int c = capacity;
        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                if (consumer.test((T) o)) {
                    return;
                }
            }
            a = (Object[]) a[c];
        }
    }

    /**
     * 把存下的通知依次发给 observer；遇到完成或错误返回 true。
     */
    public <U> boolean accept(Observer2<? super U> observer) {
        Object[] a = head;
        final int c = capacity;
        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                if (NotificationLite.acceptFull(o, observer)) {
                    return true;
                }
            }
            a = (Object[]) a[c];
        }
        return false;
    }

    /**
     * 逐项判断，返回 true 表示停止。
     */
    public interface QueueConsumer<T> {
        boolean test(T t);
    }
}
