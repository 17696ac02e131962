package com.belnevio.sports;

import com.gyf.immersionbar.BarProperties;

/**
 * Single-method callback that receives one immersionbar BarProperties value.
 */
public interface StatusBarCallback {
    void onBarReady(BarProperties barConfig);
}
