/*
 * Listener for cast playback errors, giving the player plus type, code and reason.
 */
package com.belnevio.sports;

/**
 * 投屏播放出错：错误类型、错误码与原因。
 */
public interface CastErrorListener {
    void onError(EventData player, int errorType, int errorCode, String reason);
}
