/*
 * Single shared holder of a ScheduledExecutorService. stop shuts it down with shutdownNow, which
 * interrupts running tasks and drops queued ones, and then clears the field.
 */
package com.belnevio.sports;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 定时请求：按固定间隔在后台重复执行请求；首页销毁时 stop 停掉全部，之后再 schedule 会重新开始。
 */
public final class ScheduledRequestManager {

    private static final ScheduledRequestManager INSTANCE = new ScheduledRequestManager();

    private ScheduledExecutorService scheduler;

    private ScheduledRequestManager() {
    }

    public static ScheduledRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * The method is synchronized and checks for null, so a second call finds null and does
     * nothing.
     */
    public synchronized void stop() {
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }
}
