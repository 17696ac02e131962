/*
 * Callbacks the capture state machine uses to redraw the screen after a shot is confirmed or
 * discarded.
 */
package com.belnevio.sports;

/**
 * 拍摄界面：确认或放弃一次拍摄（type：1 照片，2 视频）后回到预览的样子。
 */
public interface CameraStateView {

    void resetState(int type);

    void confirmState(int type);
}
