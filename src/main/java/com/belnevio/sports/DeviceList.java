package com.belnevio.sports;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;

/**
 * 乐联搜索到的投屏设备列表。
 */
public class DeviceList extends ArrayList<LelinkServiceInfo> {
}
