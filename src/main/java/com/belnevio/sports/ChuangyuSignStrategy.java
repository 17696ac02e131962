/*
 * Signs a request by adding an X-JSL-API-AUTH header to the map stored under "headers". The header
 * is built from an MD5 digest over the token, a server-adjusted timestamp, a random 12-character
 * nonce and the passed path value. sign returns null when the path value is empty or the token is
 * null; otherwise it changes and returns the same map it was given.
 */
package com.belnevio.sports;

import java.util.Map;

public class ChuangyuSignStrategy implements RequestSigner3 {

    /*
     * 返回待调用的 API 接口的签名值
     */
    private synchronized String buildSignature(String MD5, String token, long timestamp) {
        // 生成一个12位的随机字符串
        String nonce = RandomStringUtil.randomString(12);

        // 使用明文格式 (md5|token|ts|nonce|接口路径) 拼装成一个字符串
        String resourceString = String.format("%s|%s|%s|%s|%s",
                "md5",
                token,                    // token
                timestamp,                // 时间戳
                nonce,                    // 12位随机数
                MD5);

        // The header reads "md5|<timestamp>|<nonce>|<digest>", so the timestamp and nonce travel
        // in clear text while the token appears only inside the digest.
        return String.format("%s|%s|%s|%s",
                "md5",
                timestamp,
                nonce,
                Md5Util.md5(resourceString));
    }

    @Override
    public String getAppKey() {
        return "chuangyu";
    }

    @Override
    public Map<String, Object> sign(String MD5, Map<String, Object> paramMap, String token, long timestamp, long serverTimeInterval) {
        if (StringUtils4.isEmpty(MD5)) {
            Logger2.logi("Warnning: url is Null，TmapYunDunStrategy加签失败");
            return null;
        }

        if (token == null) {
            Logger2.logi("Warnning: token is Null,TmapYunDunStrategy加签失败");
            return null;
        }
        Logger2.logi("创宇待加签的URL===" + MD5);
        // The local time is shifted by the server offset, so a timestamp of 1000 with an offset of
        // 30 is signed as 1030.
        String signature = buildSignature(MD5, token, timestamp + serverTimeInterval);
        // paramMap must hold a mutable Map under "headers"; the cast is unchecked, and a null
        // entry would make the put below throw.
        Map<String, String> headers = (Map<String, String>) paramMap.get("headers");
        Logger2.logi("创宇加签前chuangyuMap===" + headers);
        if (StringUtils4.isEmpty(signature)) return paramMap;
        headers.put("X-JSL-API-AUTH", signature);
        paramMap.put("headers", headers);
        return paramMap;
    }

}
