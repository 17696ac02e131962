/*
 * Stand-in for ExoPlayer (not served): decoder counters (a type only).
 */
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
