/*
 * Wraps the prophecy, ranking, expert-review and SMS endpoints as methods that each build a
 * RequestBuilder2, start it, and return the resulting Disposable. A request method picks a path
 * and passes the builder through either addAuthHeaders, which attaches token, uid, channel and
 * device headers, or getApi. It then adds query, form or JSON parameters and parses the reply into
 * an entity, list or String. Most methods subscribe on IoScheduler.io() and observe on
 * MainThreadScheduler.get(), then send the result to the callback's onSuccess or to a failure
 * consumer chosen per method. Several methods first rewrite odds values through
 * YaPanTransformation.getValue for four type codes, so callbacks receive converted values. The
 * class keeps no fields; session data is read from UserSession and OpenInstallManager on every
 * call.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.material.entity.OddItem;
import com.yb.ballworld.material.model.entity.BeforePublishDetailBean;
import com.yb.ballworld.material.model.entity.FocusListBean;
import com.yb.ballworld.material.model.entity.MatchItemWholeBean;
import com.yb.ballworld.material.model.entity.MaterialAuthorSchemeList;
import com.yb.ballworld.material.model.entity.MaterialBuyList;
import com.yb.ballworld.material.model.entity.MaterialDetail;
import com.yb.ballworld.material.model.entity.MaterialDetailOdd;
import com.yb.ballworld.material.model.entity.MaterialFilterGroup;
import com.yb.ballworld.material.model.entity.MaterialMatchData;
import com.yb.ballworld.material.model.entity.MaterialPublishMatchViewModel;
import com.yb.ballworld.material.model.entity.MaterialPublishReq;
import com.yb.ballworld.material.model.entity.MaterialPublishReqBody;
import com.yb.ballworld.material.model.entity.MaterialPublishReqList;
import com.yb.ballworld.material.model.entity.MaterialPublishReqMatch;
import com.yb.ballworld.material.model.entity.MaterialPublishReqMatchOdd;
import com.yb.ballworld.material.model.entity.MaterialPublishRule;
import com.yb.ballworld.material.model.entity.MaterialRankRule;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.model.entity.MaterialResponseData;
import com.yb.ballworld.baselib.data.PageResponse;
import com.yb.ballworld.material.model.entity.MaterialSpecialSearch;
import com.yb.ballworld.material.model.entity.MaterialTrend;
import com.yb.ballworld.material.model.entity.OddInfoBean;
import com.yb.ballworld.material.model.entity.ProphecyListBean;
import com.yb.ballworld.material.model.entity.SpaceAnalysisBean;
import com.yb.ballworld.material.model.entity.TempFilter;
import com.yb.ballworld.score.utils.YaPanTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields of its own and relies on NetworkApi for getApi, getBaseUrl,
 * getAppChannelValue and getDeviceId, so each method's result depends only on its arguments and
 * the session state read at call time.
 */
public class ProphecyApi extends NetworkApi {

    /**
     * The caller's query map is added first and leagueIds after it. The reply is parsed as
     * MaterialResponseData while onSuccess expects PageResponse<MaterialData>, so the method
     * reference compiles only because MaterialResponseData is such a page.
     */
    public Disposable getHomeList(Map<String, String> requestParams, String leagueIds, ResultCallback2<PageResponse<MaterialData>> callback) {
        RequestBuilder2 requestBuilder = addAuthHeaders(RequestBuilder2.get("/qiutx-news/app/prophecy/2c1/home/list"));
        requestBuilder.addAll(requestParams);
        requestBuilder.add("leagueIds", leagueIds);
        return  requestBuilder.asClass(MaterialResponseData.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new TargetErrorConsumer3(callback));
    }

    /**
     * Has the same shape as getHomeList without the league filter: all paging and filter keys come
     * from requestParams, and the headers from addAuthHeaders.
     */
    public Disposable getProphecyList(Map<String, String> requestParams, ResultCallback2<PageResponse<MaterialData>> callback) {
        RequestBuilder2 requestBuilder = addAuthHeaders(RequestBuilder2.get("/qiutx-news/app/prophecy/2c1/match/prophecy/list"));
        requestBuilder.addAll(requestParams);
        return requestBuilder.asClass(MaterialResponseData.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ProphecyListFailureHandler(callback));
    }

