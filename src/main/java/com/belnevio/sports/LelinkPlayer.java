/*
 * Keeps the devices found during a search and allows a connection only to one of them. All methods
 * are synchronized on the instance, so adding and checking from different threads see one list.
 */
package com.belnevio.sports;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 乐联投屏播放端（乐联 SDK 播放端的替身，SDK 无法获得）：记录搜索到的设备，只有搜到过的设备可以连接；停止搜索后不再收录新设备。
 */
public class LelinkPlayer {

    private final DeviceList devices = new DeviceList();
    /**
     * Starts true. Once stopSearch sets it false, nothing in this class sets it back, so later
     * devices are never added.
     */
    private boolean searching = true;

    /**
     * 停止搜索
     */
    public synchronized void stopSearch() {
        searching = false;
    }

    /**
     * 收录一个搜索到的设备（按名称去重）
     */
    public synchronized void addService(LelinkServiceInfo serviceInfo) {
        // A null service, a call after stopSearch, or a name already in the list leaves the list
        // unchanged.
        if (!searching || serviceInfo == null || find(serviceInfo) != null) {
            return;
        }
        devices.add(serviceInfo);
    }

    /**
     * 设备是否可以连接：必须是搜索到的设备
     */
    public synchronized boolean canConnect(LelinkServiceInfo serviceInfo) {
        return serviceInfo != null && find(serviceInfo) != null;
    }

    private LelinkServiceInfo find(LelinkServiceInfo serviceInfo) {
        for (LelinkServiceInfo device : devices) {
            // Matches by name only. A stored device with a null name never matches, so a service
            // with a null name can be added repeatedly but can never connect.
            if (device.getName() != null && device.getName().equals(serviceInfo.getName())) {
                return device;
            }
        }
        return null;
    }
}
