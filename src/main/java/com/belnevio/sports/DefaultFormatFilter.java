package com.belnevio.sports;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder;

/**
 * A stateless format filter for exo player that accepts every format.
 */
public final class DefaultFormatFilter {
    static {
        BufferSizeAdaptationBuilder.DynamicFormatFilter filter = BufferSizeAdaptationBuilder.DynamicFormatFilter.NO_FILTER;
    }

    /**
     * Ignores all arguments and always returns true, so no format is ever rejected.
     */
    public static boolean acceptsFormat(Format format, int text, boolean audio) {
        return true;

    }

}
