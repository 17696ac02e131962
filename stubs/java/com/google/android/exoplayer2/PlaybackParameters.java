/*
 * Stand-in for ExoPlayer (not served): the playback speed and pitch (a type only).
 */
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
