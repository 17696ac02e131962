/*
 * Filters a source stream by a predicate. subscribeActual wraps each downstream observer in a
 * FilterObserver. In normal mode that observer forwards only the items that pass the test. When
 * queue fusion is negotiated, it drops failing items inside poll instead.
 */
package com.belnevio.sports;

public final class ObservableFilter<T> extends SourceBackedObserver<T, T> {
    final ItemFilter2<? super T> predicate;

    public ObservableFilter(ObservableSource2<T> source, ItemFilter2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new FilterObserver<>(observer, this.predicate));
    }

    static final class FilterObserver<T> extends QueueFusionObserver<T, T> {
        final ItemFilter2<? super T> predicate;

        FilterObserver(Observer2<? super T> observer, ItemFilter2<? super T> itemFilter2) {
            super(observer);
            this.predicate = itemFilter2;
        }

        @Override
        public void onNext(T t) {
            // In a fused mode the item is not tested here; a null is forwarded and the filtering
            // is done in poll.
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable error) {
                fail(error);
                return;
            }
            if (passed) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public T poll() throws Exception {
            T poll;
            // Pulls items until one passes or the queue is empty. For example, with queue [1, 2,
            // 3] and an even-number test, it discards 1 and returns 2.
            do {
                poll = (T) this.queue.poll();
                if (poll == null) {
                    break;
                }
            } while (!this.predicate.test(poll));
            return poll;
        }

        @Override
        public int requestFusion(int mode) {
            return negotiateFusion(mode);
        }
    }
}
