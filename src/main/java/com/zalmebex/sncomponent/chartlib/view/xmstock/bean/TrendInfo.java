/*
 * Holds two string tables, day and month, each a list of rows of strings, plus a tag string; the
 * references are stored and returned as given, with no parsing or validation of the rows.
 */
package com.zalmebex.sncomponent.chartlib.view.xmstock.bean;

import java.util.List;

public class TrendInfo {
    private List<List<String>> day;
    private List<List<String>> month;
    private String trend_tag;

    public List<List<String>> getDay() {
        return day;
    }

    public List<List<String>> getMonth() {
        return month;
    }

    public String getTrend_tag() {
        return trend_tag;
    }

    public void setDay(List<List<String>> day) {
        this.day = day;
    }

    public void setMonth(List<List<String>> month) {
        this.month = month;
    }

    public void setTrend_tag(String trend_tag) {
        this.trend_tag = trend_tag;
    }
}
