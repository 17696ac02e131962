package com.belnevio.sports;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlQueryParser {
    public static Map<String, String> parseQuery(String url) {
        Map<String, String> map = new HashMap<>();
        try {
            // Keys and values are decoded after splitting, so encoded '&' and '=' stay in the value.
            if (url.indexOf('?') != -1) {
                String content = url.substring(url.indexOf('?') + 1);
                String[] keyValues = content.split("&");
                for (int i = 0; i < keyValues.length; i++) {
                    // A pair without '=' is kept as a key with an empty value, and a
                    // repeated key keeps its last value.
                    int eq = keyValues[i].indexOf("=");
                    String key = eq == -1 ? keyValues[i] : keyValues[i].substring(0, eq);
                    String value = eq == -1 ? "" : keyValues[i].substring(eq + 1);
                    map.put(URLDecoder.decode(key, "utf-8"), URLDecoder.decode(value, "utf-8"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
