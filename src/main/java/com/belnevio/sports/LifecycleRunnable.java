/*
 * Runnable that, when run, calls onTrigger on its notifier with the tag "lifecycle".
 */
package com.belnevio.sports;

class LifecycleRunnable implements Runnable {
    LifecycleRunnable(LifecycleNotifier notifier) {
        this.owner = notifier;
    }

    final LifecycleNotifier owner;

    @Override
    public void run() {
        owner.onTrigger("lifecycle");
    }
}
