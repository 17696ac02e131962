/*
 * Plain data holder that pairs a CompareLine with a tag string; it only stores and returns the
 * references it is given, with no checks.
 */
package com.zalmebex.sncomponent.chartlib.view.xmstock.bean;

public class CompareInfo {
    private CompareLine compare_line;
    private String compare_tag;

    public CompareLine getCompare_line() {
        return compare_line;
    }

    public String getCompare_tag() {
        return compare_tag;
    }

    public void setCompare_line(CompareLine compare_line) {
        this.compare_line = compare_line;
    }

    public void setCompare_tag(String compare_tag) {
        this.compare_tag = compare_tag;
    }
}
