/*
 * Abstract ViewModel that fetches pre-match analysis for the match held in info: head-to-head
 * history, each team's recent matches, team features, half/full-time splits and league standings.
 * setInfo must be called first, because every public loader reads ids from info. Each loader packs
 * string parameters into a map, calls MatchHttpApi, and in its OwnedCallback fills one
 * LiveDataWrap with data or an error. History and recent-match results pass through handleResult,
 * which tallies results, scores, handicap and over/under outcomes from one team's side.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.MatchHalfFullInfoBean;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.LeaguePoint;
import com.yb.ballworld.baselib.api.entity.LeaguePointGroup;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class IBBBasicAnaVM extends BaseViewModel {

    /**
     * Protected so subclasses can send their own requests through the same client.
     */
    protected MatchHttpApi api = new MatchHttpApi();
    public LiveDataWrap<AnalysisHistory> analysisHistoryLiveData = new LiveDataWrap<>();//历史交锋数据
    public LiveDataWrap<AnalysisHistory> hostRecentLiveData = new LiveDataWrap<>();//主队最近赛事记录
    public LiveDataWrap<AnalysisHistory> guestRecentLiveData = new LiveDataWrap<>(); //客队最近赛事记录
    /**
     * Filled by getMatchHalfFullInfo with a reordered seven-entry list, not the raw server list.
     */
    public LiveDataWrap<List<MatchHalfFullInfoBean>> halfullInfo = new LiveDataWrap<>();//半全场数据
    public LiveDataWrap<AnalysisHistory> hostFeatureLiveData = new LiveDataWrap<>();//主队特点
    public LiveDataWrap<AnalysisHistory> guestFeatureLiveData = new LiveDataWrap<>();//客队特点

    /**
     * Holds zero to two entries, guest before host, built by getRank.
     */
    public LiveDataWrap<List<LeaguePoint>> successFBRankLiveData = new LiveDataWrap<>();//排名等信息

    public IBBBasicAnaVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Read by every public loader for ids and names, and attached to each result through
     * setTeamInfo. handleResult later reads team ids back from that attached copy.
     */
    protected MatchTeamInfo info;

    public void setInfo(MatchTeamInfo info) {
        this.info = info;
    }

    /**
     * 获取球队特点数据
     */
    private void getFeatures(String matchId, String teamId, OwnedCallback<AnalysisHistory> callback) {

        // Both feature loaders go through here, and only matchId and teamId are sent.
        Map<String, String> param = new HashMap<>();
        param.put("matchId", matchId);
        param.put("teamId", teamId);
        api.getFBFeature(param, callback);
    }

    private void getGuestRecents(String matchBId, String leagueId, String guestTeamId, String side, String size) {
        OwnedCallback<AnalysisHistory> callback
                = new OwnedCallback<AnalysisHistory>(this) {
            @Override
            public void onSuccess(AnalysisHistory result) {
                if (result != null) {
                    result.setTeamInfo(info);
                    // setTeamInfo must run before handleResult, which reads getTeamInfo() again to
                    // choose the current team's name, id and logo.
                    result = handleResult(result, result.getTeamInfo().getGuestTeamId());
                    guestRecentLiveData.setData(result);
                } else {
                    // A null body becomes a failure with Integer.MIN_VALUE as the code, so
                    // observers get an error rather than nothing.
                    onFailed(Integer.MIN_VALUE, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                // A null or empty server message is replaced by the localized connection-failure
                // text.
                String msgStr = TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : msg;
                guestRecentLiveData.setError(code, msgStr);
            }
        };
        getRecent(matchBId, leagueId, guestTeamId, side, size, callback);
    }

    private void getHostRecents(String matchBId, String leagueId, String hostTeamId, String side, String size) {
        OwnedCallback<AnalysisHistory> callback
                = new OwnedCallback<AnalysisHistory>(this) {
            @Override
            public void onSuccess(AnalysisHistory result) {
                if (result != null) {
                    result.setTeamInfo(info);
                    // Tallied from the host team's side, so the win and loss counts belong to the
                    // host.
                    result = handleResult(result, result.getTeamInfo().getHostTeamId());
                    hostRecentLiveData.setData(result);
                } else {
                    onFailed(Integer.MIN_VALUE, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                String msgStr = TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : msg;
                hostRecentLiveData.setError(code, msgStr);
            }
        };
        getRecent(matchBId, leagueId, hostTeamId, side,size, callback);
    }

    /**
     * side, leagueId and size are sent as given. The public callers in this class always pass an
     * empty leagueId and a side of all, host or guest.
     */
    private void getRecent(String matchId, String leagueId, String teamId, String side,String size, OwnedCallback<AnalysisHistory> callback) {

        Map<String, String> param = new HashMap<>();
        param.put("matchId", matchId);
        param.put("teamId", teamId);
        param.put("side", side);
        param.put("leagueId", leagueId);
        param.put("size", size);
        api.getBBRecent(param, callback);
    }

    /**
     * Returns the same object it receives, annotated in place. Each match gets a result of 1, -1
     * or 0 from teamId's side, and the totals are written back. A null result, or one with a null
     * or empty match list, is returned untouched with no totals set.
     */
    private AnalysisHistory handleResult(AnalysisHistory result, String teamId) {
        if (result != null && result.getMatches() != null && !result.getMatches().isEmpty()) {
            int hostWinScore = 0; //胜得分
            int hostLoseScore = 0;//负得分
            int hostWinNum = 0;//胜场数
            int hostLoseNum = 0; //负场数
            int hostDrawNum = 0; //平局数
            int hostPKWinNum = 0; //主胜场数
            int hostPKLoseNum = 0; //主负场数
            int hostPKDrawNum = 0; //平局数
            int hostSizeWinNum = 0; //大球次数
            int hostSizeLoseNum = 0; //小球次数
            int hostSizeDrawNum = 0; //走水
            for (MatchTeamInfo item : result.getMatches()) {
                String hostTeamId = item.getHostTeamId();
                String guestTeamId = item.getGuestTeamId();
                // Null or non-numeric scores count as 0 through string2Integer. For example, two
                // unreadable scores are tallied as a 0-0 draw.
                int hostTeamScore = string2Integer(item.getHostTeamScore());
                int guestTeamScore = string2Integer(item.getGuestTeamScore());
                MatchTeamInfo.WanfaBean bean_1 = null;
                MatchTeamInfo.WanfaBean bean_27 = null;
                // Without rateDetail both lines stay null, and the match adds nothing to the
                // handicap or over/under counts.
                if (item.getRateDetail() != null) {
                    bean_1 = item.getRateDetail().get_$1();//让球玩法 获取盘口尾数（主队让分盘口值：负值（-0.5））
                    bean_27 = item.getRateDetail().get_$3();//大小球玩法 ovalue0 盘口值
                }
                // The match ids are compared through teamId.equals, so teamId must be non-null,
                // while a null match id simply fails the test.
                if (teamId.equals(hostTeamId)) {//判断当前队伍比赛结果
                    hostWinScore += hostTeamScore;//主得分
                    hostLoseScore += guestTeamScore;//客失分
                    //进球大于失球 历史胜负
                    if (hostTeamScore > guestTeamScore) {//主进一球
                        hostWinNum++;//更新主队历史胜负 -----win
                        item.setResult(1);
                    } else if (hostTeamScore < guestTeamScore) { //主失一球
                        hostLoseNum++;//更新主队历史胜负 -----lose
                        item.setResult(-1);
                    } else { //平
                        hostDrawNum++; //更新主队历史胜负 -----draw
                        item.setResult(0);
                    }
                } else if (teamId.equals(guestTeamId)) {
                    //当前队伍为客队
                    hostWinScore += guestTeamScore;//客得分
                    hostLoseScore += hostTeamScore; //主失分
                    if (hostTeamScore > guestTeamScore) {//主进一球
                        hostLoseNum++;//更新客队历史胜负 -----lose
                        item.setResult(-1); //负
                    } else if (hostTeamScore < guestTeamScore) {
                        hostWinNum++;//更新客队历史胜负 -----win
                        item.setResult(1);//胜
                    } else { //平
                        hostDrawNum++; //更新客队历史胜负 -----draw
                        item.setResult(0); //平
                    }
                }

                // Handicap and over/under counting runs even when teamId played on neither side.
                // Such a match adds no score or result, but its handicap is counted here as if
                // teamId were the guest.
                if (bean_1 != null) {
                    //当前比赛主队让球情况
                    try {
                        // Goal difference from the host side plus the handicap line. Example: the
                        // host wins 2-1 with a line of -0.5, giving 0.5, so the host side covers;
                        // that is a handicap win if teamId is the host and a loss otherwise. An
                        // empty or unreadable line gives Float.MIN_VALUE, so a level score lands
                        // just above zero.
                        float integer = hostTeamScore - guestTeamScore + toFloat(bean_1.getOvalue0());//主队净胜球数
                        if (integer > 0) {
                            //上盘
                            if (teamId.equals(item.getHostTeamId())) {
                                hostPKWinNum++;
                            } else {
                                hostPKLoseNum++;
                            }
                        } else if (integer < 0) {
                            //下盘
                            if (!teamId.equals(item.getHostTeamId())) {
                                hostPKWinNum++;
                            } else {
                                hostPKLoseNum++;
                            }
                        } else {
                            //走水
                            hostPKDrawNum++;
                        }
                    } catch (Exception e) {
                        // Any exception here is only logged, and the loop goes on to the
                        // over/under check.
                        e.printStackTrace();
                    }

                }

                if (bean_27 != null) {
                    try {
                        // Over/under is total goals minus the line. Example: 2-1 with line 2.5
                        // gives 0.5, which is over and counts as a size win whichever side
                        // teamId played on.
                        float sizePk = hostTeamScore + guestTeamScore - toFloat(bean_27.getOvalue0());//大小球实际球队总分数
                        if (sizePk > 0) { //大球
                            hostSizeWinNum++;
                        } else if (sizePk < 0) {
                            //小球
                            hostSizeLoseNum++;
                        } else {
                            //走水
                            hostSizeDrawNum++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Score totals and win, loss and draw counts are stored as strings; handicap and
            // over/under counts are stored as ints.
            result.setHostWinScore(String.valueOf(hostWinScore));
            result.setHostLoseScore(String.valueOf(hostLoseScore));
            result.setHostWinNum(String.valueOf(hostWinNum));
            result.setHostLoseNum(String.valueOf(hostLoseNum));
            result.setHostDrawNum(String.valueOf(hostDrawNum));
            result.setHostPKWinNum(hostPKWinNum);
            result.setHostPKLoseNum(hostPKLoseNum);
            result.setHostPKDrawNum(hostPKDrawNum);
            result.setHostSizeWinNum(hostSizeWinNum);
            result.setHostSizeLoseNum(hostSizeLoseNum);
            result.setHostSizeDrawNum(hostSizeDrawNum);

            String currTeamLogo;
            // The current team is the guest only when teamId equals info's guest id. Any other id,
            // including one that is neither team's, gets the host's name, id and logo.
            if (result.getTeamInfo().getGuestTeamId().equals(teamId)) {//当前为客队
                result.setCurrTeamName(result.getTeamInfo().getGuestTeamName());
                result.setCurrTeamId(result.getTeamInfo().getGuestTeamId());
                currTeamLogo = result.getTeamInfo().getGuestTeamLogo();
            } else {
                result.setCurrTeamName(result.getTeamInfo().getHostTeamName());
                result.setCurrTeamId(result.getTeamInfo().getHostTeamId());
                currTeamLogo = result.getTeamInfo().getHostTeamLogo();
            }
            result.setCurrTeamLogo(currTeamLogo);

        }
        return result;
    }

    /**
     * Returns 0 for null or non-numeric text after printing the stack trace.
     */
    private int string2Integer(String str) {
        int score = 0;
        try {
            score = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return score;
    }

    /**
     * For empty or unreadable text this returns Float.MIN_VALUE, the smallest positive float, not
     * a negative value.
     */
    private float toFloat(String str) {
        try {
            if (TextUtils.isEmpty(str)) return Float.MIN_VALUE;
            return Float.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Float.MIN_VALUE;
    }

    public void getAllGuestRecents(String size) {
        // Recent matches for the guest team at any venue (side all).
        getGuestRecents(info.getMatchId(), "", info.getGuestTeamId(), "all", size);
    }
    public void getAllHostRecents(String size) {
        getHostRecents(info.getMatchId(), "", info.getHostTeamId(), "all", size);
    }
    public void getGuestFeatures() {

        // Feature results skip handleResult; only the guest's name, logo and id are stamped on as
        // the current team.
        getFeatures(info.getMatchId(), info.getGuestTeamId(), new OwnedCallback<AnalysisHistory>(this) {
            @Override
            public void onSuccess(AnalysisHistory result) {
                if (result != null) {
                    result.setTeamInfo(info);
                    result.setCurrTeamName(result.getTeamInfo().getGuestTeamName());
                    result.setCurrTeamLogo(result.getTeamInfo().getGuestTeamLogo());
                    result.setCurrTeamId(result.getTeamInfo().getGuestTeamId());
                    guestFeatureLiveData.setData(result);
                } else {
                    onFailed(Integer.MIN_VALUE, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                String msgStr = TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : msg;
                guestFeatureLiveData.setError(code, msgStr);
            }
        });
    }

    public void getGuestSameTeamRecents(String size) {
        // Recent matches for the guest team with side set to guest.
        getGuestRecents(info.getMatchId(), "", info.getGuestTeamId(), "guest", size);
    }

    /**
     * fixed carries isSameTeam as the text true or false, and an empty leagueId removes the
     * same-league filter. The result is tallied from the host team's side.
     */
    public void getHistory(boolean isSameTeam, boolean isSameLeague,String matchSize) {
        Map<String, String> param = new HashMap<>();
        param.put("matchId", info.getMatchId());
        param.put("fixed", String.valueOf(isSameTeam));
        param.put("size", matchSize);
        param.put("leagueId", isSameLeague ? info.getLeagueId() : "");
        OwnedCallback<AnalysisHistory> callback = new OwnedCallback<AnalysisHistory>(this) {
            @Override
            public void onSuccess(AnalysisHistory result) {
                // Unlike the recent-match callbacks, a null match list also counts as a failure
                // here, and the code is 0 rather than Integer.MIN_VALUE.
                if (result != null && result.getMatches() != null) {
                    result.setTeamInfo(info);
                    result = handleResult(result, info.getHostTeamId());
                    analysisHistoryLiveData.setData(result);
                }else {
                    onFailed(0, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                String msgStr = TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : msg;
                analysisHistoryLiveData.setError(code, msgStr);
            }
        };
        api.getBBHistory(param, callback);

    }


    public void getHostFeatures() {
        // Same as getGuestFeatures but for the host team: no tallying, only the host's name, logo
        // and id are stamped on.
        getFeatures(info.getMatchId(), info.getHostTeamId(), new OwnedCallback<AnalysisHistory>(this) {
            @Override
            public void onSuccess(AnalysisHistory result) {

                if (result != null) {
                    result.setTeamInfo(info);
                    result.setCurrTeamName(result.getTeamInfo().getHostTeamName());
                    result.setCurrTeamLogo(result.getTeamInfo().getHostTeamLogo());
                    result.setCurrTeamId(result.getTeamInfo().getHostTeamId());
                    hostFeatureLiveData.setData(result);
                } else {
                    onFailed(Integer.MIN_VALUE, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                String msgStr = TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : msg;
                hostFeatureLiveData.setError(code, msgStr);
            }
        });

    }

    public void getHostSameTeamRecents(String size) {
        // Recent matches for the host team with side set to host.
        getHostRecents(info.getMatchId(), "", info.getHostTeamId(), "host", size);
    }


    /**
     * The first two parameters are in the opposite order to getHistory (isSameLeague first), and
     * the size is sent under the key matchSize, not size.
     */
    public void getMatchHalfFullInfo(boolean isSameLeague, boolean isSameTeam, String matchSize) {
        Map<String, String> param = new HashMap<>();
        param.put("matchId", info.getMatchId());
        param.put("fixed", String.valueOf(isSameTeam));
        param.put("matchSize", matchSize);
        param.put("leagueId", isSameLeague ? info.getLeagueId() : "");
        OwnedCallback<List<MatchHalfFullInfoBean>> callback
                = new OwnedCallback<List<MatchHalfFullInfoBean>>(this) {
            @Override
            public void onSuccess(List<MatchHalfFullInfoBean> result) {
                // A result that is null or does not have exactly six entries is dropped without
                // any data or error, so observers keep their previous state.
                if (result == null || result.size() != 6) return;
                // Builds seven rows from the six: entries 1, 2 and 0, then a new blank bean whose
                // host-guest type is set to 3, then entries 3, 5 and 4.
                List<MatchHalfFullInfoBean> haflmatchHalfFullInfoList = new ArrayList<MatchHalfFullInfoBean>();
                haflmatchHalfFullInfoList.add(result.get(1));
                haflmatchHalfFullInfoList.add(result.get(2));
                haflmatchHalfFullInfoList.add(result.get(0));
                MatchHalfFullInfoBean flat = new MatchHalfFullInfoBean();
                flat.setHostGuestType("3");
                haflmatchHalfFullInfoList.add(flat);
                haflmatchHalfFullInfoList.add(result.get(3));
                haflmatchHalfFullInfoList.add(result.get(5));
                haflmatchHalfFullInfoList.add(result.get(4));
                halfullInfo.setData(haflmatchHalfFullInfoList);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Both the code and the server message are dropped; observers always get code 0
                // and the generic connection-failure text.
                String msgStr = ResUtils.getString(R.string.score_net_exception_connect_fail);
                halfullInfo.setError(0, msgStr);
            }
        };
        api.getMatchBBHalfFullInfo(param, callback);
    }


    /**
     * When isSameTeam is true, the host is looked up in getHost and the guest in getGuest;
     * otherwise both are looked up in getAll. Only matchId is sent, so the flag changes only how
     * the response is read.
     */
    public void getRank(boolean isSameTeam) {
        Map<String, String> param = new HashMap<>();
        param.put("matchId", info.getMatchId());
        OwnedCallback<LeaguePointGroup> callback
                = new OwnedCallback<LeaguePointGroup>(this) {
            @Override
            public void onSuccess(LeaguePointGroup result) {
                if (result != null) {
                    List<LeaguePoint> ackList = new ArrayList<>();
                    LeaguePoint hostitem = null;
                    LeaguePoint guestitem = null;
                    List<LeaguePoint> allList = null;
                    List<LeaguePoint> homeList = null;
                    List<LeaguePoint> guestList = null;
                    if (isSameTeam) {
                        homeList = result.getHost();//主队 主场排名信息
                        guestList = result.getGuest();//客队 客场排名信息
                        if (homeList != null) {
                            for (LeaguePoint l : homeList) {
                                // The first matching entry is used and the loop stops.
                                // setCurrTeamName changes the server's LeaguePoint in place.
                                if (l != null && info.getHostTeamId().equals(l.getTeamId())) {
                                    hostitem = l;
                                    hostitem.setCurrTeamName(info.getHostTeamName());
                                    break;
                                }
                            }
                        }
                        if (guestList != null) {
                            for (LeaguePoint l : guestList) {
                                if (l != null && info.getGuestTeamId().equals(l.getTeamId())) {
                                    guestitem = l;
                                    guestitem.setCurrTeamName(info.getGuestTeamName());
                                    break;
                                }
                            }

                        }
                    } else {
                        allList = result.getAll();//主、客排名信息
                        if (allList != null && !allList.isEmpty()) {
                            //判断当前胜和对应的 列表集合
                            String hostTeamId = info.getHostTeamId();
                            String guestTeamId = info.getGuestTeamId();

                            // There is no break here, so if a team id appears more than once, its
                            // last occurrence is the one kept.
                            for (LeaguePoint item : allList) {
                                if (item == null) continue;
                                if (hostTeamId.equals(item.getTeamId())) {
                                    hostitem = item;
                                    hostitem.setCurrTeamName(info.getHostTeamName());
                                } else if (guestTeamId.equals(item.getTeamId())) {
                                    guestitem = item;
                                    guestitem.setCurrTeamName(info.getGuestTeamName());
                                }
                            }
                        }
                    }
                    // Guest is added before host. A team that was not found is left out, so the
                    // published list may have zero, one or two entries and still goes out as data.
                    if (guestitem != null) {
                        ackList.add(guestitem);
                    }

                    if (hostitem != null) {
                        ackList.add(hostitem);
                    }
                    successFBRankLiveData.setData(ackList);
                } else {
                    // A null body becomes an error with code Integer.MIN_VALUE.
                    onFailed(Integer.MIN_VALUE, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                String msgStr = TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.score_net_exception_connect_fail) : msg;
                successFBRankLiveData.setError(code, msgStr);
            }
        };
        api.getBBRank(param, callback);
    }

}
