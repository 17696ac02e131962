/*
 * Callbacks for a media player's lifecycle, its errors, playback progress and video size.
 */
package com.belnevio.sports;

public interface PlayerListener {
    void onCompletion();

    void onPause();

    void onPlayerError(int code, String message);

    void onProgressUpdate(long current, long total);

    void onRelease();

    void onStart();

    void onStop();

    void onVideoSizeChanged(int width, int height);
}
