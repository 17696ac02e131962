/*
 * Plain push payload with public fields.
 */
package com.belnevio.sports;

/**
 * 篮球单节结束的推送：本节比分与节名（"第一节"…"比赛结束"）。
 */
public class NodeScoreEvent {
    /**
     * 本节结束时的比分
     */
    public PushScore scoreInfo;
    /**
     * 节名
     */
    public String chapterNum;
    /**
     * 点击弹窗时打开的比赛
     */
    public int targetMatchId;

    public NodeScoreEvent(PushScore scoreInfo, String chapterNum) {
        this.scoreInfo = scoreInfo;
        this.chapterNum = chapterNum;
        // scoreInfo must not be null; targetMatchId starts as its match id but can be reassigned,
        // while getMatchId always reads scoreInfo.
        this.targetMatchId = scoreInfo.getMatchId();
    }

    public int getMatchId() {
        return scoreInfo.getMatchId();
    }
}
