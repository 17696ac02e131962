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
    public static final CallRegistry Companion = new CallRegistry();
    public static final CallRegistry Manager = Companion;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final List<PollingCall> calls = new ArrayList<>();
    private static long seconds;
    private static boolean running;

    private static final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            for (PollingCall call : new ArrayList<>(calls)) {
                int rate = Math.max(1, call.getRateValue());
                if (seconds % rate == 0) {
                    call.callBack(seconds);
                }
            }
            if (calls.isEmpty()) {
                running = false;
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public static synchronized void addCall(PollingCall call) {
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
        calls.remove(call);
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
    }
}
