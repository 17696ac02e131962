package com.belnevio.sports;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

/**
 * Helper class for reading the LocusId of a given {@link ShortcutInfo}
 */
public final class LocusIds {

    /**
     * @return the locus id of the given shortcut
     */
    public static LocusId locusOf(ShortcutInfo shortcutInfo) {
        // ShortcutInfo.getLocusId exists only from Android API level 29 on.
        return shortcutInfo.getLocusId();
    }
}
