/*
 * Every capture-screen action goes through this one interface, so adding a state means
 * implementing all ten methods, with the surface or holder and the screen ratio passed wherever
 * the camera has to open or record.
 */
package com.belnevio.sports;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.cjt2325.cameralibrary.CameraInterface;

/**
 * 拍摄界面的一个状态（预览、拍照后、录像后……）：界面的每个操作交给当前状态处理。
 */
public interface CameraCallback {

    void start(SurfaceHolder holder, float screenProp);

    void focus(float x, float y, CameraInterface.FocusCallback callback);

    void switchCamera(SurfaceHolder holder, float screenProp);

    void setFlashMode(String mode);

    void capture();

    void record(Surface surface, float screenProp);

    void stopRecord(boolean isShort, long time);

    void cancel(SurfaceHolder holder, float screenProp);

    void confirm();

    void zoom(float zoom, int type);
}
