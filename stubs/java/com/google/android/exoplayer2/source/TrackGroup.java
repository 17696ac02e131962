/*
 * Stand-in for ExoPlayer (not served): a group of tracks (a type only).
 */
package com.google.android.exoplayer2.source;

public final class TrackGroup {
}
