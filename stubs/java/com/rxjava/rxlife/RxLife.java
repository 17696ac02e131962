package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.RxConverter;

/**
 * Stand-in for RxLife's entry point (the library is not served): binds a stream to the owner's
 * lifecycle and delivers on the main thread (see {@link ObservableLife}).
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T, ObservableLife<T>> asOnMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
