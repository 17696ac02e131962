/*
 * Stand-in for ExoPlayer (not served): the media source listener and its load descriptions (types only).
 */
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    final class LoadEventInfo {
    }

    final class MediaLoadData {
    }
}
