/*
 * Mutable holder for a conversion type, an action type and two string maps; toString prints only
 * convType and headMap.
 */
package com.belnevio.sports;

import java.util.Map;

public class ReportInfo {
    public String convType;
    public Map<String, String> headMap;
    public String actType;
    public Map<String, String> extra;

    @Override
    public String toString() {
        return "QuTouTiaoUpBean{" +
                "convType='" + convType + '\'' +
                ", headMap=" + headMap +
                '}';
    }
}
