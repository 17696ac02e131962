/*
 * Fetches one team's data-bank information and publishes each response into its own public
 * LiveDataWrap field for observers. Most request methods build a map with teamId and, when the
 * request is season-scoped, a season string under "seasonIdArray". They pass that map to the base
 * class's getEntity or getEntityList, together with an endpoint path, the field that receives the
 * result and the element class. Paths are written with the soccer prefix and run through
 * getUrlWithSportType, so one method serves both sports, while the basketball-only requests use
 * fixed basketball paths. Follow, unfollow and appointment calls fill no field; appointment
 * results go to the caller's callback.
 */
package com.yb.ballworld.score.ui.match.score.presenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.ErrorInfo;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.Coach;
import com.yb.ballworld.baselib.api.data.LineupPlayer;
import com.yb.ballworld.baselib.api.data.MatchLibTeamBaseInfo;
import com.yb.ballworld.baselib.api.data.MatchLibTeamSeason;
import com.yb.ballworld.baselib.api.data.MatchLibTeamTabSelect;
import com.yb.ballworld.baselib.api.data.MatchPlanBean;
import com.yb.ballworld.baselib.api.data.PlayerTransfer;
import com.yb.ballworld.baselib.api.data.PlayerTransferSurvery;
import com.yb.ballworld.baselib.api.data.ScheduleMatch;
import com.yb.ballworld.baselib.api.data.SoccerSurveyDigital;
import com.yb.ballworld.baselib.api.data.TeamBasketSurveyInfo;
import com.yb.ballworld.baselib.api.data.TeamData;
import com.yb.ballworld.baselib.api.data.TeamDataBasketPlayer;
import com.yb.ballworld.baselib.api.data.TeamDataPlayer;
import com.yb.ballworld.baselib.api.data.TeamSoccerSurveyInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class MatchLibTeamDetailVM extends BaseViewModel {
    /**
     * Used only by postAppointment; every other request goes through the base class helpers.
     */
    private MatchHttpApi httpApi = new MatchHttpApi();
    public LiveDataWrap<List<MatchLibTeamSeason>> seasons = new LiveDataWrap<>();
    public LiveDataWrap<MatchLibTeamBaseInfo> baseInfo = new LiveDataWrap<>();
    public LiveDataWrap<List<MatchPlanBean>> matchPlan = new LiveDataWrap<>();
    public LiveDataWrap<SoccerSurveyDigital> soccerSurveryDigital = new LiveDataWrap<>();
    public LiveDataWrap<TeamSoccerSurveyInfo> soccerSurveryInfo = new LiveDataWrap<>();
    public LiveDataWrap<List<MatchLibTeamTabSelect>> tabSelect = new LiveDataWrap<>();
    public LiveDataWrap<List<ScheduleMatch>> scheduleMatch = new LiveDataWrap<>();

    public LiveDataWrap<PlayerTransfer> playerTransfer = new LiveDataWrap<>();

    public LiveDataWrap<PlayerTransferSurvery> playerTransferShort = new LiveDataWrap<>();
    public LiveDataWrap<List<Integer>> playerTransferYears = new LiveDataWrap<>();

    public LiveDataWrap<TeamData> teamData = new LiveDataWrap<>();

    public LiveDataWrap<TeamBasketSurveyInfo> teamBasketSurveyInfo = new LiveDataWrap<>();
    public LiveDataWrap<List<TeamDataPlayer>> teamDataPlayer = new LiveDataWrap<>();
    public LiveDataWrap<List<TeamDataBasketPlayer>> teamDataBasketPlayer = new LiveDataWrap<>();

    public LiveDataWrap<Coach> coach = new LiveDataWrap<>();
    public LiveDataWrap<List<LineupPlayer>> lineupPlayers = new LiveDataWrap<>();
    public LiveDataWrap<List<MatchLibTeamSeason>> lineupSelect = new LiveDataWrap<>();
    public LiveDataWrap<List<LineupPlayer>> baskballPlayers = new LiveDataWrap<>();
    public LiveDataWrap<Integer> baskballPlayersSize = new LiveDataWrap<>();

    public MatchLibTeamDetailVM(@NonNull Application application, LifecycleOwner owner, FragmentManager fragmentManager) {
        super(application);
    }


    /**
     * Requests the numeric survey figures for the given seasons into soccerSurveryDigital.
     */
    public void digital(int teamId, String quarter, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", quarter);
        getEntity(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/survey/digital", sportType), soccerSurveryDigital, SoccerSurveyDigital.class);
    }

    /**
     * Sends teamId and sportType with no result target, so the caller gets no response through
     * this view model; unfollow mirrors it with the teamUnFollow path.
     */
    public void follow(int teamId, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("sportType", sportType);
        post(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/teamFollow", sportType));
    }

    /**
     * Always calls the basketball path directly, whatever sportType is, and fills baskballPlayers.
     */
    public void getBasketBall_Survery_PlayerLineup(int teamId, String seasonQuarter, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", seasonQuarter);
        getEntityList(map, "/qiutx-score/data/bank/basketball/team/survey/playerLineup", baskballPlayers, LineupPlayer.class);
    }

    /**
     * Companion to the lineup call above, with the same parameters; its single Integer result goes
     * to baskballPlayersSize.
     */
    public void getBasketBall_Survery_PlayerLineupSize(int teamId, String seasonQuarter, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", seasonQuarter);
        getEntity(map, "/qiutx-score/data/bank/basketball/team/survey/playerLineupSize", baskballPlayersSize, Integer.class);
    }

    // Sport type 2 is basketball: soccer endpoints are mapped to their basketball counterparts.
    String getUrlWithSportType(String path, int sportType) {
        // For example, with sportType 2, "/qiutx-score/data/bank/soccer/team/baseInfo" becomes
        // "/qiutx-score/data/bank/basketball/team/baseInfo". Any other sportType, including 1 or
        // 0, returns the path unchanged.
        return sportType == 2 ? path.replace("/qiutx-score/data/bank/soccer", "/qiutx-score/data/bank/basketball") : path;
    }

    /**
     * Needs only teamId and no season, so it can run before the season list is known.
     */
    public void getBaweInfo(int teamId, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        getEntity(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/baseInfo", sportType), baseInfo, MatchLibTeamBaseInfo.class);
    }


    public void getCoach(int teamId, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        getEntity(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/lineup/coach", sportType), coach, Coach.class);
    }

    /**
     * Basketball-only per-player statistics for the given seasons, published as TeamDataPlayer
     * items.
     */
    public void getDataPlayer(int teamId, String quarter) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", quarter);
        getEntityList(map, "/qiutx-score/data/bank/basketball/team/player/data/stat", teamDataPlayer, TeamDataPlayer.class);
    }

    /**
     * Fills teamDataBasketPlayer, a separate field from lineupPlayers, which getLineupPlayers
     * fills with LineupPlayer items for either sport.
     */
    public void getLineupBasketBallPlayer(int teamId, String seasonQuarter) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", seasonQuarter);
        getEntityList(map, "/qiutx-score/data/bank/basketball/team/lineup/player", teamDataBasketPlayer, TeamDataBasketPlayer.class);
    }

    public void getLineupPlayers(int teamId, String seasonQuarter, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", seasonQuarter);
        getEntityList(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/lineup/player", sportType), lineupPlayers, LineupPlayer.class);
    }

    /**
     * The selectable transfer years arrive as a plain Integer list; one of them is the year that
     * getPlayerTransfer expects.
     */
    public void getPlayerSelectList(int teamId, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        getEntityList(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/addendum/playerTransfer/select", sportType), playerTransferYears, Integer.class);
    }


    public void getPlayerTransfer(int teamId, int year, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("year", year);
        getEntity(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/addendum/playerTransfer", sportType), playerTransfer, PlayerTransfer.class);
    }


    /**
     * Sends the quarterNo string under the "year" key rather than "seasonIdArray", unlike the
     * other season-scoped survey calls.
     */
    public void getPlayerTransferShort(int teamId, String quarterNo, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("year", quarterNo);
        getEntity(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/survey/playerTransfer", sportType), playerTransferShort, PlayerTransferSurvery.class);

    }


    /**
     * sel is sent as "hostGuestType" beside the seasons. Unlike the other requests, this one uses
     * explicit success and failure functions instead of a target field, so each item can be
     * adjusted before publishing.
     */
    public void getScheduleMatchList(int teamId, String quarterNo, int sel, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", quarterNo);
        map.put("hostGuestType", sel);

        // Runs on a successful response. It writes each item's two odds strings back through their
        // own setters before handing the whole list to scheduleMatch. The returned null is only
        // there to satisfy the Function1 return type.
        Function1 successFunction = (Function1<List<ScheduleMatch>, Integer>) list -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setAsiaRate2ndStr(list.get(i).getAsiaRate2ndStr());
                list.get(i).setAsiaRateStr(list.get(i).getAsiaRateStr());
            }
            scheduleMatch.setData(list);
            return null;
        };
        // Copies the server's code and message onto scheduleMatch, so observers of that field see
        // failures as well as data.
        Function1 failureFunction = (Function1<ErrorInfo, Integer>) errorInfo -> {
            scheduleMatch.setError(errorInfo.getCode(), errorInfo.getMessage());
            return null;
        };

        getEntityList(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/schedule/detail", sportType), successFunction, failureFunction, ScheduleMatch.class);

    }

    /**
     * The season list supplies the season strings that the "seasonIdArray" parameter of the other
     * requests takes.
     */
    public void getSeasonList(int teamId, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        getEntityList(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/timeSelect", sportType), seasons, MatchLibTeamSeason.class);
    }

    public void getTeamData(int teamId, String quarterNo, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", quarterNo);
        getEntity(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/data/stat", sportType), teamData, TeamData.class);
    }

    /**
     * Basketball (sportType 2) is routed to infoBaskball, because its survey info parses into a
     * different class and a different field. Both branches hit the same survey/info path after the
     * sport mapping.
     */
    public void info(int teamId, String quarterNo, int sportType) {
        if (sportType == 2) {
            infoBaskball(teamId, quarterNo, sportType);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", quarterNo);
        getEntity(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/survey/info", sportType), soccerSurveryInfo, TeamSoccerSurveyInfo.class);
    }

    /**
     * If called directly with a sportType other than 2, the path stays on the soccer prefix, but
     * the response is still parsed as TeamBasketSurveyInfo.
     */
    public void infoBaskball(int teamId, String quarterNo, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", quarterNo);
        getEntity(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/survey/info", sportType), teamBasketSurveyInfo, TeamBasketSurveyInfo.class);
    }

    /**
     * Here teamId is a String. delete=true cancels an existing appointment and false adds one, and
     * the result goes straight to lifecycleCallback.
     */
    public void postAppointment(boolean delete, String teamId, LifecycleCallback<String> lifecycleCallback) {
        if (delete) {
            httpApi.postAppointmentCancel(teamId, lifecycleCallback);
        } else {
            httpApi.postAppointmentAdd(teamId, lifecycleCallback);
        }
    }

    /**
     * The survey schedule list fills matchPlan and is separate from scheduleMatch, the detailed
     * schedule filled by getScheduleMatchList.
     */
    public void schedule(int teamId, String quarterNo, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", quarterNo);
        getEntityList(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/survey/schedule", sportType), matchPlan, MatchPlanBean.class);
    }

    /**
     * Fetches which tabs apply to this team and season, publishing a MatchLibTeamTabSelect list.
     */
    public void tabSelect(int teamId, String quarter, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("seasonIdArray", quarter);
        getEntityList(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/tabSelect", sportType), tabSelect, MatchLibTeamTabSelect.class);
    }

    public void unfollow(int teamId, int sportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("sportType", sportType);
        post(map, getUrlWithSportType("/qiutx-score/data/bank/soccer/team/teamUnFollow", sportType));
    }
}
