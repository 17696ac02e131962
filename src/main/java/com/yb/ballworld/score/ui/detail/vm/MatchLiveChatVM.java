/*
 * Backs a match live chat room. It loads gifts, packs, horns, chat colours, noble barrage, VIP,
 * identity, mute state, notices and a top banner from the live-room and common APIs, and publishes
 * each result through its own LiveData field for the UI to observe. Sending gifts and normal
 * barrage posts into LiveData. Horns, special barrage and pack use or cancel hand their result
 * straight to a callback the caller supplies. Gift sends and user refreshes write the new points
 * or balance back into UserSession before they notify the view. Chat messages go through the IM
 * content filter, take the server's returned fields and are split into link parts before they are
 * published.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.CheckMsgResult;
import com.belnevio.sports.CommonHttpApi;
import com.belnevio.sports.ImApi;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.ModeConstants;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.UserSession;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.data.Gift;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.UserWealth;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.baselib.data.live.ChatUserInfo;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.GiftPointMatch;
import com.yb.ballworld.baselib.data.live.HornBean;
import com.yb.ballworld.baselib.data.live.NoticeBean;
import com.yb.ballworld.baselib.data.live.UserVipInfo;
import com.yb.ballworld.baselib.data.live.data.entity.VipConfig;
import com.yb.ballworld.baselib.data.match.BarrageList;
import com.yb.ballworld.baselib.data.match.ChatTxtColor;
import com.yb.ballworld.baselib.data.match.LivePackData;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.data.ChatRoomIdentity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchLiveChatVM extends BaseViewModel {
    LiveRoomApi api = new LiveRoomApi();
    ImApi imHttpApi = new ImApi();
    private CommonHttpApi commonApi = new CommonHttpApi();
    public MutableLiveData<List<LivePackData>> packsData = new MutableLiveData<>();
    public MutableLiveData<List<Gift>> giftsData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<GiftPointMatch>> giftPointDataMatch = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userPointData = new MutableLiveData<>();
    /**
     * Set only by sendNormalDanMu when a send fails, with the server message as given, which may
     * be empty.
     */
    public MutableLiveData<String> danmaData = new MutableLiveData<>();//弹幕发送失败信息
    public MutableLiveData<ChatUserInfo> muteUserDate = new MutableLiveData<>();
    public MutableLiveData<UserVipInfo> userVipData = new MutableLiveData<>();
    public MutableLiveData<ChatTxtColor> chatColorData = new MutableLiveData<>();
    public MutableLiveData<List<LivePackData>> barrageData = new MutableLiveData<>();//贵族弹幕数据
    public MutableLiveData<List<HornBean>> hornInfo = new MutableLiveData<>();
    /**
     * Holds the code chosen by getUserIdentity: 2 for admin, 3 for anchor, 1 for room manager and
     * 0 otherwise, including when the request fails.
     */
    public MutableLiveData<Integer> identityData = new MutableLiveData<>();
    /**
     * Every result carries the ChatMsgBody that was checked as its tag, on success and on error
     * alike, so the observer can match the outcome to the message it sent.
     */
    public MutableLiveData<LiveDataResult<ChatMsgBody>> msgCheckData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<NoticeBean>> noticeData = new MutableLiveData<>();
    /**
     * Receives only the first banner of the list loaded by getChatRoomTopBanner.
     */
    public LiveDataWrap<CommonBannerInfo> topBannerData = new LiveDataWrap();

    /**
     * These three flags start false, become true after their load succeeds and go back to false on
     * failure. A null horn response changes neither hashorn nor hornInfo.
     */
    public boolean hasTxtColor = false;
    public boolean hasBarrage = false;
    public boolean hashorn = false;
    public IndexVM indexVM = null;


    public MatchLiveChatVM(@NonNull Application application) {
        super(application);
        indexVM = new IndexVM(application);
    }

    /**
     * Publishes the cached gift list first, if it is non-empty, so the panel can fill at once. The
     * network result then replaces it. A null network list or a failure leaves the cached value in
     * place.
     */
    public void getGifts() {
        List<Gift> gifts = api.getCachedGiftList();
        if (gifts != null && gifts.size() > 0) {
            giftsData.setValue(gifts);
        }
        api.getGiftList(new OwnedCallback<List<Gift>>(this) {
            @Override
            public void onSuccess(List<Gift> data) {
                if (data != null) {
                    giftsData.setValue(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }
    /**
     * Runs only when a user is in the session. The session user is read again inside the response,
     * and only the integral amount and the balance are copied onto it. Any other fields stay as
     * they are locally. Errors are ignored.
     */
    public void updateUserInfo() {
        UserInfo userInfoOld = UserSession.getUserInfo();
        if (userInfoOld != null) {
            api.getApi(RequestBuilder2.get(fillQuery("/qiutx-usercenter/v1/user/info/{userId}", "userId", getUid())))
                    .asClass(UserInfo.class)
                    .as(RxLife.asOnMain(MatchLiveChatVM.this))
                    .subscribe(userInfo -> {
                        if (userInfo != null) {
                            UserInfo userInfoNew = UserSession.getUserInfo();
                            if (userInfoNew != null) {
                                userInfoNew.setIntegralAmount(userInfo.getIntegralAmount());
                                // The balance is scaled by 100 and stored as double text, e.g. a
                                // response balance of "12.5" becomes "1250.0".
                                userInfoNew.setBalance("" + ParseUtils.parseDouble(userInfo.getBalance()) * 100.0);
                                //2.更新本地用户信息
                                UserSession.saveUserInfo(userInfoNew);
                                //3.更新视图
                                userPointData.setValue(userInfoNew);
                            }
                        }
                    }, error -> {
                        // 请求失败时不做处理
                    });
        }
    }
    /** 更新用户信息失败时不做处理（MatchLiveChatErrorConsumer 调用） */
    public static void consumeUpdate(com.belnevio.sports.ApiError error) {
    }

    @SuppressLint("CheckResult")
    public void refreshWealth() {
        // Only updates UserSession and publishes nothing. A null response or a failure leaves the
        // stored wealth unchanged.
        api.getUserWealth(new OwnedCallback<UserWealth>(this) {
            @Override
            public void onSuccess(UserWealth wealth) {
                if (wealth != null) {
                    UserSession.setUserWealth(wealth);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }
    /**
     * Replaces each "{key}" in the url with String.valueOf(value), e.g. "/info/{userId}" with 42
     * gives "/info/42". A null value is written as the text "null".
     */
    private String fillQuery(String url, String key, Long value){
        return url.replace("{"+key+"}",String.valueOf(value));
    }
    private Long getUid() {
        Long uid = UserSession.getUid2();
        // A uid of 0 is treated as no user and returned as null.
        return uid == 0 ? null : uid;
    }


    /**
     * 发送礼物
     *
     * @param giftNum       礼物数量
     * @param anchorid      主播id
     * @param eventmatchId  赛事id
     * @param articleid     房间id
     * @param giftId        礼物id
     * @param giftPosiction 礼物类型，决定扣减积分还是余额
     */
    public void sendGiftMatch(int giftNum, String anchorid, String eventmatchId, String articleid, String giftId, int giftPosiction) {
        // The gift count is sent as text. The callback publishes one result per call, tagged with
        // giftPosiction, so the observer knows which currency was charged.
        api.sendMatchGift(eventmatchId, "" + giftNum, giftId, articleid, anchorid, new OwnedCallback<GiftPointMatch>(this) {
            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<GiftPointMatch> result = new LiveDataResult<>();
                result.setError(code, TextUtils.isEmpty(msg) ? "网络异常,请稍后再试！" : msg);
                result.setTag(giftPosiction);
                giftPointDataMatch.setValue(result);
            }

            @Override
            public void onSuccess(GiftPointMatch giftPoint) {
                if (giftPoint != null) {
                    //1.更新本地用户信息
                    long leftAmount = ParseUtils.parseLong(giftPoint.getLeftAmount(), -1);
                    UserInfo userInfo = UserSession.getUserInfo();
                    if (userInfo != null && leftAmount >= 0) {
                        // MODE_FIRST writes the left amount as integral points and MODE_SECOND
                        // writes it as the balance text. Any other mode saves the user unchanged.
                        if (giftPosiction == ModeConstants.MODE_FIRST) {
                            userInfo.setIntegralAmount((int) leftAmount);
                        } else if (giftPosiction == ModeConstants.MODE_SECOND) {
                            userInfo.setBalance(leftAmount + "");
                        }
                        UserSession.saveUserInfo(userInfo);
                    }
                    //2.更新视图
                    LiveDataResult<GiftPointMatch> result = new LiveDataResult<>();
                    result.setData(giftPoint);
                    result.setTag(giftPosiction);
                    giftPointDataMatch.setValue(result);
                } else {
                    // A null payload is turned into a failure with code -1 and an empty message,
                    // which onFailed replaces with its default network error text.
                    onFailed(-1, "");
                }
            }
        });
    }


    /**
     * 获取喇叭数据
     */
    @SuppressLint("CheckResult")
    public void getHornInfo() {
        api.getHornList(new OwnedCallback<List<HornBean>>(this) {
            @Override
            public void onSuccess(List<HornBean> data) {
                if (data != null) {
                    hornInfo.setValue(data);
                    hashorn = true;
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                hashorn = false;
            }
        });
    }

    public void sendHornMsg(String anchorId, String articleId, String userId, String content,
                            String hornColorKey, String hornColor, LifecycleCallback<List<HornBean>> callback) {
        // Pass-through: the caller's callback gets the result, and no field here is updated.
        api.useHorn(anchorId, articleId, userId, content, hornColorKey, hornColor, callback);
    }

    /**
     * 获取礼包情况
     *
     */
    @SuppressLint("CheckResult")
    public void getUserProp(String roomId, String anchorId, String userId, LifecycleCallback<String> callback) {
        // Pass-through to usePackage; the outcome goes only to the caller's callback.
        api.usePackage(roomId, anchorId, userId, callback);
    }

    /**
     * 获取份包
     *
     */
    @SuppressLint("CheckResult")
    public void getPacks() {
        // Asks for the package list at the live base URL with no parameters. Null data and
        // failures leave packsData untouched.
        api.getRequestList(NetworkApi.getLiveBaseUrl() + LiveRoomApi.packageListUrl, null, LivePackData.class, new OwnedCallback<List<LivePackData>>(this) {
            @Override
            public void onSuccess(List<LivePackData> data) {
                if (data != null) {
                    packsData.setValue(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * 取消礼包使用
     *
     */
    @SuppressLint("CheckResult")
    public void getCancelProp(String roomId, String useId, String anchorId, LifecycleCallback<String> callback) {
        // Pass-through to cancelPackage; the outcome goes only to the caller's callback.
        api.cancelPackage(roomId, useId, anchorId, callback);
    }

    /**
     * 查询当前主播身份
     *
     */
    public void getUserIdentity(String anchorId, String articleId) {
        api.getRoomUserRights(anchorId, articleId, new OwnedCallback<ChatRoomIdentity>(this) {
            @Override
            public void onSuccess(ChatRoomIdentity data) {
                int identity = 0;
                if (data != null) {
                    // The checks run in order admin, anchor, room manager, so a user flagged as
                    // both anchor and room manager gets 3. Only the exact text "true" counts.
                    if ("true".equals(data.getIsAdmin())) {
                        identity = 2;
                    } else if ("true".equals(data.getIsAnchor())) {
                        identity = 3;
                    } else if ("true".equals(data.getIsRoomManager())) {
                        identity = 1;
                    } else {
                        identity = 0;
                    }
                }
                identityData.setValue(identity);
            }

            @Override
            public void onFailed(int code, String msg) {
                identityData.setValue(0);
            }
        });
    }

    /**
     * 获取禁言状态
     *
     */
    public void checkMute(String anchorId, String articleId) {
        // Only a non-null response is published. On failure observers keep whatever mute state
        // they had.
        api.getChatUserInfo(anchorId, articleId, new OwnedCallback<ChatUserInfo>(this) {
            @Override
            public void onSuccess(ChatUserInfo data) {
                if (data != null) {
                    muteUserDate.setValue(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });

    }

    /**
     * 获取用户Vip等级
     *
     */
    public void getUserVipInfo() {
        api.getVipConfig(new OwnedCallback<VipConfig>(this) {
            @Override
            public void onSuccess(VipConfig vipConfig) {
                // A null config publishes nothing. A config without nobility publishes null, so
                // observers can clear the VIP display.
                if (vipConfig != null) {
                    UserVipInfo nobility = vipConfig.getNobility();
                    if (nobility != null) {
                        userVipData.setValue(nobility);
                    } else {
                        userVipData.setValue(null);
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * Returns the first non-null entry whose article type is 3 and whose user status is 1. A null
     * or empty list, or no match, gives null.
     */
    public LivePackData getMoute(List<LivePackData> giftDatas) {
        if (giftDatas == null || giftDatas.isEmpty()) {
            return null;
        }
        for (LivePackData giftData : giftDatas) {
            if (giftData != null && 3 == giftData.getArticleType() && 1 == giftData.getUserStatus()) {
                return giftData;
            }
        }
        return null;
    }

    //获取弹幕颜色列表
    public void getChatColors() {
        api.getChatTxtColor(new OwnedCallback<ChatTxtColor>(this) {
            @Override
            public void onSuccess(ChatTxtColor data) {
                if (data != null) {
                    List<ChatTxtColor.ColorList> list = data.getList();
                    // The flag is set for any non-null response, even when the colour list is
                    // empty. chatColorData changes only when the list has entries.
                    hasTxtColor = true;
                    if (list != null && !list.isEmpty()) {
                        chatColorData.setValue(data);
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                hasTxtColor = false;
            }
        });
    }

    //获取贵族弹幕列表
    public void getBarrageData() {
        // Always publishes a non-null list: the props, or an empty list when the response or its
        // props are null or the request fails. hasBarrage is still true when a response came back
        // with null props.
        api.getNobilityBarrageColors(new OwnedCallback<BarrageList>(this) {
            @Override
            public void onSuccess(BarrageList barrageList) {
                if (barrageList != null) {
                    hasBarrage = true;
                    List<LivePackData> barrage = barrageList.getProps();
                    if (barrage != null) {
                        barrageData.setValue(barrage);
                        return;
                    }
                }
                barrageData.setValue(new ArrayList<LivePackData>());
            }

            @Override
            public void onFailed(int code, String msg) {
                hasBarrage = false;
                barrageData.setValue(new ArrayList<LivePackData>());
            }
        });
    }

    /**
     * 普通弹幕
     *
     */
    public void sendNormalDanMu(String anchorId, String articleId, String userId, String content) {
        // articleId is sent under the key chatId. Success is ignored, and only failure text
        // reaches danmaData.
        Map<String, Object> params = new HashMap<>();
        params.put("barrageContent", content);
        params.put("chatId", articleId);
        params.put("createUserId", userId);
        params.put("anchorId", anchorId);
        api.requestGeneric(NetworkApi.getLiveBaseUrl() + LiveRoomApi.barrageCreateUrl, params, String.class, new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(int code, String msg) {
                danmaData.setValue(msg);
            }
        });
    }

    /**
     * 荣耀弹幕
     *
     */
    public void sendSpecialDanMu(String anchorId, String articleId, String userId, String content,
                                 String bulletColorKey, String bulletColor, LifecycleCallback<String> callback) {
        // The argument order differs from this method's own: content goes first to useBarrage.
        api.useBarrage(content, anchorId, articleId, userId, bulletColorKey, bulletColor, callback);
    }

    /**
     * 发送消息前,对消息的内容进行检查
     *
     */
    public void checkMsg(ChatMsgBody chatMsgBody) {
        // Uses the LIVE_CHAT_ROOM type and no room id, so the filter offset is 0.
        checkMsg(chatMsgBody, "LIVE_CHAT_ROOM", null);
    }

    /**
     * 发送消息前,对消息的内容进行检查
     *
     */
    public void checkMsg(final ChatMsgBody chatMsgBody, String type, String roomId) {
        int offset = 0;
        if (chatMsgBody == null) {
            return;
        }
        if (roomId != null && !roomId.isEmpty()) {
            // The offset is the room id length plus one, e.g. room id "1234" gives 5. A null or
            // empty id leaves it at 0.
            offset = roomId.length() + 1;
        }
        imHttpApi.checkContentFilterRx(chatMsgBody.getContent(), offset, new OwnedCallback<CheckMsgResult>(this) {
            @Override
            public void onSuccess(CheckMsgResult data) {
                // A message passes only when the response is non-null and marked as passed. The
                // server's content, sign, push time and link flag always replace the local ones.
                // User id and nickname are replaced only when the server returns them non-empty.
                if (data != null && data.isPass()) {
                    LiveDataResult<ChatMsgBody> dataResult = new LiveDataResult<>();
                    if (!TextUtils.isEmpty(data.getUserId())) {
                        chatMsgBody.setUserId(data.getUserId());
                    }
                    if (!TextUtils.isEmpty(data.getNickName())) {
                        chatMsgBody.setNickName(data.getNickName());
                    }
                    chatMsgBody.setContent(data.getContent());
                    chatMsgBody.setSign(data.getSign());
                    chatMsgBody.setPushTime(data.getPushTime());
                    chatMsgBody.setIsLink(data.getIsLink());
                    // Must run after setIsLink, because link splitting depends on the flag the
                    // server just returned.
                    handleMsgLink(chatMsgBody);
                    dataResult.setData(chatMsgBody);
                    dataResult.setTag(chatMsgBody);
                    msgCheckData.setValue(dataResult);
                } else {
                    // A rejection is sent to onFailed with Integer.MIN_VALUE as the code. An empty
                    // or missing server message becomes the default send-failure text there.
                    this.onFailed(Integer.MIN_VALUE, data != null ? data.getMessage() : "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<ChatMsgBody> dataResult = new LiveDataResult<>();
                dataResult.setError(code, TextUtils.isEmpty(msg) ? "发送消息失败" : msg);
                dataResult.setTag(chatMsgBody);
                msgCheckData.setValue(dataResult);
            }
        }, type);
    }

    public void handleMsgLink(ChatMsgBody chatMsgBody) {
        if (chatMsgBody == null) {
            return;
        }
        // Acts only when isLink is "1" and the content contains "**". The content itself is never
        // changed.
        if ("1".equals(chatMsgBody.getIsLink())) {//处理link
            String content = chatMsgBody.getContent();
            if (!TextUtils.isEmpty(content)) {
                if (content.contains("**")) {
                    // Examples: "a**b**c**d" splits into four pieces, giving pre-link "a", link
                    // "b" and suffix "cd", with the later pieces joined without separators.
                    // "abc**" yields one piece, so only link "abc" is set. "**" alone yields no
                    // pieces, so nothing is set.
                    String[] values = content.split("\\*\\*");
                    if (values != null && values.length > 0) {
                        if (values.length == 1) {
                            chatMsgBody.setLink(values[0]);
                        } else {
                            chatMsgBody.setPreLink(values[0]);
                            chatMsgBody.setLink(values[1]);
                            String suffixContent = "";
                            for (int i = 2; i < values.length; i++) {
                                String temp = StringUtils6.toSafeString(values[i]);
                                suffixContent += temp;
                            }
                            chatMsgBody.setSufLink(suffixContent);
                        }
                    }
                }
            }
        }
    }

    //直播间获取系统公告
    @SuppressLint("CheckResult")
    public void getLiveNotice() {
        api.getNotice(new OwnedCallback<NoticeBean>(this) {
            @Override
            public void onSuccess(NoticeBean data) {
                // A null notice or a blank value is reported as an error with code -1. Unlike the
                // other failure paths here, the message is passed on as is and gets no default
                // text.
                if (data != null && !TextUtils.isEmpty(data.getValue())) {
                    String noticeContent = data.getValue();//公告内容
                    LiveDataResult<NoticeBean> dataResult = new LiveDataResult<>();
                    dataResult.setData(data);
                    noticeData.setValue(dataResult);
                } else {
                    this.onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<NoticeBean> dataResult = new LiveDataResult<>();
                dataResult.setError(code, msg);
                noticeData.setValue(dataResult);
            }
        });
    }

    /**
     * 判断发送的消息中是否@自己了
     */
    public boolean containSelf(String content) {
        // Expects content to be a JSON array of user id strings. The cheap substring test runs
        // before parsing, but the result comes from exact element matching. For example, with uid
        // 12 the content ["123"] passes the substring test, yet the method returns false. Non-JSON
        // content throws, the exception is caught, and the result is false. A logged-out user
        // always gets false.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        boolean isLogin = UserSession.isLogin();
        if (isLogin) {
            UserInfo userInfo = UserSession.getUserInfo();
            if (userInfo != null) {
                Long userId = userInfo.getUid();
                if (userId != null) {
                    String uid = userId + "";
                    if (content.contains(uid)) {
                        try {
                            Gson gson = new Gson();
                            List<String> data = gson.fromJson(content, new TypeToken<List<String>>() {
                            }.getType());
                            if (data != null) {
                                return data.contains(uid);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 直播间顶部扶持活动图
     */
    public void getChatRoomTopBanner() {
        // Requests banner list type 8 and publishes only its first non-null element. An empty list
        // or a failure keeps the previous banner.
        commonApi.getBannerList(8, new OwnedCallback<List<CommonBannerInfo>>(this) {
            @Override
            public void onSuccess(List<CommonBannerInfo> data) {
                if (data != null && !data.isEmpty()) {
                    CommonBannerInfo info = data.get(0);
                    if (info != null) {
                        topBannerData.setData(info);
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }


}
