/*
 * Stand-in for ExoPlayer (not served): the track bitrate estimator (the default one only).
 */
package com.google.android.exoplayer2.trackselection;

public interface TrackBitrateEstimator {
    TrackBitrateEstimator DEFAULT = new TrackBitrateEstimator() {
    };
}
