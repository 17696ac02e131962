/*
 * Serializable holder for one screen-cast device: its display name, its Lelink service and player
 * info, and an int status.
 */
package com.belnevio.sports;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 投屏设备信息
 * </pre>
 */
public class CastDeviceInfo implements Serializable {

    public String deviceName;
    public LelinkServiceInfo serviceInfo;
    public LelinkPlayerInfo playerInfo;

    public int status;

}
