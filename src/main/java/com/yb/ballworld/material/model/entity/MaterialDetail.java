/*
 * Extends a list item with the scheme body: content text, the chosen prediction, its odds, an open
 * flag and the matches involved. The nested MatchOdds pairs each match with its odds.
 */
package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 有料详情：列表项的全部字段，加上购买后（或免费、本人、已完赛）才给的内容与预测，以及方案涉及的比赛。
 */
public class MaterialDetail extends MaterialData {
    private String content;
    private String choice;
    private double odds;
    private boolean isOpen;
    /**
     * Each entry links a MatchInfoBean to its MaterialDetailOdd. The list is null if it was never
     * filled.
     */
    private List<MatchOdds> matchList;

    public String getContent() {
        return content;
    }

    public String getChoice() {
        return choice;
    }

    public double getOdds() {
        return odds;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public List<MatchOdds> getMatchList() {
        return matchList;
    }

    /** 方案里的一场比赛与它的赔率。 */
    public static class MatchOdds implements java.io.Serializable {
        private MatchInfoBean match;
        private MaterialDetailOdd matchOdds;

        public MatchInfoBean getMatch() {
            return match;
        }

        public MaterialDetailOdd getMatchOdds() {
            return matchOdds;
        }
    }
}
