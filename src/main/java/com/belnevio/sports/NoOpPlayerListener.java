/*
 * A SliceEventListener whose idle and event callbacks do nothing, for callers that need a listener
 * but ignore its events.
 */
package com.belnevio.sports;

public class NoOpPlayerListener implements SliceEventListener {

    @Override
    public void onIdle() {
    }

    @Override
    public void onEvent(int errorCode, PieSlice data) {
    }
}
