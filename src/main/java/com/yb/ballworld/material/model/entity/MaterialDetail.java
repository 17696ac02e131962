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
    private List<MatchOdds> matchList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public double getOdds() {
        return odds;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public List<MatchOdds> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<MatchOdds> matchList) {
        this.matchList = matchList;
    }

    /** 方案里的一场比赛与它的赔率。 */
    public static class MatchOdds implements java.io.Serializable {
        private MatchInfoBean match;
        private MaterialDetailOdd matchOdds;

        public MatchInfoBean getMatch() {
            return match;
        }

        public void setMatch(MatchInfoBean match) {
            this.match = match;
        }

        public MaterialDetailOdd getMatchOdds() {
            return matchOdds;
        }

        public void setMatchOdds(MaterialDetailOdd matchOdds) {
            this.matchOdds = matchOdds;
        }
    }
}
