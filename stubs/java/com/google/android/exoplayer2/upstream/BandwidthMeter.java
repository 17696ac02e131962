/*
 * Stand-in for ExoPlayer (not served): the bandwidth meter (a type only).
 */
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
