/*
 * Each static method takes an ExoPlayer VideoListener plus event values and has an empty body, so
 * a call returns without using the listener or the sizes, rotation and pixel ratio it is given.
 */
package com.belnevio.sports;

import com.google.android.exoplayer2.video.VideoListener;

public final class VideoListenerHelper {

    /**
     * @param videoListener
     * @param width
     * @param height
     */
    public static void onSurfaceSizeChanged(VideoListener videoListener, int width, int height) {
    }

    /**
     * @param videoListener
     */
    public static void onRenderedFirstFrame(VideoListener videoListener) {
    }

    public static void onVideoSizeChanged(VideoListener videoListener, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
}
