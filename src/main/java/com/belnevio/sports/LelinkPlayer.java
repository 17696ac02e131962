package com.belnevio.sports;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 乐联投屏播放端：停止搜索、加入设备、判断能否连接某设备。
 */
public interface LelinkPlayer {
    void stopBrowse();

    void addService(LelinkServiceInfo info);

    boolean canConnect(LelinkServiceInfo info);
}
