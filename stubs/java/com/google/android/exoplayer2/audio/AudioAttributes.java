/*
 * Stand-in for ExoPlayer (not served): audio attributes (a type only).
 */
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
}
