/*
 * Holds two executors: one runs background work on a single thread, and the other runs tasks on
 * the Android main thread.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 线程切换类
 */
public class AppExecutors {

    private final Executor ioExecutor;

    private final Executor mainExecutor;

    public AppExecutors() {
        // With one thread, submitted tasks run one after another in submission order.
        this(Executors.newSingleThreadExecutor(), new MainThreadExecutor());
    }

    public Executor getIoExecutor() {
        return ioExecutor;
    }


    /**
     * main_executor
     */
    private static class MainThreadExecutor implements Executor {

        private Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // The command is queued on the main Looper, even when execute is called from the main
            // thread.
            mainHandler.post(command);
        }
    }


    private AppExecutors(Executor ioExecutor, Executor mainExecutor) {
        this.ioExecutor = ioExecutor;
        this.mainExecutor = mainExecutor;
    }
}
