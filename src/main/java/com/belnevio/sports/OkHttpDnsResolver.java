/*
 * Resolves host names for OkHttp. It first asks HttpDnsManager's service for an IP, and falls back
 * to the system resolver when there is no service or the returned IP is empty.
 */
package com.belnevio.sports;

import android.text.TextUtils;
import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class OkHttpDnsResolver implements Dns {

    private static OkHttpDnsResolver instance;

    private OkHttpDnsResolver() {
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static OkHttpDnsResolver getInstance() {
        if (instance == null) {
            instance = new OkHttpDnsResolver();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostName) throws UnknownHostException {

        if (HttpDnsManager.getService() != null) {
            String ip = HttpDnsManager.getService().getIpByHostAsync(hostName);
            Log.d("OkHttpDns", "hostname:" + hostName + ", ip:" + ip);
            if (!TextUtils.isEmpty(ip)) {
                // getAllByName parses an IP literal without a further lookup, so the list holds
                // just that address.
                return Arrays.asList(InetAddress.getAllByName(ip));
            }
        }
        return Dns.SYSTEM.lookup(hostName);
    }

}
