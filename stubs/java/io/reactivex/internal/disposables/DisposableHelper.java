// Stand-in for RxJava 2 (the served jar's helpers take its own types, the code passes its own): atomic handling of the app's own Disposable references.
package io.reactivex.internal.disposables;

import com.belnevio.sports.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    /** 已释放的标记 */
    DISPOSED;

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /** 只设置一次；已有值时释放 d 并返回 false */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            return false;
        }
        return true;
    }

    /** 换成 d，不释放旧值；字段已释放时释放 d 并返回 false */
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /** 释放字段里的值并标记为已释放；本次调用完成释放时返回 true */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** 上游只能订阅一次：current 为空且 next 非空时返回 true，否则释放 next */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            return false;
        }
        if (current != null) {
            next.dispose();
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
