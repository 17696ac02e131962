/*
 * Reports whether the status carries a baseband C/N0 value for satId.
 */
package com.belnevio.sports;

import android.location.GnssStatus;

/**
 * Gnss状态帮助类
 */
public final class GnssStatusHelper {

    public static boolean hasCn0(GnssStatus status, int satId) {
        return status.hasBasebandCn0DbHz(satId);
    }
}
