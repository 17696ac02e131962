/*
 * List filter values as strings: order, play type, pay type, league filters and sport type. Only
 * filters and sportType have setters, so the other three cannot be changed through this class.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 有料列表的筛选：排序、玩法、付费方式、联赛与运动类型。
 */
public class SelectorFilter implements java.io.Serializable {
    private String orderBy;
    private String playType;
    private String payType;
    private String filters;
    private String sportType;

    public String getOrderBy() {
        return orderBy;
    }

    public String getPlayType() {
        return playType;
    }

    public String getPayType() {
        return payType;
    }

    public String getFilters() {
        return filters;
    }

    public String getSportType() {
        return sportType;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }
}
