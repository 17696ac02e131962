/*
 * Serializable group holding two lists of different types, MatchLiveAnchor for this match and
 * AnchorInfo for other matches, both replaceable through setters, plus a match status string that
 * has only a getter.
 */
package com.yb.ballworld.anchor;

import java.io.Serializable;
import java.util.List;

/**
 * 一场比赛的主播：本场的（matchList）、其他比赛的（otherMatchList）与比赛状态。
 */
public class MatchAnchorGroup implements Serializable {
    private List<MatchLiveAnchor> matchList;
    private List<AnchorInfo> otherMatchList;
    private String matchStatus;

    public List<MatchLiveAnchor> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<MatchLiveAnchor> matchList) {
        this.matchList = matchList;
    }

    public List<AnchorInfo> getOtherMatchList() {
        return otherMatchList;
    }

    public void setOtherMatchList(List<AnchorInfo> otherMatchList) {
        this.otherMatchList = otherMatchList;
    }

    public String getMatchStatus() {
        return matchStatus;
    }
}
