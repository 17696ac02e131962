/*
 * ViewModel that sends match-related HTTP requests and publishes each outcome through its own
 * public LiveDataWrap field. Every request is built with RequestBuilder2 on
 * BaseApiRepository.getBaseUrl(), subscribed off the main thread, observed on the main thread and
 * handed to onScopeStart. A success writes data to the request's field. A failure goes through a
 * private handler that writes the ApiError's code and message to that same field, so one observer
 * sees both outcomes. Static wrappers at the end let outside error-handling code reach some of
 * those handlers.
 */
package com.yb.ballworld.common.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.belnevio.sports.BackgroundScheduler;
import com.belnevio.sports.BaseApiRepository;
import com.belnevio.sports.CallbackHelper;
import com.belnevio.sports.CommentInputUtil;
import com.belnevio.sports.GsonResponseParser;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ThrowingFunction;
import com.belnevio.sports.UserManager;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.MatchSurvey;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.ArrayList;
import java.util.List;

public class CommonMatchVM extends BaseViewModel {


    /**
     * Carries the loaded match together with the timeRefresh flag of the call that produced it, on
     * success and on error alike.
     */
    public LiveDataWrap<MatchInfo> getMatchInfoResult = new LiveDataWrap<>();
    /**
     * Holds the vote type from the last successful vote call.
     */
    public LiveDataWrap<Integer> voteLiveData = new LiveDataWrap<>();
    public LiveDataWrap<MatchSurvey> matchSurveyLiveData = new LiveDataWrap<>();
    /**
     * The success value is the matchId that was followed, so an observer can tell which match
     * changed.
     */
    public LiveDataWrap<String> addCollectionResult = new LiveDataWrap<>();
    /**
     * Receives the matchId passed to cancelCollection on success; the response body itself is
     * discarded.
     */
    public LiveDataWrap<String> cancelCollectionResult = new LiveDataWrap<>();
    /**
     * Both add and cancel team requests report here, so the observer must remember which one it
     * asked for.
     */
    public LiveDataWrap<String> getCompetitionTeamCollectResult = new LiveDataWrap<>();
    public LiveDataWrap<String> getPlayerCollectResult = new LiveDataWrap<>();
    /**
     * Becomes true only when the status response text equals "true" in any letter case.
     */
    public LiveDataWrap<Boolean> predictionResultStatus = new LiveDataWrap<>();
    /**
     * The %s is replaced by the match id, so for id 123 the request path ends in
     * /predictions/123/read.
     */
    public static String PREDICT_MATCH_PREDICTIONS_STATUS = "/qiutx-score/openai/matches/predictions/%s/read";

    public CommonMatchVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts a follow for the match and ignores the response body; on success only matchId is
     * republished.
     */
    public void addCollection(int sportId,String matchId) {
        onScopeStart(getRxHttp(RequestBuilder2.post(BaseApiRepository.getBaseUrl() + "/dqiu-esport-score/data/api/v1/follow/add"))
                .add("game", sportId)
                .add("matchId", matchId)
                .asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(t -> addCollectionResult.setData(matchId), error -> handleAddCollectionError(error))
        );
    }

    public void cancelCollection(int sportId,String matchId) {
        onScopeStart(getRxHttp(RequestBuilder2.post(BaseApiRepository.getBaseUrl() + "/dqiu-esport-score/data/api/v1/follow/cancel"))
                .add("game", sportId)
                .add("matchId", matchId)
                .asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(t -> cancelCollectionResult.setData(matchId), error -> handleCancelCollectionError(error))
        );
    }

    /**
     * 关注赛事
     */
    public void competitionTeamCollectionReq(int id, int sportId, boolean isFocus) {
        // isFocus chooses the add or the cancel endpoint. Both send the same id and sportId fields
        // and report to getCompetitionTeamCollectResult.
        String url = isFocus ? "/dqiu-esport-score/data/api/v1/team/follow/add" : "/dqiu-esport-score/data/api/v1/team/follow/cancel";
        onScopeStart(getRxHttp(RequestBuilder2.post(BaseApiRepository.getBaseUrl() + url))
                .add("id", id)
                .add("sportId", sportId)
                .asParser(new GsonResponseParser<String>() {
                })
                .subscribeOn(BackgroundScheduler.background())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(result -> getCompetitionTeamCollectResult.setData(result), error -> handleCompetitionTeamCollectionError(error))
        );
    }

