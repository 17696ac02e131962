// Stand-in for the cast SDK's device manager (the Lebo SDK is not served): a receiver is known once the
// session's search has found it (LelinkSessionManager); an unknown one is not found (null).
package com.belnevio.sports;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public final class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public Object findDevice(LelinkServiceInfo serviceInfo) {
        return LelinkSessionManager.getInstance().canConnect(serviceInfo) ? serviceInfo : null;
    }
}
