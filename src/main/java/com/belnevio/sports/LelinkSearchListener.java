/*
 * Callback interface for device discovery. It reports connect start and end, state changes with
 * error codes, batches of found LelinkServiceInfo devices, and changes to the device list with its
 * count.
 */
package com.belnevio.sports;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * 类描述: 用于设备扫描回调监听
 */
public interface LelinkSearchListener {

    void onConnectStart(int type, int errorCode);

    void onConnectEnd(int type, int errorCode);

    void onStateChanged(int state, int errorCode);

    /**
     * 设备扫描结果返回
     *
     * @param serviceInfos 搜索结果
     */
    void onDevicesFound(int type, int errorCode, List<LelinkServiceInfo> serviceInfos);

    void onDeviceListChanged(int count, List<LelinkServiceInfo> list);
}
