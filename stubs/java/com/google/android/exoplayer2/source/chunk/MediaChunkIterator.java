/*
 * Stand-in for ExoPlayer (not served): an iterator over media chunks (a type only).
 */
package com.google.android.exoplayer2.source.chunk;

public interface MediaChunkIterator {
}
