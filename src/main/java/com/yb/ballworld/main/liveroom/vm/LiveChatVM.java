/*
 * Backs the live-room chat screen. Each request method calls LiveRoomApi, ImApi or CommonHttpApi
 * and turns the reply into a value on one of the public LiveData fields that the view observes.
 * Some methods also keep side state the view reads directly: the hasTxtColor, hasBarrage and
 * hashorn flags, and the shared UserSession, which sendGift and updateUserInfo rewrite with new
 * point and balance figures. A few methods pass a caller-supplied LifecycleCallback straight to
 * the API and post nothing here. getMoute, handleMsgLink and containSelf are local helpers that
 * make no request.
 */
package com.yb.ballworld.main.liveroom.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.ApiError;
import com.belnevio.sports.ChatCheckResult;
import com.belnevio.sports.CommonHttpApi;
import com.belnevio.sports.ErrorConsumer;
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
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.baselib.data.live.ChatUserInfo;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.GiftPointLive;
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

public class LiveChatVM extends BaseViewModel {

    /**
     * Request clients created per view model: imHttpApi serves only the content filter in
     * checkMsg, commonApi only the banner lookup, and api every other request.
     */
    LiveRoomApi api = new LiveRoomApi();
    ImApi imHttpApi = new ImApi();
    private CommonHttpApi commonApi = new CommonHttpApi();

    /**
     * Each of these holders is written only inside request callbacks in this class, so values
     * arrive after the matching request finishes.
     */
    public MutableLiveData<List<LivePackData>> packsData = new MutableLiveData<>();
    public MutableLiveData<List<Gift>> giftsData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<GiftPointLive>> giftPointData = new MutableLiveData<LiveDataResult<GiftPointLive>>();
    public MutableLiveData<UserInfo> userPointData = new MutableLiveData<UserInfo>();
    public MutableLiveData<String> danmaData = new MutableLiveData<String>();
    public MutableLiveData<ChatUserInfo> muteUserDate = new MutableLiveData<ChatUserInfo>();
    public MutableLiveData<UserVipInfo> userVipData = new MutableLiveData<UserVipInfo>();
    public MutableLiveData<ChatTxtColor> chatColorData = new MutableLiveData<ChatTxtColor>();
    public MutableLiveData<List<LivePackData>> barrageData = new MutableLiveData<>();
    public MutableLiveData<List<HornBean>> hornInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> identityData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<ChatMsgBody>> msgCheckData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<NoticeBean>> noticeData = new MutableLiveData<>();
    public LiveDataWrap<CommonBannerInfo> topBannerData = new LiveDataWrap<>();

    /**
     * These start false and change only in callbacks. hasTxtColor becomes true even when the
     * colour list is empty, so it does not mean chatColorData holds a value.
     */
    public boolean hasTxtColor = false;
    public boolean hasBarrage = false;
    public boolean hashorn = false;

    public LiveChatVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Uses the default live chat room channel and no identity, so the filter gets an identity
     * length of 0.
     */
    public void checkMsg(ChatMsgBody body) {
        checkMsg(body, "LIVE_CHAT_ROOM", null);
    }

