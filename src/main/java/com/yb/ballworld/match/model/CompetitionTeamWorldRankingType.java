/*
 * Pairs a numeric id with its display text. The fields are public, and the no-argument constructor
 * leaves id 0 and value null.
 */
package com.yb.ballworld.match.model;

/**
 * 世界排名的分类（排名选择框的一项）：id 与显示文字。
 */
public class CompetitionTeamWorldRankingType implements java.io.Serializable {
    public int id;
    public String value;

    public CompetitionTeamWorldRankingType() {
    }

    public CompetitionTeamWorldRankingType(int id, String value) {
        this.id = id;
        this.value = value;
    }
}
