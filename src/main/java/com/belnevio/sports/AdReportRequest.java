/*
 * Public-field holder of a conversion type and string parameter map; toString prints both, a null
 * map as null.
 */
package com.belnevio.sports;

import java.util.Map;

/**
 * UC 汇川渠道上报的内容：转化类型与渠道公共参数。
 */
public class AdReportRequest {
    public String actType;
    public Map<String, String> params;

    @Override
    public String toString() {
        return "AdReportRequest{actType='" + actType + "', params=" + params + '}';
    }
}
