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

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getFilters() {
        return filters;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }
}
