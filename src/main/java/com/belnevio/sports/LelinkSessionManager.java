/*
 * Process-wide holder for casting-session state and settings that forwards search, service and
 * connectability calls to a LelinkPlayer. While player is null, stopSearch and addService do
 * nothing and canConnect returns false.
 */
package com.belnevio.sports;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 乐联会话管理器
 */
public class LelinkSessionManager {

    private static LelinkSessionManager instance;

    // 状态
    private boolean initialized = false;
    private LelinkListener eventListener;
    private boolean searching = false;
    private int lastStatus = -1;

    // 设置
    private boolean autoConnect = true;
    private boolean autoReconnect = true;
    private DeviceFilter deviceFilter = null;

    // 内部
    private DeviceList deviceList;
    private LelinkPlayer player;

    private LelinkSessionManager() {
        // The listener starts as an empty implementation, so eventListener is non-null from
        // construction on.
        eventListener = new LelinkListener() {
        };
        deviceList = new DeviceList();
    }

    public static LelinkSessionManager getInstance() {
        // Creation and lookup share the class lock, so concurrent first calls build only one
        // instance.
        synchronized (LelinkSessionManager.class) {
            if (instance == null) {
                instance = new LelinkSessionManager();
            }
            return instance;
        }
    }

    /**
     * 停止搜索
     */
    public void stopSearch() {
        // Reading the field once keeps the null check and the call on the same reference.
        LelinkPlayer service = player;
        if (service != null) {
            service.stopSearch();
        }
    }

    public void addService(LelinkServiceInfo lelinkServiceInfo) {
        LelinkPlayer service = player;
        if (service != null) {
            service.addService(lelinkServiceInfo);
        }
    }

    public boolean canConnect(LelinkServiceInfo lelinkServiceInfo) {
        LelinkPlayer service = player;
        if (service != null) {
            return service.canConnect(lelinkServiceInfo);
        }
        return false;
    }
}
