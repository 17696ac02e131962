/*
 * Loads the football analysis data for one match and publishes each result on its own LiveDataWrap
 * stream for the detail screen to observe. A caller first stores the match through setInfo, and
 * every request method then reads match, league and team ids from that shared MatchTeamInfo to
 * build a string map for MatchHttpApi. Host and guest recent-form requests go through
 * getHostRecent or getGuestRecent into getRecent, and differ only in league filter and side.
 * Feature requests chain host then guest and share one list for the combined stream. Rankings,
 * head-to-head history, half/full-time breakdown and lineups each make one call and reshape the
 * response before publishing.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.MatchHalfFullInfoBean;
import com.yb.ballworld.baselib.api.data.MatchLineup;
import com.yb.ballworld.baselib.api.data.MatchLineupItemBean;
import com.yb.ballworld.baselib.api.entity.AnalysisFbHistory;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.LeaguePoint;
import com.yb.ballworld.baselib.api.entity.LeaguePointGroup;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.RecentHistory;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * When a success handler gets an unusable body, it reports an error on the matching stream with
 * the generic connect-fail string. Most failure handlers use that same string when the server
 * message is empty.
 */
public class AnalysisFbVM extends BaseViewModel {
    protected MatchHttpApi api = new MatchHttpApi();
    /**
     * Filled by getHistory with the head-to-head response, with the match info attached.
     */
    public LiveDataWrap<AnalysisFbHistory> analysisFbHistoryLiveData = new LiveDataWrap<>();
    /**
     * Receives the whole ranking group from getRank, next to the filtered two-team list in
     * successFBRankLiveData.
     */
    public LiveDataWrap<LeaguePointGroup> leagueCupLiveDataWrap = new LiveDataWrap<LeaguePointGroup>();
    public LiveDataWrap<MatchLineup> matchLineup = new LiveDataWrap<MatchLineup>();

    public MatchBattleArrayVM matchBattleArrayVM;

    public AnalysisFbVM(@NonNull Application application) {
        super(application);
        // Built with the same Application and exposed publicly so callers can reach the lineup
        // view model through this one.
        matchBattleArrayVM = new MatchBattleArrayVM(application);
    }

    /**
     * Read by every request method and callback. It stays null until setInfo runs, so calling a
     * request method first throws NullPointerException.
     */
    protected MatchTeamInfo info;

    /**
     * Seven entries in display order, built by getMatchHalfFullInfo.
     */
    public LiveDataWrap<List<MatchHalfFullInfoBean>> halfullInfo = new LiveDataWrap<List<MatchHalfFullInfoBean>>();

    /**
     * The host and guest streams are fed by getHostRecent and getGuestRecent, and the most recent
     * response on each side wins.
     */
    public LiveDataWrap<RecentHistory> hostHistoryLiveData = new LiveDataWrap<RecentHistory>();
    public LiveDataWrap<RecentHistory> guestHistoryLiveData = new LiveDataWrap<RecentHistory>();
    /**
     * The host, guest and combined feature streams are written by the getAllFeatures chain.
     */
    public LiveDataWrap<AnalysisHistory> successHostFeatureLiveData = new LiveDataWrap<AnalysisHistory>();
    public LiveDataWrap<AnalysisHistory> successGuestFeatureLiveData = new LiveDataWrap<AnalysisHistory>();
    public LiveDataWrap<List<AnalysisHistory>> successAllFeatureLiveData = new LiveDataWrap<List<AnalysisHistory>>();

    public LiveDataWrap<List<LeaguePoint>> successFBRankLiveData = new LiveDataWrap<List<LeaguePoint>>();

    public void setInfo(MatchTeamInfo info) {
        this.info = info;
    }

    /**
     * The four host variants differ only in leagueId and side. They send an empty leagueId or the
     * match's league, with side "all" or "host". For example, getHostSameTeamAndSameLeagueRecents
     * sends the league id with side "host".
     */
    public void getAllHostRecent(String size) {
        getHostRecent(info.getMatchId(), "", info.getHostTeamId(), "all", size);
    }

    public void getHostSameTeamRecent(String size) {
        getHostRecent(info.getMatchId(), "", info.getHostTeamId(), "host", size);
    }

    public void getHostSameLeagueRecent(String size) {
        getHostRecent(info.getMatchId(), info.getLeagueId(), info.getHostTeamId(),"all", size);
    }

    public void getHostSameTeamAndSameLeagueRecents(String size) {
         getHostRecent(info.getMatchId(), info.getLeagueId(), info.getHostTeamId(), "host", size);
    }

    /**
     * The guest variants mirror the host ones, except that the same-team forms send side "guest".
     */
    public void getGuestSameTeamAndSameLeagueRecents(String size) {
         getGuestRecent(info.getMatchId(), info.getLeagueId(), info.getGuestTeamId(), "guest", size);
    }

