/*
 * Static methods named after ExoPlayer's VideoRendererEventListener callbacks. Each takes the
 * listener first plus that callback's arguments, and every body is empty, so a call neither
 * touches the listener nor keeps any of the values passed in.
 */
package com.belnevio.sports;

import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoRendererEventStubs {

    /**
     * eventListener is never read, so a null listener is accepted.
     */
    public static void onVideoEnabled(VideoRendererEventListener eventListener, DecoderCounters counters) {
    }

    public static void onVideoDecoderInitialized(VideoRendererEventListener eventListener, String decoderName,
                                                              long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void onVideoInputFormatChanged(VideoRendererEventListener eventListener, Format format) {
    }

    public static void onVideoSizeChanged(VideoRendererEventListener eventListener, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public static void onRenderedFirstFrame(VideoRendererEventListener eventListener, @Nullable Surface surface) {
    }

    public static void onDroppedFrames(VideoRendererEventListener eventListener, int droppedFrames, long elapsedMs) {
    }

    public static void onVideoDisabled(VideoRendererEventListener eventListener, DecoderCounters counters) {
    }

}
