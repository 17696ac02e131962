/*
 * toString renders both fields, printing a missing value as "null", so a report can be written to
 * a log as one line.
 */
package com.belnevio.sports;

import java.util.Map;

/**
 * 有道渠道上报的内容：转化行为（注册、激活、次日留存）与渠道配置的参数。
 */
public class ReportData {
    public String convAction;
    public Map<String, String> params;

    @Override
    public String toString() {
        return "ReportData{" +
                "convAction='" + convAction + '\'' +
                ", params=" + params +
                '}';
    }
}
