/*
 * Plain holder of an event type and two string maps; toString lists all three, printing a missing
 * map as "null".
 */
package com.belnevio.sports;

import java.util.Map;

/**
 * 按事件类型上报的渠道事件：360（EventReporter）的公共参数在 payload，优酷（EventReportUploader）的在 params。
 */
public class ReportEvent {
    public String eventType;
    public Map<String, String> payload;
    public Map<String, String> params;

    @Override
    public String toString() {
        return "ReportEvent{eventType='" + eventType + "', payload=" + payload + ", params=" + params + '}';
    }
}
