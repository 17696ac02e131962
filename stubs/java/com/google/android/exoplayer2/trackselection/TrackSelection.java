/*
 * Stand-in for ExoPlayer (not served): a track selection, its factory and definition.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface TrackSelection {
    void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs);

    interface Factory {
        TrackSelection createTrackSelection(TrackGroup group, BandwidthMeter bandwidthMeter, int... tracks);
    }

    /** 一个轨道组里选中的轨道 */
    final class Definition {
        public final TrackGroup group;
        public final int[] tracks;

        public Definition(TrackGroup group, int... tracks) {
            this.group = group;
            this.tracks = tracks;
        }
    }
}
