/*
 * Lazily created singleton, double-checked on a volatile field, that keeps at most one repeating
 * task on a main-looper Handler. ticker names the live task, and a runnable re-posts itself only
 * while it is still the ticker.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程上的周期任务：schedule 之后每隔 periodSeconds 秒执行一次，直到 cancel。
 * 再次 schedule 会先停掉前一个任务。
 */
public final class TimerManager {
    private static volatile TimerManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable ticker;

    private TimerManager() {
    }

    public static TimerManager getInstance() {
        if (instance == null) {
            synchronized (TimerManager.class) {
                if (instance == null) {
                    instance = new TimerManager();
                }
            }
        }
        return instance;
    }

    public synchronized void schedule(final Runnable task, int periodSeconds) {
        cancel();
        // Periods below 1 become 1 second: 0 or -3 give 1000 ms, and 5 gives 5000 ms. The first
        // run comes one period after scheduling, not at once.
        final long period = Math.max(1, periodSeconds) * 1000L;
        ticker = new Runnable() {
            @Override
            public void run() {
                try {
                    // An exception from the task is printed and swallowed so the timer keeps
                    // ticking.
                    task.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                synchronized (TimerManager.this) {
                    // Stops re-posting if cancel or a new schedule replaced this runnable while
                    // the task ran.
                    if (ticker == this) {
                        handler.postDelayed(this, period);
                    }
                }
            }
        };
        handler.postDelayed(ticker, period);
    }

    public synchronized void cancel() {
        if (ticker != null) {
            handler.removeCallbacks(ticker);
            ticker = null;
        }
    }
}
