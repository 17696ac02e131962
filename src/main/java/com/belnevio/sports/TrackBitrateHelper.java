/*
 * Wraps ExoPlayer's TrackSelectionUtil.getFormatBitrates: it passes through the formats array and
 * the available indices and returns the bitrate array that call produces.
 */
package com.belnevio.sports;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.TrackBitrateEstimator;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;

import java.util.List;

public final class TrackBitrateHelper {
    static {
        TrackBitrateEstimator estimator = TrackBitrateEstimator.DEFAULT;
    }

    public static int[] getFormatBitrates(Format[] formats, List queue, MediaChunkIterator[] chunkIterators, int[] availableIndices) {
        return TrackSelectionUtil.getFormatBitrates(formats, availableIndices);
    }
}
