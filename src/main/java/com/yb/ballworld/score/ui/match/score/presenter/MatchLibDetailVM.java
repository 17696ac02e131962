/*
 * Backs the league detail screen. Each public method sends one MatchHttpApi request and posts a
 * LiveDataResult into its own MutableLiveData, which observers watch. Every callback that checks
 * its payload turns a null body into onFailed(-1, ...), so observers get an error result instead
 * of null data; in getScheduleMatchList a non-null response also has its matches' second Asian
 * handicap strings rewritten in place. Team and player lists share one failure and success path,
 * and a tag, listTag or category value decides which LiveData receives the result. Follow,
 * unfollow and league detail calls identify the user by login uid or, when logged out, by device
 * id. The archive and stat-best requests are passed to onScopeStart; the others are not.
 */
package com.yb.ballworld.score.ui.match.score.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.AttentionResultBean;
import com.yb.ballworld.baselib.api.data.LeagueInfo;
import com.yb.ballworld.baselib.api.data.MatchLibBest;
import com.yb.ballworld.baselib.api.data.MatchLibSeason;
import com.yb.ballworld.baselib.api.data.MatchLibSeasonResponse;
import com.yb.ballworld.baselib.api.data.RoundInfoResponse;
import com.yb.ballworld.baselib.api.data.ScheduleMatch;
import com.yb.ballworld.baselib.api.data.ScheduleMatchResponse;
import com.yb.ballworld.baselib.api.data.TeamArchive;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.score.utils.YaPanTransformation;

import java.util.List;

public class MatchLibDetailVM extends BaseViewModel {
    private MatchHttpApi httpApi;
    /**
     * Filled by both the football and basketball archive requests when the tag is 1.
     * playerArchiveListResult takes tag 2.
     */
    public MutableLiveData<LiveDataResult<List<TeamArchive>>> teamArchiveListResult; // 总队伍前六
    public MutableLiveData<LiveDataResult<List<TeamArchive>>> playerArchiveListResult; // 总球员前6
    /**
     * Shared by every stat type, so each result carries its statType as the LiveData tag.
     * Observers can then tell which stat a response belongs to.
     */
    public MutableLiveData<LiveDataResult<List<MatchLibBest>>> teamBestListResult;//球队集锦前6
    public MutableLiveData<LiveDataResult<List<MatchLibBest>>> playerBestListResult;// 球员集锦前六
    public MutableLiveData<LiveDataResult<List<MatchLibSeason>>> seasonListResult;
    public MutableLiveData<LiveDataResult<LeagueInfo>> leagueInfoResult;
    public MutableLiveData<LiveDataResult<RoundInfoResponse>> roundInfoResult;
    public MutableLiveData<LiveDataResult<ScheduleMatchResponse>> scheduleMatchResponseResult;
    /**
     * Add and remove results are kept apart so an observer can tell which follow action finished.
     */
    public MutableLiveData<LiveDataResult<AttentionResultBean>> addLeagueAttentionResult;
    public MutableLiveData<LiveDataResult<AttentionResultBean>> removeLeagueAttentionResult;

    public MatchLibDetailVM(@NonNull Application application) {
        super(application);
        httpApi = new MatchHttpApi();
        teamArchiveListResult = new MutableLiveData<>();
        playerArchiveListResult = new MutableLiveData<>();
        teamBestListResult = new MutableLiveData<>();
        playerBestListResult = new MutableLiveData<>();
        seasonListResult = new MutableLiveData<>();
        leagueInfoResult = new MutableLiveData<>();
        roundInfoResult = new MutableLiveData<>();
        scheduleMatchResponseResult = new MutableLiveData<>();
        addLeagueAttentionResult = new MutableLiveData<>();
        removeLeagueAttentionResult = new MutableLiveData<>();

    }

