/*
 * Builds a football lineup table for one team. loadMatchLineup turns the current match's lineup,
 * for the side chosen by setHost, into display rows, and loadThisSeasonData fetches the team's
 * season player list. Both post a FootballPlayerListBean to the same playerListLiveData, and each
 * caches its row list for getThisMatchData and getSeasonsMatchData. The last arguments are stored
 * so reload can repeat both requests.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.FootballLineupThisMatchData;
import com.yb.ballworld.baselib.api.data.FootballPlayerListBean;
import com.yb.ballworld.baselib.api.data.MatchLineup;
import com.yb.ballworld.baselib.api.data.MatchLineupItemBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.LinkedList;
import java.util.List;

public class FootballLineupTableVM extends BaseViewModel {
    public LiveDataWrap<FootballPlayerListBean> playerListLiveData = new LiveDataWrap<>();
    private MatchHttpApi httpApi = new MatchHttpApi();
    /**
     * Rows of the last match-lineup load, starting with a type-3 header row when players exist;
     * null until that load succeeds.
     */
    private List<FootballLineupThisMatchData> thisMatchData;
    /**
     * Rows of the last season load, a type-4 header followed by the players; null until a season
     * reply with a non-null list arrives.
     */
    private List<FootballLineupThisMatchData> seasonsMatchData;

    private int mMtachId;
    private String mTeamId;
    private int mSeasonId;
    /**
     * Defaults to false, so the guest side is shown unless setHost(true) runs before the lineup
     * reply arrives.
     */
    private boolean isHost;

    public FootballLineupTableVM(@NonNull Application application) {
        super(application);
    }

    public List<FootballLineupThisMatchData> getSeasonsMatchData() {
        return seasonsMatchData;
    }

    public List<FootballLineupThisMatchData> getThisMatchData() {
        return thisMatchData;
    }

    /**
     * Stores matchId for reload. The side is chosen only when the reply arrives, so isHost at that
     * moment decides which team is shown.
     */
    public void loadMatchLineup(int matchId) {
        mMtachId = matchId;
        httpApi.getMatchLineup(matchId, new OwnedCallback<MatchLineup>(this) {
            @Override
            public void onFailed(int code, String s) {
                playerListLiveData.setError(code, s);
            }

            @Override
            public void onSuccess(MatchLineup matchLineup) {
                FootballPlayerListBean listBean = new FootballPlayerListBean();
                List<MatchLineupItemBean> matchLineupItemBeans;
                String coachName;
                String teamLogo;
                LinkedList<FootballLineupThisMatchData> teamDataLinkedList = new LinkedList<>();
                if (isHost) {
                    coachName = matchLineup.getHostCoachName();
                    teamLogo = matchLineup.getHostTeamLogo();
                    matchLineupItemBeans = matchLineup.getHostTeamMatchLineupList();
                } else {
                    coachName = matchLineup.getGuestCoachName();
                    teamLogo = matchLineup.getGuestTeamLogo();
                    matchLineupItemBeans = matchLineup.getGuestTeamMatchLineupList();
                }

                // The label gets "-" when the coach name is null or empty, and coachPic is filled
                // with the team logo.
                listBean.coachName = "教练：" + (TextUtils.isEmpty(coachName) ? "-" : coachName);
                listBean.coachPic = teamLogo;

                // A null or empty lineup leaves the list empty, without the header row.
                if (matchLineupItemBeans != null && matchLineupItemBeans.size() > 0) {
                    teamDataLinkedList.add(new FootballLineupThisMatchData(3));
                    for (int i = 0; i < matchLineupItemBeans.size(); i++) {
                        MatchLineupItemBean bean = matchLineupItemBeans.get(i);
                        FootballLineupThisMatchData lineupThisMatchData = new FootballLineupThisMatchData();
                        lineupThisMatchData.shirtNumber = bean.getShirtNumber();
                        lineupThisMatchData.name = bean.getPlayerName();
                        lineupThisMatchData.position = bean.getPositionOften();
                        lineupThisMatchData.substitute = bean.getSubstitute();
                        lineupThisMatchData.playTimeTotal = bean.playTime;
                        lineupThisMatchData.events = bean.getEvents();
                        lineupThisMatchData.upTimeList = bean.getUpTimeList();
                        lineupThisMatchData.downTimeList = bean.getDownTimeList();

                        teamDataLinkedList.add(lineupThisMatchData);
                    }
                }

                listBean.list = teamDataLinkedList;

                // The cached list is the same object posted in listBean, so a change to one shows
                // in the other.
                thisMatchData = teamDataLinkedList;

                playerListLiveData.setData(listBean);
            }
        });
    }

    /**
     * Stores both arguments for reload. The bean posted to playerListLiveData is the reply itself,
     * whose list has no header row.
     */
    public void loadThisSeasonData(String teamId, int seasonId) {
        mTeamId = teamId;
        mSeasonId = seasonId;
        httpApi.getPlayerListThisSeason(teamId, seasonId, new OwnedCallback<FootballPlayerListBean>(this) {
            @Override
            public void onFailed(int code, String s) {
                playerListLiveData.setError(code, s);
            }

            @Override
            public void onSuccess(FootballPlayerListBean footballPlayerListBean) {

                // A null list skips caching and leaves seasonsMatchData from any earlier load, but
                // the reply is still posted.
                if (footballPlayerListBean.list != null) {
                    List<FootballLineupThisMatchData> list = new LinkedList<>();
                    list.add(new FootballLineupThisMatchData(4));
                    for (int i = 0; i < footballPlayerListBean.list.size(); i++) {
                        FootballLineupThisMatchData thisMatchData = footballPlayerListBean.list.get(i);
                        // Items are changed in place, so the posted bean's rows also carry
                        // currentType 2.
                        thisMatchData.currentType = 2;
                        list.add(thisMatchData);
                    }
                    seasonsMatchData = list;
                }
                playerListLiveData.setData(footballPlayerListBean);
            }
        });
    }

    /**
     * Repeats both loads with the last stored arguments; before any load these are 0 and null.
     */
    public void reload(){
        loadMatchLineup(mMtachId);
        loadThisSeasonData(mTeamId, mSeasonId);
    }

    public void setHost(boolean host) {
        isHost = host;
    }
}