    /**
     * Logs the id, then loads as a plain request with timeRefresh false.
     */
    public void getMatchInfo(String matchId) {
        Logan.w2("getMatchInfo", "matchId=" + matchId);
        getMatchInfo(matchId, false);
    }

    /**
     * 获取比赛信息
     */
    public void getMatchInfo(String matchId, final boolean timeRefresh) {
        // The map step normalises the parsed object on the background thread, before it reaches
        // the main-thread subscriber.
        onScopeStart(getRxHttp(RequestBuilder2.get(BaseApiRepository.getBaseUrl() + "/dqiu-esport-score/data/api/v1/matche"))
                .add("matchId", matchId)
                .asParser(new GsonResponseParser<MatchInfo>() {
                })
                .map(new ThrowingFunction<MatchInfo, MatchInfo>() {
                    @Override
                    public MatchInfo apply(MatchInfo matchInfo) {
                        // Sets the shared static CallbackHelper.liveType to 7 on every successful
                        // parse. It runs before the null check, so it happens even when the body
                        // is empty.
                        CallbackHelper.liveType = 7;
                        // A null parse result becomes an empty MatchInfo, so the subscriber always
                        // receives an object.
                        if (matchInfo == null) {
                            return new MatchInfo();
                        }
                        // Guarantees a non-null battle id list for any later reader of this
                        // MatchInfo.
                        if (matchInfo.getBattleIds() == null) {
                            matchInfo.setBattleIds(new ArrayList<>());
                        }
                        List<String> battleIds = matchInfo.getBattleIds();
                        List<Long>  battleIdsLong = new ArrayList<>();
                        for (String battleId : battleIds) {
                            battleIdsLong.add(CommentInputUtil.toLong(battleId));
                        }
                        return matchInfo;
                    }
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(t -> {
                    Logan.w2("getMatchInfo", t);
                    if (t != null) {
                        // The flag is stored on the object and also passed to setData, so
                        // observers can tell a refresh call from a plain load.
                        t.setTimeRefresh(timeRefresh);
                    }
                    getMatchInfoResult.setData(t, timeRefresh);
                }, error -> handleMatchInfoError(timeRefresh, error))
        );
    }

    /**
     * 获取比赛提名民调
     */
    public void getMatchSurvey(String matchId) {
        onScopeStart(getRxHttp(RequestBuilder2.get(BaseApiRepository.getBaseUrl() + "/qiutx-score/match/getMatchSurvey"))
                .add("matchId", matchId)
                .asClass(MatchSurvey.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(t -> {
                    matchSurveyLiveData.setData(t);
                }, error -> handleMatchSurveyError(error))
        );
    }

    /**
     * 获取openAi 比赛数据是否可用
     */
    public void getOpenAiPredictionStatus(String matchId) {
        // A null or empty id is dropped without a request, and predictionResultStatus is left
        // unchanged.
        if (TextUtils.isEmpty(matchId)) {
            return;
        }
        onScopeStart(getRxHttp(RequestBuilder2.get(BaseApiRepository.getBaseUrl() + String.format(PREDICT_MATCH_PREDICTIONS_STATUS, matchId)))
                .asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(t -> {
                    // "TRUE" or "True" yields true, while "false", "1" or any other text yields
                    // false. Unlike the other success paths, this one uses postData rather than
                    // setData.
                    predictionResultStatus.postData("true".equalsIgnoreCase(t));
                }, error -> handlePredictionStatusError(error))
        );
    }

    /**
     * 关注球员
     */
    public void playerCollectionReq(String id, int sportId, boolean isFocus) {
        // Same shape as competitionTeamCollectionReq, except that the id is a String and results
        // go to getPlayerCollectResult.
        String url = isFocus ? "/dqiu-esport-score/data/api/v1/player/follow/add" : "/dqiu-esport-score/data/api/v1/player/follow/cancel";
        onScopeStart(getRxHttp(RequestBuilder2.post(BaseApiRepository.getBaseUrl() + url))
                .add("id", id)
                .add("sportId", sportId)
                .asParser(new GsonResponseParser<String>() {
                })
                .subscribeOn(BackgroundScheduler.background())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(result -> getPlayerCollectResult.setData(result), error -> handlePlayerCollectionError(error))
        );
    }

    /**
     * 投票
     */
    public void vote(String matchId, int type) {
        // The voter is identified by UserManager.getUid2() at call time, not by a parameter; on
        // success the type that was sent is republished rather than the response.
        onScopeStart(getRxHttp(RequestBuilder2.post(BaseApiRepository.getBaseUrl() + "/qiutx-score/match/setMatchSurveyVote"))
                .add("matchId", matchId)
                .add("userId", UserManager.getUid2())
                .add("type", type)
                .asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(t -> {
                    voteLiveData.setData(type);
                }, error -> handleVoteError(error))
        );
    }

    /**
     * Each error handler forwards the ApiError's code and message to the same field its request
     * uses for success data.
     */
    private void handleAddCollectionError(ApiError throwable) throws Exception {
        addCollectionResult.setError(throwable.getErrorCode(), throwable.getErrorMessage());
    }

    private void handleCancelCollectionError(ApiError throwable) throws Exception {
        cancelCollectionResult.setError(throwable.getErrorCode(), throwable.getErrorMessage());
    }

    private void handleCompetitionTeamCollectionError(ApiError throwable) throws Exception {
        getCompetitionTeamCollectResult.setError(throwable.getErrorCode(), throwable.getErrorMessage());
    }

    /**
     * Also logs the error and passes timeRefresh on, matching the success path so observers can
     * still tell a refresh from a plain load.
     */
    private void handleMatchInfoError(boolean timeRefresh, ApiError throwable) throws Exception {
        Logan.w2("getMatchInfo", throwable);
        getMatchInfoResult.setError(throwable.getErrorCode(), throwable.getErrorMessage(), timeRefresh);
    }

    private void handleMatchSurveyError(ApiError throwable) throws Exception {
        matchSurveyLiveData.setError(throwable.getErrorCode(), throwable.getErrorMessage());
    }

    private void handlePredictionStatusError(ApiError throwable) throws Exception {
        // Uses setError even though the success path for this field uses postData.
        predictionResultStatus.setError(throwable.getErrorCode(), throwable.getErrorMessage());
    }

    private void handlePlayerCollectionError(ApiError throwable) throws Exception {
        getPlayerCollectResult.setError(throwable.getErrorCode(), throwable.getErrorMessage());
    }

    private void handleVoteError(ApiError throwable) throws Exception {
        voteLiveData.setError(throwable.getErrorCode(), throwable.getErrorMessage());
    }

    // 错误处理类（MatchVMErrorConsumer 等）调用的形式
    public static void addCollectionError(CommonMatchVM vm, ApiError error) {
        // These static entry points let code outside the class call the private handlers. Because
        // the handlers declare throws Exception, any checked exception is wrapped in a
        // RuntimeException so callers need not declare it.
        try {
            vm.handleAddCollectionError(error);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void cancelCollectionError(CommonMatchVM vm, ApiError error) {
        // Same wrapping for the cancel handler: failure detail reaches cancelCollectionResult, and
        // exceptions surface unchecked.
        try {
            vm.handleCancelCollectionError(error);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void competitionTeamCollectionError(CommonMatchVM vm, ApiError error) {
        // Routes an outside error to getCompetitionTeamCollectResult, which serves both follow and
        // unfollow team requests.
        try {
            vm.handleCompetitionTeamCollectionError(error);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void matchSurveyError(CommonMatchVM vm, ApiError error) {
        // Routes an outside error to matchSurveyLiveData, the field getMatchSurvey fills on
        // success.
        try {
            vm.handleMatchSurveyError(error);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void playerCollectionError(CommonMatchVM vm, ApiError error) {
        // Routes an outside error to getPlayerCollectResult, which serves both follow and unfollow
        // player requests.
        try {
            vm.handlePlayerCollectionError(error);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
