/*
 * Mutable holder for an action type and a header map; toString prints both fields.
 */
package com.belnevio.sports;

import java.util.Map;

public class EventHandler {
    public String actType;
    public Map<String, String> headMap;

    @Override
    public String toString() {
        return "ComDataUpBean{" +
                "actType='" + actType + '\'' +
                ", headMap=" + headMap +
                '}';
    }
}
