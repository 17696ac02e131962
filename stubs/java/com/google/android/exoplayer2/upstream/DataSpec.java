/*
 * Stand-in for ExoPlayer (not served): a data request description (a type only).
 */
package com.google.android.exoplayer2.upstream;

public final class DataSpec {
}
