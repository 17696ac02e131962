/*
 * Holds one row of a match list; it is Serializable and reports its row layout through getItemType
 * for ItemTypeProvider2. Most fields are private with getters only. Apart from the two-argument
 * constructor, which sets matchId and matchType, they can only be filled from outside, for example
 * by deserialization. hasFollow is the only private field with a setter, so follow state is the
 * one private value callers can change after loading.
 */
package com.yb.ballworld.baselib.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;
import java.util.List;

public class MatchItem implements ItemTypeProvider2, Serializable {
    /**
     * isScorePush, teamChange and hot are public and mutable, so any holder can write them
     * directly without going through a setter.
     */
    public boolean isScorePush;
    public int teamChange;
    public int hot;
    private String tournamentLogo;
    /**
     * itemType has no setter and defaults to 0, so rows built with either constructor report type
     * 0 unless it is filled from outside.
     */
    private int itemType;
    private String matchId;
    private int matchType;
    /**
     * The follow flag is an int rather than a boolean, and setHasFollow stores whatever value it
     * is given without a range check.
     */
    private int hasFollow;
    /**
     * The achievement lists stay null when not filled. The getters return the stored reference, so
     * a caller that modifies the returned list modifies this item.
     */
    private List<Integer> hostAchieveList;
    private List<Integer> awayAchieveList;
    /**
     * matchTime is a long kept beside the separately stored matchTimeStr; nothing here keeps the
     * two in step.
     */
    private long matchTime;
    private String matchTimeStr;
    private String leagueName;
    private String bo;
    private String hostLogo;
    private String hostName;
    private String awayLogo;
    private String awayName;
    private int hasAnchor;
    private String headImgUrl;
    private int hasLive;
    private int status;
    private int lmtMode;
    private String hostBattleScore;
    private String awayBattleScore;
    /**
     * Scores are strings, so comparing or summing them needs parsing by the caller.
     */
    private String hostScore;
    private String awayScore;
    private String matchStatusStr;
    private int hostGoldLead;
    private int awayGoldLead;

    public MatchItem() {
    }

    public MatchItem(String matchId, int matchType) {
        this.matchId = matchId;
        this.matchType = matchType;
    }

    public String getTournamentLogo() {
        return tournamentLogo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getMatchId() {
        return matchId;
    }

    public int getMatchType() {
        return matchType;
    }

    public int getHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(int hasFollow) {
        this.hasFollow = hasFollow;
    }

    public List<Integer> getHostAchieveList() {
        return hostAchieveList;
    }

    public List<Integer> getAwayAchieveList() {
        return awayAchieveList;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public String getMatchTimeStr() {
        return matchTimeStr;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getBo() {
        return bo;
    }

    public String getHostLogo() {
        return hostLogo;
    }

    public String getHostName() {
        return hostName;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getAwayName() {
        return awayName;
    }

    public int getHasAnchor() {
        return hasAnchor;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getHasLive() {
        return hasLive;
    }

    public int getStatus() {
        return status;
    }

    public int getLmtMode() {
        return lmtMode;
    }

    public String getHostBattleScore() {
        return hostBattleScore;
    }

    public String getAwayBattleScore() {
        return awayBattleScore;
    }

    public String getHostScore() {
        return hostScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getMatchStatusStr() {
        return matchStatusStr;
    }

    public int getHostGoldLead() {
        return hostGoldLead;
    }

    public int getAwayGoldLead() {
        return awayGoldLead;
    }
}
