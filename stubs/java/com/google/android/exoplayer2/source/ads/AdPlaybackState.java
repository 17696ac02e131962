/*
 * Stand-in for ExoPlayer (not served): the ad playback state (a type only).
 */
package com.google.android.exoplayer2.source.ads;

public final class AdPlaybackState {
}
