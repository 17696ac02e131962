package com.belnevio.sports;

/**
 * 投屏设备过滤条件（LelinkSessionManager 的设置项）。
 */
public interface DeviceFilter {
}
