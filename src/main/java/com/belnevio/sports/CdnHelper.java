/*
 * All three public methods are synchronized, so host and signer updates never interleave with
 * signing. The usual order is init, which registers signers and the clock offset, then
 * updateHosts, which may repeat, then getAuth for each URL. getAuth finds the first host prefix
 * the URL starts with, then offers that host's CDN tokens to the matching signers in turn until
 * one returns a result.
 */
package com.belnevio.sports;

import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CDN 播放地址鉴权（CdnConfigManager 用）：按域名记下各 CDN 的密钥（updateHosts：域名 → {CDN 名 → 密钥}），
 * 取鉴权时（getAuth）用该 CDN 的签名方式（RequestSigner3，getAppKey 为 CDN 名）给地址加签，结果为
 * {"url": 加签后的地址, "headers": 要带的请求头}。签名时间按服务器时间：init 给出的服务器时间（秒）与本机之差。
 */
public class CdnHelper {
    /**
     * Keyed by each signer's getAppKey, which must equal a CDN name used in the host maps; a later
     * signer with the same key replaces an earlier one.
     */
    private final Map<String, RequestSigner3> signers = new HashMap<>();
    /**
     * Insertion-ordered, so the first prefix added wins when several match; re-putting an existing
     * host keeps its original position.
     */
    private final Map<String, Map<String, String>> hosts = new LinkedHashMap<>();
    /**
     * Seconds to add to local time to get server time, for example server 1000 and local 990 give
     * 10.
     */
    private long serverTimeInterval;
    private long durationSecond;

    public synchronized void init(RequestSigner3[] requestSigners, long serverTimeSecond, long durationSecond) {
        for (RequestSigner3 signer : requestSigners) {
            if (signer != null) {
                signers.put(signer.getAppKey(), signer);
            }
        }
        // Computed once here; if the device clock changes later, the offset is not refreshed until
        // init runs again.
        this.serverTimeInterval = serverTimeSecond - System.currentTimeMillis() / 1000;
        this.durationSecond = durationSecond;
    }

    @SuppressWarnings("unchecked")
    public synchronized void updateHosts(Map<String, Object> params) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof Map) {
                // Entries whose value is not a map are skipped; the inner map is copied, so later
                // changes by the caller do not reach it.
                hosts.put(entry.getKey(), new HashMap<>((Map<String, String>) entry.getValue()));
            }
        }
    }

    /** 地址不属于任何已知域名、或该域名的 CDN 没有签名方式时为 null */
    public synchronized Map<String, Object> getAuth(String url) {
        Map<String, String> cdnTokens = findHost(url);
        if (cdnTokens == null) {
            Logger2.logi("getAuth: no cdn config for " + url);
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        // Order among CDNs of one host follows the HashMap copy, so it is not the order the caller
        // gave.
        for (Map.Entry<String, String> cdn : cdnTokens.entrySet()) {
            RequestSigner3 signer = signers.get(cdn.getKey());
            if (signer == null) {
                continue;
            }
            // A fresh request map per attempt, so one signer's edits cannot reach the next one.
            Map<String, Object> params = new HashMap<>();
            params.put("url", url);
            params.put("headers", new HashMap<String, String>());
            params.put("expires", durationSecond);
            try {
                Map<String, Object> signed = signer.sign(url, params, cdn.getValue(), now, serverTimeInterval);
                if (signed != null) {
                    // The signer's own map is returned, not necessarily the params passed in.
                    return signed;
                }
            } catch (Exception e) {
                // A throwing signer is logged and the next CDN is tried; if all fail or return
                // null the result is null.
                Logger2.logi("getAuth: " + e);
            }
        }
        return null;
    }

    /** 域名（可带端口与路径前缀，不带协议）与地址去掉协议后的开头相同 */
    private Map<String, String> findHost(String url) {
        String plain = url;
        try {
            URI uri = new URI(url);
            if (uri.getScheme() != null) {
                // Drops the scheme plus the three characters "://", so a URL with scheme "https"
                // loses its first 8 characters before prefix matching.
                plain = url.substring(uri.getScheme().length() + 3);
            }
        } catch (Exception e) {
            // A URL that URI cannot parse is treated as having no host.
            return null;
        }
        for (Map.Entry<String, Map<String, String>> host : hosts.entrySet()) {
            if (plain.startsWith(host.getKey())) {
                return host.getValue();
            }
        }
        return null;
    }
}
