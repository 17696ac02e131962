/*
 * Stand-in for ExoPlayer (not served): the ads media source and its load error.
 */
package com.google.android.exoplayer2.source.ads;

import java.io.IOException;

public final class AdsMediaSource {
    public static final class AdLoadException extends IOException {
        public AdLoadException(String message) {
            super(message);
        }
    }
}
