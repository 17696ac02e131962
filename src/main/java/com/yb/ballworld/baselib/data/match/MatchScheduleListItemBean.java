/*
 * One row of the score list for any sport, holding league, team, score, status, stream and odds
 * data. The fields in the all-args constructor come from the payload, while the later block (logo,
 * full names, animation URL, push flags) is set only through fields or setters. The status checks
 * read the coarse status field, except isOverTime, which reads statusCode. getAllLeagueName,
 * getFirstChar and isNumberOrChar chain together to classify a league by the first character of
 * its name.
 */
package com.yb.ballworld.baselib.data.match;

import android.text.TextUtils;

import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;

import java.io.Serializable;

/**
 * 比分列表中的一场比赛（足球、篮球、网球、棒球共用）。
 * status：1 未开始，2 进行中，3 已完赛，4 异常（推迟、中断、取消等）。
 * JSON 的键与字段名相同；全参构造的参数顺序与字段声明顺序一致（JsonStreamParser 按位置传参）。
 */
public class MatchScheduleListItemBean implements Serializable {
    /**
     * These are the values of status; statusCode carries the finer phase.
     */
    public static final int STATUS_UNCOMING = 1;
    public static final int STATUS_GOING = 2;
    public static final int STATUS_FINISHED = 3;
    public static final int STATUS_ABNORMAL = 4;

    /**
     * League and team ids stay 0 when the payload omits them.
     */
    public int leagueId;
    public int sportType;
    public String leagueName;
    public String tcLeagueName;
    public String enLeagueName;
    public int matchId;
    /**
     * Kickoff time; ConstantStatusCode.getSCString treats it as epoch milliseconds when no
     * timePlayed is known.
     */
    public long matchTime;
    public int hostTeamId;
    /**
     * Names come in default, tc and en forms; the getters return each one unchanged, with no
     * fallback between forms.
     */
    public String hostTeamName;
    public String tcHostTeamName;
    public String enHostTeamName;
    public int guestTeamId;
    public String guestTeamName;
    public String tcGuestTeamName;
    public String enGuestTeamName;
    public int hostTeamScore;
    public int guestTeamScore;
    /**
     * Half-time scores, kept apart from the breakdown in period.
     */
    public int hostHalfScore;
    public int guestHalfScore;
    public int seasonId;
    /** 1：有动画直播 */
    public int lmtMode;
    /** 1：有视频直播 */
    public int hasLive;
    public int hasVid;
    public int status;
    public int statusCode;
    public String statusLable;
    /** 已进行的秒数 */
    public long timePlayed;
    public String leagueColor;
    public String leagueLevelColor;
    public String hostTeamLogo;
    public String guestTeamLogo;
    public long hostTeamScoreEndTime;
    public long guestTeamScoreEndTime;
    public int hostCurrentDisk;
    public int guestCurrentDisk;
    public int groupId;
    public String gameScore;
    public String hostGameScore;
    public String guestGameScore;
    public int hostCorner;
    public int guestCorner;
    public int side;
    public int peopleNum;
    public String round;
    /**
     * Normal-time scores use home/away naming, while the other score fields use host/guest.
     */
    public int homeTeamNormalScore;
    public int awayTeamNormalScore;
    public String hostTeamRank;
    public String guestTeamRank;
    public boolean hostTeamShow;
    public boolean guestTeamShow;
    public float asiaRate;
    /** 1：已关注 */
    public int focus;
    /**
     * Nested objects, each null when it is absent from the payload.
     */
    public MatchScheduleTodayPeriodBean period;
    public MatchScheduleTodayStatsResponseItemBean penalty;
    public MatchOddsBean odds;
    public int hasNews;
    public int hasTips;
    public int hasAnchor;
    public int hasHot;
    public String fontColor;
    public int level;
    public String jcRound;
    public String anchorImg;
    public MatchScheduleIncrementBean incrementBean;

