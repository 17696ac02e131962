/*
 * Pairs each status code with its label. MatchHomeESportsFragment compares MATCHING.code against a
 * match's status.
 */
package com.yb.ballworld.match.model;

/**
 * 电竞比赛状态：1 未开始，2 进行中，3 已结束。
 */
public enum MatchStatus {
    UN_START(1, "未开始"),
    MATCHING(2, "进行中"),
    FINISHED(3, "已结束");

    public final int code;
    public final String desc;

    MatchStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
