package com.belnevio.sports;

/**
 * 比赛的各阶段比分与技术统计，按比赛 id 存库（period、penalty 为 JSON 文本）。
 */
public class MatchPeriodStatsEntity {
    public Long id;
    public int matchId;
    /**
     * 各阶段比分（MatchScheduleTodayPeriodBean 的 JSON）
     */
    public String period;
    /**
     * 角球、红黄牌等统计（MatchScheduleTodayStatsResponseItemBean 的 JSON）
     */
    public String penalty;

    public MatchPeriodStatsEntity() {
    }

    public Long getId() {
        return id;
    }

    public int getMatchId() {
        return matchId;
    }
}