    /**
     * 校验成功后，msg参数会被校验结果中的数据覆盖
     *
     * @param msg
     */
    public void checkMsg(final ChatMsgBody msg, String chatRoomChannel, String identity) {
        // A null message is dropped without posting anything to msgCheckData.
        if (msg == null) {
            return;
        }
        // The identity's length plus one is sent to the content filter with the text; for example
        // identity "VIP" gives 4, while null or empty gives 0.
        int identityLength = 0;
        if (identity != null && !identity.isEmpty()) {
            identityLength = identity.length() + 1;
        }
        imHttpApi.checkContentFilterRx(msg.getContent(), identityLength, new OwnedCallback<ChatCheckResult>(this) {
            @Override
            public void onSuccess(ChatCheckResult result) {
                // Rejects when there is no result, or when the filter disallows the text while a
                // user is signed in. A disallowed result with no signed-in user falls through and
                // is handled as allowed. The filter's message becomes the error text.
                if (result == null || (!result.isAllowed() && UserSession.getUserInfo() != null)) {
                    onFailed(Integer.MIN_VALUE, result != null ? result.getMessage() : "");
                    return;
                }
                LiveDataResult<ChatMsgBody> data = new LiveDataResult<>();
                // The server's user id and nickname replace the local ones only when present.
                // Content, sign, push time and link flag are always overwritten, so the message
                // carries the filtered form.
                if (!TextUtils.isEmpty(result.getUserId())) {
                    msg.setUserId(result.getUserId());
                }
                if (!TextUtils.isEmpty(result.getNickName())) {
                    msg.setNickName(result.getNickName());
                }
                msg.setContent(result.getContent());
                msg.setSign(result.getSign());
                msg.setPushTime(result.getPushTime());
                msg.setIsLink(result.getIsLink());
                // Link parsing must run after the content is replaced, because it splits the
                // filtered content.
                handleMsgLink(msg);
                data.setData(msg);
                // The tag holds the same message object on success and failure alike, so the
                // observer can match each result to the message it sent.
                data.setTag(msg);
                msgCheckData.setValue(data);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<ChatMsgBody> data = new LiveDataResult<>();
                // An empty error text is replaced with a generic send-failed message.
                data.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "发送消息失败" : errorMsg);
                data.setTag(msg);
                msgCheckData.setValue(data);
            }
        }, chatRoomChannel);
    }

    /**
     * Replaces every {key} placeholder with the value's text. For example, ("/info/{userId}",
     * "userId", 42L) gives "/info/42", and a null value becomes "null".
     */
    private String fillQuery(String pathTemplate, String key, Long value) {
        return pathTemplate.replace("{" + key + "}", String.valueOf(value));
    }

    /**
     * A session uid of 0 is turned into null before it reaches fillQuery.
     */
    private Long getUid() {
        Long uid = UserSession.getUid2();
        if (uid == 0) {
            return null;
        }
        return uid;
    }


    /**
     * Posts the target user's chat info to muteUserDate. A null reply or a failure posts nothing,
     * so observers keep the old value.
     */
    public void checkMute(String liveId, String userId) {
        api.getChatUserInfo(liveId, userId, new OwnedCallback<ChatUserInfo>(this) {
            @Override
            public void onSuccess(ChatUserInfo data) {
                if (data != null) {
                    muteUserDate.setValue(data);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Always posts a list to barrageData, which is empty for a null reply, null props or a
     * failure, so observers get a value every time. hasBarrage turns true for any non-null reply,
     * even one without props.
     */
    public void getBarrageData() {
        api.getNobilityBarrageColors(new OwnedCallback<BarrageList>(this) {
            @Override
            public void onSuccess(BarrageList barrageList) {
                if (barrageList != null) {
                    hasBarrage = true;
                    List<LivePackData> props = barrageList.getProps();
                    if (props != null) {
                        barrageData.setValue(props);
                    } else {
                        barrageData.setValue(new ArrayList<>());
                    }
                } else {
                    barrageData.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                hasBarrage = false;
                barrageData.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * Pass-through: the caller's callback receives the outcome directly and nothing is posted
     * here.
     */
    public void getCancelProp(String id, String userId, String propId, LifecycleCallback<String> callBack) {
        api.cancelPackage(id, userId, propId, callBack);
    }

    /**
     * A null reply leaves hasTxtColor untouched. A non-null reply sets it true before the list
     * check, but chatColorData is updated only when the list has entries.
     */
    public void getChatColors() {
        api.getChatTxtColor(new OwnedCallback<ChatTxtColor>(this) {
            @Override
            public void onSuccess(ChatTxtColor data) {
                if (data == null) {
                    return;
                }
                List<ChatTxtColor.ColorList> list = data.getList();
                hasTxtColor = true;
                if (list == null || list.isEmpty()) {
                    return;
                }
                chatColorData.setValue(data);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                hasTxtColor = false;
            }
        });
    }

    /**
     * Only the first banner is used. An empty list, a null first entry or a failure leaves
     * topBannerData unchanged.
     */
    public void getChatRoomTopBanner() {
        commonApi.getBanners(8, new OwnedCallback<List<CommonBannerInfo>>(this) {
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
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }


    /**
     * Any non-empty cached list is posted at once, and the network list is posted again when it
     * arrives, so observers can receive two values. A null network list or a failure leaves the
     * cached value in place.
     */
    public void getGifts() {
        List<Gift> cached = api.getCachedGiftList();
        if (cached != null && cached.size() > 0) {
            giftsData.setValue(cached);
        }
        api.getGiftList(new OwnedCallback<List<Gift>>(this) {
            @Override
            public void onSuccess(List<Gift> data) {
                if (data == null) {
                    return;
                }
                giftsData.setValue(data);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * hashorn is set only after hornInfo gets a non-null list; a null reply leaves both as they
     * were.
     */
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
            public void onFailed(int errorCode, String errorMsg) {
                hashorn = false;
            }
        });
    }

    /**
     * A missing or empty notice text goes through onFailed with code -1, so noticeData always
     * receives either a notice or an error.
     */
    public void getLiveNotice() {
        api.getNotice(new OwnedCallback<NoticeBean>(this) {
            @Override
            public void onSuccess(NoticeBean data) {
                if (data != null && !TextUtils.isEmpty(data.getValue())) {
                    String notice = data.getValue();
                    if (!TextUtils.isEmpty(notice)) {
                        LiveDataResult<NoticeBean> result = new LiveDataResult<>();
                        result.setData(data);
                        noticeData.setValue(result);
                    } else {
                        onFailed(-1, "");
                    }
                } else {
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<NoticeBean> result = new LiveDataResult<>();
                result.setError(errorCode, errorMsg);
                noticeData.setValue(result);
            }
        });
    }

    /**
     * Returns the first non-null entry whose article type is 3 and whose user status is 1. The
     * list order decides which entry wins. A null or empty list, or no match, gives null.
     */
    public LivePackData getMoute(List<LivePackData> propList) {
        if (propList == null || propList.isEmpty()) {
            return null;
        }
        for (LivePackData data : propList) {
            if (data == null) {
                continue;
            }
            if (3 == data.getArticleType() && 1 == data.getUserStatus()) {
                return data;
            }
        }
        return null;
    }

    /**
     * Loads the package list with no query parameters and parses it into LivePackData items. A
     * null list or a failure posts nothing.
     */
    public void getPacks() {
        Class<LivePackData> livePackDataClass = LivePackData.class;
        api.getRequestList(NetworkApi.getLiveBaseUrl() + LiveRoomApi.packageListUrl, null,
                livePackDataClass, new OwnedCallback<List<LivePackData>>(this) {
                    @Override
                    public void onSuccess(List<LivePackData> data) {
                        if (data == null) {
                            return;
                        }
                        packsData.setValue(data);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
    }


    /**
     * Flags are checked in the order admin, anchor, room manager, so a user marked both admin and
     * anchor gets 2. Only the exact string "true" counts. A null reply or a failure gives 0.
     */
    public void getUserIdentity(String liveId, String userId) {
        api.getRoomUserRights(liveId, userId, new OwnedCallback<ChatRoomIdentity>(this) {
            @Override
            public void onSuccess(ChatRoomIdentity data) {
                // 0: normal user, 1: room manager, 2: admin, 3: anchor
                int ride = 0;
                if (data != null) {
                    if ("true".equals(data.getIsAdmin())) {
                        ride = 2;
                    } else if ("true".equals(data.getIsAnchor())) {
                        ride = 3;
                    } else if ("true".equals(data.getIsRoomManager())) {
                        ride = 1;
                    }
                }
                identityData.setValue(ride);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                identityData.setValue(0);
            }
        });
    }

    /**
     * Pass-through like getCancelProp: the caller's callback gets the outcome of using the prop.
     */
    public void getUserProp(String liveId, String userId, String propId, LifecycleCallback<String> callBack) {
        api.usePackage(liveId, userId, propId, callBack);
    }

    /**
     * Posts the nobility info, or null when the config has none, so observers clear any old value.
     * A null config or a failure posts nothing.
     */
    public void getUserVipInfo() {
        api.getVipConfig(new OwnedCallback<VipConfig>(this) {
            @Override
            public void onSuccess(VipConfig data) {
                if (data != null) {
                    UserVipInfo vipInfo = data.getNobility();
                    if (vipInfo != null) {
                        userVipData.setValue(vipInfo);
                    } else {
                        userVipData.setValue(null);
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Runs only for messages whose link flag is "1" and whose content holds "**". The first piece
     * becomes the prefix, the second the link, and all later pieces are joined without separators
     * as the suffix. For example, "a**b**c**d" gives prefix "a", link "b" and suffix "cd".
     */
    public void handleMsgLink(ChatMsgBody msg) {
        if (msg == null) return;
        String isLink = msg.getIsLink();
        if (!"1".equals(isLink)) {
            return;
        }
        String content = msg.getContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (!content.contains("**")) {
            return;
        }
        String[] strings = content.split("\\*\\*");
        // split drops trailing empty pieces, so content of just "**" yields no pieces and returns
        // here.
        if (strings == null || strings.length <= 0) {
            return;
        }
        // A single piece, as from "x**", becomes the link, and the prefix and suffix are not
        // touched.
        if (strings.length == 1) {
            msg.setLink(strings[0]);
            return;
        }
        msg.setPreLink(strings[0]);
        msg.setLink(strings[1]);
        String suff = "";
        for (int i = 2; i < strings.length; i++) {
            suff += StringUtils6.safeString(strings[i]);
        }
        msg.setSufLink(suff);
    }

    /**
     * The mode and count are sent as text. The mode is also tagged on the result, so observers can
     * tell which mode each result belongs to.
     */
    public void sendGift(int giftCount, String liveId, String userId, String anchorId, String
            goodsId, final int mode) {
        api.giveGift(anchorId, liveId, userId, goodsId, "" + mode, "" + giftCount,
                new OwnedCallback<GiftPointLive>(this) {
                    @Override
                    public void onSuccess(GiftPointLive data) {
                        if (data != null) {
                            // The left amount is parsed with -1 as the fallback, so an unparseable
                            // value skips the session update but still posts the success result.
                            long integralAmount = ParseUtils.parseLong(data.getLeftAmount(), -1L);
                            UserInfo userInfo = UserSession.getUserInfo();
                            if (userInfo != null && integralAmount >= 0) {
                                // MODE_FIRST stores the amount as integral points, cast to int,
                                // and MODE_SECOND stores it as the balance string. Any other mode
                                // saves the session unchanged.
                                if (mode == ModeConstants.MODE_FIRST) {
                                    userInfo.setIntegralAmount((int) integralAmount);
                                } else if (mode == ModeConstants.MODE_SECOND) {
                                    userInfo.setBalance("" + integralAmount);
                                }
                                UserSession.saveUserInfo(userInfo);
                            }
                            LiveDataResult<GiftPointLive> result = new LiveDataResult<>();
                            result.setData(data);
                            result.setTag(mode);
                            giftPointData.setValue(result);
                        } else {
                            // A null reply becomes error -1, which then gets the default network
                            // message.
                            onFailed(-1, "");
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        LiveDataResult<GiftPointLive> result = new LiveDataResult<>();
                        result.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试！" : errorMsg);
                        result.setTag(mode);
                        giftPointData.setValue(result);
                    }
                });
    }

    /**
     * The API takes the arguments in a different order from this method: anchor, horn, live id,
     * message, user, platform. The callback gets the outcome directly.
     */
    public void sendHornMsg(String userId, String anchorId, String liveId, String hornId, String
            hornMsg, String platform, LifecycleCallback<List<HornBean>> callBack) {
        api.useHorn(anchorId, hornId, liveId, hornMsg, userId, platform, callBack);
    }

    /**
     * Only failures are reported, by posting the server message to danmaData; success posts
     * nothing.
     */
    public void sendNormalDanMu(String userId, String anchorId, String liveId, String content) {
        Map<String, Object> param = new HashMap<>();
        param.put("barrageContent", content);
        param.put("chatId", liveId);
        param.put("createUserId", userId);
        param.put("anchorId", anchorId);
        api.requestGeneric(NetworkApi.getLiveBaseUrl() + LiveRoomApi.barrageCreateUrl, param,
                String.class, new OwnedCallback<String>(this) {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        danmaData.setValue(errorMsg);
                    }
                });

    }

    public void sendSpecialDanMu(String userId, String anchorId, String liveId, String content,
                                 String userIdentity, String propId, LifecycleCallback<String> callBack) {
        // Pass-through: the caller's callback gets the outcome of the special barrage.
        api.useBarrage(content, userId, anchorId, liveId, userIdentity, propId, callBack);
    }

    /**
     * Needs a signed-in user, and the session uid fills the path. RxLife delivers the reply on the
     * main thread, tied to this view model's lifecycle, and errors go to ErrorConsumer.
     */
    public void updateUserInfo() {
        UserInfo _userInfo = UserSession.getUserInfo();
        if (_userInfo == null) return;
        api.getApi(RequestBuilder2.buildUrl(fillQuery("/qiutx-usercenter/v1/user/info/{userId}",
                "userId", getUid())))
                .asClass(UserInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(userInfo -> {
                    if (userInfo == null) return;
                    // The session is read again inside the callback, so the latest stored user is
                    // the one updated. Only points and balance are copied from the reply.
                    UserInfo userInfo1 = UserSession.getUserInfo();
                    if (userInfo1 == null) return;
                    userInfo1.setIntegralAmount(userInfo.getIntegralAmount());
                    // The balance is scaled by 100 and stored as text; for example, a parsed 12.5
                    // becomes "1250.0".
                    userInfo1.setBalance("" + ParseUtils.parseDouble(userInfo.getBalance()) * 100.0);
                    UserSession.saveUserInfo(userInfo1);
                    userPointData.setValue(userInfo1);
                }, new ErrorConsumer());
    }

    public static void runUpdateUserInfo(ApiError error) {


    }


    /**
     * Tells whether the signed-in user's uid appears in a JSON string array of muted ids. A quick
     * substring test runs first, then the parse requires an exact element match, so uid 12 against
     * ["123"] passes the first test but returns false. No sign-in, no uid, empty input or invalid
     * JSON all give false.
     */
    public boolean containSelf(String shutUpDatas) {
        if (!TextUtils.isEmpty(shutUpDatas) && UserSession.isLogin()) {
            UserInfo userInfo = UserSession.getUserInfo();
            if (userInfo != null) {
                Long uid = userInfo.getUid();
                if (uid != null) {
                    String uidStr = uid + "";
                    if (shutUpDatas.contains(uidStr)) {
                        try {
                            Gson gson = new Gson();
                            List<String> list = gson.fromJson(shutUpDatas, new TypeToken<List<String>>() {
                            }.getType());
                            if (list != null && list.contains(uidStr)) {
                                return true;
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


}
