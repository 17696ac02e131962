/*
 * Plain data holder with public conversation type, company and header map fields, plus a toString
 * that prints all three.
 */
package com.belnevio.sports;

import java.util.Map;

public class WeiboUpBean {
    public String convType;
    public String company;
    public Map<String, String> headMap;

    @Override
    public String toString() {
        return "WeiboUpBean{" +
                "convType='" + convType + '\'' +
                ", company='" + company + '\'' +
                ", headMap=" + headMap +
                '}';
    }
}
