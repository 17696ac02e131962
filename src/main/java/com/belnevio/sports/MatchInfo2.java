/*
 * Holds the basic data for one sports or esports match: ids, team and league names, time, two
 * status codes, scores, period and descriptive text, plus two free extension strings. Every field
 * is public, so the getters and setters are plain accessors that can be bypassed and add no
 * checks. The no-arg constructor keeps the field initializers, while the full constructor
 * overwrites every field with its arguments.
 */
package com.belnevio.sports;

/**
 * 赛事数据基础信息;
 */
public class MatchInfo2 {


    /**
     * Boxed Long, null after the no-arg constructor.
     */
    public Long id;

    /**
     * 通用的体育赛事和电竞赛事字段：
     */
    public int typeId; //赛事所属的体育品类或者电竞品类；这里是数字 id;

    //赛事状态
    public int status;

    /**
     * Unlike the other strings this has no initializer, so it is null rather than empty after the
     * no-arg constructor.
     */
    public String statusText;

    /**
     * The empty-string defaults apply only to the no-arg constructor; the full constructor stores
     * whatever is passed, null included.
     */
    public String homeName = "";//主队名称
    public String awayName = "";//客队名称
    public String leagueName = ""; // 联赛名称

    public String matchTime = "";//赛事时间;

    /**
     * Starts at -1, whereas the separate status field starts at 0; the two are set and read
     * independently.
     */
    public int matchStatus = -1;//比赛状态

    //赛事统计比分
    public int homeScore = 0; //主队比分
    public int awayScore = 0; //客队比分；
    /**
     * Starts at 0; the scores above also start at 0, so a fresh object shows a 0-0 match.
     */
    public int period;

    public String venue = ""; //比赛场馆

    // 赛事排序号
    public int sequence;

    public String referee = ""; // 裁判
    public String weather = ""; // 天气
    public String round = ""; // 轮次

    public String remark = ""; // 备注

    public String detail = ""; // 详情
    public String logoUrl = ""; // 赛事Logo URL
    public String season = ""; // 赛事阶段
    public String groupName = ""; // 分组名称

    /**
     *  扩展字段
     */
    public String extra1 = "";
    public String extra2 = "";


    /**
     * Argument order differs from field order: status is third, statusText comes after matchTime,
     * and matchStatus follows it, so (…, t, "Live", 2, 1, 0, 3, …) sets matchTime t, statusText
     * Live, matchStatus 2, scores 1-0 and period 3. Swapping adjacent int arguments such as
     * matchStatus, homeScore, awayScore and period still compiles.
     */
    public MatchInfo2(Long id, int typeId, int status, String homeName, String awayName,
                     String leagueName, String matchTime, String statusText,
                     int matchStatus, int homeScore, int awayScore, int period, String venue, int sequence,
                     String referee, String weather, String round, String remark,
                     String detail, String logoUrl, String season, String groupName, String extra1, String extra2
    ) {
        this.id = id;
        this.typeId = typeId;
        this.status = status;
        this.homeName = homeName;
        this.awayName = awayName;
        this.leagueName = leagueName;
        this.matchTime = matchTime;
        this.statusText = statusText;
        this.matchStatus = matchStatus;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.period = period;
        this.venue = venue;
        this.sequence = sequence; // 赛事排序号
        this.referee = referee;
        this.weather = weather;
        this.round = round;
        this.remark = remark;
        this.detail = detail;
        this.logoUrl = logoUrl;
        this.season = season;
        this.groupName = groupName;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    /**
     * Leaves every field at its initializer: empty strings, matchStatus -1, zeros, and null for id
     * and statusText.
     */
    public MatchInfo2() {
    }

    /**
     * Changes only status; matchStatus and statusText are not updated with it.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * The extension fields carry no fixed meaning in this class; they default to empty strings.
     */
    public String getExtra2() {
        return extra2;
    }

    public String getExtra1() {
        return extra1;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getReferee() {
        return referee;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getVenue() {
        return venue;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getSequence() {
        return sequence;
    }

    public String getRound() {
        return round;
    }

    public String getSeason() {
        return season;
    }

    public Long getId() {
        return this.id;
    }

    public String getMatchTime() {
        return this.matchTime;
    }

    public String getStatusText() {
        return this.statusText;
    }

    public String getAwayName() {
        return this.awayName;
    }

    public int getMatchStatus() {
        return this.matchStatus;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public String getDetail() {
        return this.detail;
    }

    public int getHomeScore() {
        return this.homeScore;
    }

    public String getWeather() {
        return this.weather;
    }

    public String getLeagueName() {
        return this.leagueName;
    }

    public int getPeriod() {
        return this.period;
    }

    /**
     * Like every setter here, this assigns directly with no null or format check.
     */
    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }
}