    // 以下不在全参构造中
    public String leagueLogo;
    public String hostTeamFullName;
    public String guestTeamFullName;
    public String allLeagueName;
    /**
     * animUrl controls canPlayAnim; anchorId sits outside the constructor, while anchorImg is a
     * constructor parameter.
     */
    public String animUrl;
    public String anchorId;
    public int hotValue;
    public String hasLiveSearch;
    public String searchOdds;
    /**
     * updateTimestamp, isScorePush and isOddsPush sit outside the constructor and default to 0 and
     * false.
     */
    public long updateTimestamp;
    public boolean isScorePush;
    public boolean isOddsPush;
    public MatchEventBean matchEventBean;

    /**
     * Empty constructor for the JSON mapper; every field starts at its Java default.
     */
    public MatchScheduleListItemBean() {
    }

    /**
     * The parser passes values by position, so inserting a field in the middle of the declared
     * list shifts every later argument. Add new fields to the unconstructed block, or extend both
     * lists together.
     */
    public MatchScheduleListItemBean(int leagueId, int sportType, String leagueName, String tcLeagueName, String enLeagueName,
                                     int matchId, long matchTime, int hostTeamId, String hostTeamName, String tcHostTeamName,
                                     String enHostTeamName, int guestTeamId, String guestTeamName, String tcGuestTeamName,
                                     String enGuestTeamName, int hostTeamScore, int guestTeamScore, int hostHalfScore,
                                     int guestHalfScore, int seasonId, int lmtMode, int hasLive, int hasVid, int status,
                                     int statusCode, String statusLable, long timePlayed, String leagueColor,
                                     String leagueLevelColor, String hostTeamLogo, String guestTeamLogo,
                                     long hostTeamScoreEndTime, long guestTeamScoreEndTime, int hostCurrentDisk,
                                     int guestCurrentDisk, int groupId, String gameScore, String hostGameScore,
                                     String guestGameScore, int hostCorner, int guestCorner, int side, int peopleNum,
                                     String round, int homeTeamNormalScore, int awayTeamNormalScore, String hostTeamRank,
                                     String guestTeamRank, boolean hostTeamShow, boolean guestTeamShow, float asiaRate,
                                     int focus, MatchScheduleTodayPeriodBean period,
                                     MatchScheduleTodayStatsResponseItemBean penalty, MatchOddsBean odds, int hasNews,
                                     int hasTips, int hasAnchor, int hasHot, String fontColor, int level, String jcRound,
                                     String anchorImg, MatchScheduleIncrementBean incrementBean) {
        // Assignments follow the parameter order one to one; fields below incrementBean keep their
        // defaults.
        this.leagueId = leagueId;
        this.sportType = sportType;
        this.leagueName = leagueName;
        this.tcLeagueName = tcLeagueName;
        this.enLeagueName = enLeagueName;
        this.matchId = matchId;
        this.matchTime = matchTime;
        this.hostTeamId = hostTeamId;
        this.hostTeamName = hostTeamName;
        this.tcHostTeamName = tcHostTeamName;
        this.enHostTeamName = enHostTeamName;
        this.guestTeamId = guestTeamId;
        this.guestTeamName = guestTeamName;
        this.tcGuestTeamName = tcGuestTeamName;
        this.enGuestTeamName = enGuestTeamName;
        this.hostTeamScore = hostTeamScore;
        this.guestTeamScore = guestTeamScore;
        this.hostHalfScore = hostHalfScore;
        this.guestHalfScore = guestHalfScore;
        this.seasonId = seasonId;
        this.lmtMode = lmtMode;
        this.hasLive = hasLive;
        this.hasVid = hasVid;
        this.status = status;
        this.statusCode = statusCode;
        this.statusLable = statusLable;
        this.timePlayed = timePlayed;
        this.leagueColor = leagueColor;
        this.leagueLevelColor = leagueLevelColor;
        this.hostTeamLogo = hostTeamLogo;
        this.guestTeamLogo = guestTeamLogo;
        this.hostTeamScoreEndTime = hostTeamScoreEndTime;
        this.guestTeamScoreEndTime = guestTeamScoreEndTime;
        this.hostCurrentDisk = hostCurrentDisk;
        this.guestCurrentDisk = guestCurrentDisk;
        this.groupId = groupId;
        this.gameScore = gameScore;
        this.hostGameScore = hostGameScore;
        this.guestGameScore = guestGameScore;
        this.hostCorner = hostCorner;
        this.guestCorner = guestCorner;
        this.side = side;
        this.peopleNum = peopleNum;
        this.round = round;
        this.homeTeamNormalScore = homeTeamNormalScore;
        this.awayTeamNormalScore = awayTeamNormalScore;
        this.hostTeamRank = hostTeamRank;
        this.guestTeamRank = guestTeamRank;
        this.hostTeamShow = hostTeamShow;
        this.guestTeamShow = guestTeamShow;
        this.asiaRate = asiaRate;
        this.focus = focus;
        this.period = period;
        this.penalty = penalty;
        this.odds = odds;
        this.hasNews = hasNews;
        this.hasTips = hasTips;
        this.hasAnchor = hasAnchor;
        this.hasHot = hasHot;
        this.fontColor = fontColor;
        this.level = level;
        this.jcRound = jcRound;
        this.anchorImg = anchorImg;
        this.incrementBean = incrementBean;
    }

