package com.belnevio.sports;

/**
 * Listener for screen on, screen off and user-present events.
 */
public interface ScreenStateListener {

    void onScreenOn();

    void onScreenOff();

    void userPresent();
}
