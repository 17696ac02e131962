/*
 * View model for followed matches. It adds and cancels follows for either a logged-in user or a
 * device, loads the followed-match list and loads list extends data. Add and cancel calls go
 * through FollowedHttpApi callbacks and publish to addFollowedResult and cancelFollowedResult. A
 * successful add also parses the returned event strings and caches the event in
 * MatchEventDataManager. Before the followed list reaches the main thread, getMatchAttention
 * reformats odds, merges cached football data and static match info, and syncs local follow
 * records in FollowedMatchManager with the returned list. getMatchDataListExtends throttles timer
 * refreshes with a timestamp kept in MatchRecordStore.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.AttentionErrorConsumer;
import com.belnevio.sports.BaseApiRepository;
import com.belnevio.sports.ExtendsErrorConsumer;
import com.belnevio.sports.FollowedEntity;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.ApiResponse;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.MatchExtendData;
import com.belnevio.sports.MatchInfo2;
import com.belnevio.sports.MatchInfoRepository;
import com.belnevio.sports.MatchRecordStore;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.UserManager;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.data.match.FollowedResultBean;
import com.yb.ballworld.baselib.data.match.MatchEventBean;
import com.yb.ballworld.baselib.data.match.MatchOddsItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.FollowedHttpApi;
import com.yb.ballworld.score.ui.match.manager.FootballDataManager;
import com.yb.ballworld.score.ui.match.manager.MatchEventDataManager;
import com.yb.ballworld.score.ui.match.parser.MatchEventsStringStreamParser;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchEventListResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListExtendsResponse;
import com.yb.ballworld.score.utils.YaPanTransformation;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowedVM extends BaseViewModel {
    /** Extends-refresh times share MatchRecordStore's cache with the list timers, so they sit under 1000 + sportType. */
    private static final int EXTENDS_TIME_KEY = 1000;

    private FollowedHttpApi followedHttpApi = new FollowedHttpApi();
    public LiveDataWrap<FollowedResultBean> addFollowedResult = new LiveDataWrap<>();
    public LiveDataWrap<Integer> cancelFollowedResult = new LiveDataWrap<>();
    public LiveDataWrap<MatchListExtendsResponse> matchExtendsEntityResult = new LiveDataWrap<>();
    public LiveDataWrap<List<MatchScheduleListItemBean>> attentionDataList = new LiveDataWrap<>();


    public FollowedVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Local follow record keyed by device: userId is left empty, and sportType and matchId are
     * stored as strings. For example, match 123 in sport 1 becomes matchId "123" and sportType
     * "1".
     */
    private FollowedEntity buildFollowed4Device(int matchId,int sportType,String deviceId){
        FollowedEntity entity = new FollowedEntity();
        entity.setSportType(String.valueOf(sportType));
        entity.setUserId("");
        entity.setDeviceId(deviceId);
        entity.setMatchId(String.valueOf(matchId));
        return entity;
    }

    /**
     * Same shape as the device record, but with userId set and deviceId empty.
     */
    private FollowedEntity buildFollowed4User(int matchId,int sportType,String userId){
        FollowedEntity entity = new FollowedEntity();
        entity.setSportType(String.valueOf(sportType));
        entity.setUserId(userId);
        entity.setDeviceId("");
        entity.setMatchId(String.valueOf(matchId));
        return entity;
    }

    /**
     * On success the response strings become the match's event bean, which is cached and then
     * posted together with matchId and sportType.
     */
    public void addFollowed4Device(final int matchId, final int sportType, String deviceId) {
        onScopeStart(followedHttpApi.addFollowed4Device(matchId, sportType, deviceId,
                new LifecycleCallback<ApiResponse<List<String>>>(getOwner()) {
                    @Override
                    public void onFailed(int i, String message) {
                        // The error is reported with matchId in the code position and sportType as
                        // the extra value, rather than the failure code i.
                        addFollowedResult.setError(matchId, message, sportType);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<String>> listHttpResponse) {
                        FollowedResultBean bean = new FollowedResultBean();
                        MatchEventBean matchEventBean = parseMatchEvent(matchId, listHttpResponse.getData());
                        bean.matchEventBean = matchEventBean;
                        bean.matchId = matchId;
                        bean.sportType = sportType;
                        // The event is cached before posting, so MatchEventDataManager already
                        // holds it when observers receive the bean.
                        MatchEventDataManager.getInstance().put(bean.matchEventBean);
                        addFollowedResult.postData(bean);
                    }
                }));
    }

    /**
     * Returns a blank MatchEventBean when strings is null or parsing yields no map. When the
     * parsed map has no entry for matchId, get returns null and that null is returned.
     */
    private MatchEventBean parseMatchEvent(int matchId, List<String> strings) {
        MatchEventBean matchEventBean = new MatchEventBean();
        if(strings != null){
            MatchEventsStringStreamParser parser = new MatchEventsStringStreamParser(strings);
            MatchEventListResponse result = parser.startParse();
            if(result != null && result.dataList != null){
                matchEventBean = result.dataList.get(matchId);
            }
        }
        return matchEventBean;

    }

    /**
     * Same flow as addFollowed4Device, but the follow is tied to userId.
     */
    public void addFollowed4User(final int matchId, final int sportType, String userId) {
        onScopeStart(followedHttpApi.addFollowed4User(matchId, sportType, userId,
                new LifecycleCallback<ApiResponse<List<String>>>(getOwner()) {
                    @Override
                    public void onFailed(int i, String message) {
                        addFollowedResult.setError(matchId, message, sportType);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<String>> listHttpResponse) {
                        FollowedResultBean bean = new FollowedResultBean();
                        MatchEventBean matchEventBean = parseMatchEvent(matchId, listHttpResponse.getData());
                        bean.matchEventBean = matchEventBean;
                        bean.matchId = matchId;
                        bean.sportType = sportType;
                        MatchEventDataManager.getInstance().put(bean.matchEventBean);
                        addFollowedResult.postData(bean);
                    }
                }));
    }

    /**
     * On success publishes matchId with sportType. On failure passes the server code i and the
     * message, whereas the add calls put matchId in the code position.
     */
    public void cancelFollowed4Device(final int matchId, final int sportType) {
        onScopeStart(followedHttpApi.cancelFollowed4Device(matchId, sportType,
                new LifecycleCallback<ApiResponse<String>>(getOwner()) {
                    @Override
                    public void onSuccess(ApiResponse<String> o) {
                        cancelFollowedResult.setData(matchId, sportType);
                    }

                    @Override
                    public void onFailed(int i, String message) {
                        cancelFollowedResult.setError(i, message, sportType);
                    }
                }));
    }

    /**
     * User counterpart of cancelFollowed4Device, with identical result handling.
     */
    public void cancelFollowed4User(final int matchId, final int sportType) {
        onScopeStart(followedHttpApi.cancelFollowed4User(matchId, sportType,
                new LifecycleCallback<ApiResponse<String>>(getOwner()) {
                    @Override
                    public void onSuccess(ApiResponse<String> o) {
                        cancelFollowedResult.setData(matchId, sportType);
                    }

                    @Override
                    public void onFailed(int i, String message) {
                        cancelFollowedResult.setError(i, message, sportType);
                    }
                }));
    }

    /**
     * Same extends request as in BaseScoreVM, built on followedHttpApi because this class extends
     * BaseViewModel directly.
     */
    protected ApiObservable<MatchListExtendsResponse> getExtendsObservable(Map<String, Object> params) {
        return followedHttpApi.getApi(RequestBuilder2.forUrl(BaseApiRepository.getBaseUrl() + "/qiutx-score/v1/app/match/list/extends"))
                .addParams(params).asList(String.class)
                .subscribeOn(IoScheduler.io())
                .map(new MatchListExtendsResponseFunction());
    }

    /**
     * An empty date means no date param is sent.
     */
    public void getMatchAttention(int sportType, int sortType, int firstGroup, RefreshType refreshType) {
        getMatchAttention(sportType, sortType, firstGroup, refreshType, "");
    }

    /**
     * Every param value is a String, including sportType and sortType; page is sent empty.
     */
    public void getMatchAttention(int sportType, int sortType, int firstGroup, RefreshType refreshType, String date) {
        Map params = new HashMap();
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        params.put("sportType", String.valueOf(sportType));
        params.put("page", "");
        params.put("sortType", String.valueOf(sortType));
        String userId = "";
        String deviceId = "";
        // A logged-in user sends the uid string as userId; otherwise the device id goes under the
        // same userId key. Only one of the two identities is ever non-empty afterwards.
        if (UserManager.getUserInfo() != null) {
            userId = BaseApiRepository.getUidStr();
            params.put("userId", userId);
        } else {
            deviceId = BaseApiRepository.getDeviceId();
            params.put("userId", deviceId);
        }

        // Final copies let the map lambda below see which identity was chosen here.
        final String finalUserId = userId;
        final String finalDeviceId = deviceId;
        ApiObservable<List<MatchScheduleListItemBean>> observable = followedHttpApi
                .getApi(RequestBuilder2.forListUrl(BaseApiRepository.getBaseUrl() + "/qiutx-score/v9/match/att"))
                .addParams(params).asList(MatchScheduleListItemBean.class)
                .subscribeOn(IoScheduler.io())
                .map((List<MatchScheduleListItemBean> entities) -> {
                    //计算值，供筛选使用
                    if (entities != null) {
                        //亚洲盘、大小盘数据处理
                        for (int i = 0; i < entities.size(); i++) {
                            // Only the asian (_1) and bigSmall (_121) items have ovalueSlash
                            // rewritten through YaPanTransformation; other odds items are left as
                            // received.
                            if (entities.get(i).getOdds() != null) {
                                MatchOddsItemBean asian = entities.get(i).getOdds()._1;
                                if (asian != null) {
                                    asian.ovalueSlash = YaPanTransformation.getValue(asian.ovalueSlash);
                                }
                                MatchOddsItemBean bigSmall = entities.get(i).getOdds()._121;
                                if (bigSmall != null) {
                                    bigSmall.ovalueSlash = YaPanTransformation.getValue(bigSmall.ovalueSlash);
                                }
                            }
                        }
                        // result collects newly built local records. matchIds (strings) and
                        // onlyIds (integers) both hold every returned match id: the first goes to
                        // removeMissing and the second to the static-info lookup.
                        List<FollowedEntity> result = new ArrayList<>();
                        //for delete
                        List<String> matchIds = new ArrayList<>();
                        List<Integer> onlyIds = new ArrayList<>();
                        for (MatchScheduleListItemBean bean : entities) {
                            if (bean.sportType == 1) {//sportType为足球时，需要合并数据
                                // For football, the cached bean may hold penalty and incrementBean
                                // values the new response lacks. The cache holds a SoftReference,
                                // so a collected entry yields null and nothing is copied.
                                SoftReference<MatchScheduleListItemBean> beanSoftReference = FootballDataManager.getInstance().getMapData().get(bean.matchId);
                                if (beanSoftReference != null) {
                                    MatchScheduleListItemBean oldBean = beanSoftReference.get();
                                    // Only gaps are filled; a non-null value from the server is
                                    // never overwritten.
                                    if (bean.penalty == null && oldBean != null) {
                                        bean.penalty = oldBean.penalty;
                                    }
                                    if (bean.incrementBean == null && oldBean != null) {
                                        bean.incrementBean = oldBean.incrementBean;
                                    }
                                }
                            }
                            // A non-empty full team name replaces the short name; a null or empty
                            // full name keeps the short one.
                            String homeTeam = bean.hostTeamFullName;
                            String guestTeam = bean.guestTeamFullName;
                            if (!TextUtils.isEmpty(homeTeam)) {
                                bean.hostTeamName = homeTeam;
                            }
                            if (!TextUtils.isEmpty(guestTeam)) {
                                bean.guestTeamName = guestTeam;
                            }
                            matchIds.add(String.valueOf(bean.matchId));
                            onlyIds.add(bean.matchId);
                            FollowedEntity followedEntity;
                            // A record is built only when the lookup for this match, sport and
                            // identity returns null, so a match already stored is not built again.
                            if (!TextUtils.isEmpty(finalUserId)) {
                                if (FollowedMatchManager.findByMatchUser(bean.getMatchId(), bean.getSportType(), finalUserId) == null) {
                                    followedEntity = buildFollowed4User(bean.getMatchId(), bean.getSportType(), finalUserId);
                                    result.add(followedEntity);
                                }
                            } else {
                                if (FollowedMatchManager.findByMatchDevice(bean.getMatchId(), bean.getSportType(), finalDeviceId) == null) {
                                    followedEntity = buildFollowed4Device(bean.getMatchId(), bean.getSportType(), finalDeviceId);
                                    result.add(followedEntity);
                                }
                            }
                            // Every returned match is marked as focused, whether or not a record
                            // was just built.
                            bean.setFocus(1);
                        }
                        // New records are saved first; then the full list of returned ids is
                        // handed to removeMissing for this identity and sportType.
                        FollowedMatchManager.saveAll(result);
                        FollowedMatchManager.removeMissing(finalUserId, finalDeviceId, sportType, matchIds);

                        // Static info is fetched once for all ids and merged only into beans that
                        // have an entry.
                        HashMap<Integer, MatchInfo2> matchInfos = MatchInfoRepository.findByMatchIds(onlyIds);
                        if (matchInfos != null) {

                            for (MatchScheduleListItemBean bean : entities) {
                                MatchInfo2 matchInfo = matchInfos.get(bean.matchId);
                                //合并静态数据
                                if (matchInfo != null) {
                                    MergeDataUtil.fillStaticInfoToMatchItem(matchInfo, bean);
                                }
                            }
                        }

                    } else {
                        // A null list clears local records through deleteByUser or deleteByDevice
                        // for this identity and sportType; the null is still returned.
                        if (!TextUtils.isEmpty(finalUserId)) {
                            FollowedMatchManager.deleteByUser(finalUserId, sportType);
                        } else {
                            FollowedMatchManager.deleteByDevice(finalDeviceId, sportType);
                        }
                    }
                    return entities;
                });
        // The processed list is published on the main thread, and errors go to
        // AttentionErrorConsumer with the same refresh type.
        onScopeStart(observable
                .observeOn(MainThreadSchedulers.mainThread())
                .as(RxLife.asOnMain(this))
                .subscribe(matchList -> attentionDataList.setData(matchList, refreshType), new AttentionErrorConsumer(this,
                        refreshType)));
    }

    private void setAttentionError(RefreshType refreshType, ApiError error) throws Exception {
        attentionDataList.setError(error.getErrorCode(), error.getErrorMessage(), refreshType);
    }

    /**
     * Public static route to the private attention setter; its declared Exception is rethrown
     * unchecked.
     */
    public static void handleAttentionError(FollowedVM vm, RefreshType refreshType, ApiError error) {
        try {
            vm.setAttentionError(refreshType, error);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Same param setup as BaseScoreVM's events call: userId only for a uid above 0, isFormated
     * always 1, and the caller's map modified in place.
     */
    public void getMatchDataListExtends(Map<String, Object> params, RefreshType refreshType) {
        if (params == null) {
            params = new HashMap<>();
        }
        if (BaseApiRepository.getUid() != null && BaseApiRepository.getUid() > 0L) {
            params.put("userId", BaseApiRepository.getUid());
        }
        params.put("isFormated", 1);
        // sportType selects the timestamp key; for example, sport 2 uses key 1002.
        int sportType = getSportType(params);
        // timer refreshes are skipped within three minutes of the last loaded extends data
        if (refreshType == RefreshType.TIMER_LOADING) {
            long lastTime = MatchRecordStore.getCachedValue(EXTENDS_TIME_KEY + sportType);
            // lastTime 0 means nothing has been stored yet, so the load runs. For example, with
            // lastTime 100000 and now 250000 the gap is 150000 < 180000, so the method returns
            // early; at now 290000 the gap is 190000 and it loads. Other refresh types skip this
            // check.
            if (System.currentTimeMillis() - lastTime < 180000L && lastTime > 0L) {
                return;
            }
        }
        onScopeStart(getExtendsObservable(params)
                .observeOn(MainThreadSchedulers.mainThread())
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                    if (response != null) {
                        HashMap<Integer, MatchExtendData> dataList = response.dataList;
                        // The timestamp is stored only for a non-empty dataList, so a null or
                        // empty response does not start the window and the next timer refresh
                        // tries again.
                        if (dataList != null && dataList.size() > 0) {
                            MatchRecordStore.putCachedValue(EXTENDS_TIME_KEY + sportType, System.currentTimeMillis());
                        }
                    }
                    // Published even when response is null; failures go to ExtendsErrorConsumer.
                    matchExtendsEntityResult.setData(response, refreshType);
                }, new ExtendsErrorConsumer(this, refreshType)));
    }

    private void setExtendsError(RefreshType refreshType, ApiError error) throws Exception {
        matchExtendsEntityResult.setError(error.getErrorCode(), error.getErrorMessage(), refreshType);
    }

    /**
     * Public static route to the private extends setter; its declared Exception is rethrown
     * unchecked.
     */
    public static void handleExtendsError(FollowedVM vm, RefreshType refreshType, ApiError error) {
        try {
            vm.setExtendsError(refreshType, error);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * This version casts to Integer; a value of any other type fails the cast, is caught, and
     * leaves the default 1.
     */
    protected int getSportType(Map<String, Object> params) {
        int sportType = 1;
        try {
            if (params.get("sportType") != null) {
                sportType = (Integer) params.get("sportType");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sportType;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original Throwable unchanged; the return type only lets
        // callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }
}
