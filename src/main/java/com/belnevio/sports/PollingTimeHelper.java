/*
 * Drives one self-reposting one-second tick on the main-looper Handler. Each tick bumps a shared
 * seconds count and calls each registered PollingCall whose rate divides it. addCall and start
 * post the tick only while the running flag is false; the list and the flag are guarded by the
 * class lock, while callbacks run outside it.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局的秒级定时器（主线程）：登记的 PollingCall 按各自的间隔回调，没有任务时停止计时。
 * Companion、Manager 为同一组操作的两种调用方式。
 */
public class PollingTimeHelper {
    /**
     * All three names point to one CallRegistry, so each of them reaches the same static state.
     */
    public static final CallRegistry Companion = new CallRegistry();
    public static final CallRegistry Manager = Companion;
    public static final CallRegistry instance = Companion;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final List<PollingCall> calls = new ArrayList<>();
    /**
     * Never reset: stop keeps it, so after a restart callbacks continue from the old count rather
     * than from 1.
     */
    private static long seconds;
    private static boolean running;

    private static final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            List<PollingCall> snapshot;
            synchronized (PollingTimeHelper.class) {
                // Copied under the lock so a callback may add or remove calls without disturbing
                // this loop; such changes take effect on the next tick.
                snapshot = new ArrayList<>(calls);
            }
            for (PollingCall call : snapshot) {
                // Rates below 1 are treated as 1. With rate 5, callBack runs at seconds 5, 10 and
                // 15, because seconds is bumped before the check.
                int rate = Math.max(1, call.getRateValue());
                if (seconds % rate == 0) {
                    call.callBack(seconds);
                }
            }
            synchronized (PollingTimeHelper.class) {
                // An empty list ends the chain here, and the next addCall or start posts a fresh
                // tick.
                if (calls.isEmpty()) {
                    running = false;
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    public static synchronized void addCall(PollingCall call) {
        // null and an already registered call are ignored, so registering twice still gives one
        // callback per interval.
        if (call == null || calls.contains(call)) {
            return;
        }
        calls.add(call);
        if (!running) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public static synchronized void removeCall(PollingCall call) {
        // Removing the last call does not cancel the pending tick; that tick still runs once and
        // then stops.
        calls.remove(call);
    }

    /** 首页打开时开始计时（已在计时则不变）；没有登记的任务时计时会自行停下。 */
    static synchronized void start() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    /** 首页销毁时停止计时，登记的任务保留，下次 start 或登记任务时继续。 */
    static synchronized void stop() {
        // Cancels the pending tick but keeps both calls and seconds.
        handler.removeCallbacks(tick);
        running = false;
    }

    public static final class CallRegistry {
        private CallRegistry() {
        }

        public void addCall(PollingCall call) {
            PollingTimeHelper.addCall(call);
        }

        public void removeCall(PollingCall call) {
            PollingTimeHelper.removeCall(call);
        }

        public void register(PollingCall call) {
            PollingTimeHelper.addCall(call);
        }

        public void unregister(PollingCall call) {
            PollingTimeHelper.removeCall(call);
        }

        /** 开始计时；计时的步长固定为 1 秒，参数为首页要求的步长（秒）。 */
        public void startPolling(int stepSeconds) {
            PollingTimeHelper.start();
        }

        public void stopPolling() {
            PollingTimeHelper.stop();
        }
    }
}
