/*
 * Public-field holder of a conversion type and a header map; toString quotes convType and prints
 * headMap through the map's own toString.
 */
package com.belnevio.sports;

import java.util.Map;

/**
 * 爱奇艺渠道上报的内容：上报类型（0 激活、3 留存）与渠道配置的参数。
 */
public class AiQiYiUpBean {
    public String convType;
    public Map<String, String> headMap;

    @Override
    public String toString() {
        return "AiQiYiUpBean{" +
                "convType='" + convType + '\'' +
                ", headMap=" + headMap +
                '}';
    }
}
