/*
 * Stand-in for ExoPlayer (not served): a track renderer (a type only).
 */
package com.google.android.exoplayer2;

public interface Renderer {
}
