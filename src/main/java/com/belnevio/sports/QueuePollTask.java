/*
 * While the owner's running flag stays true, waits up to 10 seconds for a queue item, then flushes
 * the install client whether or not an item arrived; an interrupt only ends the current wait.
 */
package com.belnevio.sports;

import java.util.concurrent.TimeUnit;

class QueuePollTask implements Runnable {
    QueuePollTask(OpenInstallEventReporter opInstall) {
        this.owner = opInstall;
    }
    final OpenInstallEventReporter owner;
    @Override
    public void run() {
        while (owner.running) {
            try {
                owner.eventQueue.poll(10, TimeUnit.SECONDS);
                owner.installClient.flush();
            } catch (InterruptedException e) {
                //ignored
            }
        }
    }
}
