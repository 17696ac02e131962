/*
 * Loads a football match's pre-match statistics for both sides and publishes each result on its
 * own LiveDataWrap. These are goal-time distribution, goal counts, corner rates, trends and the
 * most frequent scores. Every request reads the shared MatchTeamInfo, so setInfo must run before
 * any public loader. The query maps share the size, fixed and showSameMatch switches, where
 * showSameMatch picks between the match's league id and an empty leagueId. Replies keyed by team
 * id are split into a host entry followed by a guest entry, and several loaders turn empty replies
 * into an error on the matching LiveData.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ThrowingFunction;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.HotScoreBottomData;
import com.yb.ballworld.baselib.api.entity.BaseGoalInfo;
import com.yb.ballworld.baselib.api.entity.Bodan;
import com.yb.ballworld.baselib.api.entity.Distribution;
import com.yb.ballworld.baselib.api.entity.GoalInfo;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.Trend;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FBProAnaVM extends BaseViewModel {
    protected MatchHttpApi api = new MatchHttpApi();
    /**
     * Receives exactly two entries from getDistribution, host first and guest second; host fields
     * hold the team's own bands (summed into winTotal) and guest fields the opposing bands (summed
     * into lostTotal).
     */
    public LiveDataWrap<List<Distribution>> successTimeLiveData = new LiveDataWrap<>();
    public LiveDataWrap<BaseGoalInfo> successNumLiveData = new LiveDataWrap<>();
    public LiveDataWrap<ArrayList<GoalInfo>> cornerGoalLiveData = new LiveDataWrap<>();
    public LiveDataWrap<List<Trend>> successTrendLiveData = new LiveDataWrap<>();
    /**
     * The outer list is host then guest, and each inner list always has exactly three Bodan,
     * padded with placeholders, on both success and failure.
     */
    public LiveDataWrap<List<List<Bodan>>> successHotScoreTopLiveData = new LiveDataWrap<>();
    public LiveDataWrap<List<HotScoreBottomData>> successHotScoreBottomLiveData = new LiveDataWrap<>();

    /**
     * Null until setInfo is called; every loader dereferences it as soon as it builds its query
     * map.
     */
    protected MatchTeamInfo info;

    public FBProAnaVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Turns up to three score rows for one team into a list of exactly three, and rows past the
     * third are ignored. Present rows get host and guest goals parsed from their scores string,
     * while missing or null rows become zero placeholders with "-/-" scores. Each row's times are
     * summed and written to all three rows; e.g. times 5 and 3 plus one padded row give total 8 on
     * every row.
     */
    private ArrayList<Bodan> getBoDanList(List<Bodan> data) {
        ArrayList<Bodan> list = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < 3; i++) {
            Bodan bodan;
            if (data != null && i < data.size() && data.get(i) != null) {
                bodan = data.get(i);
                try {
                    int session = ParseUtils.toInt(data.get(i).getTimes());
                    // The times are added before the score is parsed, so a row whose score then
                    // fails in the catch still contributes its times to total.
                    total = total + session;
                    // For "2-1" host becomes 2 and guest 1; a null scores string throws
                    // NullPointerException and one without "-" throws
                    // ArrayIndexOutOfBoundsException, both landing in the catch.
                    bodan.setHostScore(ParseUtils.toInt(bodan.getScores().split("-")[0]));
                    bodan.setGuestScore(ParseUtils.toInt(bodan.getScores().split("-")[1]));
                } catch (Exception e) {
                    // The row is reset but kept in place, so the list still ends with three
                    // entries.
                    bodan.setSession(0);
                    bodan.setHostScore(0);
                    bodan.setGuestScore(0);
                    bodan.setScores("-/-");
                    e.printStackTrace();
                }

            } else {
                bodan = new Bodan();
                bodan.setSession(0);
                bodan.setHostScore(0);
                bodan.setGuestScore(0);
                bodan.setScores("-/-");
            }
            list.add(bodan);
        }
        // Runs after the loop so every row, placeholders included, carries the final sum rather
        // than a running one.
        for (Bodan bodan : list) {
            bodan.setTotal(total);
        }
        return list;
    }

    /**
     * Requests the bottom part of the hot-score view with the same filters as the top part; a null
     * or empty reply goes through onFailed like a network error.
     */
    private void getHostScoreBottomData(String size, boolean desc, boolean showSameMatch) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", info.getMatchId());
        map.put("limit", size);
        if (showSameMatch) {
            map.put("leagueId", info.getLeagueId());
        } else {
            map.put("leagueId", "");
        }
        // desc is sent as the text "true" or "false".
        map.put("fixed", desc + "");
        api.getHotScoreBottomList(map, new OwnedCallback<List<HotScoreBottomData>>(this) {
            @Override
            public void onFailed(int code, String s) {
                // Falls back to the connection-failure string when the server message is empty.
                successHotScoreBottomLiveData.setError(code, TextUtils.isEmpty(s) ? ResUtils.getString(com.yb.ballworld.score.R.string.score_net_exception_connect_fail) : s);
            }

            @Override
            public void onSuccess(List<HotScoreBottomData> entity) {
                if (entity != null && !entity.isEmpty()) {
                    successHotScoreBottomLiveData.setData(entity);
                } else {
                    onFailed(-1, ResUtils.getString(com.yb.ballworld.score.R.string.score_net_exception_connect_fail));
                }
            }
        });
    }

    /**
     * Requests the top hot-score table. The reply is a JSON object keyed by team id, and apply
     * turns it into two three-row lists, host then guest.
     */
    private void getHostScoreTopData(String size, boolean desc, boolean showSameMatch) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", info.getMatchId());
        map.put("limit", size);
        if (showSameMatch) {
            map.put("leagueId", info.getLeagueId());
        } else {
            map.put("leagueId", "");
        }
        map.put("fixed", desc + "");
        api.getFBHostScoreTopData(map, new ThrowingFunction<String, List<List<Bodan>>>() {
            @Override
            public List<List<Bodan>> apply(String s) throws Exception {
                List<List<Bodan>> list = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optString returns "" for an absent key and Gson turns "" into null, so a
                    // team missing from the reply yields three placeholder rows through
                    // getBoDanList(null).
                    String hostTeamId = jsonObject.optString(info.getHostTeamId());
                    String guestTeamId = jsonObject.optString(info.getGuestTeamId());
                    Gson gson = new Gson();
                    List<Bodan> hostList = gson.fromJson(hostTeamId, new TypeToken<List<Bodan>>() {
                    }.getType());
                    List<Bodan> guestList = gson.fromJson(guestTeamId, new TypeToken<List<Bodan>>() {
                    }.getType());
                    list.add(getBoDanList(hostList));
                    list.add(getBoDanList(guestList));
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    list.clear();
                    list.add(getBoDanList(null));
                    list.add(getBoDanList(null));
                }
                return list;
            }
        }, new OwnedCallback<List<List<Bodan>>>(this) {
            @Override
            public void onFailed(int code, String s) {
                // The error still carries two placeholder lists, so observers get the same
                // two-by-three shape as on success.
                List<List<Bodan>> hostScoreList = new ArrayList<>();
                hostScoreList.add(getBoDanList(null));
                hostScoreList.add(getBoDanList(null));
                successHotScoreTopLiveData.setError(code, TextUtils.isEmpty(s) ? ResUtils.getString(com.yb.ballworld.score.R.string.score_net_exception_connect_fail) : s, hostScoreList);
            }

            @Override
            public void onSuccess(List<List<Bodan>> lists) {
                successHotScoreTopLiveData.setData(lists);
            }
        });
    }

    /**
     * Loads corner-kick rate rows through the generic string request and parses them here, using
     * the same fixed and leagueId switches as the other loaders.
     */
    public void getCornerGoal(String size, boolean desc, boolean showSameMatch) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", info.getMatchId());
        map.put("limit", size);
        map.put("fixed", String.valueOf(desc));
        map.put("leagueId", showSameMatch ? info.getLeagueId() : "");
        api.getRequest("/qiutx-score/v9/queryCornerKicksRate", map, String.class, new OwnedCallback<String>(this) {
            @Override
            public void onFailed(int code, String s) {
                cornerGoalLiveData.setError(code, TextUtils.isEmpty(s) ? ResUtils.getString(com.yb.ballworld.score.R.string.score_net_exception) : s);
            }

            @Override
            public void onSuccess(String entity) {
                // Gson builds an ArrayList for a List type token, which the ArrayList variable
                // relies on; an empty body parses to null.
                ArrayList<GoalInfo> list = new Gson().fromJson(entity, new com.google.gson.reflect.TypeToken<List<GoalInfo>>() {
                }.getType());
                if (list != null) {
                    cornerGoalLiveData.setData(list);
                } else {
                    // A null parse is reported with code Integer.MIN_VALUE and the generic network
                    // message rather than a server code.
                    onFailed(Integer.MIN_VALUE, ResUtils.getString(com.yb.ballworld.score.R.string.score_net_exception));
                }
            }
        });
    }

    /**
     * The sample size goes under matchSize here. fixed carries isSameTeam, which also decides
     * below whether rows are re-oriented per team.
     */
    public void getDistribution(String size, boolean showSameMatch, boolean isSameTeam) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", info.getMatchId());
        map.put("matchSize", size);
        map.put("fixed", String.valueOf(isSameTeam));
        map.put("leagueId", showSameMatch ? info.getLeagueId() : "");
        api.getFBDistribution(map, new OwnedCallback<List<Distribution>>(this) {
            @Override
            public void onFailed(int code, String s) {
                successTimeLiveData.setError(code, TextUtils.isEmpty(s) ? ResUtils.getString(com.yb.ballworld.score.R.string.score_net_exception_connect_fail) : s);
            }

            @Override
            public void onSuccess(List<Distribution> entity) {
                // An empty or null reply returns without touching successTimeLiveData, so
                // observers receive neither data nor an error.
                if (entity == null || entity.isEmpty()) {
                    return;
                }
                String hostID = info.getHostTeamId();
                String guestID = info.getGuestTeamId();
                Distribution hostDistribution = null, guestDistribution = null;
                for (Distribution distribution : entity) {
                    if (distribution == null) {
                        continue;
                    }
                    int range15;
                    int range30;
                    int range45;
                    int range60;
                    int range75;
                    int range90;
                    int rangeLost15;
                    int rangeLost30;
                    int rangeLost45;
                    int rangeLost60;
                    int rangeLost75;
                    int rangeLost90;

                    String teamId = distribution.getTeamId();
                    // Swapping to the guest's view and zeroing unknown teams only applies to same-team data
                    if (!isSameTeam || (!guestID.equals(teamId) && hostID.equals(teamId))) {
                        range15 = ParseUtils.toInt(distribution.getHostRange15());
                        range30 = ParseUtils.toInt(distribution.getHostRange30());
                        range45 = ParseUtils.toInt(distribution.getHostRange45());
                        range60 = ParseUtils.toInt(distribution.getHostRange60());
                        range75 = ParseUtils.toInt(distribution.getHostRange75());
                        range90 = ParseUtils.toInt(distribution.getHostRange90());
                        rangeLost15 = ParseUtils.toInt(distribution.getGuestRange15());
                        rangeLost30 = ParseUtils.toInt(distribution.getGuestRange30());
                        rangeLost45 = ParseUtils.toInt(distribution.getGuestRange45());
                        rangeLost60 = ParseUtils.toInt(distribution.getGuestRange60());
                        rangeLost75 = ParseUtils.toInt(distribution.getGuestRange75());
                        rangeLost90 = ParseUtils.toInt(distribution.getGuestRange90());
                    } else if (guestID.equals(teamId)) {
                        range15 = ParseUtils.toInt(distribution.getGuestRange15());
                        range30 = ParseUtils.toInt(distribution.getGuestRange30());
                        range45 = ParseUtils.toInt(distribution.getGuestRange45());
                        range60 = ParseUtils.toInt(distribution.getGuestRange60());
                        range75 = ParseUtils.toInt(distribution.getGuestRange75());
                        range90 = ParseUtils.toInt(distribution.getGuestRange90());
                        rangeLost15 = ParseUtils.toInt(distribution.getHostRange15());
                        rangeLost30 = ParseUtils.toInt(distribution.getHostRange30());
                        rangeLost45 = ParseUtils.toInt(distribution.getHostRange45());
                        rangeLost60 = ParseUtils.toInt(distribution.getHostRange60());
                        rangeLost75 = ParseUtils.toInt(distribution.getHostRange75());
                        rangeLost90 = ParseUtils.toInt(distribution.getHostRange90());
                    } else {
                        // A same-team row that matches neither id gets every band zeroed, so both
                        // of its totals become "0".
                        range15 = 0;
                        range30 = 0;
                        range45 = 0;
                        range60 = 0;
                        range75 = 0;
                        range90 = 0;
                        rangeLost15 = 0;
                        rangeLost30 = 0;
                        rangeLost45 = 0;
                        rangeLost60 = 0;
                        rangeLost75 = 0;
                        rangeLost90 = 0;
                    }
                    distribution.setHostRange15(String.valueOf(range15));
                    distribution.setHostRange30(String.valueOf(range30));
                    distribution.setHostRange45(String.valueOf(range45));
                    distribution.setHostRange60(String.valueOf(range60));
                    distribution.setHostRange75(String.valueOf(range75));
                    distribution.setHostRange90(String.valueOf(range90));

                    distribution.setGuestRange15(String.valueOf(rangeLost15));
                    distribution.setGuestRange30(String.valueOf(rangeLost30));
                    distribution.setGuestRange45(String.valueOf(rangeLost45));
                    distribution.setGuestRange60(String.valueOf(rangeLost60));
                    distribution.setGuestRange75(String.valueOf(rangeLost75));
                    distribution.setGuestRange90(String.valueOf(rangeLost90));

                    // The totals are the sums of the six bands just written; e.g. bands 1, 0, 2,
                    // 0, 1, 3 give winTotal "7".
                    distribution.setWinTotal(String.valueOf(range15 + range30 + range45 + range60 + range75 + range90));
                    distribution.setLostTotal(String.valueOf(rangeLost15 + rangeLost30 + rangeLost45 + rangeLost60 + rangeLost75 + rangeLost90));
                    // Any row not matching the host id is stored as the guest, so when more than
                    // two rows arrive the last non-host row wins.
                    if (hostID.equals(teamId)) {
                        hostDistribution = distribution;
                        distribution.setTeamLogo(info.getHostTeamLogo());
                        distribution.setTeamName(info.getHostTeamName());
                    } else {
                        guestDistribution = distribution;
                        distribution.setTeamLogo(info.getGuestTeamLogo());
                        distribution.setTeamName(info.getGuestTeamName());
                    }
                }
                // Both sides must be found; otherwise the reply is reported as a failure with code
                // Integer.MIN_VALUE.
                if (guestDistribution == null || hostDistribution == null) {
                    onFailed(Integer.MIN_VALUE, ResUtils.getString(com.yb.ballworld.score.R.string.score_net_exception_connect_fail));
                    return;
                }
                // Reuses the reply list, reducing it to exactly host then guest in that order.
                entity.clear();
                entity.add(hostDistribution);
                entity.add(guestDistribution);
                successTimeLiveData.setData(entity);
            }
        });
    }

    /**
     * Loads goal-count statistics; a reply whose goalStatRateVOS list is empty is treated as a
     * failure.
     */
    public void getGoalNum(String size, boolean desc, boolean showSameMatch) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", info.getMatchId());
        map.put("limit", size);
        map.put("fixed", String.valueOf(desc));
        map.put("leagueId", showSameMatch ? info.getLeagueId() : "");
        api.getFBGoalNum(map, new OwnedCallback<BaseGoalInfo>(this) {
            @Override
            public void onFailed(int code, String s) {
                successNumLiveData.setError(code, TextUtils.isEmpty(s) ? ResUtils.getString(com.yb.ballworld.score.R.string.score_net_exception_connect_fail) : s);
            }

            @Override
            public void onSuccess(BaseGoalInfo entity) {
                if (entity != null && !entity.getGoalStatRateVOS().isEmpty()) {
                    successNumLiveData.setData(entity);
                } else {
                    onFailed(Integer.MIN_VALUE, ResUtils.getString(com.yb.ballworld.score.R.string.score_net_exception_connect_fail));
                }
            }
        });
    }

    /**
     * Fires the top and bottom hot-score requests independently; each reports to its own LiveData,
     * so one can succeed while the other fails.
     */
    public void getHotScoreList(String size, boolean desc, boolean showSameMatch) {
        getHostScoreTopData(size, desc, showSameMatch);
        getHostScoreBottomData(size, desc, showSameMatch);
    }

    /**
     * This endpoint takes the sample size under "size" instead of "limit".
     */
    public void getTrends(String size, boolean desc, boolean showSameMatch) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", info.getMatchId());
        map.put("size", size);
        if (showSameMatch) {
            map.put("leagueId", info.getLeagueId());
        } else {
            map.put("leagueId", "");
        }
        map.put("fixed", desc + "");
        api.getFBTrends(map, new ThrowingFunction<String, List<Trend>>() {
            @Override
            public List<Trend> apply(String s) throws Exception {
                List<Trend> trendList = new ArrayList<>();
                // Any parsing exception is swallowed and yields an empty list, which onSuccess
                // then delivers as data, not as an error.
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String hostTeamId = jsonObject.optString(info.getHostTeamId());
                    String guestTeamId = jsonObject.optString(info.getGuestTeamId());
                    Gson gson = new Gson();
                    Trend hostTrend = gson.fromJson(hostTeamId, Trend.class);
                    Trend guestTrend = gson.fromJson(guestTeamId, Trend.class);
                    // The list ends up either empty, when neither team parsed, or exactly host
                    // then guest, with a blank Trend filling a missing side.
                    if (hostTrend != null || guestTrend != null) {
                        if (hostTrend == null) {
                            hostTrend = new Trend();
                        }
                        if (guestTrend == null) {
                            guestTrend = new Trend();
                        }
                        trendList.add(hostTrend);
                        trendList.add(guestTrend);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return trendList;
            }
        }, new OwnedCallback<List<Trend>>(this) {
            @Override
            public void onFailed(int code, String s) {
                successTrendLiveData.setError(code, TextUtils.isEmpty(s) ? ResUtils.getString(com.yb.ballworld.score.R.string.score_net_exception_connect_fail) : s);
            }

            @Override
            public void onSuccess(List<Trend> entity) {
                successTrendLiveData.setData(entity);
            }
        });
    }

    /**
     * Must be called before any loader, since each reads match, league and team ids from this
     * object.
     */
    public void setInfo(MatchTeamInfo info) {
        this.info = info;
    }
}
