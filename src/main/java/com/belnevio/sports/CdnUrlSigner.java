/*
 * Signs a CDN URL in the form chosen by sign. Mode "B" inserts a minute timestamp and an MD5
 * signature into the path. Mode "A" appends an auth_key query parameter carrying an expiry time
 * and an MD5 signature. Both forms hash the secret together with the URL path, lower-case the hex
 * digest and switch an http URL to https.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Map;

public class CdnUrlSigner {
    private static final String TIME_URL_SPLITTER = "/";
    private static final String TIME_PATTERN = "yyyyMMddHHmm";
    private static final String A_KEY_FIELD_NAME = "auth_key";
    /**
     * The value is in seconds (60*60*1 = 3600), so getExpireTimestamp adds one hour to the current
     * epoch second.
     */
    private static final int TIME_OUT_HOUR = 60 * 60 * 1;
    private static final String QUESTION_MARK = "?";
    private static final String AND = "&";
    private static final String HTTPS = "https";
    private static final String HTTP_PROTOCOL = "http://";
    private static final String HTTPS_PROTOCOL = "https://";
    private static final String CDN_MODE_A = "A";
    private static final String CDN_MODE_B = "B";
    private static final String h_SPLITTER = "-";

    // 时间戳与签名作为路径前缀插入：scheme://host/{time}/{sign}/path
    private String signWithTimestamp(String originalUrl, String signSecret,
                                     Map<String, String> queryMap, String routerSign) {
        URI originalUri = URI.create(originalUrl);
        String uriPath = originalUri.getPath();

        // The stamp uses the device default time zone at minute precision, so calls within the
        // same minute give the same stamp and the same signature.
        DateFormat dateFormat = new SimpleDateFormat(TIME_PATTERN);
        String timeStamp = dateFormat.format(System.currentTimeMillis());

        StringBuilder stringToSign = new StringBuilder();
        // The parts are joined without separators: secret S, stamp T and path /a/b are hashed as
        // "ST/a/b".
        stringToSign.append(signSecret).append(timeStamp).append(uriPath);
        String md5Hex = Md5Util.md5(stringToSign.toString()).toLowerCase();
        String resultUrl = new StringBuilder().append(originalUri.getScheme()).append("://")
                .append(originalUri.getHost()).append(TIME_URL_SPLITTER).append(timeStamp)
                .append(TIME_URL_SPLITTER).append(md5Hex).append(originalUri.getPath())
                .toString();
        System.out.println("url:"+resultUrl);
        String uriQuery = originalUri.getRawQuery();
        if (!TextUtils.isEmpty(uriQuery)) {
            resultUrl += QUESTION_MARK + uriQuery;
        }
        if (!HTTPS.equalsIgnoreCase(originalUri.getScheme())) {
            resultUrl = resultUrl.replaceFirst(HTTP_PROTOCOL, HTTPS_PROTOCOL);
        }
        return resultUrl;
    }

    // 在查询参数中追加 auth_key={expire}-{rand}-0-{sign}
    private String signWithAuthKey(String originalUrl, String signSecret,
                                   Map<String, String> queryMap, String timeout) {
        URI originalUri = URI.create(originalUrl);
        String uriPath = originalUri.getPath();
        long expireTime = getExpireTimestamp();
        String timeoutHexString = String.valueOf(expireTime);
        String r = getSignSuffix();
        StringBuilder verifyBuffer = new StringBuilder();
        // The hashed text is path-expiry-rand-0-secret, so path /a, expiry E, rand 0 and secret S
        // give "/a-E-0-0-S".
        verifyBuffer.append(uriPath).append(h_SPLITTER).append(timeoutHexString)
                .append(h_SPLITTER).append(r).append(h_SPLITTER).append("0")
                .append(h_SPLITTER).append(signSecret);
        // The auth_key value repeats expiry, rand and 0 but puts the digest where the secret was,
        // so the secret does not appear in the URL.
        String aKeyString = timeoutHexString + h_SPLITTER + r + h_SPLITTER + "0"
                + h_SPLITTER + Md5Util.md5(verifyBuffer.toString()).toLowerCase();
        // Adds "&" when a query already exists and "?" otherwise, so "x?a=1" becomes
        // "x?a=1&auth_key=…".
        String resultUrl = originalUrl + ((TextUtils.isEmpty(originalUri.getQuery()))
                ? QUESTION_MARK : AND) + A_KEY_FIELD_NAME + "=" + aKeyString;
        if (!HTTPS.equalsIgnoreCase(originalUri.getScheme())) {
            resultUrl = resultUrl.replaceFirst(HTTP_PROTOCOL, HTTPS_PROTOCOL);
        }
        return resultUrl;
    }

    private String getSignSuffix() {
        return "0";
    }

    private long getExpireTimestamp() {
        return System.currentTimeMillis()/1000 + TIME_OUT_HOUR;
    }

    public String sign(String originalUrl, String signSecret, Map<String, String> queryMap,
                       String timestamp, String cdnMode) {
        // Stays empty when cdnMode is null or is neither "A" nor "B"; the mode letters match
        // regardless of case.
        String resultUrl = "";
        if(CDN_MODE_B.equalsIgnoreCase(cdnMode)){
            resultUrl = signWithTimestamp(originalUrl,signSecret,
                    queryMap,timestamp);
        }else if(CDN_MODE_A.equalsIgnoreCase(cdnMode)){
            resultUrl = signWithAuthKey(originalUrl,signSecret,
                    queryMap,timestamp);
        }
        return resultUrl;
    }
}
