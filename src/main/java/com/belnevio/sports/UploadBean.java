/*
 * Plain data holder with public fields for a conversion type string and a string-to-string header
 * map.
 */
package com.belnevio.sports;

import java.util.Map;

public class UploadBean {
    public String convType;
    public Map<String, String> headMap;

    @Override public String toString() {
        return "XiMaLaYaUpBean{" +
                "convType='" + convType + '\'' +
                ", headMap=" + headMap +
                '}';
    }
}
