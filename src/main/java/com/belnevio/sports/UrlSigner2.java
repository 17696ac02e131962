/*
 * Builds signed URLs whose expiry is set one hour ahead. signUrl dispatches on signType.
 * buildPathSignedUrl puts the expiry and a Md5Util.md5 digest of key, expiry and path into the
 * path, then forces https. buildQuerySignedUrl appends a sign parameter made of the expiry, a
 * random nonce, a zero and a digest over path, expiry, nonce, zero and key.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.net.URI;
import java.util.Map;
import java.util.UUID;

public class UrlSigner2 {

    private String buildPathSignedUrl(String url, String key, Map<String, String> params, String extra) {
        URI uri = URI.create(url);
        String path = uri.getPath();
        String expires = String.valueOf(expirationTimestamp());
        String signature = Md5Util.md5(new StringBuffer().append(key).append(expires).append(path).toString()).toLowerCase();
        // Only scheme and host are kept ahead of the inserted segments, so any port is dropped;
        // for example, path /v.mp4 becomes /expires/signature/v.mp4.
        String signedUrl = uri.getScheme() + "://" + uri.getHost() + "/" + expires + "/" + signature + uri.getPath();
        System.out.println("url:" + signedUrl);
        String query = uri.getRawQuery();
        if (!TextUtils.isEmpty(query)) {
            signedUrl = signedUrl + "?" + query;
        }
        if ("https".equalsIgnoreCase(uri.getScheme())) {
            return signedUrl;
        }
        return signedUrl.replaceFirst("http://", "https://");
    }

    private String newNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private long expirationTimestamp() {
        // Seconds since the epoch plus 3600: at 5,000,000 ms this gives 5000 + 3600 = 8600.
        return (System.currentTimeMillis() / 1000) + 3600;
    }

    public String signUrl(String url, String key, Map<String, String> params, String extra, String signType) {
        if ("".equalsIgnoreCase(signType)) {
            return buildPathSignedUrl(url, key, params, extra);
        }
        if ("".equalsIgnoreCase(signType)) {
            return buildQuerySignedUrl(url, key, params, extra);
        }
        return "";
    }

    public String buildQuerySignedUrl(String url, String key, Map<String, String> params, String extra) {
        URI uri = URI.create(url);
        String path = uri.getPath();
        String expires = String.valueOf(expirationTimestamp());
        String nonce = newNonce();
        String signParam = "sign=" + expires + "-" + nonce + "-0-" + Md5Util.md5(new StringBuffer().append(path).append("-").append(expires).append("-").append(nonce).append("-").append("0").append("-").append(key).toString()).toLowerCase();
        // The separator depends on whether the URL already has a query: "?" when it has none, "&"
        // otherwise.
        if (TextUtils.isEmpty(uri.getQuery())) {
            return url + "?" + signParam;
        }
        return url + "&" + signParam;
    }
}
