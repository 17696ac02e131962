/*
 * Listener told when cast playback stops, with the player and stop information.
 */
package com.belnevio.sports;

/**
 * 投屏播放停止，附停止信息。
 */
public interface CastStopListener {
    void onStop(EventData player, Settings2 stopInfo);
}
