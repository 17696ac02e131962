/*
 * Keeps only a prophecy result string, exposed through one getter.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 专家近期走势的一项：方案 id、结果与日期。
 */
public class MaterialTrend implements java.io.Serializable {
    private String prophecyResult;

    public String getProphecyResult() {
        return prophecyResult;
    }
}
