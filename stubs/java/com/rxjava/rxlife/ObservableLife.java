package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.Consumer;
import com.belnevio.sports.Consumer2;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.Observer2;
import com.belnevio.sports.RequestDisposable;
import com.belnevio.sports.ThrowingAction;

/**
 * Stand-in for RxLife's lifecycle-bound stream (the library is not served). Results are delivered
 * on the main thread; the subscription is disposed when the owner's lifecycle reaches DESTROYED (at
 * once if it already has). A null owner binds nothing.
 */
public class ObservableLife<T> {
    private final ApiObservable<T> upstream;
    private final LifecycleOwner owner;

    public ObservableLife(ApiObservable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public final RequestDisposable subscribe(Consumer<? super T> onNext) {
        return bind(upstream.observeOn(MainThreadSchedulers.mainThread()).subscribe(onNext));
    }

    public final RequestDisposable subscribe(Consumer<? super T> onNext, Consumer2 onError) {
        return bind(upstream.observeOn(MainThreadSchedulers.mainThread()).subscribe(onNext, onError));
    }

    public final RequestDisposable subscribe(Consumer<? super T> onNext, Consumer2 onError, ThrowingAction onComplete) {
        return bind(upstream.observeOn(MainThreadSchedulers.mainThread()).subscribe(onNext, onError, onComplete));
    }

    private RequestDisposable bind(final RequestDisposable disposable) {
        if (owner == null) {
            return disposable;
        }
        Runnable attach = () -> {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                disposable.dispose();
                return;
            }
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose();
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            attach.run();
        } else {
            new Handler(Looper.getMainLooper()).post(attach);
        }
        return disposable;
    }
}
