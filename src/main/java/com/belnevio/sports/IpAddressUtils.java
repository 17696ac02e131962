/*
 * Finds a local IPv4 address by walking the network interfaces in their enumeration order and
 * returning the first match. It returns an empty string when none is found or lookup fails.
 */
package com.belnevio.sports;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机 IP：取第一块已启用、非回环网卡上的 IPv4 地址，取不到时返回空串。
 */
public final class IpAddressUtils {
    private IpAddressUtils() {
    }

    public static String getIpAddress(Context context) {
        try {
            // getNetworkInterfaces can return null. Collections.list then throws, and the catch
            // below turns that into "".
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down, and loopback interfaces, are skipped entirely.
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Only IPv4 addresses count; an interface with only IPv6 addresses is passed
                    // over.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
