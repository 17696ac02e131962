/*
 * Stand-in for ExoPlayer (not served): the video renderer listener (a type only).
 */
package com.google.android.exoplayer2.video;

public interface VideoRendererEventListener {
}
