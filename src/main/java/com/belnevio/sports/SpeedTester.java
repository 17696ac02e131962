/*
 * A self-rescheduling Runnable on the main looper samples the device-wide receive counter; start
 * posts it once, and it re-posts itself every second until reset. reset both clears running and
 * removes the pending post, so a run that is already queued also returns early.
 */
package com.belnevio.sports;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网速采样：start 后每秒读一次本机累计接收字节数，把这一秒的增量（字节/秒）报给监听者。
 */
public class SpeedTester {

    public interface Listener {
        void onSpeed(long speed);
    }

    private static final long INTERVAL_MS = 1000;

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastBytes = -1;
    private long lastTime;
    private boolean running;

    private final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long bytes = TrafficStats.getTotalRxBytes();
            long now = System.currentTimeMillis();
            // The first sample only sets the baseline; a counter that went down, or a clock that
            // did not advance, skips reporting but still moves the baseline.
            if (lastBytes >= 0 && bytes >= lastBytes && now > lastTime) {
                // Scaled to bytes per second by the actual elapsed time: 300000 bytes over 1250 ms
                // gives 300000 * 1000 / 1250 = 240000.
                long speed = (bytes - lastBytes) * 1000 / (now - lastTime);
                for (Listener listener : listeners) {
                    listener.onSpeed(speed);
                }
            }
            lastBytes = bytes;
            lastTime = now;
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.post(sampler);
    }

    /**
     * 停止采样并清掉上一次的读数，下次 start 重新开始计算。
     */
    public void reset() {
        running = false;
        handler.removeCallbacks(sampler);
        lastBytes = -1;
        lastTime = 0;
    }
}
