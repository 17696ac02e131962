/*
 * At construction it starts a background thread named "EVENT-L" that runs a QueuePollTask over
 * this reporter, then registers an ElapsedTimeTicker for activity lifecycle callbacks on the
 * application. The shared eventQueue holds at most one item, and running is volatile so a change
 * is seen by other threads. reportWakeUp adds a flagged EventTask to the install client, and
 * reportWakeUpDelayed adds one carrying a duration.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public class OpenInstallEventReporter {
    private final Application application;
    final io.openinstall.sdk.EventClient installClient;
    /**
     * Capacity 1: while one item waits, a put blocks and an offer fails.
     */
    final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue<>(1);
    private final ValueWrapper tag = ValueWrapper.wrap("ECl");
    volatile boolean running = true;
    private final Thread eventThread;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public OpenInstallEventReporter(Context context, io.openinstall.sdk.EventClient installClient) {
        this.application = (Application) context.getApplicationContext();
        this.eventThread = new Thread(new QueuePollTask(this));
        this.eventThread.setName("EVENT-L");
        // Set before startThread, so the polling thread started there sees the client.
        this.installClient = installClient;
        startThread();
    }

    //启动线程
    private void startThread() {
        running = true;
        eventThread.start();
        registerLifecycleCallbacks();
    }

    private void registerLifecycleCallbacks() {
        this.lifecycleCallbacks = new ElapsedTimeTicker(this);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void reportWakeUp() {
        EventTask eventTask = EventTask.create();
        eventTask.setFlag(true);
        installClient.addEvent(eventTask);
    }

    public void reportWakeUpDelayed(long duration) {
        // Durations below 1 add nothing; for example 0 is dropped and 5 adds one task with
        // duration 5.
        if (duration >= 1) {
            EventTask eventTask = EventTask.createWithDuration(duration);
            installClient.addEvent(eventTask);
        }
    }

}