    public void addLeagueAttention(String leagueId, final int sportId) {
        // A logged-in user is identified by uid and a logged-out one by device id, so the request
        // carries a user key either way.
        String uid = UserSession.isLogin() ? String.valueOf(UserSession.getUid2()) : ResUtils.getDeviceId();
        httpApi.addLeagueAttention(leagueId, uid, sportId, new OwnedCallback<AttentionResultBean>(this) {

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<AttentionResultBean> result = new LiveDataResult<>();
                result.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
                addLeagueAttentionResult.setValue(result);
            }

            @Override
            public void onSuccess(AttentionResultBean data) {
                // A null body becomes a failure with code -1 and an empty message. onFailed then
                // swaps in the default network text.
                if (data == null) {
                    onFailed(-1, "");
                } else {
                    LiveDataResult<AttentionResultBean> result = new LiveDataResult<>();
                    result.setData(data);
                    result.setSuccessed(true);
                    addLeagueAttentionResult.setValue(result);
                }
            }
        });
    }

    public void getArchiveList(int tag, int sportType) {
        // sportType 1 goes to football and 2 to basketball. Any other value sends no request and
        // updates no LiveData.
        if (sportType == 1) {
            getFootballBankBest(tag);
        } else if (sportType == 2) {
            getBasketballBankBest(tag);
        }
    }


    //查询篮球档案前六
    public void getBasketballBankBest(final int listTag) {
        onScopeStart(httpApi.getBasketballBankBest(listTag, new OwnedCallback<List<TeamArchive>>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<List<TeamArchive>> result = new LiveDataResult<>();
                result.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
                // listTag 1 targets the team list and 2 the player list. With any other tag the
                // result is built but posted nowhere.
                if (listTag == 1) {
                    teamArchiveListResult.setValue(result);
                } else if (listTag == 2) {
                    playerArchiveListResult.setValue(result);
                }
            }

            @Override
            public void onSuccess(List<TeamArchive> data) {
                if (data == null) {
                    onFailed(-1, "");
                } else {
                    LiveDataResult<List<TeamArchive>> result = new LiveDataResult<>();
                    result.setData(data);
                    result.setSuccessed(true);
                    if (listTag == 1) {
                        teamArchiveListResult.setValue(result);
                    } else if (listTag == 2) {
                        playerArchiveListResult.setValue(result);
                    }
                }
            }
        }));
    }

    /**
     * Fetches stat leaders for the given leagues. listTag picks the team (1) or player (2) list,
     * and statType travels with the result as its tag. For example, statType 3 with listTag 2
     * posts to playerBestListResult with tag 3.
     */
    public void getBasketballStatBest(String leagueIds, final int statType, final int listTag) {
        onScopeStart(httpApi.getBasketballStatBest(leagueIds, statType, listTag, new OwnedCallback<List<MatchLibBest>>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<List<MatchLibBest>> result = new LiveDataResult<>();
                result.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
                // The tag is set on failures too, so an observer can match an error to the stat it
                // asked for.
                result.setTag(statType);
                if (listTag == 1) {
                    teamBestListResult.setValue(result);
                } else if (listTag == 2) {
                    playerBestListResult.setValue(result);
                }
            }

            @Override
            public void onSuccess(List<MatchLibBest> data) {
                if (data == null) {
                    onFailed(-1, "");
                } else {
                    LiveDataResult<List<MatchLibBest>> result = new LiveDataResult<>();
                    result.setData(data);
                    result.setSuccessed(true);
                    result.setTag(statType);
                    if (listTag == 1) {
                        teamBestListResult.setValue(result);
                    } else if (listTag == 2) {
                        playerBestListResult.setValue(result);
                    }
                }
            }
        }));
    }


    //查询足球档案前六
    public void getFootballBankBest(final int listTag) {
        onScopeStart(httpApi.getFootballBankBest(listTag, new OwnedCallback<List<TeamArchive>>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<List<TeamArchive>> result = new LiveDataResult<>();
                result.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
                if (listTag == 1) {
                    teamArchiveListResult.setValue(result);
                } else if (listTag == 2) {
                    playerArchiveListResult.setValue(result);
                }
            }

            @Override
            public void onSuccess(List<TeamArchive> data) {
                if (data == null) {
                    onFailed(-1, "");
                } else {
                    LiveDataResult<List<TeamArchive>> result = new LiveDataResult<>();
                    result.setData(data);
                    result.setSuccessed(true);
                    if (listTag == 1) {
                        teamArchiveListResult.setValue(result);
                    } else if (listTag == 2) {
                        playerArchiveListResult.setValue(result);
                    }
                }
            }
        }));
    }

    //查询足球集锦的前六
    public void getFootballBestList(String leagueIds, int statType, int partType, int category, int tag) {
        // Forwards to getFootballStatBest, with tag passed through as the last argument.
        getFootballStatBest(leagueIds, statType, category, tag);
    }

    /**
     * Unlike the basketball version, category chooses the target list here: 1 for team and 2 for
     * player. tag is only sent with the request, and statType becomes the result tag.
     */
    public void getFootballStatBest(String leagueIds, final int statType, final int category, final int tag) {
        onScopeStart(httpApi.getFootballStatBest(leagueIds, statType, category, tag, new OwnedCallback<List<MatchLibBest>>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<List<MatchLibBest>> result = new LiveDataResult<>();
                result.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
                result.setTag(statType);
                if (category == 1) {
                    teamBestListResult.setValue(result);
                } else if (category == 2) {
                    playerBestListResult.setValue(result);
                }
            }

            @Override
            public void onSuccess(List<MatchLibBest> data) {
                if (data == null) {
                    onFailed(-1, "");
                } else {
                    LiveDataResult<List<MatchLibBest>> result = new LiveDataResult<>();
                    result.setData(data);
                    result.setSuccessed(true);
                    result.setTag(statType);
                    if (category == 1) {
                        teamBestListResult.setValue(result);
                    } else if (category == 2) {
                        playerBestListResult.setValue(result);
                    }
                }
            }
        }));
    }

    /**
     * Sends the same uid or device-id key as the follow calls along with the league id. A null
     * body is reported as failure code -1.
     */
    public void getLeagueDetail(final String leagueId) {
        String uid = UserSession.isLogin() ? String.valueOf(UserSession.getUid2()) : ResUtils.getDeviceId();
        httpApi.getLeagueDetail(leagueId, uid, new OwnedCallback<LeagueInfo>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<LeagueInfo> result = new LiveDataResult<>();
                result.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
                leagueInfoResult.setValue(result);
            }

            @Override
            public void onSuccess(LeagueInfo data) {
                if (data == null) {
                    onFailed(-1, "");
                } else {
                    LiveDataResult<LeagueInfo> result = new LiveDataResult<>();
                    result.setData(data);
                    result.setSuccessed(true);
                    leagueInfoResult.setValue(result);
                }
            }
        });
    }

    public void getRoundInfoList(String leagueId, int tag) {
        httpApi.getRoundList(leagueId, tag, new OwnedCallback<RoundInfoResponse>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<RoundInfoResponse> result = new LiveDataResult<>();
                result.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
                roundInfoResult.setValue(result);
            }

            @Override
            public void onSuccess(RoundInfoResponse data) {
                if (data == null) {
                    // A null body is reported with the no-data text instead of the default network
                    // text. The message is non-empty, so onFailed keeps it.
                    onFailed(-1, "暂无数据");
                } else {
                    LiveDataResult<RoundInfoResponse> result = new LiveDataResult<>();
                    result.setData(data);
                    result.setSuccessed(true);
                    roundInfoResult.setValue(result);
                }
            }
        });
    }

    public void getScheduleMatchList(String leagueId, String roundId, String seasonId, String conferenceId, int sportType) {
        httpApi.getScheduleMatchList(leagueId, roundId, seasonId, conferenceId, sportType, new OwnedCallback<ScheduleMatchResponse>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<ScheduleMatchResponse> result = new LiveDataResult<>();
                result.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
                scheduleMatchResponseResult.setValue(result);
            }

            @Override
            public void onSuccess(ScheduleMatchResponse data) {
                if (data == null) {
                    onFailed(-1, "暂无数据");
                } else {
                    // Each match's second Asian handicap string is passed through
                    // YaPanTransformation and written back into the same match object before the
                    // response is posted.
                    for (int i = 0; i < data.getMatches().size(); i++) {
                        ((ScheduleMatch) data.getMatches().get(i)).setAsiaRate2ndStr(YaPanTransformation.getValue(((ScheduleMatch) data.getMatches().get(i)).getAsiaRate2ndStr()));
                    }
                    LiveDataResult<ScheduleMatchResponse> result = new LiveDataResult<>();
                    result.setData(data);
                    result.setSuccessed(true);
                    scheduleMatchResponseResult.setValue(result);
                }
            }
        });
    }

    public void getSeasonList(String leagueId) {
        httpApi.getSeasonList(leagueId, new OwnedCallback<MatchLibSeasonResponse>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<List<MatchLibSeason>> result = new LiveDataResult<>();
                result.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
                seasonListResult.setValue(result);
            }

            @Override
            public void onSuccess(MatchLibSeasonResponse data) {
                // A null response and a null seasons list both count as failure. On success,
                // observers receive the seasons list itself, not the response wrapper.
                if (data == null || data.getSeasons() == null) {
                    onFailed(-1, "");
                } else {
                    LiveDataResult<List<MatchLibSeason>> result = new LiveDataResult<>();
                    result.setData(data.getSeasons());
                    result.setSuccessed(true);
                    seasonListResult.setValue(result);
                }
            }
        });
    }

    /**
     * Mirrors addLeagueAttention with the same user key rule and null handling, but posts to
     * removeLeagueAttentionResult.
     */
    public void removeLeagueAttention(String leagueId, final int sportId) {
        String uid = UserSession.isLogin() ? String.valueOf(UserSession.getUid2()) : ResUtils.getDeviceId();
        httpApi.removeLeagueAttention(leagueId, uid, sportId, new OwnedCallback<AttentionResultBean>(this) {

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<AttentionResultBean> result = new LiveDataResult<>();
                result.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
                removeLeagueAttentionResult.setValue(result);
            }

            @Override
            public void onSuccess(AttentionResultBean data) {
                if (data == null) {
                    onFailed(-1, "");
                } else {
                    LiveDataResult<AttentionResultBean> result = new LiveDataResult<>();
                    result.setData(data);
                    result.setSuccessed(true);
                    removeLeagueAttentionResult.setValue(result);
                }
            }
        });
    }
}
