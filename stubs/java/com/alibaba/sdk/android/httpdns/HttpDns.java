// Stand-in for Aliyun HTTPDNS (not served): one resolver per account (see HttpDnsService).
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class HttpDns {

    private static final Map<String, HttpDnsService> SERVICES = new HashMap<>();

    public static synchronized HttpDnsService getService(Context context, String accountId) {
        return SERVICES.computeIfAbsent(accountId, k -> new HttpDnsService());
    }
}
