/*
 * Sets up the shared HttpDns service. init must run before getService, which returns null until
 * then. init turns off logging and cached IPs and sets a 15000 ms timeout. It then pre-resolves
 * one host list, chosen by the build environment.
 */
package com.belnevio.sports;

import android.content.Context;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;

import java.util.ArrayList;
import java.util.Arrays;

public class HttpDnsManager {
    private static String appId = "YOUR_HTTPDNS_ACCOUNT_ID";
    private static HttpDnsService httpDnsService;

    /**
     * Each host helper builds a new mutable list on every call, so callers never share a list.
     */
    private static ArrayList<String> backupHosts() {
        return new ArrayList<>(Arrays.asList(new String[]{"api.beta-host.example"}));
    }

    public static HttpDnsService getService() {
        return httpDnsService;
    }

    private static ArrayList<String> apiHosts() {
        return new ArrayList<>(Arrays.asList(new String[]{"api.release-host.example"}));
    }

    private static ArrayList<String> testHosts() {
        return new ArrayList<>(Arrays.asList(new String[]{"api.test-host.example"}));
    }

    public static void init(Context context) {
        HttpDnsService service = HttpDns.getService(context, appId);
        httpDnsService = service;
        service.setLogEnabled(false);
        httpDnsService.setCachedIPEnabled(false);
        httpDnsService.setTimeoutInterval(15000);
        // The environments are checked in the order test, beta, release. If none of them match, no
        // hosts are pre-resolved.
        if (EnvConfig.isTest()) {
            httpDnsService.setPreResolveHosts(testHosts());
        } else if (EnvConfig.isBeta()) {
            httpDnsService.setPreResolveHosts(backupHosts());
        } else if (EnvConfig.isRelease()) {
            httpDnsService.setPreResolveHosts(apiHosts());
        }
    }
}
