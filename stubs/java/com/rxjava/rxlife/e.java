package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.RxConverter;

/**
 * Stand-in for RxLife's converter factory under its shrunk name "e": every variant binds the
 * stream to the owner's lifecycle and delivers on the main thread (see {@link ObservableLife}).
 */
public final class e {

    private e() {
    }

    public static <T> RxConverter<T, ObservableLife<T>> e(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }

    public static <T> RxConverter<T, ObservableLife<T>> d(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }

    public static <T> RxConverter<T, ObservableLife<T>> a(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
