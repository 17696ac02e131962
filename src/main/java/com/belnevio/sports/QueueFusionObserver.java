/*
 * Template for a relaying observer. onSubscribe records the upstream and keeps it as a queue when
 * it is fusible, so subclasses can poll from it. The terminal methods pass at most one error or
 * completion downstream and then set done. Downstream receives this object as its disposable and
 * queue, with dispose, isEmpty and clear delegated upstream.
 */
package com.belnevio.sports;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * 中间操作的观察者基类：接住上游，转给下游；上游若是可融合的队列，下游可以改为直接从它拉取（poll），
 * 由 negotiateFusion 按子类的需要协商。出错或完成后不再转发。
 *
 * @param <T> 上游的元素
 * @param <R> 交给下游的元素
 */
public abstract class QueueFusionObserver<T, R> implements Observer2<T>, Queue2<R> {

    protected final Observer2<? super R> downstream;
    protected Disposable upstream;
    /** 上游可融合时就是它 */
    protected Queue2<T> queue;
    protected boolean done;
    /** 协商好的融合方式，0 表示没有融合 */
    protected int sourceMode;

    public QueueFusionObserver(Observer2<? super R> downstream) {
        this.downstream = downstream;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Disposable d) {
        // validate rejects a second subscription by disposing the new one and reporting it, and
        // the first upstream stays in place.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof Queue2) {
                this.queue = (Queue2<T>) d;
            }
            // Passes this object downstream, so downstream disposes and polls through it.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // An error after termination goes to the global handler instead of downstream, so
            // downstream never sees two terminal events.
            RxErrorPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    /**
     * 处理 onNext 时出错：停掉上游，把错误交给下游。
     */
    protected final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        // Upstream is disposed before the error is sent, so no more items arrive while the error
        // is delivered.
        upstream.dispose();
        onError(t);
    }

    /**
     * 把融合请求转给上游的队列，记下协商结果；上游不可融合时为 0。
     */
    protected final int negotiateFusion(int mode) {
        Queue2<T> qd = queue;
        if (qd != null) {
            int m = qd.requestFusion(mode);
            // A refusal (0) leaves sourceMode as it was.
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        // Only valid with a fusible upstream; queue is null otherwise.
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public final boolean offer(R value) {
        // Values come only from upstream, so offering into this queue is refused.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
