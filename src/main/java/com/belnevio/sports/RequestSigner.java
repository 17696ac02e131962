/*
 * Builds request signatures. URL query parameters or a request body are reduced to one text: form
 * fields become a key-sorted key=value& string and other bodies their raw UTF-8. signPayload then
 * appends a fixed key and a timestamp, hashes and encodes the result, and returns sign, t and a
 * random r.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import okio.Buffer;

public class RequestSigner {

    public static String buildSortedQuery(Map<String, String> queries, boolean encodeUrl, boolean toLowerCaseKey) {
        try {
            List<Map.Entry<String, String>> queryList = new ArrayList<Map.Entry<String, String>>(queries.entrySet());
            // Keys compare in case-sensitive String order, so "B" sorts before "a"; a null key
            // throws here, and the catch then returns an empty string.
            Collections.sort(queryList, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    return o1.getKey().toString().compareTo(o2.getKey());
                }
            });
            StringBuilder buffer = new StringBuilder();
            for (Map.Entry<String, String> param : queryList) {
                // Empty keys are skipped; for example, {b=2, a=1} yields "a=1&b=2" once the
                // trailing & is cut.
                if (!TextUtils.isEmpty(param.getKey())) {
                    String Key = param.getKey();
                    String value = param.getValue();
                    if (encodeUrl) {
                        // With encodeUrl, a null value throws and the whole result becomes empty;
                        // without it, a null value is appended as "null".
                        value = URLEncoder.encode(value, "utf-8");
                    }
                    String v = "";
                    if (toLowerCaseKey) {
                        v = Key.toLowerCase() + "=" + value;
                    } else {
                        v = Key + "=" + value;
                    }
                    buffer.append(v).append("&");
                }
            }
            String str = buffer.toString();
            if (!str.isEmpty()) {
                return str.substring(0, str.length() - 1);
            } else {
                return str;
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static Map<String, String> signUrlParams(String url) {
        Map<String, String> params = UrlQueryParser.parseQuery(url);
        if (params == null) {
            params = new HashMap<>();
        }
        String body = buildSortedQuery(params, false, false);
        return signPayload(body);
    }

    public static Map<String, String> signBody(RequestBody requestBody) {
        String body = "";
        if (requestBody == null) {
            return signPayload(body);
        }
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            Map<String, String> params = new HashMap<>();
            if (formBody.size() > 0) {
                for (int i = 0; i < formBody.size(); i++) {
                    // Encoded names and values are used as sent, and a repeated field name keeps
                    // only its last value in the map.
                    params.put(formBody.encodedName(i), formBody.encodedValue(i));
                }
            }
            body = buildSortedQuery(params, false, false);
        } else {
            try {
                final Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                // Non-form bodies are signed on their raw UTF-8 text; if writing fails, body stays
                // empty and only the key and t are signed.
                body = buffer.readUtf8();
                buffer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return signPayload(body);
    }

    private static Map<String, String> signPayload(String body) {
        if (body == null) {
            body = "";
        }
        long t = AppSession.getServerTime();
        // t is the server time plus 1000, in whatever unit AppSession returns, and the same string
        // is both signed and returned.
        t += 1000;
        String t_str = String.valueOf(t);
        String md5 = "key=SIGN_KEY_PLACEHOLDER&t=" + t_str;
        if (!TextUtils.isEmpty(body)) {
            // For example, body "a=1" gives "a=1&key=…&t=…", while an empty body signs only the
            // key and t parts.
            md5 = body + "&" + md5;
        }
        String sign = SignHashUtils.encode(SignHashUtils.hash(md5));
        // r is a fresh 32-hex-character UUID on each call and is not part of the signed text.
        String r = UUID.randomUUID().toString().replace("-", "");
        Map<String, String> signs = new HashMap<>();
        signs.put("sign", sign);
        signs.put("t", t_str);
        signs.put("r", r);
        return signs;
    }

}
