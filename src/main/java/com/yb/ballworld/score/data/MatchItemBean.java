/*
 * Holds one match's data for the detail screens as public fields, getters and a few setters.
 * Parceling goes through Java serialization: writeToParcel writes the whole object with
 * writeSerializable and CREATOR reads it back with readSerializable and a cast, so Bundle
 * transport and the Serializable path carry exactly the same fields. A handful of derived checks
 * turn the status and live-flag integers into booleans. Two more checks work out which video lines
 * exist from the stream addresses and vid.
 */
package com.yb.ballworld.score.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 比赛详情页的比赛信息（比分、状态、直播流、双方队伍）。经 Bundle 传递时按 Serializable 整体写入 Parcel。
 */
public class MatchItemBean implements Parcelable, Serializable {
    /**
     * Reads back the single serialized value that writeToParcel wrote; the cast holds only while
     * both sides stay on writeSerializable and readSerializable. Any new field must be
     * Serializable or transient, or writing the parcel fails.
     */
    public static final Creator<MatchItemBean> CREATOR = new Creator<MatchItemBean>() {
        @Override
        public MatchItemBean createFromParcel(Parcel in) {
            return (MatchItemBean) in.readSerializable();
        }

        @Override
        public MatchItemBean[] newArray(int size) {
            return new MatchItemBean[size];
        }
    };

    public String leagueName;
    public String seasonId;
    /**
     * The detail header formats this with DateUtils.formatLong as yyyy-MM-dd HH:mm and also passes
     * it to the status-text builder.
     */
    public long matchTime;
    public int sportId;
    public int matchId;
    /**
     * Narrowed to int when the detail header builds its status text.
     */
    public long timePlayed;
    /**
     * Read by the four isMatch checks below; any value outside 1 to 4 makes all of them false.
     */
    public int matchStatus;
    public int matchStatusCode;
    /**
     * loadDataFinish copies this into both the room id and the chat id, and skips joining the chat
     * room when it is empty or "0".
     */
    public String roomId;
    /**
     * Either this or liveM3u8Url being non-empty counts as the direct-stream line; startVideoLive
     * uses this only when liveM3u8Url is empty.
     */
    public String liveFlvUrl;
    public String liveM3u8Url;
    public String guestTeamName;
    public String hostTeamName;
    public String hostTeamLogo;
    public String hostTeamName2;
    public String hostTeamLogo2;
    public String guestTeamLogo;
    public String guestTeamName2;
    public String guestTeamLogo2;
    public int periodType;
    public String leagueId;
    public String asiaRate;
    public String hostTeamId;
    public String guestTeamId;
    public String trendAnim;
    public int hasAnchor;
    public String hasLineup;
    public String hasPlayerStat;
    /**
     * 1 means followed; the detail page writes it back after a follow or unfollow succeeds, so a
     * later header refresh keeps the new state.
     */
    public int focus;
    public long updateTimestamp;
    public int timeRunning;

    public String getRoomId() {
        return roomId;
    }