    public void getAllGuestRecent(String size) {
        getGuestRecent(info.getMatchId(), "", info.getGuestTeamId(), "all", size);
    }

    public void getGuestSameTeamRecent(String size) {
        getGuestRecent(info.getMatchId(), "", info.getGuestTeamId(), "guest", size);
    }

    public void getGuestSameLeagueRecent(String size) {
        getGuestRecent(info.getMatchId(), info.getLeagueId(), info.getGuestTeamId(), "all", size);
    }

    /**
     * isSameTeam picks which lists to search: the separate host and guest lists, or the combined
     * "all" list. The result is at most one entry per team.
     */
    public void getRank(boolean isSameTeam) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", info.getMatchId());
        api.getFBRank(map, new OwnedCallback<LeaguePointGroup>(this) {
            @Override
            public void onSuccess(LeaguePointGroup body) {
                if (body != null) {
                    List<LeaguePoint> leaguePointList = new ArrayList<>();
                    LeaguePoint history = null;
                    LeaguePoint guest = null;
                    // Takes the first entry in each list whose team id matches that side's team,
                    // and stops at it.
                    if (isSameTeam) {//直接获取主客两队数据
                        List<LeaguePoint> hostList = body.getHost();
                        List<LeaguePoint> guestList = body.getGuest();
                        if (hostList != null) {
                            for (LeaguePoint leaguePoint : hostList) {
                                if (leaguePoint != null) {
                                    if (info.getHostTeamId().equals(leaguePoint.getTeamId())) {
                                        history = leaguePoint;
                                        // Changes the response entry in place, so the same object
                                        // inside the group later sent to leagueCupLiveDataWrap
                                        // also carries the name.
                                        leaguePoint.setCurrTeamName(info.getHostTeamName());
                                        break;
                                    }
                                }
                            }
                        }
                        if (guestList != null) {
                            for (LeaguePoint leaguePoint : guestList) {
                                if (leaguePoint != null) {
                                    if (info.getGuestTeamId().equals(leaguePoint.getTeamId())) {
                                        guest = leaguePoint;
                                        leaguePoint.setCurrTeamName(info.getGuestTeamName());
                                        break;
                                    }
                                }
                            }
                        }
                    } else {//仅获取主客队的ID，从reuslt数组中找数据
                        List<LeaguePoint> dataList = body.getAll();
                        if (dataList != null && !dataList.isEmpty()) {
                            String matchHostTeamId = info.getHostTeamId();
                            String matchGuestTeamId = info.getGuestTeamId();
                            // There is no break here, so if a team id appears twice, the later
                            // entry replaces the earlier one.
                            for (LeaguePoint leaguePoint : dataList) {
                                if (leaguePoint != null) {
                                    if (matchHostTeamId.equals(leaguePoint.getTeamId())) {
                                        history = leaguePoint;
                                        leaguePoint.setCurrTeamName(info.getHostTeamName());
                                    } else if (matchGuestTeamId.equals(leaguePoint.getTeamId())) {
                                        guest = leaguePoint;
                                        leaguePoint.setCurrTeamName(info.getGuestTeamName());
                                    }
                                }
                            }
                        }
                    }
                    // The output order is always host then guest. If only the guest is found, the
                    // result is a single-element list.
                    if (history != null) {
                        leaguePointList.add(history);
                    }
                    if (guest != null) {
                        leaguePointList.add(guest);
                    }
                    // An empty list is published as data, not as an error.
                    successFBRankLiveData.setData(leaguePointList);
                } else {
                    // A null body takes the failure path, so both streams get the connect-fail
                    // error.
                    onFailed(Integer.MIN_VALUE, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }
                // Runs after either branch, so for a null body it follows the errors from onFailed
                // with setData(null).
                leagueCupLiveDataWrap.setData(body);
            }

            @Override
            public void onFailed(int errCode, String message) {
                successFBRankLiveData.setError(errCode, TextUtils.isEmpty(message) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : message);
                leagueCupLiveDataWrap.setError(errCode, TextUtils.isEmpty(message) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : message);
            }
        });
    }

