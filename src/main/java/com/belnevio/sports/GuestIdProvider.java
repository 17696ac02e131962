/*
 * Returns AppContext's device id as the identifier for a user who is not logged in.
 */
package com.belnevio.sports;

/**
 * 未登录用户（游客）的标识：本机的设备标识。
 */
public final class GuestIdProvider {

    private GuestIdProvider() {
    }

    public static String getGuestId() {
        return AppContext.getDeviceId();
    }
}
