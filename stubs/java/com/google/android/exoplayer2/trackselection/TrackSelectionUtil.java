/*
 * Stand-in for ExoPlayer (not served): track selection helpers: bitrates of formats, selections built from definitions.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

public final class TrackSelectionUtil {

    private TrackSelectionUtil() {
    }

    public interface AdaptiveTrackSelectionFactory {
        TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition);
    }

    /** 每个定义建一个选择；空的定义得到 null */
    public static TrackSelection[] createTrackSelectionsForDefinitions(
            TrackSelection.Definition[] definitions, AdaptiveTrackSelectionFactory factory) {
        TrackSelection[] selections = new TrackSelection[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            TrackSelection.Definition definition = definitions[i];
            selections[i] = definition == null ? null : factory.createAdaptiveTrackSelection(definition);
        }
        return selections;
    }

    /** 把各格式的码率写进 bitrates（没有格式的写 NO_VALUE）并返回它 */
    public static int[] getFormatBitrates(Format[] formats, int[] bitrates) {
        for (int i = 0; i < formats.length; i++) {
            bitrates[i] = formats[i] == null ? Format.NO_VALUE : formats[i].bitrate;
        }
        return bitrates;
    }
}
