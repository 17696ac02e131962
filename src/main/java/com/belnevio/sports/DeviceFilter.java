package com.belnevio.sports;

/**
 * 乐联设备过滤条件（LelinkSessionManager 默认不设过滤）。
 */
public interface DeviceFilter {
}
