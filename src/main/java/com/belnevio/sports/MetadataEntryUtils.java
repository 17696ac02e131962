package com.belnevio.sports;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Both methods ignore the entry and return null, so every caller must handle null results.
 */
public final class MetadataEntryUtils {
    /**
     * Reads no picture data from the entry; always returns null.
     *
     * @param entry a single metadata entry
     */
    @Nullable
    public static byte[] getPictureData(Metadata.Entry entry){
        return null;
    }

    /**
     * Reads no format from the entry; always returns null.
     *
     * @param entry a single metadata entry
     */
    @Nullable
    public static Format getFormat(Metadata.Entry entry){
        return null;
    }
}
