/*
 * Carries one tip from a match report as plain serializable data; with no setters, code outside
 * can only read the three values.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 比赛情报的一条：所属球队（1 主队、2 客队、0 中立）、利好还是利空（1 有利、2 不利、0 中立）与内容。
 */
public class MatchTipsBean implements Serializable {
    private int team;
    private int type;
    private String content;

    public int getTeam() {
        return team;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
