// Stand-in for the CJT camera library (not served): there is no camera here, so starting the preview only records its surface.
package com.cjt2325.cameralibrary;

import android.view.SurfaceHolder;

public final class CameraInterface {

    private static final CameraInterface INSTANCE = new CameraInterface();

    private SurfaceHolder previewHolder;
    private float screenProp;

    private CameraInterface() {
    }

    public static CameraInterface getInstance() {
        return INSTANCE;
    }

    /** 开始预览：记下预览的 surface 和屏幕宽高比 */
    public void doStartPreview(SurfaceHolder holder, float screenProp) {
        this.previewHolder = holder;
        this.screenProp = screenProp;
    }

    public interface FocusCallback {
    }
}
