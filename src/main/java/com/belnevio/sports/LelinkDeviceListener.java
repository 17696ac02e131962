/*
 * Callbacks for a connection result code and for playback state changes, each given the device's
 * LelinkServiceInfo.
 */
package com.belnevio.sports;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface LelinkDeviceListener {
    void onConnectResult(LelinkServiceInfo serviceInfo, int code);

    void onPlayStateChanged(LelinkServiceInfo serviceInfo, int type, int status);
}
