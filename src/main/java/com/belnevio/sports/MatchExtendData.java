/*
 * Plain storage record of extra per-match data with public fields and two getters. The row id is a
 * boxed Long, so it can be null, and is separate from matchId.
 */
package com.belnevio.sports;

/**
 * 比赛的扩展数据（比分摘要、主播、新闻、推荐、热度等标记），按比赛 id 存库。
 */
public class MatchExtendData {
    public Long id;
    public int matchId;
    /**
     * 运动类型
     */
    public int type;
    public String startTime;
    public String homeTeam;
    public int homeScore;
    public int awayScore;
    public int halfHomeScore;
    public int halfAwayScore;
    /**
     * 比赛状态
     */
    public int state;
    public String remark;
    public int sortIndex;
    /**
     * These has-fields are int flags rather than booleans.
     */
    public int hasAnchor;
    public String anchorId;
    public String anchorImg;
    public int hasNews;
    public int hasTips;
    public int hasHot;
    public int hasLive;
    public int hasVid;
    /**
     * 足彩轮次
     */
    public String jcRound;
    /**
     * 热度
     */
    public int hotValue;

    public Long getId() {
        return id;
    }

    public int getMatchId() {
        return matchId;
    }
}
