/*
 * Loads four analysis data sets for one match and publishes each through its own LiveData field
 * for the view to observe. Every request reads ids from matchTeamInfo, and the callbacks read it
 * again, so setMatchTeamInfo must be called before any get method. Each method builds a parameter
 * map, sends it through MatchHttpApi and turns the reply into a list. The two per-team lists come
 * out host first, guest second, and null or an empty list marks a failed or empty answer.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.ResUtils;
import com.google.gson.Gson;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.HotScoreBottomData;
import com.yb.ballworld.baselib.api.entity.BasketFenChaBean;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.SingleScoreBean;
import com.yb.ballworld.baselib.api.entity.Trend;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BBProAnalysisVM extends BaseViewModel {
    private MatchHttpApi api = new MatchHttpApi();
    /**
     * panluData gets null when the request fails, an empty list when neither team is in the reply
     * or parsing throws, and otherwise exactly two entries.
     */
    public MutableLiveData<List<Trend>> panluData = new MutableLiveData<>();
    public MutableLiveData<List<HotScoreBottomData>> technicalData = new MutableLiveData<>();
    public MutableLiveData<List<SingleScoreBean>> singleData = new MutableLiveData<>();
    public MutableLiveData<List<BasketFenChaBean>> fenChaData = new MutableLiveData<>();

    public BBProAnalysisVM(@NonNull Application application) {
        super(application);
    }

    private MatchTeamInfo matchTeamInfo;

    public MatchTeamInfo getMatchTeamInfo() {
        return matchTeamInfo;
    }

    public void setMatchTeamInfo(MatchTeamInfo matchTeamInfo) {
        this.matchTeamInfo = matchTeamInfo;
    }

    public void getTrends(String size, boolean legit, boolean timetitle) {
        Map map = new HashMap<>();
        map.put("matchId", matchTeamInfo.getMatchId());
        map.put("size", size);
        if (timetitle){
            map.put("leagueId", matchTeamInfo.getLeagueId());
        }else {
            map.put("leagueId", "");
        }
        // The boolean is sent as the text true or false; timetitle only decides whether the league
        // id or an empty value goes under leagueId.
        map.put("fixed", legit + "");
        api.getPLMath(map, new OwnedCallback<String>(this) {
            @Override
            public void onFailed(int code, String msg) {
                panluData.setValue(null);
            }

            @Override
            public void onSuccess(String data) {
                List<Trend> trends = new ArrayList<>();
                try {
                    JSONObject object = new JSONObject(data);
                    // The reply is a JSON object keyed by team id; optString gives an empty string
                    // for a missing key, which Gson turns into null.
                    String hoJson = object.optString(matchTeamInfo.getHostTeamId());
                    String guJson = object.optString(matchTeamInfo.getGuestTeamId());
                    Gson gson = new Gson();
                    Trend ho = gson.fromJson(hoJson, Trend.class);
                    Trend gu = gson.fromJson(guJson, Trend.class);
                    // A blank Trend fills a missing side so index 0 stays the host and index 1 the
                    // guest; host present and guest absent gives [host, new Trend()].
                    if (ho != null || gu != null) {
                        trends.add(ho == null ? new Trend() : ho);
                        trends.add(gu == null ? new Trend() : gu);
                    }
                    panluData.setValue(trends);
                } catch (Exception e) {
                    e.printStackTrace();
                    panluData.setValue(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Unlike getTrends, the league filter is always sent empty and the count travels under the key
     * limit.
     */
    public void getRecent(boolean legit, String size) {
        Map map = new HashMap<>();
        map.put("matchId", matchTeamInfo.getMatchId());
        map.put("limit", size);
        map.put("leagueId", "");
        map.put("fixed", legit + "");
        api.getHotScoreBottomList(map, new OwnedCallback<List<HotScoreBottomData>>(this) {

            @Override
            public void onFailed(int code, String msg) {
                // Failure posts an empty list, not null, and the empty-reply case is routed here
                // too, so this method never posts null.
                technicalData.setValue(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<HotScoreBottomData> data) {
                if (data != null && !data.isEmpty()) {
                    technicalData.setValue(data);
                }else {
                    onFailed(-1, ResUtils.getString(R.string.score_net_exception_connect_fail));
                }
            }
        });
    }

    public void getSingleScore(String size, boolean isLegit) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", matchTeamInfo.getMatchId());
        map.put("limit", size);
        map.put("fixed", String.valueOf(isLegit));
        api.getBasketSingleScoreData(map, new OwnedCallback<List<SingleScoreBean>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                // Null here covers both a failed request and an empty reply, since onSuccess
                // routes the empty case into this method.
                singleData.setValue(null);
            }

            @Override
            public void onSuccess(List<SingleScoreBean> singles) {
                if (singles == null || singles.isEmpty()) {
                    onFailed(-1, ResUtils.getString(R.string.score_net_exception_connect_fail));
                } else {
                    String hostId = matchTeamInfo.getHostTeamId();
                    List<SingleScoreBean> result = new ArrayList<>();
                    SingleScoreBean ho = null;
                    SingleScoreBean gu = null;
                    // A non-null item whose team id equals the host id becomes the host row and
                    // every other item becomes the guest row. Logo and name are written into the
                    // item itself, and if several items land on one side the last one wins. The
                    // host id must be non-null, as equals is called on it.
                    for (SingleScoreBean item : singles) {
                        if (item == null)continue;
                        if (hostId.equals(item.getTeamId())) {
                            item.setTeamLogo(matchTeamInfo.getHostTeamLogo());
                            item.setTeamName(matchTeamInfo.getHostTeamName());
                            ho = item;
                        } else {
                            item.setTeamLogo(matchTeamInfo.getGuestTeamLogo());
                            item.setTeamName(matchTeamInfo.getGuestTeamName());
                            gu = item;
                        }
                    }
                    // When either side is missing an empty list is posted, never a one-sided pair.
                    if (gu ==null|| ho == null) {
                        singleData.setValue(new ArrayList<>());
                    }else {
                        // 主队在前，客队在后
                        result.add(ho);
                        result.add(gu);
                        singleData.setValue(result);
                    }
                }

            }
        });
    }

    /**
     * Posts null on failure, an empty list for a null or empty reply, and the server list
     * unchanged otherwise.
     */
    public void getFenChaData(boolean isLegit, String size) {
        Map<String, String> map = new HashMap<>();
        map.put("matchId", matchTeamInfo.getMatchId());
        map.put("limit", size);
        map.put("fixed", String.valueOf(isLegit));
        api.getBasketFenChaData(map, new OwnedCallback<List<BasketFenChaBean>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                fenChaData.setValue(null);
            }

            @Override
            public void onSuccess(List<BasketFenChaBean> data) {
                if (data == null || data.isEmpty()) {
                    fenChaData.setValue(new ArrayList<>());
                }else {
                    fenChaData.setValue(data);
                }
            }
        });
    }
}
