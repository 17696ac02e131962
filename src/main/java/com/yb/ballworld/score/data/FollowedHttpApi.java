/*
 * Sends match-follow requests and a few task, share-link and live-room lookups through the
 * inherited request helpers, and keeps a local store of followed matches (FollowedMatchManager) in
 * step with the server. Add and cancel calls send the same JSON body, built by buildAddObservable
 * or buildCancelObservable. Only a response with code 200 saves or deletes the local row, keyed by
 * user id or device id, and that happens before the callback's onSuccess runs. matchAttention
 * fetches one page of followed matches and rewrites handicap display values. It then adds local
 * rows that are missing and, on the first page, removes local rows the server no longer lists. The
 * remaining lookups pass their parsed object or list straight to a LifecycleCallback bound to its
 * owner through RxLife.asOnMain.
 */
package com.yb.ballworld.score.data;

import android.text.TextUtils;

import com.belnevio.sports.AppLogger;
import com.belnevio.sports.AccountBalance;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.ShortUrlInfo;
import com.belnevio.sports.ApiError;
import com.belnevio.sports.ApiResponse;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.FollowedEntity;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.BaseApiRepository;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.DomainManager3;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.anchor.RandomAnchorInfo;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.data.bean.MissionAuthorBean;
import com.yb.ballworld.common.data.bean.MissionBaseBean;
import com.yb.ballworld.score.utils.YaPanTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowedHttpApi extends BaseApiRepository {

    /**
     * Path prefix for the three score-service follow endpoints; all paths here are relative except
     * where the random-anchor requests prepend a host themselves.
     */
    static final String PREFIX = "/qiutx-score";

    public static final String MATCH_FOLLOWED_ADD = PREFIX + "/user/match/followed/add";

    public static final String MATCH_FOLLOWED_CANCEL = PREFIX + "/user/match/followed/cancel";
    /**
     * GET endpoint that matchAttention pages through to list the matches the user or device
     * follows.
     */
    public static final String MATCH_ATTENTION = PREFIX + "/v9/match/att";

    //查询宝箱任务
    private static final String MISSION_URL = "/qiutx-usercenter/usercheckin/checkInAndGetInfo170";
    //查询任务列表
    private static final String MISSION_LIST_URL = "/qiutx-usercenter/taskconfig/findList";
    private static final String MISSION_ADD_FRIEND_URL = "/qiutx-news/shorturl"; // 分享短链

    private static final String MISSION_AUTHOR_LIST = "/qiutx-usercenter/app/taskconfig/getReleaseAuthorList"; // 获取任务作者

    /**
     * These two anchor paths are appended to DomainManager3's secure host before the request is
     * built, unlike every other path in this class.
     */
    private static final String RANDOM_ANCHOR_URL = "/v1/find/random/anchor"; //随机获取在播的直播间
    private static final String RANDOM_ANCHOR_URL1 = "/v1/find/random/realanchor"; //随机获取在播的直播间

    /**
     * Builds a new map on each call from the three follow endpoint paths to Chinese display
     * labels, so a caller can change it without affecting other callers; the mission and anchor
     * paths are not included.
     */
    public static HashMap<String, String> getApiMap() {
        HashMap<String, String> apiMap = new HashMap<>();
        apiMap.put(MATCH_FOLLOWED_ADD, "赛事关注");
        apiMap.put(MATCH_FOLLOWED_CANCEL, "赛事关注取消");
        apiMap.put(MATCH_ATTENTION, "赛事关注列表");
        return apiMap;
    }

    /**
     * Local row for a follow made without login: userId is set to an empty string and deviceId
     * holds the device id. Numeric ids are stored as strings, e.g. matchId 123 and playType 1
     * become "123" and "1"; league is stored as given.
     */
    private FollowedEntity buildFollowed4Device(int matchId, int playType, String deviceId, String league) {
        FollowedEntity entity = new FollowedEntity();
        entity.setSportType(String.valueOf(playType));
        entity.setUserId("");
        entity.setDeviceId(deviceId);
        entity.setLeagueId(league);
        entity.setMatchId(matchId + "");
        return entity;
    }

    /**
     * Counterpart of buildFollowed4Device for a logged-in user: userId holds the user id and
     * deviceId is set to an empty string, with the same string conversion of matchId and playType.
     */
    private FollowedEntity buildFollowed4User(int matchId, int playType, String user, String league) {
        FollowedEntity entity = new FollowedEntity();
        entity.setSportType(String.valueOf(playType));
        entity.setUserId(user);
        entity.setDeviceId("");
        entity.setLeagueId(league);
        entity.setMatchId(matchId + "");
        return entity;
    }

    /**
     * Fills only userId and matchId; a null getUid() becomes an empty string, otherwise its value
     * is concatenated into a string.
     */
    private static FollowedEntity buildFollowedEntity(int matchId, int playType, int userType) {
        FollowedEntity entity = new FollowedEntity();
        entity.setUserId(getUid() == null ? "" : "" + getUid());
        entity.setMatchId(matchId + "");
        return entity;
    }

    /**
     * POST body is {matchId, userId, matchType}; uid may be a user id or a device id, and the
     * server gets either one under the userId key. If put throws, the exception is only printed
     * and the request still goes out with the fields already added.
     */
    public ApiObservable<ApiResponse> buildAddObservable(String uid, int matchId, int playType) {
        JSONObject json = new JSONObject();
        try {
            json.put("matchId", matchId);
            json.put("userId", uid);
            json.put("matchType", playType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getApi(RequestBuilder2.postJson(MATCH_FOLLOWED_ADD)).setJsonBody(json.toString()).prepare().asClass(ApiResponse.class);
    }

    /**
     * Follows a match for the current device. Unlike the LifecycleCallback variants, this one is
     * not bound to a lifecycle owner, so delivery is stopped only by disposing the returned
     * Disposable. league is never sent to the server; it is used only in the local row.
     */
    public Disposable addFollowed4Device(int matchId,
                                         int playType,
                                         String league,
                                         ResultCallback2<ApiResponse<List<String>>> callback) {
        // Read once so the request and the local row carry the same device id.
        String deviceId = getDeviceId();
        return buildAddObservable(deviceId, matchId, playType)
                .subscribe(apiResponse -> {
                    // Only code 200 counts as success, and the local row is written before
                    // onSuccess runs, so code reacting to the callback can already find it. Any
                    // other code reports failure with no local change; a null response reports
                    // code -1 with an empty message.
                    if (apiResponse != null && apiResponse.getCode() == 200) {
                        // 远程保存成功，本地持久化
                        FollowedEntity entity = buildFollowed4Device(matchId, playType, deviceId, league);
                        FollowedMatchManager.followByDevice(entity, deviceId);
                        callback.onSuccess(apiResponse);
                    } else {
                        callback.onFailed(apiResponse != null ? apiResponse.getCode() : -1,
                                apiResponse != null ? apiResponse.getMsg() : "");
                    }
                }, errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));
    }

    /**
     * Same flow as addFollowed4Device but keyed by the logged-in user id. RxLife.asOnMain ties the
     * subscription to callback.getOwner(), so results arrive on the main thread and stop once the
     * owner is destroyed.
     */
    public Disposable addFollowed4User(int matchId,
                                       int playType,
                                       String league,
                                       LifecycleCallback<ApiResponse<List<String>>> callback) {
        // The same uid goes into the request body and into the local row saved on success.
        String uid = loadUserId();
        return buildAddObservable(uid, matchId, playType)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(apiResponse -> {
                    if (apiResponse != null && apiResponse.getCode() == 200) {
                        // 远程保存成功，本地持久化
                        FollowedEntity entity = buildFollowed4User(matchId, playType, uid, league);
                        FollowedMatchManager.followByUser(entity, uid);
                        callback.onSuccess(apiResponse);
                    } else {
                        callback.onFailed(apiResponse != null ? apiResponse.getCode() : -1,
                                apiResponse != null ? apiResponse.getMsg() : "");
                    }
                }, errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));
    }

    /**
     * Same JSON body as buildAddObservable, posted to the cancel endpoint instead.
     */
    public ApiObservable<ApiResponse> buildCancelObservable(String uid, int matchId, int playType) {
        JSONObject json = new JSONObject();
        try {
            json.put("matchId", matchId);
            json.put("userId", uid);
            json.put("matchType", playType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getApi(RequestBuilder2.postJson(MATCH_FOLLOWED_CANCEL)).setJsonBody(json.toString()).prepare().asClass(ApiResponse.class);
    }

    /**
     * Cancels a device follow with a plain ResultCallback2 and no lifecycle binding. The local row
     * is removed only after the server answers 200, so a failed cancel leaves the local follow in
     * place.
     */
    public Disposable cancelFollowed4Device(int matchId,
                                            int playType,
                                            ResultCallback2<ApiResponse<String>> callback) {
        String deviceId = getDeviceId();
        return buildCancelObservable(deviceId, matchId, playType)
                .subscribe(apiResponse -> {
                    if (apiResponse != null && apiResponse.getCode() == 200) {
                        // 远程保存成功，本地清除
                        FollowedMatchManager.deleteByMatchDevice(matchId, deviceId, playType);
                        callback.onSuccess(apiResponse);
                    } else {
                        callback.onFailed(apiResponse != null ? apiResponse.getCode() : -1,
                                apiResponse != null ? apiResponse.getMsg() : "");
                    }
                }, errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));
    }

    /**
     * Overload of the device cancel that delivers through a LifecycleCallback on the main thread
     * and stops when its owner is destroyed.
     */
    public Disposable cancelFollowed4Device(int matchId,
                                            int playType,
                                            LifecycleCallback<ApiResponse<String>> callback) {
        String deviceId = getDeviceId();
        return buildCancelObservable(deviceId, matchId, playType)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(apiResponse -> {
                    if (apiResponse != null && apiResponse.getCode() == 200) {
                        // 远程保存成功，本地清除
                        FollowedMatchManager.deleteByMatchDevice(matchId, deviceId, playType);
                        callback.onSuccess(apiResponse);
                    } else {
                        callback.onFailed(apiResponse != null ? apiResponse.getCode() : -1,
                                apiResponse != null ? apiResponse.getMsg() : "");
                    }
                }, errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));
    }

    /**
     * Cancels a follow for the logged-in user; the local delete is keyed by match id, user id and
     * playType, and runs only on a 200 response.
     */
    public Disposable cancelFollowed4User(int matchId,
                                          int playType,
                                          LifecycleCallback<ApiResponse<String>> callback) {
        String uid = loadUserId();
        return buildCancelObservable(uid, matchId, playType)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(apiResponse -> {
                    if (apiResponse != null && apiResponse.getCode() == 200) {
                        // 远程保存成功，本地清除
                        FollowedMatchManager.deleteByMatchUser(matchId, uid, playType);
                        callback.onSuccess(apiResponse);
                    } else {
                        callback.onFailed(apiResponse != null ? apiResponse.getCode() : -1,
                                apiResponse != null ? apiResponse.getMsg() : "");
                    }
                }, errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));
    }

    /**
     * Fetches one page of followed matches for playType and, as a side effect, reconciles the
     * local follow store. The resulting list is only logged, and the caller gets only the
     * Disposable. sortType 1 or 2 is passed through unchanged.
     */
    public Disposable matchAttention(int playType, int pageNum, int sortType) {
        Map<String, String> map = new HashMap<>();
        map.put("sportType", playType + "");
        map.put("page", pageNum + "");
        // 1 比赛进行优先  2 比赛时间优先
        map.put("sortType", sortType + "");

        // After the branch below, userId is set only when logged in, and deviceId only otherwise.
        // The map step takes the device branch whenever userId is empty.
        String userId = "";
        String deviceId = "";
        if (UserSession.isLogin()) {
            // 登录
            userId = loadUserId();
            map.put("userId", userId + "");
        } else {
            // 未登录
            deviceId = getDeviceId();
            map.put("userId", deviceId + "");
        }
        // Millisecond timestamp that pairs this call's start log line with its later data or
        // failure line.
        String tag = System.currentTimeMillis() + "";
        if (AppLogger.debug) {
            AppLogger.d("[" + tag + "]," + "start: --------------------------" + "\n");
        }
        // Lambdas may capture only effectively final locals, and userId and deviceId are
        // reassigned above, so fixed copies are taken here.
        String finalUserId = userId;
        String finalDeviceId = deviceId;
        return getApi(RequestBuilder2.get(MATCH_ATTENTION))
                .addAll(map)
                .prepare()
                .asList(MatchScheduleListItemBean.class)
                .map(matchScheduleList -> {
                    // This runs in map, before the subscribe consumer, so the local store is
                    // already updated when the data is logged. A failed request never reaches map
                    // and leaves the local store untouched.
                    if (matchScheduleList != null) {
                        // 转换盘口显示值
                        for (int i = 0; i < matchScheduleList.size(); i++) {
                            // The odds objects are changed in place: ovalueSlash of _1 and _121 is
                            // replaced by YaPanTransformation.getValue, so anything holding these
                            // items sees the converted value.
                            if (matchScheduleList.get(i).getOdds() != null) {
                                if (matchScheduleList.get(i).getOdds()._1 != null) {
                                    matchScheduleList.get(i).getOdds()._1.ovalueSlash = YaPanTransformation.getValue(matchScheduleList.get(i).getOdds()._1.ovalueSlash);
                                }
                                if (matchScheduleList.get(i).getOdds()._121 != null) {
                                    matchScheduleList.get(i).getOdds()._121.ovalueSlash = YaPanTransformation.getValue(matchScheduleList.get(i).getOdds()._121.ovalueSlash);
                                }
                            }
                        }

                        // list collects only matches not yet stored locally, for one batched save.
                        // server collects every returned match id, whether new or already stored.
                        List<FollowedEntity> list = new ArrayList<>();
                        List<String> server = new ArrayList<>();
                        // 请求无异常，更新本地数据。
                        // 下面代码是与UI没有一点联系的数据更新操作
                        for (MatchScheduleListItemBean item : matchScheduleList) {
                            // Ids are kept as strings, e.g. matchId 1001 becomes "1001".
                            server.add(String.valueOf(item.matchId));
                            FollowedEntity entity = null;
                            // The local lookup uses each item's own sport type, not the playType
                            // of the request.
                            if (!TextUtils.isEmpty(finalUserId)) {
                                // 查询本地是否存储了用户关注
                                FollowedEntity exist = FollowedMatchManager.findByMatchUser(item.getMatchId(), item.getSportType(), finalUserId);
                                if (exist == null) {
                                    // 本地数据中没有，则收集。后续批量持久化数据
                                    entity = buildFollowed4User(item.getMatchId(), item.getSportType(), finalUserId, String.valueOf(item.leagueId));
                                }
                            } else {
                                // 查询本地是否存储了未登录用户关注
                                FollowedEntity exist = FollowedMatchManager.findByMatchDevice(item.getMatchId(), item.getSportType(), finalDeviceId);
                                if (exist == null) {
                                    // 本地数据中没有，则收集。后续批量持久化数据
                                    entity = buildFollowed4Device(item.getMatchId(), item.getSportType(), finalDeviceId, String.valueOf(item.leagueId));
                                }
                            }
                            if (entity != null) {
                                list.add(entity);
                            }
                            // Every returned item is marked as followed with focus 1, whether or
                            // not it was already stored.
                            item.setFocus(1);
                        }
                        // New rows are saved first; on the first page removeMissing then gets the
                        // server id list for this playType, including the ids just saved. A later
                        // page lacks the follows of earlier pages, so it deletes nothing.
                        FollowedMatchManager.saveAll(list);
                        // pageNum 0 is treated the same as 1, as a first page.
                        if (pageNum <= 1) {
                            FollowedMatchManager.removeMissing(finalUserId, finalDeviceId, playType, server);
                        }
                    } else if (pageNum <= 1) {
                        // A null first page counts as no follows, and all local follows of this
                        // playType for the user or device are deleted. An empty non-null list takes
                        // the other branch, where nothing is saved.
                        if (!TextUtils.isEmpty(finalUserId)) {
                            FollowedMatchManager.deleteByUser(finalUserId, playType);
                        } else {
                            FollowedMatchManager.deleteByDevice(finalDeviceId, playType);
                        }
                    }
                    // Returns the same list, possibly null, now carrying the converted odds and
                    // focus flags.
                    return matchScheduleList;
                })
                .subscribe(matchScheduleListItemBeans -> {
                    // Debug only: the whole page is serialized with a new Gson instance on each
                    // response.
                    if (AppLogger.debug) {
                        if (matchScheduleListItemBeans == null) {
                            AppLogger.d("[" + tag + "]," + "data: " + "is null" + "\n");
                        }else {
                            AppLogger.d("[" + tag + "]," + "data: " + new Gson().toJson(matchScheduleListItemBeans) + "\n");
                        }
                    }
                }, errorInfo -> {
                    // A failure is only logged; no callback exists to report it to.
                    if (AppLogger.debug) {
                        AppLogger.d("[" + tag + "]," + "data: " + "请求失败 " + "\n");
                    }
                });
    }

    /**
     * 获取新手和签到的宝箱数量
     */
    public Disposable getMissionData(LifecycleCallback<MissionBaseBean> callback) {
        // Posts a form with the user id from UserSession.getUid2() and passes the parsed
        // MissionBaseBean to the callback unchanged.
        return getApi(RequestBuilder2.postForm(MISSION_URL))
               .add("userId", UserSession.getUid2())
               .asObject(MissionBaseBean.class)
               .as(RxLife.asOnMain(callback.getOwner()))
               .subscribe(missionData -> {
                   callback.onSuccess(missionData);
               }, errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));
    }


    /**
     * 获取任务列表数量
     *
     * @param taskTypeId  0-新手，1-日常，3-一次性
     */
    public Disposable getMissionList(int taskTypeId, LifecycleCallback<AccountBalance> callback) {
        // taskTypeId is sent as a form field; the response is parsed as AccountBalance and handed
        // over without changes.
        return getApi(RequestBuilder2.postForm(MISSION_LIST_URL))
                .add("taskTypeId", taskTypeId)
                .asObject(AccountBalance.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(balance -> {
                    callback.onSuccess(balance);
                }, errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));

    }

    /**
     * 获取分享短链 shortUrl
     */
    public Disposable getMissionAddFriend(int shareUserId, String shareType, LifecycleCallback<ShortUrlInfo> callback) {
        // Path parameters are joined with plain concatenation, e.g. shareUserId 42 and shareType
        // "x" give "/qiutx-news/shorturl/42/x"; shareType is inserted as is.
        return getApi(RequestBuilder2.get(MISSION_ADD_FRIEND_URL+"/"+shareUserId+"/"+shareType))
                .asObject(ShortUrlInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(shortUrl -> {
                    callback.onSuccess(shortUrl);
                }, errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));

    }
    /**
     * 获取任务作者列表
     *
     * @param askUserId  来源用户id
     */
    public Disposable getAuthorMissionList(String askUserId, LifecycleCallback<List<MissionAuthorBean>> callback) {
        // askUserId goes out as the userId query parameter, and the parsed list is passed on as
        // is.
        return getApi(RequestBuilder2.get(MISSION_AUTHOR_LIST))
                .add("userId", askUserId)
                .asList(MissionAuthorBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> {
                    callback.onSuccess(list);
                }, errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));

    }

    /**
     * 随机获取在播的直播间
     */
    public Disposable getAnchorHomeGuidInfo(LifecycleCallback<RandomAnchorInfo> callback) {
        // Prepends the secure host, so this request uses an absolute URL.
        return getApi(RequestBuilder2.get(DomainManager3.getInstance().getSecureHost()+RANDOM_ANCHOR_URL))
                .asObject(RandomAnchorInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(info -> {
                    callback.onSuccess(info);
                }, errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));
    }
    /**
     * Identical to getAnchorHomeGuidInfo except that it requests RANDOM_ANCHOR_URL1.
     */
    public Disposable getAnchorHomeGuidInfo1(LifecycleCallback<RandomAnchorInfo> callback) {
        return getApi(RequestBuilder2.get(DomainManager3.getInstance().getSecureHost()+RANDOM_ANCHOR_URL1))
                .asObject(RandomAnchorInfo.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(info -> {
                    callback.onSuccess(info);
                }, errorInfo -> callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMsg()));
    }

    // 错误处理类（FollowedErrorConsumer 等）调用的形式：错误码与提示交给回调
    public static void failCancelFollowed4DeviceCallback(LifecycleCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    /**
     * Like the other static fail helpers, forwards the error code and message unchanged with no
     * further handling.
     */
    public static void failGetAnchorHomeGuidInfo(LifecycleCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void failGetAuthorMissionList(LifecycleCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void failGetMissionAddFriend(LifecycleCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void failGetMissionData(LifecycleCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void failGetMissionList(LifecycleCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    /**
     * Same forwarding as the helpers above, for follow errors; the raw LifecycleCallback type
     * accepts a callback of any result type.
     */
    public static void onFollowedError(LifecycleCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }
}
