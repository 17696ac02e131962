/*
 * Contract for the capture screen controller: gives its view, switches the current state and
 * returns the preview state.
 */
package com.belnevio.sports;

/**
 * 拍摄界面的状态机：持有界面与当前状态，状态之间经 setState 切换。
 */
public interface CameraController {

    CameraStateView getView();

    void setState(CameraCallback state);

    CameraCallback getPreviewState();
}
