/*
 * Stand-in for ExoPlayer (not served): the ads loader and its listener (types only).
 */
package com.google.android.exoplayer2.source.ads;

public interface AdsLoader {
    interface EventListener {
    }
}
