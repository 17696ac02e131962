package com.belnevio.sports;

import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;

/**
 * 折线图数值标签的格式：可在数值后追加文字（如“%”）。
 */
public class g64 extends SimpleLineChartValueFormatter {

    /** 数值后追加的文字 */
    public g64 b(char[] appended) {
        setAppendedText(appended);
        return this;
    }
}