    /**
     * These four test status only, so changing statusCode alone does not move a match between
     * them.
     */
    public boolean isWaiting() {
        return status == STATUS_UNCOMING;
    }

    public boolean isPlaying() {
        return status == STATUS_GOING;
    }

    public boolean isFinished() {
        return status == STATUS_FINISHED;
    }

    public boolean isAbnormal() {
        return status == STATUS_ABNORMAL;
    }

    /** 加时阶段的状态码：20、21、22（足球加时上/中/下）与 32、33、34（篮球加时） */
    public boolean isOverTime() {
        // Checks statusCode alone, whatever the sportType; basketball code 5 returns false here,
        // while ConstantStatusCode.isOverTime(2, 5) returns true.
        return statusCode == 20 || statusCode == 21 || statusCode == 22
                || statusCode == 32 || statusCode == 33 || statusCode == 34;
    }

    /**
     * Only exactly 1 counts; any other value, such as 2, reads as no stream.
     */
    public boolean isHasVideoLive() {
        return hasLive == 1;
    }

    public boolean isHasAnimLive() {
        return lmtMode == 1;
    }

    /** 进行中且有动画地址时可播放动画 */
    public boolean canPlayAnim() {
        // Requires status 2 and a non-empty animUrl; lmtMode is not checked, and a finished match
        // with an animation URL gives false.
        return isPlaying() && !TextUtils.isEmpty(animUrl);
    }

    /** 只带比赛 id 的条目（其余资料待从本地完赛记录补齐） */
    public boolean isOnlyMatchId() {
        // True when an id is set but both team names are null or empty, such as matchId 123 with
        // no names.
        return matchId != 0 && TextUtils.isEmpty(hostTeamName) && TextUtils.isEmpty(guestTeamName);
    }

    /** 联赛颜色为空时用等级颜色补上 */
    public void initLegelColor() {
        // Fills leagueColor only when it is empty, so a colour from the server is never
        // overwritten; if both colours are empty, the field stays empty.
        if (TextUtils.isEmpty(leagueColor)) {
            leagueColor = leagueLevelColor;
        }
    }

    public int getMatchId() {
        return matchId;
    }

