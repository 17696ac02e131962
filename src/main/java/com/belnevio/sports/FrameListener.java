package com.belnevio.sports;

/**
 * RecorderController 的帧回调监听。
 */
public interface FrameListener {
}
