/*
 * Parcelable match summary for the esports detail screens. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, battle ids first and bo last, so adding or
 * reordering a field means changing both in step. A copy rebuilt from a Parcel starts with
 * timeRefresh false.
 */
package com.yb.ballworld.common.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 电竞比赛详情页的比赛信息（经 Bundle/路由传给各标签页）：联赛、双方队徽与主队 id、各局 id。
 */
public class MatchInfo implements Parcelable {
    /**
     * May be null; writeStringList and createStringArrayList carry null through as null.
     */
    private List<String> battleIds;
    private String tournamentLogo;
    private String leagueName;
    private String hostLogo;
    private String awayLogo;
    private String hostId;
    // 电竞详情页头部与各标签页请求用：比赛 id、游戏、双方名称与比分、状态、开赛时间、局数
    private String matchId;
    private String game;
    private String hostTeamName;
    private String guestTeamName;
    private int hostTeamScore;
    private int guestTeamScore;
    private int status;
    private long matchTime;
    private int bo;
    /** 这次取到的数据是否来自定时刷新（本地标记，不打包） */
    private transient boolean timeRefresh;

    /**
     * No-argument constructor; fields stay null or zero until set.
     */
    public MatchInfo() {
    }

    public void setTimeRefresh(boolean timeRefresh) {
        this.timeRefresh = timeRefresh;
    }

    /**
     * A mismatch with writeToParcel shifts every later read; writing an extra string before hostId
     * would land it in hostId and push hostId into matchId.
     */
    protected MatchInfo(Parcel in) {
        battleIds = in.createStringArrayList();
        tournamentLogo = in.readString();
        leagueName = in.readString();
        hostLogo = in.readString();
        awayLogo = in.readString();
        hostId = in.readString();
        matchId = in.readString();
        game = in.readString();
        hostTeamName = in.readString();
        guestTeamName = in.readString();
        hostTeamScore = in.readInt();
        guestTeamScore = in.readInt();
        status = in.readInt();
        matchTime = in.readLong();
        bo = in.readInt();
    }

    /**
     * Required by Parcelable: Android rebuilds instances through this static field named CREATOR
     * when a Bundle or Intent is read.
     */
    public static final Creator<MatchInfo> CREATOR = new Creator<MatchInfo>() {
        @Override
        public MatchInfo createFromParcel(Parcel in) {
            return new MatchInfo(in);
        }

        @Override
        public MatchInfo[] newArray(int size) {
            return new MatchInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(battleIds);
        dest.writeString(tournamentLogo);
        dest.writeString(leagueName);
        dest.writeString(hostLogo);
        dest.writeString(awayLogo);
        dest.writeString(hostId);
        dest.writeString(matchId);
        dest.writeString(game);
        dest.writeString(hostTeamName);
        dest.writeString(guestTeamName);
        dest.writeInt(hostTeamScore);
        dest.writeInt(guestTeamScore);
        dest.writeInt(status);
        dest.writeLong(matchTime);
        dest.writeInt(bo);
    }

    public List<String> getBattleIds() {
        return battleIds;
    }

    /**
     * Stores the given list itself, so later changes by the caller show up here and in the next
     * parcel.
     */
    public void setBattleIds(List<String> battleIds) {
        this.battleIds = battleIds;
    }

    public String getTournamentLogo() {
        return tournamentLogo;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getHostLogo() {
        return hostLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getHostId() {
        return hostId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getGame() {
        return game;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public int getHostTeamScore() {
        return hostTeamScore;
    }

    public int getGuestTeamScore() {
        return guestTeamScore;
    }

    public int getStatus() {
        return status;
    }

    public int getBo() {
        return bo;
    }
}
