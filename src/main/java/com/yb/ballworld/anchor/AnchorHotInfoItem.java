/*
 * Serializable carousel item holding team and league names, an anchor list, a countIndex and a
 * separate currentAnchor slot. Both team names and currentAnchor can be set from outside, while
 * leagueName, countIndex and the list have only getters.
 */
package com.yb.ballworld.anchor;

import java.io.Serializable;
import java.util.List;

/**
 * 热门赛事轮播的一项：比赛双方、联赛，以及正在解说它的主播（countIndex 轮流选出当前展示的一位）。
 */
public class AnchorHotInfoItem implements Serializable {
    private String hostTeamName;
    private String guestTeamName;
    private String leagueName;
    private long countIndex;
    private List<Anchor> anchorList;
    /**
     * Stored apart from anchorList, so setting it neither checks nor changes the list.
     */
    private Anchor currentAnchor;

    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public long getCountIndex() {
        return countIndex;
    }

    public List<Anchor> getAnchorList() {
        return anchorList;
    }

    public Anchor getCurrentAnchor() {
        return currentAnchor;
    }

    public void setCurrentAnchor(Anchor currentAnchor) {
        this.currentAnchor = currentAnchor;
    }
}
