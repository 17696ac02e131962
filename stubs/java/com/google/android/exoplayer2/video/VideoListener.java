/*
 * Stand-in for ExoPlayer (not served): the video size/first-frame listener (a type only).
 */
package com.google.android.exoplayer2.video;

public interface VideoListener {
}
