/*
 * Splits league filters into four lists, all, jc, hot and five, each holding MaterialFilter items.
 * A list is null if it was never assigned.
 */
package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 联赛筛选的四组：全部、竞彩、热门、五大联赛。
 */
public class MaterialFilterGroup implements java.io.Serializable {
    private List<MaterialFilter> all;
    private List<MaterialFilter> jc;
    private List<MaterialFilter> hot;
    private List<MaterialFilter> five;

    public List<MaterialFilter> getAll() {
        return all;
    }

    public List<MaterialFilter> getJc() {
        return jc;
    }

    public List<MaterialFilter> getHot() {
        return hot;
    }

    public List<MaterialFilter> getFive() {
        return five;
    }
}
