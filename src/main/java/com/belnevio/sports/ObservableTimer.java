package com.belnevio.sports;

import java.util.concurrent.TimeUnit;

/**
 * 定时：delay 之后发出一个 0。
 */
public final class ObservableTimer {

    private ObservableTimer() {
    }

    public static Observable<Long> timer(long delay, TimeUnit unit) {
        return ApiObservable.timer(delay, unit);
    }
}
