/*
 * Emits an increasing Long count, starting at 0, to an observer, first after initialDelay and then
 * every period, both measured in unit. subscribeActual creates an IntervalObserver, gives it to
 * the observer as its Disposable and then schedules that same object as the Runnable. The
 * scheduled task is kept in the observer's atomic reference, so disposing the observer cancels it.
 */
package com.belnevio.sports;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObservable extends ApiObservable<Long> {
    final Scheduler scheduler;
    final long initialDelay;
    final long period;
    final TimeUnit unit;

    public IntervalObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer2<? super Long> observer) {
        IntervalObserver is = new IntervalObserver(observer);
        // Called before scheduling so the downstream can dispose at once; RxJava's
        // DisposableHelper.setOnce then disposes any resource that arrives later.
        observer.onSubscribe(is);

        Scheduler sch = scheduler;

        // With a TrampolineScheduler an explicit worker runs the periodic task and is stored
        // before scheduling starts. Other schedulers return a Disposable from
        // schedulePeriodicallyDirect, which is stored afterwards.
        if (sch instanceof TrampolineScheduler) {
            Scheduler.Worker worker = sch.createWorker();
            is.setResource(worker);
            worker.schedulePeriodically(is, initialDelay, period, unit);
        } else {
            Disposable d = sch.schedulePeriodicallyDirect(is, initialDelay, period, unit);
            is.setResource(d);
        }
    }

    /**
     * Acts as both the Disposable handed downstream and the task the scheduler runs; its atomic
     * value holds the scheduled resource, or DISPOSED.
     */
    static final class IntervalObserver
            extends AtomicReference<Disposable>
            implements Disposable, Runnable {

        private static final long serialVersionUID = 346773832286157679L;

        final Observer2<? super Long> downstream;

        /**
         * Changed only by run: the first tick emits 0 and leaves 1, the next emits 1.
         */
        long count;

        IntervalObserver(Observer2<? super Long> downstream) {
            this.downstream = downstream;
        }

        public void setResource(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            // Checked on each tick so that no value is emitted once disposal is visible.
            if (get() != DisposableHelper.DISPOSED) {
                downstream.onNext(count++);
            }
        }
    }
}
