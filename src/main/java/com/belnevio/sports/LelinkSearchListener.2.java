package com.belnevio.sports;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface LelinkSearchListener {

    /**
     * Delivers the device count together with the current device list.
     */
    void onDeviceListChanged(int count, List<LelinkServiceInfo> list);

}
