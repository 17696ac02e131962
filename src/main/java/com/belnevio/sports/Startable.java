/*
 * Two-method contract for components that can be started and stopped.
 */
package com.belnevio.sports;

public interface Startable {
    void start();

    void stop();
}
