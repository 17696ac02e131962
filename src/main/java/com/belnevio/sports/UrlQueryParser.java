package com.belnevio.sports;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlQueryParser {
    public static Map<String, String> parseQuery(String url) {
        Map<String, String> map = new HashMap<>();
        try {
            // Decoding before splitting makes encoded '&' and '=' act as separators.
            url = URLDecoder.decode(url, "utf-8");
            if (url.indexOf('?') != -1) {
                String content = url.substring(url.indexOf('?') + 1);
                String[] keyValues = content.split("&");
                for (int i = 0; i < keyValues.length; i++) {
                    // A pair without '=' throws and ends parsing. Earlier pairs stay, and a
                    // repeated key keeps its last value.
                    String key = keyValues[i].substring(0, keyValues[i].indexOf("="));
                    String value = keyValues[i].substring(keyValues[i].indexOf("=") + 1);
                    map.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
