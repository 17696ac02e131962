/*
 * Static helpers acting on an ExoPlayer TrackSelection: one always throws
 * UnsupportedOperationException, one passes three position values on to updateSelectedTrack, and
 * one has an empty body.
 */
package com.belnevio.sports;

import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.List;

public final class TrackSelectionUtils {

  @Deprecated
  public static void evaluateUnsupported(TrackSelection selection,
                                         long playbackPositionUs, long bufferedPositionUs, long otherPositionUs) {
    throw new UnsupportedOperationException();
  }

  /**
   * The selection must not be null; the positions are in microseconds, as the Us suffix and
   * ExoPlayer's TrackSelection use.
   */
  public static void updateTrackSelection(TrackSelection selection,
                                          long playbackPositionUs,
                                          long bufferedPositionUs,
                                          long otherPositionUs,
                                          List list,
                                          MediaChunkIterator[] containerMap) {
    selection.updateSelectedTrack(playbackPositionUs, bufferedPositionUs, otherPositionUs);
  }

  public static void prepareSelection(TrackSelection selection) {
    // Do nothing.
  }

}
