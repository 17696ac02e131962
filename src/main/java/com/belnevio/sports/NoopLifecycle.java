package com.belnevio.sports;

public class NoopLifecycle implements Startable {
    @Override
    public void start() {
        // do nothing
    }

    @Override
    public void stop() {
        // do nothing
    }
}
