/*
 * Abstract base whose notifyStatus does nothing unless a subclass overrides it.
 */
package com.belnevio.sports;

public abstract class StatusListener {
    public void notifyStatus(int status, String message) {
    }
}
