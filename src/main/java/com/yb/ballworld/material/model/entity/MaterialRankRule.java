/*
 * Holds the ranking rule text plus figures for three lists: win rate, response and hit row. For
 * each list it stores a place limit and its entry thresholds, all as strings, read only through
 * getters.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 榜单规则说明：各榜的名额与上榜门槛。
 */
public class MaterialRankRule implements java.io.Serializable {
    private String content;
    /** 胜率、回报率、连红三个榜的上榜名额与门槛（近7天发布数、命中率、回报率、连红数） */
    private String winrateListLimit;
    private String winrateListLowestWeeklyPublish;
    /**
     * Every threshold here is a string, so any numeric comparison has to parse it first.
     */
    private String winrateListLowestHitrate;
    private String responseListLimit;
    private String responseListLowestWeeklyPublish;
    private String responseListLowestResponserate;
    private String hitrowListLimit;
    private String hitrowListLowestWeeklyPublish;
    /**
     * The hit-row list's specific threshold is a count of hit-row times, where the other two lists
     * use a rate.
     */
    private String hitrowListLowestHitrowTimes;

    public String getContent() {
        return content;
    }

    public String getWinrateListLimit() {
        return winrateListLimit;
    }

    public String getWinrateListLowestWeeklyPublish() {
        return winrateListLowestWeeklyPublish;
    }

    public String getWinrateListLowestHitrate() {
        return winrateListLowestHitrate;
    }

    public String getResponseListLimit() {
        return responseListLimit;
    }

    public String getResponseListLowestWeeklyPublish() {
        return responseListLowestWeeklyPublish;
    }

    public String getResponseListLowestResponserate() {
        return responseListLowestResponserate;
    }

    public String getHitrowListLimit() {
        return hitrowListLimit;
    }

    public String getHitrowListLowestWeeklyPublish() {
        return hitrowListLowestWeeklyPublish;
    }

    public String getHitrowListLowestHitrowTimes() {
        return hitrowListLowestHitrowTimes;
    }
}
