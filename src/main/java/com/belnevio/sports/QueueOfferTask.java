/*
 * Runnable that offers one fixed string to the owner's queue on every run.
 */
package com.belnevio.sports;

class QueueOfferTask implements Runnable {
    final SignalQueueHolder owner;

    QueueOfferTask(SignalQueueHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.queue.offer("");
    }
}
