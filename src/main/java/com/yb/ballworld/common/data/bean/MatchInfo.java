package com.yb.ballworld.common.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 电竞比赛详情页的比赛信息（经 Bundle/路由传给各标签页）：联赛、双方队徽与主队 id、各局 id。
 */
public class MatchInfo implements Parcelable {
    private List<String> battleIds;
    private String tournamentLogo;
    private String leagueName;
    private String hostLogo;
    private String awayLogo;
    private String hostId;

    public MatchInfo() {
    }

    protected MatchInfo(Parcel in) {
        battleIds = in.createStringArrayList();
        tournamentLogo = in.readString();
        leagueName = in.readString();
        hostLogo = in.readString();
        awayLogo = in.readString();
        hostId = in.readString();
    }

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
    }

    public List<String> getBattleIds() {
        return battleIds;
    }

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
}
