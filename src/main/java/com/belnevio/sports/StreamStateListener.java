package com.belnevio.sports;

/**
 * StreamSink 的流状态监听。
 */
public interface StreamStateListener {
}
