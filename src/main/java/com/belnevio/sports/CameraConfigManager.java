/*
 * Keeps one preview-size Point; the getter returns that same mutable object, which reads (0,0)
 * until written.
 */
package com.belnevio.sports;

import android.graphics.Point;
import android.hardware.Camera;

/**
 * 相机参数：记录相机当前的预览分辨率，供预览帧回调带给处理方。
 */
public final class CameraConfigManager {

    private final Point cameraResolution = new Point();

    public Point getCameraResolution() {
        return cameraResolution;
    }
}
