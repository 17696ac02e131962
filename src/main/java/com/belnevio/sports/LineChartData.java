/*
 * Expert trend chart data: axis labels plus point values kept as strings. Only getters exist, and
 * any list may be null when the data lacks it.
 */
package com.belnevio.sports;

import java.util.List;

/**
 * 专家近期走势折线图的数据（服务端返回）：横轴标签与各点的值；type 为 "win" 时画胜率（winValues）。
 */
public class LineChartData {
    private String type;
    private List<String> labels;
    private List<String> values;
    private List<String> winValues;

    public String getType() {
        return type;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<String> getValues() {
        return values;
    }

    public List<String> getWinValues() {
        return winValues;
    }
}