    public int getSportId() {
        return sportId;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public String getLiveFlvUrl() {
        return liveFlvUrl;
    }

    public String getLiveM3u8Url() {
        return liveM3u8Url;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public String getHostTeamName2() {
        return hostTeamName2;
    }

    public String getHostTeamLogo2() {
        return hostTeamLogo2;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public String getGuestTeamName2() {
        return guestTeamName2;
    }

    public String getGuestTeamLogo2() {
        return guestTeamLogo2;
    }

    public int getPeriodType() {
        return periodType;
    }

    public int getMatchStatusCode() {
        return matchStatusCode;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getAsiaRate() {
        return asiaRate;
    }

    public String getHostTeamId() {
        return hostTeamId;
    }

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public String getTrendAnim() {
        return trendAnim;
    }

    public int getHasAnchor() {
        return hasAnchor;
    }

    public String getHasLineup() {
        return hasLineup;
    }

    public String getHasPlayerStat() {
        return hasPlayerStat;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public void setTimePlayed(long timePlayed) {
        this.timePlayed = timePlayed;
    }

    public void setTimeRunning(int timeRunning) {
        this.timeRunning = timeRunning;
    }

    // 以下供详情页使用：比分、状态、直播线路与动画

    public String hostTeamFullName;
    public String guestTeamFullName;
    public String leagueNick;
    public String groupName;
    public String hostRank;
    public String guestRank;
    /**
     * Shown in the header and the collapsed title only while the match is live or finished;
     * otherwise the title shows VS.
     */
    public int hostTeamScore;
    public int guestTeamScore;
    public int hostTeamNormalScore;
    public int guestTeamNormalScore;
    public int hostHalfScore;
    public int guestHalfScore;
    /**
     * bindStandardHeader fills this from ConstantStatusCode before the header and title read it;
     * readers show null as an empty string.
     */
    public String matchStatusDesc;
    /** 1：有视频直播 */
    public int hasLive;
    /** 1：有动画直播 */
    public int lmtMode;
    public String animUrl;
    /** 45 度视角的动画地址，没有正视角地址时使用 */
    public String obliqueAnimUrl;
    /** 第二条视频线路：先用 vid 换取播放地址 */
    public String vid;
    /**
     * Sent together with vid when the second line's play address is requested.
     */
    public String m3u8Uri;

    public String getHostTeamFullName() {
        return hostTeamFullName;
    }

    public String getGuestTeamFullName() {
        return guestTeamFullName;
    }

    public String getLeagueNick() {
        return leagueNick;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHostRank() {
        return hostRank;
    }

    public String getGuestRank() {
        return guestRank;
    }

    public int getFocus() {
        return focus;
    }

    public int getHostTeamScore() {
        return hostTeamScore;
    }

    public void setHostTeamScore(int hostTeamScore) {
        this.hostTeamScore = hostTeamScore;
    }

    public int getGuestTeamScore() {
        return guestTeamScore;
    }

    public void setGuestTeamScore(int guestTeamScore) {
        this.guestTeamScore = guestTeamScore;
    }

    public int getHostTeamNormalScore() {
        return hostTeamNormalScore;
    }

    public int getGuestTeamNormalScore() {
        return guestTeamNormalScore;
    }

    public int getHostHalfScore() {
        return hostHalfScore;
    }

    public int getGuestHalfScore() {
        return guestHalfScore;
    }

    public long getTimePlayed() {
        return timePlayed;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchStatusCode(int matchStatusCode) {
        this.matchStatusCode = matchStatusCode;
    }

    public String getMatchStatusDesc() {
        return matchStatusDesc;
    }

    public void setMatchStatusDesc(String matchStatusDesc) {
        this.matchStatusDesc = matchStatusDesc;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    /** 比赛状态：1 未开始，2 进行中，3 已完赛，4 取消/中断等 */
    public boolean isMatchUnStarted() {
        return matchStatus == 1;
    }

    public boolean isMatchLiving() {
        return matchStatus == 2;
    }

    public boolean isMatchFinished() {
        return matchStatus == 3;
    }

    public boolean isMatchCanceled() {
        return matchStatus == 4;
    }

    public boolean isHasVideoLive() {
        return hasLive == 1;
    }

    public boolean isHasAnimLive() {
        return lmtMode == 1;
    }

    public String getAnimUrl() {
        return animUrl;
    }

    public String getObliqueAnimUrl() {
        return obliqueAnimUrl;
    }

    /** 没有正视角地址而用 45 度地址时为 true */
    public boolean is45AnimUrl() {
        // Example: animUrl "" with obliqueAnimUrl set gives true; animUrl set gives false; both
        // empty also gives false.
        return (animUrl == null || animUrl.isEmpty()) && obliqueAnimUrl != null && !obliqueAnimUrl.isEmpty();
    }

    public String getVid() {
        return vid;
    }

    public String getM3u8Uri() {
        return m3u8Uri;
    }

    private boolean hasDirectStream() {
        // null and "" are treated alike, and either address alone is enough.
        return (liveM3u8Url != null && !liveM3u8Url.isEmpty()) || (liveFlvUrl != null && !liveFlvUrl.isEmpty());
    }

    private boolean hasVidStream() {
        return vid != null && !vid.isEmpty();
    }

    /** 可用的视频线路数：直播流地址一条，vid 一条 */
    public int getVideoSources() {
        // Example: m3u8 set, flv empty and vid set gives 1 + 1 = 2; only flv set gives 1; nothing
        // set gives 0.
        return (hasDirectStream() ? 1 : 0) + (hasVidStream() ? 1 : 0);
    }

    /** 只有一条线路时是哪一条：0 直播流地址，1 vid，都没有时为 -1 */
    public int whichOneVideoSource() {
        // The direct stream wins when both exist, so with two lines this returns 0.
        if (hasDirectStream()) {
            return 0;
        }
        return hasVidStream() ? 1 : -1;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only the serialized object and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every non-transient field in one call, so fields need no parcel code of their own
        // but must all remain Serializable.
        dest.writeSerializable(this);
    }
}
