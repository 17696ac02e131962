package com.belnevio.sports;

import com.gyf.immersionbar.c;

/**
 * Single-method callback that receives one immersionbar c value.
 */
public interface StatusBarCallback {
    void onBarReady(c barConfig);
}
