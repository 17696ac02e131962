package com.belnevio.sports;

/**
 * RecorderController.startCapture 的录屏（投影）事件监听。
 */
public interface ProjectionListener {
}
