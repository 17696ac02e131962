/*
 * Turns the per-callback speeds of a SpeedTester into periodic averages. The constructor registers
 * a listener, start begins testing, and reset restarts both the tester and the local counting.
 * Every 60th callback can add one positive speed sample, and each full set of five is averaged,
 * cleared and reported to a weakly held SpeedListener.
 */
package com.belnevio.sports;

import com.zalmebex.sncomponent.loglib.Logan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SpeedMonitor {
    private WeakReference<SpeedListener> callback;
    private long count;
    private List<Long> samples = new ArrayList<>();

    private SpeedTester speedTester;

    private SpeedTester.Listener speedListener = new SpeedTester.Listener() {
        @Override
        public void onSpeed(long speed) {
            count++;
            Logan.i("0xAuto/Net", "count=" + count + "/speed=" + speed);
            // Only callbacks whose count is a multiple of 60 are sampled, and zero or negative
            // speeds there are dropped, so one average needs at least 300 callbacks.
            if (count % 60 == 0) {
                if (samples.size() < 5 && speed > 0) {
                    samples.add(speed);
                }
                if (samples.size() == 5) {
                    // Integer division truncates: samples 101, 100, 100, 100 and 100 give 501 / 5
                    // = 100.
                    long averageSpeed = averageOf(samples);
                    Logan.i("0xAuto/Net", "avgSpeed=" + averageSpeed);
                    samples.clear();
                    if (callback != null && callback.get() != null) {
                        callback.get().onAverageSpeed(averageSpeed);
                    }
                }
            }
        }
    };

    /**
     * Returns 0 for a null or empty list.
     */
    private long averageOf(List<Long> samples) {
        long total = 0;
        if (samples != null && !samples.isEmpty()) {
            for (Long sample : samples) {
                total += sample;
            }
            return total / samples.size();
        }
        return total;
    }

    /**
     * Held weakly, so the caller must keep its own reference or reports stop silently; passing
     * null removes it.
     */
    public void setCallback(SpeedListener listener) {
        if (listener == null) {
            callback = null;
        } else {
            callback = new WeakReference<>(listener);
        }
    }

    public SpeedMonitor() {
        speedTester = new SpeedTester();
        speedTester.addListener(speedListener);
    }

    public void start() {
        speedTester.start();
    }

    public void reset() {
        speedTester.reset();
        count = 0;
        samples.clear();
    }

    public interface SpeedListener {
        void onAverageSpeed(long avgSpeed);
    }
}
