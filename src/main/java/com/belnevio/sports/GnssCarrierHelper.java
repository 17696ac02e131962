/*
 * Thin static wrapper over GnssStatus.hasCarrierFrequencyHz for the satellite at the given index.
 */
package com.belnevio.sports;

import android.location.GnssStatus;

public final class GnssCarrierHelper {
    public static boolean hasCarrierFrequency(GnssStatus gnssStatus, int i) {
        return gnssStatus.hasCarrierFrequencyHz(i);
    }
}