    /**
     * Both wrappers only choose which LiveDataWrap gets the result. The request itself is built in
     * getRecent.
     */
    private void getHostRecent(String matchId, String leagueId, String hostTeamId, String side, String size) {
        getRecent(matchId, leagueId, hostTeamId, side, size, new OwnedCallback<RecentHistory>(this) {
            @Override
            public void onSuccess(RecentHistory recentHistory) {
                if (recentHistory != null) {
                    // Attaches the shared match info so observers can read team details from the
                    // response.
                    recentHistory.setTeamInfo(info);
                    hostHistoryLiveData.setData(recentHistory);
                } else {
                    hostHistoryLiveData.setError(Integer.MIN_VALUE, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                hostHistoryLiveData.setError(errCode, TextUtils.isEmpty(message) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : message);
            }
        });
    }

    private void getGuestRecent(String matchId, String leagueId, String guestTeamId, String side, String size) {
        getRecent(matchId, leagueId, guestTeamId, side, size, new OwnedCallback<RecentHistory>(this) {
            @Override
            public void onSuccess(RecentHistory recentHistory) {
                if (recentHistory != null) {
                    recentHistory.setTeamInfo(info);
                    guestHistoryLiveData.setData(recentHistory);
                } else {
                    guestHistoryLiveData.setError(Integer.MIN_VALUE, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                guestHistoryLiveData.setError(errCode, TextUtils.isEmpty(message) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : message);
            }
        });
    }

    /**
     * hostTeamId carries whichever team's id the caller passes. All five values go in as strings,
     * with an empty leagueId for the unfiltered variants.
     */
    private void getRecent(String matchId, String leagueId, String hostTeamId, String side,
                           String size, OwnedCallback<RecentHistory> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", matchId);
        map.put("teamId", hostTeamId);
        map.put("side", side);
        map.put("leagueId", leagueId);
        map.put("size", size);
        api.getFBRecent(map, callback);
    }

    /**
     * The host request runs first. Any host success response, valid or empty, then starts the
     * guest request. A host failure that arrives directly in onFailed does not start it.
     */
    public void getAllFeatures() {
        // Shared with getGuestFeatures through the parameter, so it holds the host entry, if any,
        // before the guest entry is added.
        List<AnalysisHistory> allFeaturesList = new ArrayList<>();
            getFeatures(info.getMatchId(), info.getHostTeamId(), new OwnedCallback<AnalysisHistory>(this) {
                @Override
                public void onSuccess(AnalysisHistory body) {
                    if (body != null && body.getMatches() != null && body.getMatches().size() > 0) {
                        body.setTeamInfo(info);
                        // Fills the current-team fields from the host side of info. The guest
                        // handler does the same from the guest side.
                        body.setCurrTeamName(body.getTeamInfo().getHostTeamName());
                        body.setCurrTeamLogo(body.getTeamInfo().getHostTeamLogo());
                        body.setCurrTeamId(body.getTeamInfo().getHostTeamId());

                        successHostFeatureLiveData.setData(body);
                        allFeaturesList.add(body);
                        getGuestFeatures(allFeaturesList);

                    } else {
                        // An empty host result still requests the guest features, then marks only
                        // the host stream as failed.
                        getGuestFeatures(allFeaturesList);
                        onFailed(-1, ResUtils.getString(R.string.score_net_exception_connect_fail));
                    }
                }

                @Override
                public void onFailed(int errCode, String message) {
                    successHostFeatureLiveData.setError(errCode, TextUtils.isEmpty(message) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : message);
                }
            });
    }

    private void getGuestFeatures(List<AnalysisHistory> allFeaturesList) {
        getFeatures(info.getMatchId(), info.getGuestTeamId(), new OwnedCallback<AnalysisHistory>(this) {
            @Override
            public void onSuccess(AnalysisHistory body) {
                if (body != null && body.getMatches() != null && body.getMatches().size() > 0) {
                    body.setTeamInfo(info);
                    body.setCurrTeamName(body.getTeamInfo().getGuestTeamName());
                    body.setCurrTeamLogo(body.getTeamInfo().getGuestTeamLogo());
                    body.setCurrTeamId(body.getTeamInfo().getGuestTeamId());
                    allFeaturesList.add(body);
                    // The combined list has one or two entries. For example, an empty host result
                    // plus a valid guest result publishes just the guest entry.
                    successAllFeatureLiveData.setData(allFeaturesList);
                    successGuestFeatureLiveData.setData(body);
                } else {
                    // An empty guest result also goes through onFailed, so the combined and guest
                    // streams both end with the error.
                    successAllFeatureLiveData.setError(Integer.MIN_VALUE, ResUtils.getString(R.string.score_net_exception_connect_fail));
                    onFailed(-1, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                successAllFeatureLiveData.setError(errCode, TextUtils.isEmpty(message) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : message);
                successGuestFeatureLiveData.setError(errCode, TextUtils.isEmpty(message) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : message);
            }
        });
    }


    /**
     * Only match and team ids are sent. The same helper serves both sides.
     */
    private void getFeatures(String matchId, String hostTeamId, OwnedCallback<AnalysisHistory> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", matchId);
        map.put("teamId", hostTeamId);
        api.getFBFeature(map, callback);
    }


    public void getHistory(boolean isHostSameLeague, boolean fixed, String matchSize) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", info.getMatchId());
        // String.valueOf sends the flag as "true" or "false". An empty leagueId is sent when
        // isHostSameLeague is false.
        map.put("fixed", String.valueOf(fixed));
        map.put("size", matchSize);
        map.put("leagueId", isHostSameLeague ? info.getLeagueId() : "");
        api.getFBHistory(map, new OwnedCallback<AnalysisFbHistory>(this) {
            @Override
            public void onSuccess(AnalysisFbHistory body) {
                // Only a null match list is rejected, unlike the feature handlers, which need at
                // least one match. An empty list is published as data.
                if (body != null && body.getMatches() != null) {
                    body.setTeamInfo(info);
                    analysisFbHistoryLiveData.setData(body);
                } else {
                    // Uses error code 0 rather than the Integer.MIN_VALUE used elsewhere in this
                    // class.
                    analysisFbHistoryLiveData.setError(0, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                analysisFbHistoryLiveData.setError(errCode, TextUtils.isEmpty(message) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : message);
            }
        });
    }

    /**
     * 获取半全场信息
     */
    public void getMatchHalfFullInfo(boolean isSameCup, boolean isHostGuestType, String matchSize) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", info.getMatchId());
        // The host/guest toggle travels as the fixed flag, and the size goes under the key
        // matchSize.
        map.put("fixed", String.valueOf(isHostGuestType));
        map.put("matchSize", matchSize);
        map.put("leagueId", isSameCup ? info.getLeagueId() : "");
        api.getMatchHalfFullInfo(map, new OwnedCallback<List<MatchHalfFullInfoBean>>(this) {
            @Override
            public void onSuccess(List<MatchHalfFullInfoBean> body) {
                // Only a six-element response is used; any other size leaves halfullInfo
                // unchanged. Response indexes 0 to 5 become 1, 2, 0, placeholder, 3, 5, 4, which
                // gives seven entries.
                if (body != null && body.size() == 6) {
                    List<MatchHalfFullInfoBean> matchHalfFullInfoBeans = new ArrayList<>();
                    matchHalfFullInfoBeans.add(body.get(1));
                    matchHalfFullInfoBeans.add(body.get(2));
                    matchHalfFullInfoBeans.add(body.get(0));
                    // An otherwise empty bean with hostGuestType "3" fills the fourth slot,
                    // between the first three and last three reordered entries.
                    MatchHalfFullInfoBean futrue = new MatchHalfFullInfoBean();
                    futrue.setHostGuestType("3");
                    matchHalfFullInfoBeans.add(futrue);
                    matchHalfFullInfoBeans.add(body.get(3));
                    matchHalfFullInfoBeans.add(body.get(5));
                    matchHalfFullInfoBeans.add(body.get(4));
                    halfullInfo.setData(matchHalfFullInfoBeans);
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                // Always reports code 0 with the generic message and ignores the server's code and
                // text.
                halfullInfo.setError(0, ResUtils.getString(R.string.score_net_exception_connect_fail));
            }
        });
    }

    /**
     * Keeps only lineup entries that have a reason and publishes the trimmed lineup. A null body
     * publishes nothing.
     */
    public void loadMatchLineup(int matchId) {
        api.getMatchLineup(matchId, new OwnedCallback<MatchLineup>(this) {
            @Override
            public void onSuccess(MatchLineup body) {
                if (body != null) {
                    if (body.getHostTeamMatchLineupList() != null) {
                        Iterator<MatchLineupItemBean> lineupItemBeanIterator = body.getHostTeamMatchLineupList().iterator();
                        while (lineupItemBeanIterator.hasNext()) {
                            MatchLineupItemBean matchLineupItemBean = lineupItemBeanIterator.next();
                            // Removes entries with a null or empty reason from the response's own
                            // lists. For example, 13 entries with 2 reasons leave 2.
                            if (TextUtils.isEmpty(matchLineupItemBean.getReason())) {
                                lineupItemBeanIterator.remove();
                            }
                        }
                    }
                    if (body.getGuestTeamMatchLineupList() != null) {
                        Iterator<MatchLineupItemBean> lineupItemBeanIterator = body.getGuestTeamMatchLineupList().iterator();
                        while (lineupItemBeanIterator.hasNext()) {
                            MatchLineupItemBean matchLineupItemBean = lineupItemBeanIterator.next();
                            if (TextUtils.isEmpty(matchLineupItemBean.getReason())) {
                                lineupItemBeanIterator.remove();
                            }
                        }
                    }
                    matchLineup.setData(body);

                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                matchLineup.setError(0, ResUtils.getString(R.string.score_net_exception_connect_fail));
            }
        });
    }
}
