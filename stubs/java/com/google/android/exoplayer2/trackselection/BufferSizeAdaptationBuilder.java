/*
 * Stand-in for ExoPlayer (not served): the buffer-size track selection builder; its format filter that lets every format through.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

public final class BufferSizeAdaptationBuilder {
    public interface DynamicFormatFilter {
        DynamicFormatFilter NO_FILTER = (format, trackBitrate, isInitialSelection) -> true;

        boolean isFormatAllowed(Format format, int trackBitrate, boolean isInitialSelection);
    }
}
