/*
 * Stand-in for ExoPlayer (not served): the track groups of a source (a type only).
 */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
