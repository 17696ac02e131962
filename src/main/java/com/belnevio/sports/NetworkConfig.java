/*
 * Process-wide holder of network timing settings: a timeout, a min/max interval pair, a level and
 * an enabled flag. The single instance is created on the first getInstance call through the nested
 * holder class, whose initialization the JVM runs once.
 */
package com.belnevio.sports;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkConfig {
    private long minInterval = 1;
    private long maxInterval = 1;
    /**
     * The default timeout is 2000 ms.
     */
    private long timeoutMillis = 2 * 1000;
    private int level = 0;
    /**
     * No setter exists here, so the flag stays true.
     */
    private AtomicBoolean enabled = new AtomicBoolean(true);


    private static class InstanceHolder {
        private static NetworkConfig instance = new NetworkConfig();
    }

    public static NetworkConfig getInstance() {
        return InstanceHolder.instance;
    }

    public long getMinInterval() {
        return minInterval;
    }

    public long getMaxInterval() {
        return maxInterval;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled.get();
    }

    /**
     * A timeout of zero or less keeps the previous value. For example, setIntervals(0, 5, 10)
     * keeps 2000 ms and sets the intervals to 5 and 10. The intervals are stored as given, so min
     * may exceed max.
     */
    public void setIntervals(long timeoutMillis, long minInterval, long maxInterval) {
        if (timeoutMillis > 0) {
            this.timeoutMillis = timeoutMillis;
        }
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
