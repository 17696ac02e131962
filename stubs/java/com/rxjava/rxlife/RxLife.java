package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.RxConverter;

/**
 * Stand-in for RxLife's entry point (shrunk names e/d): binds a stream to the owner's lifecycle
 * and delivers on the main thread (see {@link ObservableLife}).
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T, ObservableLife<T>> e(LifecycleOwner owner) {
        return com.rxjava.rxlife.e.e(owner);
    }

    public static <T> RxConverter<T, ObservableLife<T>> d(LifecycleOwner owner) {
        return com.rxjava.rxlife.e.e(owner);
    }
}
