/*
 * List item for hot-match scores that wraps one MatchScheduleListItemBean together with a sport
 * type and tells an adapter which view type to use. A schedule item is wrapped directly. A search
 * result is copied field by field into a new schedule item, so items from either source are read
 * through the same match fields. getItemType gives animated football its own type, passes through
 * sport types 1, 2, 3 and 5, and maps any other value to 1. getMatchTime and getMatchDate return 0
 * or an empty string when there is no match.
 */
package com.yb.ballworld.score.data;

import android.util.Log;

import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.DateUtils2;
import com.google.gson.annotations.SerializedName;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.SearchScheduleListItemBean;

/**
 * 热门比分
 */
public class HotMatchScoreBean implements ItemTypeProvider2 {
    /**
     * 10 and 11 are above the sport codes 1, 2, 3 and 5 that getItemType also returns, so the two
     * kinds of value do not collide.
     */
    public static final int ITEM_TYPE_TIME = 10; //赛事时间
    public static final int ITEM_TYPE_FOOTBALL_ANIM = 11; //足球动画

    public HotMatchScoreBean(MatchScheduleListItemBean matchScheduleListItemBean, int sportType) {
        this.match = matchScheduleListItemBean;
        this.sportType = sportType;
    }

    /**
     * sportType is set before the try block, so it is kept even if copying fails. match is
     * assigned only after every field is copied, so on any exception it stays null and the error
     * is only logged.
     */
    public HotMatchScoreBean(SearchScheduleListItemBean matchScheduleListItemBean) {
        sportType = matchScheduleListItemBean.sportType;
        try {
            MatchScheduleListItemBean matchInfo = new MatchScheduleListItemBean();
            matchInfo.matchId = matchScheduleListItemBean.getMatchId();
            matchInfo.animUrl = matchScheduleListItemBean.getAnimUrl();
            matchInfo.matchTime = matchScheduleListItemBean.getMatchTime();
            // Search field names map onto schedule names: home becomes host and away becomes
            // guest.
            matchInfo.hostTeamName = matchScheduleListItemBean.getHomeTeamName();
            matchInfo.guestTeamName = matchScheduleListItemBean.getAwayTeamName();
            matchInfo.hostTeamScore = matchScheduleListItemBean.getHomeTeamScore();
            matchInfo.guestTeamScore = matchScheduleListItemBean.getAwayTeamScore();
            matchInfo.status = matchScheduleListItemBean.getStatus();
            matchInfo.statusCode = matchScheduleListItemBean.getStatusCode();
            matchInfo.round = matchScheduleListItemBean.getRoundType();
            matchInfo.hasHot = matchScheduleListItemBean.getIshot();
            matchInfo.hostTeamLogo = matchScheduleListItemBean.getHostTeamLogo();
            matchInfo.guestTeamLogo = matchScheduleListItemBean.getGuestTeamLogo();
            matchInfo.hasTips = matchScheduleListItemBean.getHasTips();
            // The search's hasProphecy is stored in hasNews; below, its hasLive goes to
            // hasLiveSearch and its odds go to searchOdds rather than the schedule odds.
            matchInfo.hasNews = matchScheduleListItemBean.getHasProphecy();
            matchInfo.anchorImg = matchScheduleListItemBean.getAnchorLogo();
            matchInfo.hasLiveSearch = matchScheduleListItemBean.getHasLive();
            matchInfo.leagueName = matchScheduleListItemBean.getLeagueName();
            matchInfo.leagueLevelColor = matchScheduleListItemBean.getLeagueLevelColor();
            matchInfo.jcRound = matchScheduleListItemBean.getJcRound();
            matchInfo.focus = matchScheduleListItemBean.getFocus();
            matchInfo.searchOdds = matchScheduleListItemBean.getOdds();
            matchInfo.timePlayed = matchScheduleListItemBean.getTimePlayed();
            matchInfo.leagueColor = matchScheduleListItemBean.getLeagueColor();
            this.match = matchInfo;
        } catch (Exception e) {
            Log.d("marlow", "e:" + e.toString());
        }
    }

    @SerializedName("match")
    public MatchScheduleListItemBean match;

    /**
     * Defaults to 1 (football in getItemType's checks); both constructors overwrite it.
     */
    public int sportType = 1;

    /**
     * Returns 0 when no match is wrapped, e.g. after the search constructor failed.
     */
    public long getMatchTime() {
        if (null == match) {
            return 0L;
        }
        return match.getMatchTime();
    }


    /**
     * Examples: sportType 1 with an animation that canPlayAnim allows gives 11; sportType 1
     * without one gives 1; 2 gives 2; 4 or 0 fall through to 1. Animation is checked only for
     * sportType 1.
     */
    @Override
    public int getItemType() {
        if (null != match) {
            if (match.canPlayAnim() && sportType == 1) {
                return ITEM_TYPE_FOOTBALL_ANIM;
            }
        }
        if(sportType == 1||
                sportType == 2||
                sportType == 5||
                sportType == 3){
            return sportType;
        }
        return 1;
    }

    /**
     * Turns null into an empty string.
     */
    private String defalutValue(String str) {
        return str == null ? "" : str;
    }

    public void setMatch(MatchScheduleListItemBean match) {
        this.match = match;
    }

    public MatchScheduleListItemBean getMatch() {
        return match;
    }

    /**
     * 联赛日期
     */
    public String getMatchDate() {
        // Only a time above 0 is formatted, so a missing match or a time of 0 gives "";
        // defalutValue also turns a null from formatDate into "".
        String matchDate ="";
        if(match!=null&&match.getMatchTime() >0){
           matchDate =  DateUtils2.formatDate(match.getMatchTime());
        }
        return defalutValue(matchDate);
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }
}
