/*
 * Loads the line-up and the player, coach, referee and basketball stat details for one match. Each
 * request is an asynchronous call through one MatchHttpApi, and its callback posts either the
 * result or an error code and message into that request's own LiveDataWrap. Callers start a
 * request method and then observe the matching holder. No state is shared between requests, so
 * they can run in any order, and a repeated call simply overwrites its holder. Each callback is
 * created with this view model as its owner.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.ResUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.BasketballPlayerStatBean;
import com.yb.ballworld.baselib.api.data.BasketballStatDetail;
import com.yb.ballworld.baselib.api.data.MatchLineup;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.FootballCoachInfo;
import com.yb.ballworld.common.data.bean.FootballJudgeInfo;
import com.yb.ballworld.common.data.bean.FootballPlayerInfo;
import com.yb.ballworld.common.data.bean.FootballPlayerInfoDetail;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.R;

import java.util.Map;

import org.json.JSONObject;

public class MatchBattleArrayVM extends BaseViewModel {

    /**
     * One API client, created in the constructor and used by every request below.
     */
    MatchHttpApi matchHttpApi;
    /**
     * The lineup, basketball stat and stat-detail holders are private and read through getters;
     * the football detail holders are public fields read directly.
     */
    private LiveDataWrap<MatchLineup> matchLineup;
    public LiveDataWrap<FootballPlayerInfo> footballPlayerInfo;
    public LiveDataWrap<FootballPlayerInfoDetail> footballPlayerInfoDetail;

    public LiveDataWrap<FootballCoachInfo> footballCoachInfo;
    public LiveDataWrap<FootballJudgeInfo> footballJudgeInfo;
    private LiveDataWrap<BasketballPlayerStatBean> playerStat;
    private LiveDataWrap<Map<String, BasketballStatDetail>> statDetail;

    public MatchBattleArrayVM(@NonNull Application application) {
        super(application);
        matchHttpApi = new MatchHttpApi();
        matchLineup = new LiveDataWrap<>();
        footballPlayerInfo = new LiveDataWrap<>();
        footballPlayerInfoDetail = new LiveDataWrap<>();
        footballCoachInfo = new LiveDataWrap<>();
        footballJudgeInfo = new LiveDataWrap<>();
        playerStat = new LiveDataWrap<>();
        statDetail = new LiveDataWrap<>();
    }


    /**
     * Fetches coach details. On success the caller's teamLogo is written onto the result before it
     * is posted, so observers get the logo even though the request only sends match, type and
     * coach ids.
     */
    public void getFootballCoachInfo(int matchId, int type, int coachId, String teamLogo) {
        matchHttpApi.getCoachInfo(matchId, type, coachId, new OwnedCallback<FootballCoachInfo>(this) {
            @Override
            public void onSuccess(FootballCoachInfo o) {
                o.setTeamLogo(teamLogo);
                footballCoachInfo.setData(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                footballCoachInfo.setError(code, msg);
            }
        });
    }

    /**
     * Posts the player's current-match detail, or the failure code and message, to
     * footballPlayerInfoDetail.
     */
    public void getFootballCurrentMatchPlayerInfo(int matchId, int type, int id, int playerId) {
        matchHttpApi.getCurrentMatchPlayerInfo(matchId, type, id, playerId, new OwnedCallback<FootballPlayerInfoDetail>(this) {
            @Override
            public void onSuccess(FootballPlayerInfoDetail o) {
                footballPlayerInfoDetail.setData(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                footballPlayerInfoDetail.setError(code, msg);
            }
        });
    }

    /**
     * Fetches referee details. When the returned name is null or empty, the refereeName passed by
     * the caller is filled in, so the screen can still show the name it already had.
     */
    public void getFootballJudgeInfo(int matchId, int type, int id, String refereeName) {
        matchHttpApi.getJudgeInfo(matchId, type, id, new OwnedCallback<FootballJudgeInfo>(this) {
            @Override
            public void onSuccess(FootballJudgeInfo o) {
                if (TextUtils.isEmpty(o.getName())) {
                    o.setName(refereeName);
                }
                footballJudgeInfo.setData(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                footballJudgeInfo.setError(code, msg);
            }

        });
    }

    /**
     * Posts the player's general profile, or the failure, to footballPlayerInfo; it is kept
     * separate from the current-match detail holder.
     */
    public void getFootballPlayerInfo(int matchId, int type, int id, int playerId) {
        matchHttpApi.getPlayerInfo(matchId, type, id, playerId, new OwnedCallback<FootballPlayerInfo>(this) {
            @Override
            public void onSuccess(FootballPlayerInfo o) {
                footballPlayerInfo.setData(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                footballPlayerInfo.setError(code, msg);
            }
        });
    }

    public LiveDataWrap<MatchLineup> getMatchLineup() {
        return matchLineup;
    }

    public LiveDataWrap<BasketballPlayerStatBean> getPlayerStat() {
        return playerStat;
    }

    public LiveDataWrap<Map<String, BasketballStatDetail>> getStatDetail() {
        return statDetail;
    }

    /**
     * Posts the basketball player stats for the match, or the failure, to playerStat.
     */
    public void loadBasketballPlayerStat(int matchId) {
        matchHttpApi.getBasketballPlayerStat(matchId, new OwnedCallback<BasketballPlayerStatBean>(this) {
            @Override
            public void onSuccess(BasketballPlayerStatBean o) {
                playerStat.setData(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                playerStat.setError(code, msg);
            }
        });
    }

    /**
     * Unlike the other requests, this one receives the raw response string and parses it here,
     * turning every outcome into either data or an error on statDetail.
     */
    public void loadBasketballTeamStatDetail(int matchId, String code, boolean isHome) {
        matchHttpApi.getBasketballTeamStatDetail(matchId, code, isHome, new OwnedCallback<String>(this) {

            @Override
            public void onSuccess(String o) {

                try {
                    // An empty body is reported as code -1 with the server-exception text.
                    if (!TextUtils.isEmpty(o)) {
                        JSONObject jsonObject = new JSONObject(o);
                        // Only envelope code 200 counts as success. Otherwise the envelope's own
                        // code and msg are posted: code 500 with msg busy gives setError(500,
                        // busy), and a missing code reads as 0 and also fails.
                        if (200 == jsonObject.optInt("code")) {
                            String dataStr = jsonObject.optString("data");
                            if (dataStr != null) {
                                Gson gson = new Gson();
                                // The data object is decoded into a map keyed by string, whatever
                                // keys the server sends; the anonymous TypeToken lets Gson keep
                                // the generic map type.
                                Map<String, BasketballStatDetail> statDetailMap = gson.fromJson(dataStr, new TypeToken<Map<String, BasketballStatDetail>>() {
                                }.getType());
                                statDetail.setData(statDetailMap);
                            } else {
                                statDetail.setData(null);
                            }
                        } else {
                            statDetail.setError(jsonObject.optInt("code"), jsonObject.optString("msg"));
                        }
                    } else {
                        statDetail.setError(-1, ResUtils.getString(R.string.score_server_exception));
                    }
                } catch (Exception e) {
                    // Malformed JSON or a Gson mapping failure ends up here and is posted as code
                    // -1 with the parse-exception text, so the observer still receives an outcome.
                    statDetail.setError(-1, ResUtils.getString(R.string.score_data_parse_exception));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                statDetail.setError(code, msg);
            }
        });

    }

    /**
     * Posts the match line-up, or the failure, to the private holder exposed by getMatchLineup.
     */
    public void loadMatchLineup(int matchId) {
        matchHttpApi.getMatchLineup(matchId, new OwnedCallback<MatchLineup>(this) {
            @Override
            public void onSuccess(MatchLineup o) {
                matchLineup.setData(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                matchLineup.setError(code, msg);
            }
        });
    }
}