    public int getSportType() {
        return sportType;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getTcLeagueName() {
        return tcLeagueName;
    }

    public String getEnLeagueName() {
        return enLeagueName;
    }

    public void setEnLeagueName(String enLeagueName) {
        this.enLeagueName = enLeagueName;
    }

    public void setAllLeagueName(String allLeagueName) {
        this.allLeagueName = allLeagueName;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getTcHostTeamName() {
        return tcHostTeamName;
    }

    public String getTcGuestTeamName() {
        return tcGuestTeamName;
    }

    public String getEnHostTeamName() {
        return enHostTeamName;
    }

    public String getEnGuestTeamName() {
        return enGuestTeamName;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public String getHostTeamRank() {
        return hostTeamRank;
    }

    public String getGuestTeamRank() {
        return guestTeamRank;
    }

    public int getHostTeamScore() {
        return hostTeamScore;
    }

    public int getGuestTeamScore() {
        return guestTeamScore;
    }

    public int getHostHalfScore() {
        return hostHalfScore;
    }

    public int getGuestHalfScore() {
        return guestHalfScore;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status and statusCode are set separately; changing one does not update the other.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusLable() {
        return statusLable;
    }

    public void setStatusLable(String statusLable) {
        this.statusLable = statusLable;
    }

    public long getTimePlayed() {
        return timePlayed;
    }

    public void setTimePlayed(long timePlayed) {
        this.timePlayed = timePlayed;
    }

    public String getLeagueColor() {
        return leagueColor;
    }

    public int getHostCurrentDisk() {
        return hostCurrentDisk;
    }

    public int getGuestCurrentDisk() {
        return guestCurrentDisk;
    }

    public String getGameScore() {
        return gameScore;
    }

    public String getHostGameScore() {
        return hostGameScore;
    }

    public void setHostGameScore(String hostGameScore) {
        this.hostGameScore = hostGameScore;
    }

    public String getGuestGameScore() {
        return guestGameScore;
    }

    public void setGuestGameScore(String guestGameScore) {
        this.guestGameScore = guestGameScore;
    }

    public int getSide() {
        return side;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public MatchScheduleTodayPeriodBean getPeriod() {
        return period;
    }

    public MatchScheduleTodayStatsResponseItemBean getPenalty() {
        return penalty;
    }

    public MatchOddsBean getOdds() {
        return odds;
    }

    public int getHasLive() {
        return hasLive;
    }

    public int getHasTips() {
        return hasTips;
    }

    public int getHasHot() {
        return hasHot;
    }

    public int getHasAnchor() {
        return hasAnchor;
    }

    public int getHotValue() {
        return hotValue;
    }

    public String getJcRound() {
        return jcRound;
    }

    public String getAnchorImg() {
        return anchorImg;
    }

    public String getAnimUrl() {
        return animUrl;
    }

    public String getSearchOdds() {
        return searchOdds;
    }

    /**
     * 联赛全称；没有全称时用简称（都没有时为 ""）
     */
    public String getAllLeagueName() {
        // Never returns null, unlike LeagueListItem.getAllLeagueName; when both names are empty it
        // returns "".
        if (allLeagueName != null && !allLeagueName.isEmpty()) {
            return allLeagueName;
        }
        return leagueName == null ? "" : leagueName;
    }

    /**
     * 联赛名首字符
     */
    public char getFirstChar() {
        String name = getAllLeagueName();
        // An empty name yields char 0, which isNumberOrChar treats as neither a digit nor a
        // letter.
        return name.isEmpty() ? 0 : name.charAt(0);
    }

    /**
     * 联赛名是否以数字或英文字母开头（这类联赛排在中文联赛之前）
     */
    public boolean isNumberOrChar() {
        char c = getFirstChar();
        // ASCII only: a Chinese first character or a full-width digit returns false, while 'E'
        // from an English name returns true.
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    /**
     * The score, disk and side setters let an update overwrite these values in place without
     * rebuilding the item.
     */
    public void setHostTeamScore(int hostTeamScore) {
        this.hostTeamScore = hostTeamScore;
    }

    public void setGuestTeamScore(int guestTeamScore) {
        this.guestTeamScore = guestTeamScore;
    }

    public void setHostCurrentDisk(int hostCurrentDisk) {
        this.hostCurrentDisk = hostCurrentDisk;
    }

    public void setGuestCurrentDisk(int guestCurrentDisk) {
        this.guestCurrentDisk = guestCurrentDisk;
    }

    public void setSide(int side) {
        this.side = side;
    }

    /**
     * hotValue is not in the all-args constructor, so it is set only through this setter or by
     * direct assignment.
     */
    public void setHotValue(int hotValue) {
        this.hotValue = hotValue;
    }
}
