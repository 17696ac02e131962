/*
 * Abstract receiver for data buffers tagged with a generation and timestamp, plus commands, status
 * codes, resets and a state listener.
 */
package com.belnevio.sports;

import java.nio.ByteBuffer;

public abstract class StreamSink {

    public abstract void onDataReceived(ByteBuffer data, int generation, long timestamp);

    public abstract void onCommand(StreamCommand command);

    public abstract void onStatusCode(int result);

    public abstract void setStateListener(StreamStateListener listener);

    public abstract void onReset();
}
