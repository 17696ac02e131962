/*
 * Passes camera preview frames to a Handler: requestPreviewFrame arms one Handler and message
 * code, and the next onPreviewFrame posts that frame with the camera resolution, then disarms, so
 * each frame wanted needs a fresh request.
 */
package com.belnevio.sports;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final public class CameraPreviewCallback implements Camera.PreviewCallback {

    private static final String LOG_TAG = CameraPreviewCallback.class.getSimpleName();

    private final CameraConfigManager cameraConfigManager;
    private final boolean useOneShotCallback;
    private Handler callbackHandler;
    private int callbackMessage;

    CameraPreviewCallback(CameraConfigManager configManager, boolean useOneShotCallback) {
        this.cameraConfigManager = configManager;
        this.useOneShotCallback = useOneShotCallback;
    }

    public void requestPreviewFrame(Handler handler, int message) {
        callbackHandler = handler;
        callbackMessage = message;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = cameraConfigManager.getCameraResolution();
        // When the flag is false, the camera's preview callback is removed on the first frame, so
        // no later frames arrive until a callback is set again.
        if (!useOneShotCallback) {
            camera.setPreviewCallback(null);
        }
        Handler thePreviewHandler = callbackHandler;
        if (thePreviewHandler != null) {
            // arg1 and arg2 carry the resolution's x and y and obj the raw frame bytes; clearing
            // the handler afterwards makes each request deliver a single frame.
            Message message = thePreviewHandler.obtainMessage(callbackMessage, cameraResolution.x, cameraResolution.y, data);
            message.sendToTarget();
            callbackHandler = null;
        } else {
            Log.d(LOG_TAG, "Got preview callback, but no handler for it");
        }
    }


}
