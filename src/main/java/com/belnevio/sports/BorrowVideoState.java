/*
 * A camera state bound to the CameraController it is given. confirm calls confirmState on the
 * controller's view, and cancel calls resetState; each then hands control back to the controller's
 * preview state. start restarts the CameraInterface preview on the given holder and then switches
 * the same way. zoom only writes a debug log, and the other callbacks do nothing in this state.
 */
package com.belnevio.sports;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.cjt2325.cameralibrary.CameraInterface;

public class BorrowVideoState implements CameraCallback {
    private final String TAG = "BorrowVideoState";
    private CameraController controller;

    public BorrowVideoState(CameraController machine) {
        this.controller = machine;
    }

    @Override
    public void capture() {
    }

    @Override
    public void confirm() {
        this.controller.getView().confirmState(2);
        this.controller.setState(this.controller.getPreviewState());
    }

    @Override
    public void focus(float firstX, float firstY, CameraInterface.FocusCallback state) {

    }

    @Override
    public void zoom(float zoom, int type) {
        Logger5.debug(TAG, "zoom");
    }

    @Override
    public void setFlashMode(String url) {

    }

    @Override
    public void stopRecord(boolean success, long time) {

    }

    @Override
    public void switchCamera(SurfaceHolder holder, float screenProp) {

    }

    @Override
    public void cancel(SurfaceHolder holder, float screenProp) {
        this.controller.getView().resetState(2);
        this.controller.setState(this.controller.getPreviewState());
    }

    @Override
    public void start(SurfaceHolder holder, float screenProp) {

        // The preview is restarted first, so the switch to the preview state happens after the
        // camera has been told to preview on this holder.
        CameraInterface.getInstance().doStartPreview(holder, screenProp);
        this.controller.setState(this.controller.getPreviewState());
    }

    @Override
    public void record(Surface surface, float screenProp) {
    }

}
