/*
 * Holds one followed-match record: who followed it (user and device ids), which match, sport and
 * league, a JSON snapshot of the match, how many times it was followed and when. It is a plain
 * mutable bean; setters store any value without checks and toString prints every field.
 */
package com.belnevio.sports;

public class FollowedEntity {
    /**
     * Boxed Long, so it is null after the no-arg constructor until setId or the full constructor
     * supplies a value.
     */
    private Long id;

    private String userId ;
    private String deviceId ;
    private String matchId; // 关注的赛事id
    private String  sportType ;
    private String  leagueId ;//联赛Id；
    private String  matchJson ;//赛事数据json；
    /**
     * Starts at 0 with the no-arg constructor; setCount accepts any int, including negatives.
     */
    private int  count; //关注次赛事的关注次数；
    /**
     * Stored as a raw long; the class fixes no unit or time zone.
     */
    private long  followedTime;//关注时间
    public FollowedEntity(Long id, String userId, String deviceId, String matchId,
            String sportType, String leagueId, String matchJson, int count,
            long followedTime) {
        this.id = id;
        this.userId = userId;
        this.deviceId = deviceId;
        this.matchId = matchId;
        this.sportType = sportType;
        this.leagueId = leagueId;
        this.matchJson = matchJson;
        this.count = count;
        this.followedTime = followedTime;
    }
    public FollowedEntity() {
    }
    public int getCount() {
        return this.count;
    }
    public String getDeviceId() {
        return this.deviceId;
    }
    public long getFollowedTime() {
        return this.followedTime;
    }
    public Long getId() {
        return this.id;
    }
    public String getLeagueId() {
        return this.leagueId;
    }
    public String getMatchId() {
        return this.matchId;
    }
    public String getMatchJson() {
        return this.matchJson;
    }
    public String getSportType() {
        return this.sportType;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public void setFollowedTime(long followedTime) {
        this.followedTime = followedTime;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }
    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
    public void setMatchJson(String matchJson) {
        this.matchJson = matchJson;
    }
    public void setSportType(String sportType) {
        this.sportType = sportType;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as null, e.g. a missing userId shows as
        // userId='null', and the whole matchJson is included, so the text grows with the stored
        // JSON.
        return "FollowedEntity{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", matchId='" + matchId + '\'' +
                ", sportType='" + sportType + '\'' +
                ", leagueId='" + leagueId + '\'' +
                ", matchJson='" + matchJson + '\'' +
                ", count=" + count +
                ", followedTime=" + followedTime +
                '}';
    }
}
