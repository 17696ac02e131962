/*
 * Plain holder for the user's current score-list selection: sport type, match status, match date
 * and list index. toString prints all four fields for logging.
 */
package com.yb.ballworld.score.ui.match.manager;

/**
 * 当前用户选择标签
 */
public class CurrMatchBean {
    /**
     * 体育种类
     */
    public int sportType;
    /**
     * 赛事状态
     */
    public int sportStatus;
    /**
     * 赛事日期
     */
    public String matchDate;
    /**
     * 当前索引
     */
    public int currIndex;

    @Override
    public String toString() {
        return "CurrMatchBean{" +
                "sportType=" + sportType +
                ", sportStatus=" + sportStatus +
                ", matchDate='" + matchDate + '\'' +
                ", currIndex=" + currIndex +
                '}';
    }
}
