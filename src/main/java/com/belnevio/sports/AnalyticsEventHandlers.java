/*
 * Collects static no-op handlers, one per analytics event shape, each taking an AnalyticsListener
 * first, then the EventTime and that event's values. Every body is empty. Each call ignores all
 * its arguments, reads and changes no state, returns nothing and needs no call order, so any of
 * these events routed here is simply dropped.
 */
package com.belnevio.sports;

import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

/**
 * AnalyticsListener 各回调的空实现。
 */
public final class AnalyticsEventHandlers {

    /**
     * Receives a playback state int and ignores it; no range of values is checked.
     */
    public static void onIntStateChanged(AnalyticsListener obj, AnalyticsListener.EventTime eventTime, int playbackState) {
    }

    /**
     * The ExoPlaybackException is neither rethrown nor logged, so an error routed here leaves no
     * trace.
     */
    public static void onPlaybackError(AnalyticsListener obj, AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
    }

    /**
     * Both playWhenReady and the suppression reason are discarded.
     */
    public static void onBoolIntChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackSuppressionReason) {
    }

    /**
     * Ignores the repeatMode value, whatever int it holds.
     */
    public static void onIntIndexChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, int repeatMode) {
    }

    /**
     * Takes only the event time and discards it, like the other onTimeOnly methods below.
     */
    public static void onTimeOnlyE(AnalyticsListener obj,AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The surface may be null; since it is never read, null and non-null behave the same.
     */
    public static void onSurfaceChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, @Nullable Surface output) {
    }

    /**
     * The drmSessionCount is not read, so zero or negative counts need no handling.
     */
    public static void onIntCountChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, int drmSessionCount) {
    }

    public static void onTimeOnlyH(AnalyticsListener obj,AnalyticsListener.EventTime eventTime) {
    }

    public static void onTimeOnlyI(AnalyticsListener obj,AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Discards the isActive flag.
     */
    public static void onBoolChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, boolean isActive) {
    }

    /**
     * Neither the buffered duration nor the bitrate estimate is stored.
     */
    public static void onIntPairChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, int totalBufferedDurationMs, int bitrateEstimate) {
    }

    /**
     * The volume int is ignored; no bounds apply.
     */
    public static void onIntLevelChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, int volume) {
    }

    /**
     * Track groups and selections are not inspected, so empty arrays are accepted like any others.
     */
    public static void onTracksChanged(AnalyticsListener obj,
                                       AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    /**
     * The MediaLoadData is received and dropped without being read.
     */
    public static void onMediaLoadData(AnalyticsListener obj,
                                       AnalyticsListener.EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    /**
     * Width, height, rotation and pixel ratio are all ignored, so zero sizes need no special case.
     */
    public static void onVideoSizeChanged(AnalyticsListener obj,
                                          AnalyticsListener.EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    /**
     * Takes the speed as a plain float under the name playbackParameters and ignores it.
     */
    public static void onPlaybackSpeedChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, float playbackParameters) {
    }

    /**
     * The AudioAttributes are not read.
     */
    public static void onAudioAttributesChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
    }

    /**
     * The audio session id is discarded.
     */
    public static void onAudioSessionChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, int audioSessionId) {
    }

    /**
     * Takes one int and two longs, as named, and ignores them all; nothing is computed, so no
     * overflow can arise.
     */
    public static void onLongsPairChangedC(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, int totalDroppedFrames, long elapsedMs,long samplesPerSecond) {
    }

    /**
     * Same shape as the method above, and equally empty.
     */
    public static void onLongsPairChangedD(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs,long userPrintedFrames) {
    }

    /**
     * Receives the track type and DecoderCounters; the counters are neither read nor reset.
     */
    public static void onDecoderDisabled(AnalyticsListener obj,
                                         AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    /**
     * Mirrors onDecoderDisabled; no record is kept of which decoders are enabled.
     */
    public static void onDecoderEnabled(AnalyticsListener obj,
                                        AnalyticsListener.EventTime eventTime,int trackType, DecoderCounters decoderCounters) {
    }

    /**
     * The decoder name and the initialization duration are dropped; a null name is never
     * dereferenced.
     */
    public static void onStringLongChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, int trackType, String decoderName,
                                           long initializationDurationMs) {
    }

    /**
     * The Format is not read, so a null format causes no exception here.
     */
    public static void onFormatChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, int trackType, Format format) {
    }

    /**
     * Same parameters as onMediaLoadData, and equally empty.
     */
    public static void onMediaLoadCompleted(AnalyticsListener obj,
                                            AnalyticsListener.EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void onTimeOnlyJ(AnalyticsListener obj,AnalyticsListener.EventTime eventTime) {
    }

    public static void onTimeOnlyK(AnalyticsListener obj,AnalyticsListener.EventTime eventTime) {
    }

    public static void onTimeOnlyL(AnalyticsListener obj,AnalyticsListener.EventTime eventTime) {
    }

    public static void onTimeOnlyM(AnalyticsListener obj,AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The Exception is swallowed: not logged, rethrown or passed on.
     */
    public static void onExceptionN(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, Exception e) {
    }

    public static void onTimeOnlyO(AnalyticsListener obj,AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Takes a dropped buffer count and a flush time, both ignored.
     */
    public static void onIntLongChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, int droppedBufferCount, long flushMs) {
    }

    /**
     * The hasBeenReady flag is discarded.
     */
    public static void onBoolChangedQ(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, boolean hasBeenReady) {
    }

    /**
     * Load start and completion each receive LoadEventInfo and MediaLoadData and drop both.
     */
    public static void onLoadStarted(AnalyticsListener obj,
                                     AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void onLoadCompleted(AnalyticsListener obj,
                                       AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    /**
     * Ignores the IOException and the wasCanceled flag, so load errors routed here are neither
     * reported nor retried.
     */
    public static void onLoadError(AnalyticsListener obj,AnalyticsListener.EventTime eventTime,
                                   MediaSourceEventListener.LoadEventInfo loadEventInfo,
                                   MediaSourceEventListener.MediaLoadData mediaLoadData,
                                   IOException error,
                                   boolean wasCanceled) {
    }

    /**
     * The cancellation info is received and dropped.
     */
    public static void onLoadCanceled(AnalyticsListener obj,AnalyticsListener.EventTime eventTime,
                                      MediaSourceEventListener.LoadEventInfo loadEventInfo,
                                      MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    /**
     * Discards the isLooping flag.
     */
    public static void onBoolChangedV(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, boolean isLooping) {
    }

    public static void onTimeOnlyW(AnalyticsListener obj,AnalyticsListener.EventTime eventTime) {
    }

    public static void onTimeOnlyX(AnalyticsListener obj,AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The Metadata entries are not iterated or read.
     */
    public static void onMetadataChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, Metadata metadata) {
    }

    /**
     * Takes a PlaybackParameters under the name mediaPeriodIndex; it is not read.
     */
    public static void onPlaybackParamsChanged(AnalyticsListener obj,AnalyticsListener.EventTime eventTime, PlaybackParameters mediaPeriodIndex) {
    }

}
