/*
 * Holds one comparison label with the two teams' percentages, kept as strings rather than numbers.
 */
package com.yb.ballworld.match.model;

/**
 * 两队某项对比：名称与双方百分比。
 */
public class OptionPercent implements java.io.Serializable {
    private String name;
    private String percentA;
    private String percentB;

    public String getName() {
        return name;
    }

    public String getPercentA() {
        return percentA;
    }

    public String getPercentB() {
        return percentB;
    }
}
