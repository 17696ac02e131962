/*
 * Maps each source item to an inner ObservableSource2 and subscribes to the inner sources one at a
 * time, in arrival order, passing their values straight downstream. Items wait in the source's
 * fused queue or in a LinkedArrayQueue until the current inner source completes. Each observer
 * runs its work in a drain loop guarded by the AtomicInteger it extends: the caller that raises
 * the count from zero runs the loop, and other callers only raise it so the runner goes round
 * again. IMMEDIATE fails at the first error from either side. END holds every error until all
 * sources are done. Other modes fail at once on an inner error, but let the current inner source
 * finish before reporting a source error.
 */
package com.belnevio.sports;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.ErrorMode;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableConcatMap<T, U> extends SourceBackedObserver<T, U> {
   final ThrowingFunction<? super T, ? extends ObservableSource2<? extends U>> mapper;
   final ErrorMode errorMode;
   final int prefetch;

   public ObservableConcatMap(ObservableSource2<T> source, ThrowingFunction<? super T, ? extends ObservableSource2<? extends U>> mapper, int prefetch, ErrorMode errorMode) {
      super(source);
      this.mapper = mapper;
      this.errorMode = errorMode;
      // Prefetch is at least 8: a request of 4 becomes 8, and one of 16 stays 16. It sizes the
      // LinkedArrayQueue that is created when the source offers no fused queue.
      this.prefetch = Math.max(8, prefetch);
   }

   @Override
   public void subscribeActual(Observer2<? super U> observer) {
      // When tryScalarMap returns true, it has already dealt with the observer, so no concat
      // observer is subscribed.
      if (ScalarMapHelper.tryScalarMap(this.source, observer, this.mapper)) {
         return;
      }
      if (this.errorMode == ErrorMode.IMMEDIATE) {
         // In this mode the main observer's onError and the inner observer's onNext and onError
         // can all reach downstream, possibly from different threads, so calls are serialized
         // first.
         SerializedObserver<U> s = new SerializedObserver<>(observer);
         this.source.subscribe(new ConcatMapImmediateObserver<>(s, this.mapper, this.prefetch));
      } else {
         this.source.subscribe(new ConcatMapMainObserver<>(observer, this.mapper, this.prefetch, this.errorMode == ErrorMode.END));
      }
   }

   static final class ConcatMapMainObserver<T, R>
   extends AtomicInteger
   implements Observer2<T>, Disposable {
      private static final long serialVersionUID = -6951100001833242599L;
      final Observer2<? super R> downstream;
      final ThrowingFunction<? super T, ? extends ObservableSource2<? extends R>> mapper;
      /**
       * One inner observer serves every inner source in turn; this works because active keeps a
       * second inner source from being subscribed while one is running.
       */
      final ConcatMapInnerObserver<R> inner;
      final int prefetch;
      final boolean delayErrors;
      SimpleQueue<T> queue;
      Disposable upstream;
      /**
       * True from subscribing an inner source until it completes or fails; drain leaves the queue
       * alone meanwhile.
       */
      volatile boolean active;
      volatile boolean done;
      /**
       * Also set on normal termination, so isDisposed reports true from then on.
       */
      volatile boolean cancelled;
      final ErrorAccumulator errors;
      /**
       * 0 means items arrive through onNext into the LinkedArrayQueue; otherwise it holds the mode
       * the source accepted for fusion.
       */
      int sourceMode;

      ConcatMapMainObserver(Observer2<? super R> actual, ThrowingFunction<? super T, ? extends ObservableSource2<? extends R>> mapper, int prefetch, boolean delayErrors) {
         this.downstream = actual;
         this.mapper = mapper;
         this.prefetch = prefetch;
         this.delayErrors = delayErrors;
         this.errors = new ErrorAccumulator();
         this.inner = new ConcatMapInnerObserver<>(actual, this);
      }

      @Override
      public void onSubscribe(Disposable s) {
         if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof Queue2) {
               FusibleSource<T> qd = (Queue2<T>)s;

               int m = qd.requestFusion(3);
               // With 1, the source's queue already holds every item, so done is set and drain
               // runs at once, but only after downstream has received this Disposable.
               if (m == 1) {
                  this.sourceMode = m;
                  this.queue = qd;
                  this.done = true;

                  this.downstream.onSubscribe(this);

                  this.drain();
                  return;
               }

               // With 2, the source fills its own queue and calls onNext as a signal to drain.
               if (m == 2) {
                  this.sourceMode = m;
                  this.queue = qd;

                  this.downstream.onSubscribe(this);

                  return;
               }
            }

            this.queue = new LinkedArrayQueue<>(this.prefetch);

            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(T t) {
         // In fused mode the item is already in the source's queue, so only mode 0 offers t;
         // either way the call drains.
         if (sourceMode == 0) {
            this.queue.offer(t);
         }
         this.drain();
      }

      @Override
      public void onError(Throwable t) {
         // An error the accumulator accepts ends the source side and is handled by drain under the
         // error mode; one it rejects goes to RxErrorPlugins.
         if (this.errors.addError(t)) {
            this.done = true;
            this.drain();
         } else {
            RxErrorPlugins.onError(t);
         }
      }

      @Override
      public void onComplete() {
         this.done = true;
         this.drain();
      }

      @Override
      public void dispose() {
         this.cancelled = true;
         this.upstream.dispose();
         this.inner.cancel();
      }

      @Override
      public boolean isDisposed() {
         return this.cancelled;
      }

      void drain() {
         // A nonzero count means a drain is already running; the increment makes that drain go
         // round once more instead.
         if (this.getAndIncrement() != 0) {
            return;
         }

         Observer2<? super R> observer = this.downstream;
         SimpleQueue<T> q = this.queue;
         ErrorAccumulator errors = this.errors;

         for (;;) {
            if (!this.active) {

               if (this.cancelled) {
                  q.clear();
                  return;
               }

               if (!this.delayErrors) {
                  Throwable ex = errors.get();
                  if (ex != null) {
                     q.clear();

                     this.cancelled = true;
                     observer.onError(errors.takeError());
                     return;
                  }
               }

               // done is read before poll. If it were read after, an item offered and done set
               // between the two reads would be lost as an early completion.
               boolean d = this.done;
               T t;

               try {
                  t = q.poll();
               } catch (Throwable ex) {
                  Exceptions.throwIfFatal(ex);

                  this.cancelled = true;
                  this.upstream.dispose();
                  errors.addError(ex);
                  observer.onError(errors.takeError());
                  return;
               }

               boolean empty = t == null;

               // Under END, this is where held errors are finally reported in place of onComplete.
               if (d && empty) {
                  this.cancelled = true;
                  Throwable ex = errors.takeError();
                  if (ex != null) {
                     observer.onError(ex);
                  } else {
                     observer.onComplete();
                  }
                  return;
               }

               if (!empty) {
                  ObservableSource2<? extends R> o;

                  try {
                     o = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper returned a null ObservableSource");
                  } catch (Throwable ex) {
                     Exceptions.throwIfFatal(ex);

                     this.cancelled = true;
                     this.upstream.dispose();
                     q.clear();
                     errors.addError(ex);
                     observer.onError(errors.takeError());
                     return;
                  }

                  // A Callable source is called directly instead of being subscribed. A null
                  // result emits nothing, and a thrown error is stored and checked on the next
                  // pass, or at the end under END.
                  if (o instanceof Callable) {
                     @SuppressWarnings("unchecked")
                     Callable<R> callable = (Callable<R>)o;
                     R v;

                     try {
                        v = callable.call();
                     } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        errors.addError(ex);
                        // continue skips the decrement below, so the loop goes straight to the
                        // next queued item.
                        continue;
                     }

                     if (v != null && !cancelled) {
                        observer.onNext(v);
                     }
                     continue;
                  } else {
                     // active is set before subscribing because an inner source may complete
                     // during subscribe. Its onComplete clears active, and setting active
                     // afterwards would leave drain stuck.
                     this.active = true;
                     o.subscribe(this.inner);
                  }
               }
            }

            // Each skipped drain call costs one more pass; the loop exits only after every such
            // call has been served.
            if (decrementAndGet() == 0) {
               break;
            }
         }
      }

      static final class ConcatMapInnerObserver<R>
      extends AtomicReference<Disposable>
      implements Observer2<R> {

         private static final long serialVersionUID = 2620149119579502636L;
         final Observer2<? super R> downstream;
         final ConcatMapMainObserver<?, R> parent;

         ConcatMapInnerObserver(Observer2<? super R> downstream, ConcatMapMainObserver<?, R> parent) {
            this.downstream = downstream;
            this.parent = parent;
         }

         @Override
         public void onSubscribe(Disposable d) {
            // replace swaps in each new inner source's Disposable without disposing the finished
            // one, and disposes the new one at once if cancel already ran.
            DisposableHelper.replace(this, d);
         }

         @Override
         public void onNext(R value) {
            // Values go straight downstream with no queue, since only one inner source is live and
            // the parent emits Callable values only between inner sources.
            this.downstream.onNext(value);
         }

         @Override
         public void onError(Throwable e) {
            ConcatMapMainObserver<?, R> p = this.parent;
            if (p.errors.addError(e)) {
               // Outside END, the source is stopped at once so the error can be reported on the
               // next drain pass.
               if (!p.delayErrors) {
                  p.upstream.dispose();
               }
               p.active = false;
               p.drain();
            } else {
               RxErrorPlugins.onError(e);
            }
         }

         @Override
         public void onComplete() {
            ConcatMapMainObserver<?, R> p = this.parent;
            p.active = false;
            p.drain();
         }

         void cancel() {
            DisposableHelper.dispose(this);
         }
      }
   }

   /**
    * IMMEDIATE-mode observer: the first error from the source or from any inner source disposes
    * everything and goes downstream at once, while done guards against signals that come after
    * that.
    */
   static final class ConcatMapImmediateObserver<T, U> extends AtomicInteger
   implements Observer2<T>, Disposable {

      private static final long serialVersionUID = 8828587559905699186L;

      final Observer2<? super U> downstream;
      final ThrowingFunction<? super T, ? extends ObservableSource2<? extends U>> mapper;
      final ImmediateInnerObserver<U> inner;
      final int prefetch;

      SimpleQueue<T> queue;

      Disposable upstream;

      volatile boolean disposed;

      volatile boolean done;

      volatile boolean innerActive;

      int sourceMode;

      ConcatMapImmediateObserver(Observer2<? super U> actual, ThrowingFunction<? super T, ? extends ObservableSource2<? extends U>> mapper,
                                 int bufferSize) {
         this.downstream = actual;
         this.mapper = mapper;
         this.prefetch = bufferSize;
         this.inner = new ImmediateInnerObserver<>(actual, this);
      }

      @Override
      public void onSubscribe(Disposable s) {
         if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof Queue2) {
               FusibleSource<T> qd = (Queue2<T>)s;

               int m = qd.requestFusion(3);
               if (m == 1) {
                  this.sourceMode = m;
                  this.queue = qd;
                  this.done = true;

                  this.downstream.onSubscribe(this);

                  this.drain();
                  return;
               }

               if (m == 2) {
                  this.sourceMode = m;
                  this.queue = qd;

                  this.downstream.onSubscribe(this);

                  return;
               }
            }

            this.queue = new LinkedArrayQueue<>(this.prefetch);

            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(T t) {
         if (done) {
            return;
         }
         if (sourceMode == 0) {
            this.queue.offer(t);
         }
         this.drain();
      }

      @Override
      public void onError(Throwable t) {
         // A second error, or one after completion, goes to RxErrorPlugins; otherwise the error is
         // reported without waiting for the current inner source.
         if (done) {
            RxErrorPlugins.onError(t);
            return;
         }
         this.done = true;
         this.dispose();
         this.downstream.onError(t);
      }

      @Override
      public void onComplete() {
         if (done) {
            return;
         }
         this.done = true;
         this.drain();
      }

      @Override
      public void dispose() {
         this.disposed = true;
         this.inner.cancel();
         this.upstream.dispose();

         // If no drain is running, this call takes the drain slot and clears the queue itself. The
         // count is never lowered, so later drain calls return at once. A running drain clears the
         // queue on its next pass.
         if (getAndIncrement() == 0) {
            this.queue.clear();
         }
      }

      @Override
      public boolean isDisposed() {
         return disposed;
      }

      void innerComplete() {
         this.innerActive = false;
         this.drain();
      }

      void drain() {
         if (getAndIncrement() != 0) {
            return;
         }

         for (;;) {
            if (this.disposed) {
               this.queue.clear();
               return;
            }
            if (!this.innerActive) {

               boolean d = this.done;
               T t;

               try {
                  t = this.queue.poll();
               } catch (Throwable ex) {
                  Exceptions.throwIfFatal(ex);
                  this.dispose();
                  this.queue.clear();
                  this.downstream.onError(ex);
                  return;
               }

               boolean empty = t == null;

               if (d && empty) {
                  this.disposed = true;
                  this.downstream.onComplete();
                  return;
               }

               if (!empty) {
                  ObservableSource2<? extends U> o;

                  try {
                     o = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper returned a null ObservableSource");
                  } catch (Throwable ex) {
                     Exceptions.throwIfFatal(ex);
                     this.dispose();
                     this.queue.clear();
                     this.downstream.onError(ex);
                     return;
                  }

                  // Set before subscribing for the same reason as in the main observer: a
                  // synchronous inner completion must be able to clear it.
                  this.innerActive = true;
                  o.subscribe(this.inner);
               }
            }

            if (decrementAndGet() == 0) {
               break;
            }
         }
      }

      static final class ImmediateInnerObserver<U>
      extends AtomicReference<Disposable>
      implements Observer2<U> {

         private static final long serialVersionUID = -7449079488798789337L;

         final Observer2<? super U> downstream;
         final ConcatMapImmediateObserver<?, ?> parent;

         ImmediateInnerObserver(Observer2<? super U> downstream, ConcatMapImmediateObserver<?, ?> parent) {
            this.downstream = downstream;
            this.parent = parent;
         }

         @Override
         public void onSubscribe(Disposable d) {
            DisposableHelper.replace(this, d);
         }

         @Override
         public void onNext(U value) {
            this.downstream.onNext(value);
         }

         @Override
         public void onError(Throwable e) {
            // An inner error disposes the parent, the source and this observer before it is
            // reported.
            this.parent.dispose();
            this.downstream.onError(e);
         }

         @Override
         public void onComplete() {
            this.parent.innerComplete();
         }

         void cancel() {
            DisposableHelper.dispose(this);
         }
      }
   }
}