    /**
     * Goes through getApi with the full base URL rather than addAuthHeaders, and hands the raw
     * reply body to onSuccess as a String without parsing it.
     */
    public Disposable getSubscriptionCount(ResultCallback2<String> callback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/prophecy/2c1/subscription/count"))
                .asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new SubscriptionCountFailureHandler(callback));
    }

    /**
     * Builds the request in one chain, which works because addAuthHeaders returns the same builder
     * it was given.
     */
    public Disposable getConsumptionList(Map<String, String> p, ResultCallback2<PageResponse<MaterialData>> callback) {
        return addAuthHeaders(RequestBuilder2.get("/qiutx-news/app/prophecy/2c1/space/consumption/list"))
                .addAll(p)
                .asClass(MaterialResponseData.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ConsumptionListFailureHandler(callback));
    }

    /**
     * The phone number and type are parsed before any request exists. A non-numeric mobile or type
     * throws NumberFormatException on the caller's thread instead of reaching the failure handler.
     */
    public Disposable sendVerificationCode(String mobile, String areaNo, String type, ResultCallback2<String> callback) {
        // 去掉手机号开头的0
        Long mn = mobile.startsWith("0") ? Long.valueOf(mobile.substring(1)) : Long.valueOf(mobile);
        int t = Integer.valueOf(type);
        // Uses getApi rather than addAuthHeaders, so none of the session headers below are
        // attached. The fields given through add form the JSON body, with phone as a Long and type
        // as an int.
        RequestBuilder2 req = getApi(RequestBuilder2.postJson("/qiutx-sms/sms/send/code"));
        req.add("phone", mn);
        req.add("type", t);
        req.add("areaNo", areaNo);
        return req.asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new SendCodeFailureHandler(callback));
    }

    /**
     * Loads the anchor prophecy list and forwards failures to BaErrorForwarder; otherwise it
     * matches getConsumptionList.
     */
    public Disposable getAnchorList(Map<String, String> p, ResultCallback2<PageResponse<MaterialData>> callback) {
        return addAuthHeaders(RequestBuilder2.get("/qiutx-news/app/prophecy/2c1/match/prophecy/anchor/list"))
                .addAll(p)
                .asClass(MaterialResponseData.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new BaErrorForwarder(callback));
    }

    /**
     * Fetches the match detail with session headers and converts some odds before the bean reaches
     * the callback. getPublishMatchDetail calls the same endpoint through getApi and uses a
     * different entity.
     */
    public Disposable getMatchDetail(String mid, ResultCallback2<BeforePublishDetailBean> callback) {
        RequestBuilder2 req = addAuthHeaders(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/prophecy/2c1/match/detail"));
        req.add("matchId", mid);
        return req.asClass(BeforePublishDetailBean.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new Consumer<BeforePublishDetailBean>() {
                    @Override
                    public void accept(BeforePublishDetailBean bean) throws Exception {
                        // Mutates the bean's odds in place; no copy is made, so the callback
                        // receives the converted objects.
                        for (int i = 0; i < bean.getOdds().size(); i++) {
                            OddInfoBean oddsBean = bean.getOdds().get(i);
                            // typeId is compared as a string. Only the four listed codes are
                            // converted and every other odd passes through unchanged.
                            if (oddsBean.getTypeId().equals("1")
                                    || oddsBean.getTypeId().equals("121")
                                    || oddsBean.getTypeId().equals("13")
                                    || oddsBean.getTypeId().equals("132")
                            ) {
                                // Both the current value (ovalue) and the second value (ovalue0)
                                // go through the same conversion, so the pair stays consistent.
                                oddsBean.setOvalue(YaPanTransformation.getValue(oddsBean.getOvalue()));
                                oddsBean.setOvalue0(YaPanTransformation.getValue(oddsBean.getOvalue0()));
                            }
                        }
                        // Runs only after the loop finishes. If the loop throws, RxJava routes the
                        // exception to MatchDetailFailureHandler instead of onSuccess.
                        callback.onSuccess(bean);
                    }
                },new MatchDetailFailureHandler(callback));
    }

    /**
     * Sends a form POST with prophecyId as its single field and parses the reply into
     * MaterialDetail.
     */
    public Disposable buyProphecy(String id, ResultCallback2<MaterialDetail> callback) {
        RequestBuilder2 req = addAuthHeaders(RequestBuilder2.postForm(getBaseUrl() + "/qiutx-news/app/prophecy/2c1/buy"));
        req.add("prophecyId", id);
        return req.asClass(MaterialDetail.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ActionErrorReporter(callback));
    }

    public Disposable likeProphecy(String id, ResultCallback2<String> callback) {
        // The id is formatted into the path, not sent as a parameter. For example, id "77" posts
        // to .../prophecy/like/77 with an empty form.
        return addAuthHeaders(RequestBuilder2.postForm(getBaseUrl() + String.format("/qiutx-news/app/prophecy/like/%s", id)))
                .asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new LikeFailureHandler(callback));
    }

    /**
     * Reads the publish rule without session headers and parses it into MaterialPublishRule.
     */
    public Disposable getPublishRule(ResultCallback2<MaterialPublishRule> callback) {
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.get(getBaseUrl()+"/qiutx-news/app/prophecy/2c1/rule"));
        return requestBuilder.asClass(MaterialPublishRule.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new TargetErrorConsumerB(callback));
    }

    /**
     * Parses the reply as a JSON array, each element becoming a MatchItemWholeBean, and passes the
     * caller's map through unchanged.
     */
    public Disposable getBulletList(Map<String, String> p, ResultCallback2<List<MatchItemWholeBean>> callback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/prophecy/bullet/list"))
                .addAll(p)
                .asList(MatchItemWholeBean.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ErrorHandlerConsumer6(callback));
    }

    /**
     * Loads the personal space list. Paging and user keys come from p; failures go to
     * ErrorTargetConsumer.
     */
    public Disposable getSpaceList(Map<String, String> p, ResultCallback2<PageResponse<MaterialData>> callback) {
        return addAuthHeaders(RequestBuilder2.get("/qiutx-news/app/prophecy/2c1/space/list"))
                .addAll(p)
                .asClass(MaterialResponseData.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ErrorTargetConsumer(callback));
    }

    /**
     * Loads the subscription tab of the personal space; it is built the same way as getSpaceList.
     */
    public Disposable getSubscriptionList(Map<String, String> p, ResultCallback2<PageResponse<MaterialData>> callback) {
        return addAuthHeaders(RequestBuilder2.get("/qiutx-news/app/prophecy/2c1/space/subscription/list"))
                .addAll(p).asClass(MaterialResponseData.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ErrorForwardConsumer2(callback));
    }

    /**
     * Copies ten fields from the bean into a JSON object that becomes the POST body.
     * updateSpecialReview builds the same body for the update path.
     */
    public Disposable saveSpecialReview(SpecialReviewBean bean, ResultCallback2<String> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bean.getId());
            jsonObject.put("idCard", bean.getIdCard());
            jsonObject.put("idUrl", bean.getIdUrl());
            jsonObject.put("imgUrl", bean.getImgUrl());
            jsonObject.put("name", bean.getName());
            jsonObject.put("phoneNum", bean.getPhoneNum());
            jsonObject.put("code", bean.getCode());
            jsonObject.put("bankCard", bean.getBankCard());
            jsonObject.put("bankName", bean.getBankName());
            jsonObject.put("type", bean.getType());
        } catch (JSONException e) {
            // A JSONException is only printed. The request is still sent with whatever fields were
            // put before the failure.
            e.printStackTrace();
        }
        // The JSON text is set as the body explicitly. getSpecialReview, by contrast, passes its
        // single field through add.
        return getApi(RequestBuilder2.postJson("/qiutx-news/special_review/save"))
                .setJsonBody(jsonObject.toString())
                .asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new TargetErrorConsumer2(callback));
    }

    /**
     * Loads prophecy detail with session headers. For qualifying match odds, the draw value is
     * rewritten before the callback runs.
     */
    public Disposable getProphecyInfo(String id, ResultCallback2<MaterialDetail> callback) {
        RequestBuilder2 req = addAuthHeaders(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/prophecy/2c1/info"));
        req.add("id", id);
        return req.asClass(MaterialDetail.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new Consumer<MaterialDetail>() {
                    @Override
                    public void accept(MaterialDetail data) throws Exception {
                        // The match list, each entry and each entry's odds may be null. Each is
                        // skipped rather than dereferenced, so a prophecy without matches reaches
                        // onSuccess as it arrived.
                        if (data.getMatchList() != null) {
                            for (int i = 0; i < data.getMatchList().size(); i++) {
                                if (data.getMatchList().get(i) == null) continue;
                                MaterialDetailOdd odd = data.getMatchList().get(i).getMatchOdds();
                                if(odd != null) {
                                    // Uses the same four codes as getMatchDetail, but here they
                                    // are read from playType.
                                    if (odd.getPlayType().equals("1")
                                            || odd.getPlayType().equals("121")
                                            || odd.getPlayType().equals("13")
                                            || odd.getPlayType().equals("132")) {
                                        // Only the draw field is converted here, unlike the
                                        // match-detail methods, which convert two odds values.
                                        odd.setDraw(YaPanTransformation.getValue(odd.getDraw()));
                                    }
                                }
                            }
                        }
                        callback.onSuccess(data);
                    }
                },new ArErrorConsumer(callback));
    }

    /**
     * Expands one publish body into one request per match. Each request carries the body-wide
     * fields (author, level label, pay type, price, reason, title) plus that match's own fields.
     */
    public Disposable publishProphecy(MaterialPublishReqBody body, ResultCallback2<String> callback) {
        MaterialPublishReqList list = new MaterialPublishReqList();

        List<MaterialPublishReqMatch> reqMatches = body.getMatchList();
        // With a null or empty match list, no request list is set and the empty
        // MaterialPublishReqList is still serialized and posted.
        if(reqMatches != null && !reqMatches.isEmpty()) {
            List<MaterialPublishReq> materialPublishReqs = new ArrayList<>();
            for (int i = 0; i < reqMatches.size(); i++) {
                MaterialPublishReqMatch reqMatch = reqMatches.get(i);
                MaterialPublishReq req = new MaterialPublishReq();
                req.setAuthorName(body.getAuthorName());
                req.setBothOdds(reqMatch.getBothOdds());
                req.setBothPredictionResult(reqMatch.getBothPredictionResult());
                req.setGuestTeamName(reqMatch.getGuestTeamName());
                req.setHandicap(reqMatch.getHandicap());
                req.setHostTeamName(reqMatch.getHostTeamName());
                req.setLabels(reqMatch.getLabels());
                req.setLeagueId(reqMatch.getLeagueId());
                req.setLeagueName(reqMatch.getLeagueName());
                req.setLevelLabel(body.getLevelLabel());
                req.setMatchId(reqMatch.getMatchId());
                req.setMatchStatus(reqMatch.getMatchStatus());
                req.setMatchTime(reqMatch.getMatchTime());
                req.setOdds(reqMatch.getOdds());
                req.setPayType(body.getPayType());
                req.setPlayType(reqMatch.getPlayType());
                req.setPredictionResult(reqMatch.getPredictionResult());
                req.setPrice(body.getPrice());
                req.setReason(body.getReason());
                req.setSportId(reqMatch.getSportId());
                req.setTitle(body.getTitle());
                // The user id is taken from the session at send time, not from the body, so it
                // follows whoever is logged in when publish is called.
                req.setUserId(String.valueOf(UserSession.getUid2()));
                // reqMatchOdd is the caller's own object from body. The changes below are made on
                // it directly and stay visible to the caller after the call.
                MaterialPublishReqMatchOdd reqMatchOdd = reqMatch.getMatchOdd();
                // For play type "1" the draw value is converted through
                // YaPanTransformation.getValue before it is attached as the odds request.
                if (reqMatch.getPlayType().equals("1")) {
                    reqMatchOdd.setDraw(YaPanTransformation.getValue(reqMatchOdd.getDraw()));
                }
                // For play type "5" the odds object is given the same play type, so the attached
                // odds carry "5" as well.
                if(req.getPlayType().equals("5")){
                    reqMatchOdd.setPlayType("5");
                }
                req.setProphecyOddsRequest(reqMatchOdd);
                materialPublishReqs.add(req);
            }
            list.setProphecyRequestList(materialPublishReqs);
        }
        RequestBuilder2 req = addAuthHeaders(RequestBuilder2.postJson(getBaseUrl() + "/qiutx-news/app/prophecy/2c1/publish"));
        // Gson serializes the whole list object, including the per-match requests and their
        // attached odds, into the JSON body.
        req.setJsonBody(new Gson().toJson(list));
        return req.asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ActionErrorConsumer2(callback));
    }

    /**
     * Searches the ranking by nickname without session headers and parses the reply as a JSON
     * array of FocusBean.
     */
    public Disposable searchRanking(String nickname, ResultCallback2<List<FocusListBean.FocusBean>> callback) {
        RequestBuilder2 req = getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/prophecy/rank/search"));
        req.add("nickname", nickname);
        return req.asList(FocusListBean.FocusBean.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new RankSearchFailureHandler(callback));
    }

    /**
     * Hits the same match-detail endpoint as getMatchDetail but through getApi and into
     * MaterialPublishMatchViewModel. Its odds get the same two-value conversion for the same four
     * type codes.
     */
    public Disposable getPublishMatchDetail(String matchId, ResultCallback2<MaterialPublishMatchViewModel> callback) {
        RequestBuilder2 request = getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/prophecy/2c1/match/detail"));
        request.add("matchId", matchId);
        return request.asClass(MaterialPublishMatchViewModel.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new Consumer<MaterialPublishMatchViewModel>() {
                    @Override
                    public void accept(MaterialPublishMatchViewModel model) throws Exception {
                        // Walks the model's odds in place, converting ovalue and ovalue0 when
                        // typeId matches, before onSuccess runs.
                        for (int i = 0; i < model.getOdds().size(); i++) {
                            OddInfoBean oddsBean = model.getOdds().get(i);
                            if (oddsBean.getTypeId().equals("1")
                                    || oddsBean.getTypeId().equals("121")
                                    || oddsBean.getTypeId().equals("13")
                                    || oddsBean.getTypeId().equals("132")
                            ) {
                                oddsBean.setOvalue(YaPanTransformation.getValue(oddsBean.getOvalue()));
                                oddsBean.setOvalue0(YaPanTransformation.getValue(oddsBean.getOvalue0()));
                            }
                        }
                        callback.onSuccess(model);
                    }
                },new BaFailureLogger(callback));
    }

    /**
     * Fetches the hot-search list as an array of MaterialSpecialSearch, with no parameters.
     */
    public Disposable getHotSearch(ResultCallback2<List<MaterialSpecialSearch>> callback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/prophecy/rank/hot"))
                .asList(MaterialSpecialSearch.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ErrorConsumerBa(callback));
    }

    public Disposable getBuyList(String id, Map<String, String> p, ResultCallback2<MaterialBuyList> callback) {
        // prophecyId is added before the caller's map, so the paging keys in p follow it on the
        // request.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/prophecy/buyList"))
                .add("prophecyId", id)
                .addAll(p)
                .asClass(MaterialBuyList.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new BuyListFailureHandler(callback));
    }

    /**
     * Posts text to the inspection endpoint. Unlike the other methods, it binds the call to the
     * callback's lifecycle owner through RxLife instead of fixed schedulers.
     */
    public Disposable submitInspectionComment(String s, String s1, LifecycleCallback<String> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("text", s);
            jsonObject.put("code", s1);
            // Sends an empty nickname when no user info is stored, so the key is always present in
            // the body.
            jsonObject.put("nickname", UserSession.getUserInfo() != null ? UserSession.getUserInfo().getNickName() : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBuilder2 request = addAuthHeaders(RequestBuilder2.postJson(getBaseUrl() + "/qiutx-news/app/prophecy/inspection/comment"));
        request.setJsonBody(jsonObject.toString());
        // asOnMain delivers results on the main thread and disposes the call with the callback's
        // owner, so no subscribeOn or observeOn is chained here.
        return request.asString()
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess,new CallbackErrorConsumer33(callback));
    }

    /**
     * The sport type is sent as the sportType query value; the reply is parsed as a list of
     * TempFilter.
     */
    public Disposable getMatchFilter(int sp, ResultCallback2<List<TempFilter>> callback) {
        RequestBuilder2 request = addAuthHeaders(RequestBuilder2.get("/qiutx-news/app/prophecy/2c1/match/filter"));
        request.add("sportType", sp);
        return request
                .asList(TempFilter.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new MatchFilterFailureHandler(callback));
    }

    /**
     * Sends the author id as focusUserId and the current prophecy id as prophecyId, then adds the
     * caller's paging map.
     */
    public Disposable getOtherAuthorProphecies(String fid, String pid, Map<String, String> p, ResultCallback2<MaterialAuthorSchemeList> callback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/prophecy/2c1/author/other/prophecy/list"))
                .add("focusUserId", fid)
                .add("prophecyId", pid)
                .addAll(p)
                .asClass(MaterialAuthorSchemeList.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new OtherAuthorProphecyFailureHandler(callback));
    }

    /**
     * The leaderboard type string goes out as leaderboardAuthorType; the rule comes back as
     * MaterialRankRule.
     */
    public Disposable getLeaderboardRule(String type, ResultCallback2<MaterialRankRule> callback) {
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.get(getBaseUrl()+"/qiutx-news/app/prophecy/2c1/leaderboard/rule"));
        requestBuilder.add("leaderboardAuthorType", type);
        return requestBuilder.asClass(MaterialRankRule.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ErrorLogConsumer6(callback));
    }

    /**
     * Fetches league groups for one sport with session headers and parses them into
     * MaterialFilterGroup.
     */
    public Disposable getLeagueList(int sportType, ResultCallback2<MaterialFilterGroup> callback) {
        RequestBuilder2 requestBuilder = addAuthHeaders(RequestBuilder2.get("/qiutx-news/app/prophecy/2c1/leagueList"));
        requestBuilder.add("sportType", sportType);
        return requestBuilder.asClass(MaterialFilterGroup.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ApiErrorHandler(callback));
    }

    /**
     * Requests the author's trend for a single page with no play-type filter and returns the reply
     * as a list of MaterialTrend.
     */
    public Disposable getSpaceTrend( String focusUserId, ResultCallback2<List<MaterialTrend>> callback) {
        RequestBuilder2 requestBuilder = getApi(RequestBuilder2.get(getBaseUrl()+"/qiutx-news/app/prophecy/space/trend"));
        requestBuilder.add("focusUserId", focusUserId);
        // Paging is fixed at page 1 with 10 items, so at most the first page of ten is ever
        // requested here.
        requestBuilder.add("pageNum", 1);
        requestBuilder.add("pageSize", 10);
        requestBuilder.add("playType","");
        return requestBuilder.asList(MaterialTrend.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ErrorConsumerBaV2(callback));
    }

    public Disposable getChosenRanking(Map<String, String> p, ResultCallback2<List<ProphecyListBean.RankingBean>> callback) {
        // Reads the reply as a raw String and maps it by hand, because the ranking array sits
        // under a "list" key inside the reply object.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/prophecy/rank/chosen/page"))
                .addAll(p)
                .asClass(String.class)
                .map(source -> {
                    // Starts as null so a missing or empty "list" still produces a value for the
                    // return line.
                    List<ProphecyListBean.RankingBean> list = null;
                    try {
                        JSONObject object = new JSONObject(source);

                        // optString returns an empty string when "list" is missing, and Gson turns
                        // that into null, so list can reach the return line as null. A parse error
                        // is rethrown and goes to the failure handler.
                        source = object.optString("list");
                        list = new Gson().fromJson(source, new TypeToken<ArrayList<ProphecyListBean.RankingBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Wrapping in RuntimeException makes RxJava route the failure to
                        // ChosenRankingFailureHandler instead of emitting a partial result.
                        throw new RuntimeException(e);
                    }
                    // Whatever list holds, including the null produced by a missing key, is passed
                    // through StringUtils6.nonNull before it reaches onSuccess.
                    return StringUtils6.nonNull(list);
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new ChosenRankingFailureHandler(callback));
    }

    public Disposable getSpecialReview(int type, ResultCallback2<String> callback) {
        // Sends the type through add on a JSON POST rather than through setJsonBody, and returns
        // the reply as a raw String.
        return getApi(RequestBuilder2.postJson("/qiutx-news/special_review/get"))
                .add("type", type)
                .asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new SpecialReviewGetFailureHandler(callback));
    }

    /**
     * Builds the same ten-field body as saveSpecialReview for the update path. org.json drops a
     * key whose value is null, so unset object fields are left out of the body.
     */
    public Disposable updateSpecialReview(SpecialReviewBean s, ResultCallback2<String> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", s.getId());
            jsonObject.put("idCard", s.getIdCard());
            jsonObject.put("idUrl", s.getIdUrl());
            jsonObject.put("imgUrl", s.getImgUrl());
            jsonObject.put("name", s.getName());
            jsonObject.put("phoneNum", s.getPhoneNum());
            jsonObject.put("code", s.getCode());
            jsonObject.put("bankCard", s.getBankCard());
            jsonObject.put("bankName", s.getBankName());
            jsonObject.put("type", s.getType());
        } catch (JSONException e) {
            // As in saveSpecialReview, a JSONException is printed and the partly filled body is
            // still sent.
            e.printStackTrace();
        }
        return getApi(RequestBuilder2.postJson("/qiutx-news/special_review/update"))
                .setJsonBody(jsonObject.toString())
                .asClass(String.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(callback::onSuccess,new SpecialReviewUpdateFailureHandler(callback));
    }

    /**
     * Sends focusUserId under the key userId and dateType under dateRange, with session headers
     * attached.
     */
    public Disposable getSpaceAnalysis(String focusUserId, String dateType, ResultCallback2<SpaceAnalysisBean> callback) {
        RequestBuilder2 requestBuilder = addAuthHeaders(RequestBuilder2.get(getBaseUrl()+"/qiutx-news/app/prophecy/2c1/space/analysis"));
        requestBuilder.add("userId",focusUserId);
        requestBuilder.add("dateRange",dateType);
        return requestBuilder.asClass(SpaceAnalysisBean.class)
                .subscribeOn(IoScheduler.io())
                .observeOn((MainThreadScheduler.get()))
                .subscribe(callback::onSuccess,new ErrorForwarder(callback));
    }

    /**
     * Loads the match list with sortType fixed to "1", added after the caller's map, then converts
     * qualifying odds before the callback runs.
     */
    public Disposable getMatchList(Map<String, String> p, ResultCallback2<MaterialMatchData> callback) {
        RequestBuilder2 requestBuilder = addAuthHeaders(RequestBuilder2.get(getBaseUrl()+"/qiutx-news/app/prophecy/match/list"));
        requestBuilder.addAll(p);
        requestBuilder.add("sortType", "1");
        return  requestBuilder.asClass(MaterialMatchData.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new Consumer<MaterialMatchData>() {
                    @Override
                    public void accept(MaterialMatchData data) throws Exception {
                        // Walks every odd of every match in place. Here typeId is an int, so the
                        // four codes are compared numerically, unlike the string checks elsewhere.
                        for (int i = 0; i < data.getList().size(); i++) {
                            for (int j = 0; j < data.getList().get(i).getOdds().size(); j++) {
                                OddItem odd = data.getList().get(i).getOdds().get(j);
                                if (odd.getTypeId() == 1 || odd.getTypeId() == 121
                                        || odd.getTypeId() == 13 || odd.getTypeId() == 132) {
                                    // Converts both oddValue and oddValue0 for matching types;
                                    // other odds keep their server values.
                                    odd.setOddValue(YaPanTransformation.getValue(odd.getOddValue()));
                                    odd.setOddValue0(YaPanTransformation.getValue(odd.getOddValue0()));
                                }
                            }
                        }
                        // Called once after all matches are converted. An exception in the loops
                        // goes to MatchListFailureHandler instead.
                        callback.onSuccess(data);
                    }
                },new MatchListFailureHandler(callback));
    }

    /**
     * Returns a new mutable map from endpoint path to a display label on every call, so callers
     * can change it without affecting later calls.
     */
    public static HashMap<String, String> getApiMap() {
        HashMap<String, String> map = new HashMap<>();

        //---------有料
        map.put("/qiutx-news/app/prophecy/rank/index/page", "有料首页");
        map.put("/qiutx-news/app/prophecy/focus", "有料关注列表");
        map.put("/qiutx-news/app/prophecy/bullet/list", "获取子弹赛事推送");
        map.put("/qiutx-news/app/prophecy/2c1/match/prophecy/list", "有料赛事落地页");
        map.put("/qiutx-news/app/prophecy/publish", "发布有料");
        // Keys containing %s keep the placeholder as written; a formatted path such as
        // .../match/detail/5 does not equal this key.
        map.put("/qiutx-news/app/prophecy/match/detail/%s", "获取赛事详情以及有料详情");
        map.put("/qiutx-news/app/prophecy/2c1/space/list", "有料个人空间");
        map.put("/qiutx-news/app/prophecy/2c1/space/consumption/list", "有料个人空间消费数据");
        map.put("/qiutx-news/app/prophecy/2c1/space/subscription/list", "有料个人空间订阅数据");
        map.put("/qiutx-news/app/prophecy/2c1/space/analysis", "有料个人空间分析");
        map.put("/qiutx-news/app/prophecy/%s", "获取有料详情");
        map.put("/qiutx-news/app/prophecy/buy/%s", "有料购买");
        map.put("/qiutx-news/app/prophecy/prophecy/recommend", "有料推荐列表");
        map.put("/qiutx-news/app/prophecy/inspection/comment", "有料敏感词高亮");
        // The three special_review paths map to the same label, so the label alone cannot tell
        // them apart.
        map.put("/qiutx-news/special_review/get", "有料专家认证");
        map.put("/qiutx-news/special_review/save", "有料专家认证");
        map.put("/qiutx-news/special_review/update", "有料专家认证");



        map.put("/qiutx-sms/sms/send/code", "发送验证码");


        return map;
    }

    /**
     * Adds the session and device headers to the given builder and returns that same builder,
     * which lets callers chain addAll or asClass after it.
     */
    public RequestBuilder2 addAuthHeaders(RequestBuilder2 r) {
        // 从UserSession获取token
        String token = UserSession.getToken();
        long uid = UserSession.getUid2();
        // 创建请求头
        String uHeader = "";
        // A uid of zero or less leaves uHeader empty, so x-user-header is still sent, with an
        // empty value. For uid 42 the value is {"uid":42}.
        if (uid > 0) {
            JSONObject o = new JSONObject();
            try {
                o.put("uid", uid);
                uHeader = o.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // token为空时从UserInfo获取
        if (TextUtils.isEmpty(token)) {
            UserInfo userInfo = UserSession.getUserInfo();
            if (userInfo != null) {
                token = userInfo.getToken();
            }
        }
        // 设置认证头
        r.addHeader("Authorization", (token == null || token.isEmpty()) ? "Basic YOUR_CLIENT_CREDENTIALS" : "Bearer " + token);
        r.addHeader("channel", NetworkApi.getAppChannelValue());
        String channelApp = OpenInstallManager.getInstance().getChannelId();
        // Uses the install channel id when one is set, and otherwise repeats the app channel value
        // also sent as the channel header.
        r.addHeader("channelApp", TextUtils.isEmpty(channelApp) ? NetworkApi.getAppChannelValue() : channelApp);
        r.addHeader("version", ResUtils.getVersion());
        r.addHeader("client-type", "android");
        r.addHeader("deviceId", NetworkApi.getDeviceId());
        r.addHeader("x-user-header", uHeader);
        return r;
    }

    /** 请求出错：把错误码和错误信息交给回调（各错误消费者共用）。 */
    public static void relayFailure(ResultCallback2 callback, ApiError error) {
        // Passes the error's code and message to onFailed. The raw ResultCallback2 parameter
        // accepts a callback of any result type.
        callback.onFailed(error.getCode(), error.getMessage());
    }

    /**
     * Like every suffixed variant below, this forwards the error to relayFailure unchanged, so all
     * of them report failures the same way.
     */
    public static void relayFailureH(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    public static void relayFailureL(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    public static void relayFailureP(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    public static void relayFailureQ(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    public static void relayFailureT0(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    public static void relayFailureU(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    public static void relayFailureX(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    public static void relayFailureX0(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    /**
     * Delegates to relayFailure with no extra handling; the name carries no different behavior.
     */
    public static void relayLifecycleFailure(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    public static void relayResultFailure(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    public static void relayError(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    public static void relayRetryFailure(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }

    /**
     * Forwards to relayFailure exactly as the other relay helpers do; callbacks receive the same
     * code and message.
     */
    public static void onResultError(ResultCallback2 callback, ApiError error) {
        relayFailure(callback, error);
    }
}
