/*
 * Runs the chat panel of a match live page: it joins an IM chat room keyed by the match id, shows
 * incoming text, gift and entry messages, and sends the user's own messages. Incoming messages
 * arrive through LiveEventBus and pass room, time and block filters. They are then routed by
 * message type into the main list, the entry marquee queue, the ticket gift strip or a gift-combo
 * merge cache. Outgoing text is added to the list first, checked by a server content filter, then
 * sent through ChatRoomManager3, whose callback fills in the server id and status. Gift sending,
 * odds display polling and entry animations share the same MatchLiveChatVM view model and the
 * message list.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.ArouterProvider;
import com.belnevio.sports.ChatPanelCallback;
import com.belnevio.sports.ChatMsgClickListener;
import com.belnevio.sports.SpCache;
import com.belnevio.sports.GiftDialog;
import com.belnevio.sports.ChatLongClickListener;
import com.belnevio.sports.TextFormat;
import com.belnevio.sports.PollingCall;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.BackgroundScheduler;
import com.belnevio.sports.ResultCallback3;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.BundleUtils;
import com.belnevio.sports.MuteStateListener;
import com.belnevio.sports.PollingTimeHelper;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.InputFocusHelper;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.RechargeDialog;
import com.belnevio.sports.DelayedTaskRunner;
import com.belnevio.sports.ChatBarrageBean;
import com.belnevio.sports.ColorText;
import com.belnevio.sports.DaoProvider;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.LiveRoomService;
import com.belnevio.sports.ListUtils;
import com.belnevio.sports.PageTracker;
import com.belnevio.sports.ChatRoomManager3;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.ChoiceDialog;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ImApi;
import com.belnevio.sports.LimitedQueue;
import com.belnevio.sports.RoomCallback;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.base.manager.ChatGiftConverter;
import com.yb.ballworld.baselib.data.ChatMsgAboutMe;
import com.yb.ballworld.baselib.data.Gift;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.UserWealth;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.baselib.data.live.UserVipInfo;
import com.yb.ballworld.baselib.data.match.LivePackData;
import com.yb.ballworld.baselib.widget.chat.GiftLayout;
import com.yb.ballworld.baselib.widget.chat.MatchChatLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.callback.UiCallback;
import com.yb.ballworld.common.thirdparty.umeng.UmengUtil;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.launcher.entity.LiveRoomParams;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.ui.detail.adapter.LiveChatAdapterMatch;
import com.yb.ballworld.score.ui.detail.adapter.chat.LiveChatAdapterFormarquee;
import com.yb.ballworld.score.ui.detail.adapter.chat.LiveChatHolder;
import com.yb.ballworld.score.ui.detail.vm.MatchLiveChatVM;
import com.yb.ballworld.score.ui.match.score.adapter.YaPanAdapter;
import com.yb.ballworld.widget.AutoPollRecyclerView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Registered with ARouter under this path so other modules can build the fragment by route.
 * newInstance is the direct alternative and fills the same LIVE_ID and params arguments that
 * initVM reads.
 */
@Route(path = "/E_LIVE/LIVE_CHAT_ROOM_FRAGMENT")
public class MatchLiveChatFragment extends BaseRefreshFragment {
    private static final String TAG = "MatchLiveChatFragment";
    /**
     * Plays mount-entry animations inside layout_live_animation. It is created in initView, which
     * is why enterMsg and handleNotFullScreen null-check it before use.
     */
    private ChatGiftConverter animManager;
    private ChatPanelCallback chatAdminManger;
    private Disposable disposable;
    /**
     * Mount pack picked by the view model from packs. Null means no mount, and enterMsg then sends
     * a plain type 1 entry instead of a type 10 mount entry.
     */
    private LivePackData enterMout;
    private GiftDialog giftDialog;
    /**
     * Gift id taken from the content of the latest type 8 or 9 message. updateAdapter reads this
     * field, not the message itself, to decide whether a gift goes to the ticket strip.
     */
    private String giftId;
    private GiftLayout giftLayout;
    private RelativeLayout hintLayout;
    private MatchChatLayout inputChatLayout;
    /**
     * Set in initData. The public enterChatRoom() returns without doing anything until it is true,
     * so logout-triggered re-entry cannot run before initial setup.
     */
    private boolean isInit;
    private ImageView iv_hint;
    private RelativeLayout layoutContainer;
    LifecycleHandler lifecycleHandler;
    private LiveChatAdapterMatch liveGiftAdapter;
    private LinearLayout llMainLayout;
    private ChatMsgBody longPressChatMsg; // 长按列表后，@的人
    private Disposable mDisposable;
    private LiveChatAdapterFormarquee mMadaterformarquee;
    private AutoPollRecyclerView mMarquee;
    private MatchLiveChatVM matchLiveChatVM;
    private RecyclerView msgRecyclerView;
    private MultTextView mult_tv_01;
    private MultTextView mult_tv_02;
    private View odd_layout;
    private LiveRoomParams params;
    private PlaceholderView placeholder;
    private RechargeDialog qiuZhuanDialog;
    private RecyclerView recyclerViewGift;
    private ArouterProvider reportProvider;
    private RelativeLayout rlHaveAboutMeMessageContainer;
    private NestedScrollView scroll;
    /**
     * Last entry message polled from limitQueue by optLiveEntryData and shown alone in the
     * marquee.
     */
    ChatMsgBody take;
    private ChoiceDialog ticketDialog;
    private TextView tvAboutMeMsgCount;
    private TextView tv_connect_status;
    private TextView tv_notice;
    private TextView tv_to_bottom;
    private TextView tv_to_top;
    private UserVipInfo userVipInfo;
    private boolean thread_run = true;
    /**
     * Entry messages (types 1 and 10) waiting for the marquee, shown one per polling round. Built
     * with a limit of 50 and cleared in onDestroyView.
     */
    LimitedQueue<ChatMsgBody> limitQueue = new LimitedQueue<>(50, null);
    /**
     * Cached session user. Refreshed on IM login and user login events, and set to null on logout.
     * onSendMsg re-reads the session when it is null before it sends the user to login.
     */
    private UserInfo mUserInfo = null;
    /**
     * Set back to true by runnable when the marquee is hidden after an empty polling round.
     */
    private volatile boolean isShowFinish = true;
    private boolean isJoinChatRoom = false; // 是否进入聊天室
    /**
     * Match id from the LIVE_ID argument. It also serves as the chat room id through getRoomID,
     * and stays empty until initVM runs.
     */
    private String mMatchId = "";
    private int tempTime = 3;
    private int size = 0;
    private LinkedList<ChatMsgBody> list = new LinkedList<>();
    /**
     * Messages flushed into the main list 150 ms after the device returns to portrait, then
     * cleared.
     */
    private LinkedList<ChatMsgBody> tempList = new LinkedList<>();
    /**
     * Main message list adapter, created in bindEvent over the list field. Several methods
     * null-check it; others assume bindEvent has already run.
     */
    private LiveChatHolder mAdapter = null;
    /**
     * Gift catalogue delivered by giftsData. getGiftById searches it to turn gift ids in messages
     * into names and gift types.
     */
    private List<Gift> giftsMatch = new ArrayList<>();
    private List<LivePackData> packs = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Combo gift messages held back by mergeGiftMsg. The key is the gift id followed by the
     * sender's user id.
     */
    private Map<String, ChatMsgBody> giftMsgMap = new HashMap<>();
    /**
     * Becomes true once packsData has been delivered. It lets enterMsg run for logged-in users,
     * who must wait for mount data.
     */
    boolean hasGetMountData = false;
    /**
     * Role value from identityData, with null mapped to 0. It is written as text onto every
     * outgoing message.
     */
    private int identity = 0;
    /**
     * One ChatMsgAboutMe per received text message. Each records the list index the message took
     * and whether it mentions the current user; the mention badge click consumes these entries.
     */
    private List<ChatMsgAboutMe> listMsg = new ArrayList<>();
    /**
     * Unread mention count shown in tvAboutMeMsgCount. It is only changed through the synchronized
     * handOtherUserSendMessageToMeEvent.
     */
    private int count = 0;
    /**
     * When true, only the to-top button acts; when false, only the to-bottom button acts. Each
     * accepted click flips the flag and swaps which button is visible.
     */
    private boolean is_bottom = true;
    /**
     * Used by chatFilter to run outgoing text through the server content filter before anything is
     * sent to the chat room.
     */
    ImApi imHttpApi = new ImApi();

    /**
     * IM 连接状态观察者
     */
    private Observer<Integer> imStatusChangeObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer errorCode) {
            Logan.d(TAG, "imStatusChangeObserver status:" + errorCode);
            if (-1 == errorCode) {
                tv_connect_status.setText(ResUtils.getString(R.string.score_net_disconnect));
            } else if (1 == errorCode) {
                tv_connect_status.setText(ResUtils.getString(R.string.score_is_reconnect));
            } else if (2 == errorCode) {
                tv_connect_status.setText(ResUtils.getString(R.string.score_link_had_close));
            } else if (5 == errorCode) {
                tv_connect_status.setText(ResUtils.getString(R.string.score_can_not_arrive_server));
            } else if (errorCode == 0) {
                tv_connect_status.setText("");
            }
        }
    };
    /**
     * Time the last full join (count > 0) succeeded. receiveChatMessageObserver drops entry
     * messages sent before it. A value of 0 means no cutoff, and a full join resets it to 0 so
     * nothing is dropped while the join is in progress.
     */
    private long enterChatRoomTime = 0L;
    /**
     * On logout, drops the cached user and switches the admin controller's refreshing state off.
     * The matching login observer switches it back on.
     */
    private Observer<Reserved> userExitBeanBusObserver = new Observer<Reserved>() {
        @Override
        public void onChanged(Reserved message) {
            Logan.d(TAG, "userExitBeanBusObserver success");
            mUserInfo = null;
            if (chatAdminManger != null) {
                chatAdminManger.setRefreshing(false);
            }
        }
    };
    //IM登录开始
    private Observer<Integer> imLoginStartObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer errorCode) {
            Logan.d(TAG, "imLoginStartObserver");
            // Hides the placeholder as soon as IM login starts and refreshes the cached session
            // user.
            placeholder.hide();
            mUserInfo = UserSession.getUserInfo();
        }
    };
    //IM登录完成
    private Observer<Integer> imLoginCompleteObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer errorCode) {
            Logan.d(TAG, "imLoginCompleteObserver");
            mUserInfo = UserSession.getUserInfo();
            // Only a code equal to ChatRoomManager3.activeCount joins the room; any other
            // completion code just hides the placeholder.
            if (ChatRoomManager3.activeCount == errorCode) {
                if (getActivity() != null) {
                    // count stays -1 when the list already has items. Only a positive count marks
                    // a full join in enterChatRoom and resets the entry cutoff.
                    int count = -1;
                    //如果一个数据都没有就请求全量
                    if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                        count = 50;
                    }
                    //进入聊天室
                    enterChatRoom(getRoomID(), count);
                }
            } else {
                placeholder.hide();
            }
        }
    };

    /**
     * 监听登录成功事件
     */
    private Observer<UserInfo> userLoginSuccessBusObserver = new Observer<UserInfo>() {
        @Override
        public void onChanged(UserInfo message) {
            Logan.d(TAG, "userLoginSuccessBusObserver message:" + message);
            mUserInfo = UserSession.getUserInfo();
            if (chatAdminManger != null) {
                chatAdminManger.setRefreshing(true);
            }
            // Identity is requested again for the new uid and the params room id, so messages sent
            // after login carry the new account's identity.
            matchLiveChatVM.getUserIdentity(String.valueOf(message.getUid()), params.getRoomId());
        }
    };
    private Observer<ChatMsgBody> imReceiveChatMessageObserver = new Observer<ChatMsgBody>() {
        @Override
        public void onChanged(ChatMsgBody message) {
            Logan.d(TAG, "imReceiveChatMessageObserver message:" + message);
            receiveChatMessageObserver(message);
        }
    };
    /**
     * Ticket gift strip cursor. ballTickList holds messages added since the strip last hid,
     * ballTickIndex is the next position to scroll to, and ballTickListSize counts scrolls still
     * owed.
     */
    int ballTickIndex = 0;
    int ballTickListSize = 0;
    List<ChatMsgBody> ballTickList = new ArrayList<>();// 缓存List

    /**
     * Passed to the chat admin controller in initView. On a delete it removes every list item
     * whose msgUid is among the deleted ids.
     */
    private MuteStateListener chatMuteEventListener = new MuteStateListener() {
        @Override
        public void onDeleteSuccess(List<String> ids) {
            try {
                if (ids != null && !ids.isEmpty()) {
                    List<ChatMsgBody> data = getAdapterData();
                    if (data == null || data.isEmpty()) {
                        return;
                    }
                    // Walks from the end so each removal does not shift the indices still to be
                    // visited.
                    for (int i = data.size() - 1; i > -1; i--) {
                        ChatMsgBody msgBody = data.get(i);
                        if (msgBody != null) {
                            String msgUid = msgBody.getMsgUid();
                            if (!TextUtils.isEmpty(msgUid) && ids.contains(msgUid)) {
                                if (mAdapter != null) {
                                    mAdapter.remove(i);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMuteStateChanged(boolean on) {

        }
    };
    /**
     * Registered with PollingTimeHelper in inithread and unregistered in onDestroyView. Each
     * polling round calls optLiveEntryData.
     */
    private PollingInner pollingCallEntryData = new PollingInner(this);
    /**
     * Hides the marquee. Posted 1000 ms ahead when the entry queue is empty, and cancelled when an
     * entry arrives before it runs.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mMarquee.setVisibility(View.GONE);
            isShowFinish = true;
        }
    };
    private boolean enterFlag = false;//进直播间，只进入一次

    /**
     * Appends a message straight to the main list. Entry types 1 and 10 are skipped because they
     * belong to the marquee. The adapter's returned position is stored on the message so
     * removeAdapterItem can later remove it by index.
     */
    private void addData(ChatMsgBody chatMsgBody) {
        if (chatMsgBody == null || chatMsgBody.getMsgType() == 1 || chatMsgBody.getMsgType() == 10) {
            return;
        }
        int indexPos = mAdapter.addData(chatMsgBody);
        chatMsgBody.setIndexPos(indexPos);
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            scrollToBottom();
        }
    }

    /**
     * Ties every observer to this fragment's lifecycle by passing it as owner. It covers IM
     * events, login and logout, view-model data, and the gift combo animation events.
     */
    private void addLiveEventBusObserve() {
        Logan.d(TAG, "addLiveEventBusObserve");
        LiveEventBus.get("KEY_IMLoginStartObserver", Integer.class).observe(this, imLoginStartObserver);
        LiveEventBus.get("KEY_IMLoginCompleteObserver", Integer.class).observe(this, imLoginCompleteObserver);
        LiveEventBus.get("KEY_IMReceiveChatMessageObserver", ChatMsgBody.class).observe(this, imReceiveChatMessageObserver);
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, userLoginSuccessBusObserver);
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(this, userExitBeanBusObserver);
        LiveEventBus.get("KEY_IMStatusChangeObserver", Integer.class).observe(this, imStatusChangeObserver);
        // A deleted message arrives as a server id; deleteItemChat matches it against either the
        // item's id or its msgUid.
        LiveEventBus.get("KEY_IMDeleteMqttMessageObserver", Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long ackServerId) {
                deleteItemChat(ackServerId);
            }
        });

        //重新进入聊天室
        LiveEventBus.get("KEY_IMRejoinChatRoomObserver", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Count 0 neither resets enterChatRoomTime nor records a new join time, so the
                // previous entry cutoff stays in force after a rejoin.
                enterChatRoom(getRoomID(), 0);
            }
        });
        matchLiveChatVM.giftsData.observe(this, new Observer<List<Gift>>() {
            @Override
            public void onChanged(List<Gift> gifts) {
                // The new gift catalogue replaces the old one and ends the loading dialog started
                // in initData.
                giftsMatch = gifts;
                giftLayout.setGiftsData(gifts);
                hideDialogLoading();
            }
        });
        matchLiveChatVM.packsData.observe(this, new Observer<List<LivePackData>>() {
            @Override
            public void onChanged(List<LivePackData> livePackData) {
                // Mount data arrival is one of two triggers for enterMsg. The other is a
                // successful room join, and enterMsg proceeds only once both have happened.
                hasGetMountData = true;
                packs = livePackData;
                giftLayout.setPacksData(livePackData);
                enterMout = matchLiveChatVM.getMoute(packs);
                enterMsg(enterMout);
            }
        });
        matchLiveChatVM.userVipData.observe(this, new Observer<UserVipInfo>() {
            @Override
            public void onChanged(UserVipInfo userVipInfo1) {
                if (userVipInfo1 != null) {
                    userVipInfo = userVipInfo1;
                }
            }
        });
        LiveEventBus.get("KEY_ANIM_COMBO_TEN", Gift.class).observe(this, new Observer<Gift>() {
            @Override
            public void onChanged(Gift message) {
                if (message == null) {
                    return;
                }
                // A combo passing its tenth send reports operation 1 when the current combo count
                // is exactly 11, and operation 2 otherwise. Both cases send the total combo count.
                if (message.getCurrentComboCount() == 11) {
                    sendGiftNotify(message, message.getComboCount(), 1);
                } else {
                    sendGiftNotify(message, message.getComboCount(), 2);
                }
            }
        });
        LiveEventBus.get("KEY_ANIM_COMBO_END", Gift.class).observe(this, new Observer<Gift>() {
            @Override
            public void onChanged(Gift message) {
                if (message == null) {
                    return;
                }
                // For a non-package gift whose combo ended, the send button is reset. If anything
                // was sent, combos that ran past 10 report operation 3 and shorter ones operation
                // 0. Example: comboStatus true, current count 12 and combo count 12 sends
                // operation 3 with count 12.
                if (!message.isPackageGIft()) {
                    giftLayout.setSendBtSelected(false);
                    if (message.getComboCount() > 0) {
                        if (message.isComboStatus() && message.getCurrentComboCount() > 10) {
                            sendGiftNotify(message, message.getComboCount(), 3);
                        } else {
                            sendGiftNotify(message, message.getComboCount(), 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * 消息过滤
     */
    private void chatFilter(ChatMsgBody chatMsgBody, int msgNofityType) {
        // Builds the barrage payload from the message, then sends the text to the server content
        // filter. Only a passing filter reply leads to sendMsgToServer. The call is asynchronous,
        // so this method returns before the outcome is known.
        ChatBarrageBean barrageBean = new ChatBarrageBean();
        barrageBean.content = chatMsgBody.getContent();
        barrageBean.type = chatMsgBody.getMsgType();
        String nickName;
        // Entry messages (type 1) with a nickname keep it. Every other type uses the encoded
        // nickname of the session user, or empty text for guests.
        if (chatMsgBody.getMsgType() == 1 && !TextUtils.isEmpty(chatMsgBody.getNickName())) {
            nickName = chatMsgBody.getNickName();
        } else {
            UserInfo userInfo = UserSession.getUserInfo();
            nickName = userInfo != null ? StringUtils6.encode(userInfo.getNickName()) : "";
        }

        barrageBean.nickname = nickName;
        barrageBean.contentColor = chatMsgBody.getContentColor();
        barrageBean.nobleLevel = chatMsgBody.getNobleLevel();
        barrageBean.wealthLevel = chatMsgBody.getWealthLevel();
        barrageBean.extraFieldE = chatMsgBody.getLinkUserId();
        barrageBean.extraFieldF = chatMsgBody.getLinkNickName();
        barrageBean.userId = chatMsgBody.getUserId();

        barrageBean.mountUrl = chatMsgBody.getMountUrl();
        barrageBean.mountName = chatMsgBody.getMountName();
        barrageBean.identity = chatMsgBody.getIdentity();
        barrageBean.headUrl = chatMsgBody.getHeadUrl();
        barrageBean.wealthImgUrl = chatMsgBody.getWealthImgUrl();
        // Entry types 1 and 10 are checked under the LOGIN_SIGN scene; everything else uses
        // LIVE_CHAT_ROOM.
        String scene = (msgNofityType == 1 || msgNofityType == 10) ? "LOGIN_SIGN" : "LIVE_CHAT_ROOM";
        imHttpApi.checkContentFilter(chatMsgBody.getContent(), new UiCallback<String>() {
            @Override
            public void onUIFailed(int statusCode, String resultStr) {
                Logan.d(TAG, "IM=====消息敏感词过滤失败:" + new Gson().toJson(barrageBean));
                // Filter replies can arrive after the page has closed, so both callbacks return
                // early when the activity is gone or going.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                    return;
                if (barrageBean.type == 0) { //文字公聊可以重试
                    chatMsgBody.setStatus(2);
                    notifyItemChat(chatMsgBody);
                }
            }

            @Override
            public void onUISuccess(String str) {
                try {
                    if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                        return;
                    // Guest entry replies come back as a bare message object. They are recognised
                    // by a leading userId key plus the guest and enter-room words, and their
                    // content, userId, sign, pushTime and nickname are copied straight into the
                    // message and payload. They skip the success check and are sent at once.
                    if (str.startsWith("{\"userId\"") && str.contains("游客") && str.contains("进入直播间")) {
                        JSONObject jsonObject = new JSONObject(str);
                        barrageBean.content = jsonObject.getString("content");
                        chatMsgBody.setContent(barrageBean.content);

                        chatMsgBody.setUserId(jsonObject.getString("userId"));
                        barrageBean.userId = chatMsgBody.getUserId();

                        chatMsgBody.setSign(jsonObject.getString("sign"));
                        barrageBean.sign = chatMsgBody.getSign();

                        chatMsgBody.setPushTime(jsonObject.getString("pushTime"));
                        barrageBean.creatTime = ParseUtils.parseLong(chatMsgBody.getPushTime());

                        chatMsgBody.setNickName(jsonObject.getString("nickname"));
                        barrageBean.nickname = chatMsgBody.getNickName();

                        String json = new Gson().toJson(barrageBean);
                        sendMsgToServer(chatMsgBody, barrageBean, json);
                        return;
                    }
                    JSONObject object = new JSONObject(str);
                    // A normal reply must carry success "true". Its filtered content then replaces
                    // the text in both the message and the payload before anything is sent.
                    if (object.has("success") && object.getString("success").equalsIgnoreCase("true")) {
                        // 敏感词通过，替换当前消息
                        barrageBean.content = object.getString("content");
                        chatMsgBody.setContent(barrageBean.content);

                        // The user object arrives as a JSON string, so it is parsed a second time.
                        // Only the id and nickname fields present in it are copied.
                        if (object.has("user")) {
                            JSONObject user = new JSONObject(object.getString("user"));
                            if (user.has("id")) {
                                chatMsgBody.setUserId(user.getString("id"));
                                barrageBean.userId = chatMsgBody.getUserId();
                            }
                            if (user.has("nickname")) {
                                chatMsgBody.setNickName(user.getString("nickname"));
                                barrageBean.nickname = chatMsgBody.getNickName();
                            }
                        }

                        if (object.has("sign")) {
                            chatMsgBody.setSign(object.getString("sign"));
                            barrageBean.sign = chatMsgBody.getSign();
                        }
                        if (object.has("pushTime")) {
                            chatMsgBody.setPushTime(object.getString("pushTime"));
                            barrageBean.creatTime = ParseUtils.parseLong(chatMsgBody.getPushTime());
                        }
                        if (object.has("isLink")) {
                            chatMsgBody.setIsLink(object.getString("isLink"));
                            barrageBean.isLink = chatMsgBody.getIsLink();
                        }
                        // Noble level and wealth image in the payload are refreshed from current
                        // VIP and wealth data, and only when VIP info has loaded.
                        if (userVipInfo != null) {
                            barrageBean.nobleLevel = userVipInfo.getSorted();
                            UserWealth userWealth = UserSession.getUserWealth();
                            if (userWealth != null) {
                                barrageBean.wealthImgUrl = userWealth.getWealthLevelImg();
                            }
                        }
                        String json = new Gson().toJson(barrageBean);
                        sendMsgToServer(chatMsgBody, barrageBean, json);
                    } else {
                        if (object.has("clientRes")) {
                            JSONObject desObject = object.getJSONObject("clientRes");
                            if (desObject != null) {
                                desObject.has("clientDesc");
                            }
                        } else {
                            object.has("desc");
                        }
                        // A rejected message gets status 1 and the whole list is redrawn, rather
                        // than one item as in the failure paths.
                        chatMsgBody.setStatus(1);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error after a reply marks the message status 2, the retryable state
                    // also used when the filter call or the send fails.
                    chatMsgBody.setStatus(2);
                    notifyItemChat(chatMsgBody);
                }
            }
        }, scene);

        // The reply target is cleared right after the filter call starts, so a long-press target
        // applies to one send only.
        if (longPressChatMsg != null) {
            longPressChatMsg = null;
        }
    }

    /**
     * True when NetworkUtils3 reports no network for the activity. Both send paths check it before
     * anything else happens.
     */
    private boolean checkNotWork() {
        return !NetworkUtils3.isNetworkAvailable(getActivity());
    }

    /**
     * 创建用户对象
     */
    private ChatMsgBody createEnterMoutMsg(ChatMsgBody chatMsgBody) {
        // Fills the sender fields of an outgoing entry message in place and returns the same
        // object. Guests get user id "0" and the guest prefix plus minutes, seconds and
        // milliseconds, so at 10:07:05.123 the suffix is 0705123. Logged-in users get their uid
        // and nickname, with null turned into empty text.
        if (chatMsgBody == null) {
            return null;
        }
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo == null) {
            chatMsgBody.setNickName("游客" + new SimpleDateFormat("mmssSSS").format(new Date()));
            chatMsgBody.setUserId("0");
        } else {
            String nickName = userInfo.getNickName();
            Long uid = userInfo.getUid();
            chatMsgBody.setUserId(uid == null ? "" : uid + "");
            chatMsgBody.setNickName(nickName == null ? "" : nickName);
        }
        // Server-assigned fields start at zero or empty text. sendMsgToServer fills in id, account
        // and msgUid when the send succeeds.
        chatMsgBody.setId(0L);
        chatMsgBody.setSessionId(getRoomID());
        chatMsgBody.setStatus(0);
        chatMsgBody.setUserType("");
        chatMsgBody.setUserLevel("");
        chatMsgBody.setFontColor(null);
        chatMsgBody.setIdentity(identity + "");
        chatMsgBody.setFromAccount("");

        // Wealth image and noble level are added only when that data has loaded, so early entries
        // can go out without them.
        UserWealth userWealth = UserSession.getUserWealth();
        if (userWealth != null) {
            chatMsgBody.setWealthImgUrl(userWealth.getWealthLevelImg());
        }

        if (userVipInfo != null) {
            chatMsgBody.setNobleLevel(userVipInfo.getSorted());
        }
        return chatMsgBody;
    }

    /**
     * Removes the first list item whose id equals the server id or whose msgUid equals its decimal
     * text. Items missing either id or msgUid never match, and with no match the list is left
     * alone.
     */
    private void deleteItemChat(Long ackServerId) {
        if (mAdapter == null || mAdapter.getData() == null) {
            return;
        }
        ChatMsgBody target = null;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ChatMsgBody msgBody = mAdapter.getData().get(i);
            if (msgBody.getId() != null && msgBody.getMsgUid() != null
                    && (msgBody.getId().equals(ackServerId) || msgBody.getMsgUid().equals(String.valueOf(ackServerId)))) {
                target = msgBody;
                break;
            }
        }
        if (target != null) {
            mAdapter.getData().remove(target);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加入聊天室
     * count大于0，说明要刷新列表
     */
    private void enterChatRoom(String roomid, final int count) {
        Logan.d(TAG, "enterChatRoom :" + roomid);
        // An empty or null room id stops the join before any callback is registered.
        if (roomid == null || roomid.isEmpty()) {
            Logan.d(TAG, "enterChatRoom mRoomId:" + roomid);
            return;
        }

        // A full join clears the entry cutoff while it runs; onSuccess then sets the cutoff to the
        // join time.
        if (count > 0) {
            enterChatRoomTime = 0L;
        }
        ChatRoomManager3.getInstance().enterRoom(roomid, count, new RoomCallback() {
            @Override
            public void onFail(int code) {
                Logan.d(TAG, "enterChatRoom fail");
                // A failed join clears the joined flag, which blocks enterMsg, and shows the error
                // page only while the fragment is active.
                isJoinChatRoom = false;
                if (isActive()) {
                    placeholder.hide();
                    showPageError(ResUtils.getString(R.string.score_join_chat_room_fail));
                }
            }

            @Override
            public void onSuccess() {
                // The UI work is posted with runOnUiThread, and only after checking that the
                // activity is still alive.
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (count > 0) {
                            enterChatRoomTime = System.currentTimeMillis();
                        }
                        Logan.d(TAG, "enterChatRoom success");
                        // Setting the joined flag here is what allows enterMsg, called just below,
                        // to send the entry notice.
                        isJoinChatRoom = true;
                        if (isActive()) {
                            placeholder.hide();
                            hidePageLoading();
                            if (UserSession.isLogin() && chatAdminManger != null) {
                                chatAdminManger.clearMessages();
                            }
                            // The mount is picked again here because packs may have loaded before
                            // the join finished. enterMsg fires once both conditions hold.
                            enterMout = matchLiveChatVM.getMoute(packs);
                            enterMsg(enterMout);
                        }
                    }
                });
            }
        });
    }

    private void enterMsg(LivePackData data) {
        // Sends the user's own entry notice at most once, after the room is joined. Logged-in
        // users also wait for mount data; guests do not. With a mount, after 2000 ms it sends a
        // type 10 message, queues it for the marquee and plays the mount animation, but only if
        // the enter-animation preference is on. Without a mount it sends a type 1 entry, and only
        // for VIP users or users with a wealth image.
        if (!enterFlag && (hasGetMountData || !isLogin()) && isJoinChatRoom) {
            enterFlag = true;
            if (data != null) {
                if (handler != null) {
                    handler.postDelayed(() -> {
                        try {
                            if (SpCache.getBoolean("ID_show_enter_room_animation")) {
                                ChatMsgBody chatMsgBody = new ChatMsgBody();
                                chatMsgBody.setMountName(data.getName());
                                chatMsgBody.setMsgType(10);
                                // This mount text is replaced by the enter-room text in sendMsg,
                                // and sendMsgToServer restores it once the server accepts the
                                // message.
                                chatMsgBody.setContent("骑着 " + chatMsgBody.getMountName() + " 驾临");
                                chatMsgBody.setMountUrl(data.getAnimationUrl());
                                // needLogin is true for mount entries, so a logged-out user is
                                // sent to login. The plain entry below passes false.
                                sendMsg(chatMsgBody, true);
                                limitQueue.offer(chatMsgBody);
                                Gift g = ChatGiftConverter.GiftConverter.toEnterGift(chatMsgBody);
                                if (animManager != null) {
                                    animManager.playAnimation(g);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 2000L);
                }
            } else {
                if (handler != null) {
                    handler.postDelayed(() -> {
                        // Wealth counts only for a logged-in user whose wealth data carries a
                        // non-empty level image.
                        boolean hasWealth = UserSession.isLogin() && UserSession.getUserWealth() != null
                                && !TextUtils.isEmpty(UserSession.getUserWealth().getWealthLevelImg());
                        if ((userVipInfo != null && userVipInfo.isVip()) || hasWealth) {
                            try {
                                ChatMsgBody chatMsgBody = new ChatMsgBody();
                                chatMsgBody.setMsgType(1);
                                chatMsgBody.setContent("进入直播间");
                                sendMsg(chatMsgBody, false);
                                limitQueue.offer(chatMsgBody);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2000L);
                }
            }
        }
    }

    /**
     * Never returns null. Without an adapter it returns a new empty list, and a null adapter list
     * is first replaced with an empty one, so callers can loop over the result directly.
     */
    private List<ChatMsgBody> getAdapterData() {
        if (mAdapter == null) {
            return new ArrayList<>();
        }
        if (mAdapter.getData() == null) {
            mAdapter.setNewData(new ArrayList<>());
        }
        return mAdapter.getData();
    }

    /**
     * Linear search of the gift catalogue by id. Returns null for an empty catalogue, an empty id
     * or an unknown id.
     */
    private Gift getGiftById(String id) {
        if (giftsMatch == null || giftsMatch.isEmpty() || TextUtils.isEmpty(id)) {
            return null;
        }
        for (Gift gift : giftsMatch) {
            if (gift.getId().equals(id)) {
                return gift;
            }
        }
        return null;
    }

    /**
     * The match id doubles as the chat room id for joining, leaving, sending and filtering
     * received messages.
     */
    private String getRoomID() {
        return mMatchId;
    }

    /**
     * Keeps the mention badge count. "add" increments it; any other op decrements it without going
     * below 0 and hides the badge at 0. Example: count 1 with op "remain" gives 0, and the
     * container is hidden.
     */
    private synchronized void handOtherUserSendMessageToMeEvent(String op) {
        if ("add".equals(op)) {
            count++;
        } else {
            if (count > 0) {
                count--;
            }
            if (count == 0) {
                rlHaveAboutMeMessageContainer.setVisibility(View.GONE);
            }
        }
        tvAboutMeMsgCount.setText("" + count);
    }

    private void handleNotFullScreen(ChatMsgBody chatMsgBody) {
        // Last step before routing. It drops messages without a nickname, rewrites type 10 content
        // into the mount-arrival text and plays its animation when enabled, then hands the message
        // to reciverData. Exceptions are logged and swallowed.
        if (chatMsgBody == null || chatMsgBody.getNickName() == null || chatMsgBody.getNickName().isEmpty()) {
            return;
        }
        try {
            // 处理坐骑
            if (10 == chatMsgBody.getMsgType()) {
                chatMsgBody.setContent("骑着 " + chatMsgBody.getMountName() + " 驾临");
                if (SpCache.getBoolean("ID_show_enter_room_animation")) {
                    Gift g = ChatGiftConverter.GiftConverter.toEnterGift(chatMsgBody);
                    if (animManager != null) {
                        animManager.playAnimation(g);
                    }
                }
            }
            reciverData(chatMsgBody);
        } catch (Exception e) {
            Logan.d(TAG, "handleNotFullScreen error:" + e);
            e.printStackTrace();
        }
    }

    private void handlerClickEvent() {
        // Wires the gift panel, mention badge and scroll buttons. It is called at the end of
        // initView, after every view it touches has been found.
        giftLayout.setOnTicketClickListener(new GiftLayout.OnTicketClickListener() {
            @Override
            public void onClick() {
                sendClickEvent("AJ_live_ticket", "直播间-礼物页-球票");
                MatchRouter.openMissionDetails(getActivity());
            }
        });

        giftLayout.setOnMoneyClickListener(new GiftLayout.OnMoneyClickListener() {
            @Override
            public void onClick() {
                sendClickEvent("AJ_live_diamond", "直播间-礼物页-球钻");
                MatchRouter.openWallet(getActivity());
            }
        });
        giftLayout.setGiftSendClickListener(new GiftLayout.OnGiftSendClickListener() {
            @Override
            public void onSendClick(Gift giftB) {
                if (giftB == null) {
                    return;
                }
                try {
                    // Type 1 gifts cost tickets. The integral is parsed as an integer and compared
                    // with the displayed ticket balance, which is then lowered locally before
                    // sending. Example: ticket 30 and integral "10" show 20.
                    if (giftB.getType() == 1) {
                        if (giftLayout.getTicket() < Integer.parseInt(giftB.getIntegral())) {
                            showNotTicketDialog();
                            return;
                        } else {
                            int ticket = giftLayout.getTicket() - Integer.valueOf(giftB.getIntegral());
                            if (ticket < 0) {
                                ticket = 0;
                            }
                            giftLayout.setTicket(String.valueOf(ticket));
                            giftLayout.showConsumeTip("-" + giftB.getIntegral(), giftB.getType());
                            // Gift marks "2" and "3" use the pro send button; other marks select
                            // the regular send button, which the combo-end event resets.
                            if ("2".equals(giftB.getGiftMark()) || "3".equals(giftB.getGiftMark())) {
                                giftLayout.setSendGiftProBtSelected(false);
                            } else {
                                giftLayout.setSendBtSelected(true);
                            }
                            sendGifts(giftB);
                        }

                    } else if (giftB.getType() == 2) {
                        // Type 2 gifts cost money, and the price is in hundredths. Price "500"
                        // costs 5.0, so a balance of 12.0 shows 7.0 afterwards. A number format
                        // error falls into the catch and nothing is sent.
                        if (giftLayout.getMoney() < Double.parseDouble(giftB.getPrice()) / 100) {
                            showNotMoneyDialog();
                            return;
                        } else {
                            double monney = giftLayout.getMoney() - Double.parseDouble(giftB.getPrice()) / 100;
                            if (monney < 0) {
                                monney = 0;
                            }
                            giftLayout.setMoney(String.valueOf(monney));
                            giftLayout.showConsumeTip("-" + TextFormat.format(Double.parseDouble(giftB.getPrice()) / 100), giftB.getType());
                            if ("2".equals(giftB.getGiftMark()) || "3".equals(giftB.getGiftMark())) {
                                giftLayout.setSendGiftProBtSelected(false);
                            } else {
                                giftLayout.setSendBtSelected(true);
                            }
                            sendGifts(giftB);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Jumps to the first unread mention. It decrements the badge, scrolls to the stored list
        // index of the first mention entry in listMsg and removes that entry. If no entry is a
        // mention, entry 0 is removed instead.
        rlHaveAboutMeMessageContainer.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                handOtherUserSendMessageToMeEvent("remain");
                int size = listMsg.size();
                int location = 0;
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        if (listMsg.get(i).isAboutMeMessage()) {
                            location = i;
                            smoothScrollToPosition(listMsg.get(i).getCurrentMsgInListIndex());
                            break;
                        }
                    }
                    listMsg.remove(location);
                }
            }
        });
        tv_to_top.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                // Acts only when the list has items and the to-top button is the active one, then
                // hands control to the to-bottom button.
                if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0 && is_bottom) {
                    smoothScrollToPosition(0);
                    tv_to_bottom.setVisibility(View.VISIBLE);
                    tv_to_top.setVisibility(View.GONE);
                    is_bottom = !is_bottom;
                }
            }
        });

        tv_to_bottom.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0 && !is_bottom) {
                    smoothScrollToPosition(msgRecyclerView.getLayoutManager().getItemCount());
                    tv_to_bottom.setVisibility(View.GONE);
                    tv_to_top.setVisibility(View.VISIBLE);
                    is_bottom = !is_bottom;
                }
            }
        });
        Analytics.tracker.trackView(tv_to_bottom);
    }

    private void initYapanView(List<MatchIndex> lives) {
        // Hides the odds row for an empty list. Otherwise it fills the two MultTextViews from the
        // first two entries; a missing second entry leaves mult_tv_02 unchanged, because
        // setYapanView returns on null.
        if (ListUtils.isEmpty(lives)) {
            odd_layout.setVisibility(View.GONE);
            return;
        } else {
            odd_layout.setVisibility(View.VISIBLE);
        }
        setYapanView(mult_tv_01, ListUtils.getOrNull(lives, 0));
        setYapanView(mult_tv_02, ListUtils.getOrNull(lives, 1));
    }

    /**
     * Registers the polling callback that feeds the entry marquee; onDestroyView removes it.
     */
    private void inithread() {
        PollingTimeHelper.Manager.register(pollingCallEntryData);
    }

    /**
     * Treats a missing or finishing activity as finished. Gift, send and combo-merge work all
     * check it first.
     */
    private boolean isFinish() {
        return getActivity() == null || getActivity().isFinishing();
    }

    /**
     * Login here means the session has a user object. Other places use UserSession.isLogin
     * instead.
     */
    private boolean isLogin() {
        return UserSession.getUserInfo() != null;
    }

    /**
     * 是否是自己
     */
    private boolean isSelf(String senderId) {
        // Compares the sender id with the session uid as text. With no user or no uid, self is
        // empty and an empty sender returns false first, so nothing counts as self.
        if (TextUtils.isEmpty(senderId)) {
            return false;
        }
        UserInfo u = UserSession.getUserInfo();
        String self = (u == null || u.getUid() == null) ? "" : u.getUid() + "";
        return senderId.equals(self);
    }

    /**
     * True when the last visible position is the adapter's last index. On an empty list both are
     * -1, so it returns true.
     */
    private boolean isStayBottom() {
        if (mAdapter == null) {
            return false;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) msgRecyclerView.getLayoutManager();
        return linearLayoutManager.findLastVisibleItemPosition() == mAdapter.getItemCount() - 1;
    }

    private void leaveChatRoom(String roomId) {
        Logan.d(TAG, "leaveChatRoom roomId:" + roomId);
        // The joined flag is cleared before the asynchronous leave; its result is only logged.
        isJoinChatRoom = false;
        ChatRoomManager3.getInstance().leaveRoom(roomId, new RoomCallback() {
            @Override
            public void onFail(int code) {
                Logan.d(TAG, "leaveChatRoom fail");
            }

            @Override
            public void onSuccess() {
                Logan.d(TAG, "leaveChatRoom success");
            }
        });
    }

    /**
     * 合并连击礼物消息，返回 true 表示消息已缓存，延后再显示
     */
    private boolean mergeGiftMsg(ChatMsgBody chatMsgBody, String id) {
        // Only combo messages take part: status 1 or 2 with a count of at least 10, or status 3 at
        // any count. The key is gift id plus sender id, so each sender's combo of each gift is
        // tracked separately.
        boolean merged = false;
        if (chatMsgBody != null && !TextUtils.isEmpty(id)) {
            int continuityStatus = ParseUtils.toInt(chatMsgBody.getContinuityStatus());
            int giftCount = ParseUtils.toInt(chatMsgBody.getCount());
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(chatMsgBody.getUserId())
                    && (continuityStatus == 1 && giftCount >= 10 || continuityStatus == 2 && giftCount >= 10
                    || continuityStatus == 3)) {
                String key = id + chatMsgBody.getUserId();
                ChatMsgBody cached = giftMsgMap.get(key);
                Runnable task = null;
                int cachedCount;
                if (cached != null) {
                    // A held message's tag holds its pending flush task. The task is cancelled
                    // here and reused for the new message, so one key never has two tasks posted.
                    if (cached.getTag() != null && cached.getTag() instanceof Runnable) {
                        if (handler != null) {
                            try {
                                handler.removeCallbacks((Runnable) cached.getTag());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        task = (Runnable) cached.getTag();
                        cached.setTag(null);
                    }
                    // Status 2 and 3 continue the held combo and add to its count. Status 1 starts
                    // a new combo: the held message is flushed to the list first, and counting
                    // restarts at zero.
                    if (continuityStatus != 1) {
                        cachedCount = ParseUtils.toInt(cached.getCount());
                    } else {
                        giftMsgMap.remove(key);
                        updateAdapter(cached);
                        showEmptyHint();
                        cachedCount = 0;
                    }
                } else {
                    cachedCount = 0;
                }
                // Example: a held count of "10" plus an incoming status 2 with count "10" becomes
                // "20". tempTime marks the latest update for the flush check.
                chatMsgBody.setCount("" + (cachedCount + giftCount));
                chatMsgBody.setTempTime(System.currentTimeMillis());
                // Status 3 ends the combo. The held entry is dropped and false is returned, so the
                // caller shows the summed message now.
                if (continuityStatus != 2 && continuityStatus != 1) {
                    if (cached != null) {
                        giftMsgMap.remove(key);
                    }
                } else {
                    giftMsgMap.put(key, chatMsgBody);
                    if (handler != null) {
                        if (task == null) {
                            // The task rereads the map by key, so it acts on whatever message is
                            // held when it runs. It shows that message only if it has not been
                            // updated for more than 4000 ms.
                            task = () -> {
                                if (isFinish()) {
                                    return;
                                }
                                try {
                                    ChatMsgBody pending = giftMsgMap.get(key);
                                    if (pending != null && System.currentTimeMillis() - pending.getTempTime() > 4000L) {
                                        giftMsgMap.remove(key);
                                        pending.setTag(null);
                                        updateAdapter(pending);
                                        showEmptyHint();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            };
                        }
                        chatMsgBody.setTag(task);
                        // Each update reposts the task 6000 ms out. Example: held at t=0 and
                        // updated at t=3 s, the task runs at t=9 s, sees 6 s without an update and
                        // flushes the total.
                        handler.postDelayed(task, 6000L);
                    }
                    merged = true;
                }
            }
        }
        return merged;
    }

    public static MatchLiveChatFragment newInstance(String liveId, LiveRoomParams params) {
        // liveId is stored under LIVE_ID, which initVM reads as both the match id and the room id.
        MatchLiveChatFragment fragment = new MatchLiveChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_ID", liveId);
        bundle.putSerializable("params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Matches by object identity, so exactly the sent instance is redrawn. With no match nothing
     * happens.
     */
    private void notifyItemChat(ChatMsgBody chatMsgBody) {
        if (mAdapter == null || mAdapter.getData() == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ChatMsgBody msgBody = mAdapter.getData().get(i);
            if (msgBody != null && msgBody == chatMsgBody) {
                mAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Common send path for new and retried text. It stamps the sender id, status 0 and identity,
     * and adds the message to the list when addToList is set; retries pass false, so the failed
     * item is redrawn in place. It then starts the content filter and sets the empty-state view to
     * match the list size.
     */
    private void onSendMsg(ChatMsgBody chatMsgBody, boolean addToList, int msgType, String nickName) {
        chatMsgBody.setUserId("" + UserSession.getUid2());
        chatMsgBody.setStatus(0);
        chatMsgBody.setIdentity("" + identity);
        if (addToList) {
            addData(chatMsgBody);
        }
        hidePageLoading();
        chatFilter(chatMsgBody, msgType);
        if (mAdapter.getData() != null) {
            if (mAdapter.getData().size() > 0) {
                if (scroll.getVisibility() == View.VISIBLE) {
                    scroll.setVisibility(View.GONE);
                }
            } else if (scroll.getVisibility() == View.GONE) {
                scroll.setVisibility(View.VISIBLE);
                showPageEmpty(getString(R.string.match_chat_msg_empty));
            }
        }
    }

    /**
     * Validates in order before building anything: network, then login (opening login and
     * returning when there is no user), then room id, then empty text except for type 1. The
     * message is built with the current time and the session uid, and gets noble level and wealth
     * image when available.
     */
    private void onSendMsg(String msg, int msgType) {
        String content = msg;
        if (checkNotWork()) {
            showToastMsgShort(ResUtils.getString(R.string.score_please_check_net));
            return;
        }
        if (mUserInfo == null) {
            mUserInfo = UserSession.getUserInfo();
            if (mUserInfo == null) {
                toLogin();
                return;
            }
        }
        if (getRoomID() == null || getRoomID().isEmpty()) {
            showToastMsgShort(ResUtils.getString(R.string.score_create_talk_fail));
            return;
        }
        if (TextUtils.isEmpty(msg) && msgType != 1) {
            showToastMsgShort(getString(R.string.match_chat_empty));
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String selfNickName = mUserInfo != null ? mUserInfo.getNickName() : "";
        String linkUserId = "";
        String linkNickName = "";
        // Reply format: with a long-pressed target, "@Tom:hi" becomes "@Tom&nbsp;hi" once the
        // blank string resource is removed. Only the first two ':'-separated parts are kept, so
        // "@Tom:a:b" gives "@Tom&nbsp;a".
        if (longPressChatMsg != null && msg.contains("@") && msg.contains(":")) {
            content = msg.replaceAll(getContext().getString(com.yb.ballworld.baselib.R.string.blank), "");
            String[] parts = content.split(":");
            if (parts != null && parts.length > 1) {
                if (parts.length > 0) {
                    content = parts[0];
                }
                content = parts.length > 1 ? content + "&nbsp;" + parts[1] : content;
                // Reply link fields are set only when the text splits into at least two parts;
                // otherwise the message goes out with no link target.
                linkUserId = longPressChatMsg.getUserId();
                linkNickName = longPressChatMsg.getNickName();
            }
        }
        ChatMsgBody chatMsgBody = new ChatMsgBody(0L, mMatchId, "" + UserSession.getUid2(), selfNickName, "", msgType,
                content, "", "", null, 0, "", "", currentTimeMillis, linkUserId, linkNickName, false);
        if (userVipInfo != null) {
            chatMsgBody.setNobleLevel(userVipInfo.getSorted());
        }
        if (UserSession.getUserWealth() != null && UserSession.getUserWealth().getWealthLevelImg() != null) {
            chatMsgBody.setWealthImgUrl(UserSession.getUserWealth().getWealthLevelImg());
        }
        // The input is cleared right after hand-off, whatever the filter later decides; a failed
        // message stays in the list for retry.
        onSendMsg(chatMsgBody, true, msgType, inputChatLayout.getNickName());
        inputChatLayout.clearInput();
    }

    /**
     * Runs once per polling round and shows one queued entry message. With an empty queue it
     * schedules the hide runnable 1000 ms out. With an entry it cancels any pending hide, shows
     * the marquee and replaces the marquee content with that single entry.
     */
    private void optLiveEntryData() {
        take = limitQueue.poll();
        if (take == null) {
            if (lifecycleHandler != null) {
                lifecycleHandler.postDelayed(runnable, 1000L);
            }
            return;
        }

        if (lifecycleHandler != null) {
            lifecycleHandler.removeCallbacks(runnable);
        }
        if (mMarquee != null) {
            mMarquee.setVisibility(View.VISIBLE);
            if (msgRecyclerView != null) {
                smoothScrollToPosition(((LinearLayoutManager) msgRecyclerView.getLayoutManager()).getItemCount());
            }
        }

        mMadaterformarquee.getData().clear();
        mMadaterformarquee.addData(take);
    }

    /**
     * 处理接收消息
     */
    private void receiveChatMessageObserver(ChatMsgBody message) {
        if (message == null) {
            Logan.d(TAG, "receiveChatMessageObserver chatMsgBody == null");
            return;
        }
        // 过滤掉进入聊天室之前发出的进场消息
        if (message.getMsgType() == 1 || message.getMsgType() == 10) {
            // With the cutoff at 0 no entry message is dropped here.
            if (message.getSendTime() < enterChatRoomTime) {
                return;
            }
        }
        // Messages for other sessions are ignored. Senders that DaoProvider reports as blocked in
        // this session are then dropped.
        if (!getRoomID().equals(message.getSessionId())) {
            return;
        }

        boolean isBlock = DaoProvider.isUserBlocked(message.getFromAccount(), message.getSessionId());
        if (isBlock) {
            return;
        }

        handleNotFullScreen(message);
    }

    /**
     * Routes one received message by type. Types other than 0 and 101 go through gift handling and
     * updateAdapter; 101 deletes by uuid; 0 is plain text, tracked for mentions and added to the
     * list. Every path that does not return early ends with the empty-hint refresh.
     */
    private void reciverData(ChatMsgBody chatMsgBody) {
        Logan.d(TAG, "reciverData chatMsgBody:" + new Gson().toJson(chatMsgBody));

        if (chatMsgBody.getMsgType() == 1) {
            boolean isNoBleUser;
            boolean isWealthUser;
            boolean hasIdentity;
            // Each of the three flags is true when its field is empty: wealth level empty or "0",
            // noble level empty or "0", wealth image empty. Guests are dropped, and so is an entry
            // with all three flags true. Only entries showing at least one of these reach the
            // marquee.
            if (!TextUtils.isEmpty(chatMsgBody.getWealthLevel()) && !chatMsgBody.getWealthLevel().equals("0")) {
                isWealthUser = false;
            } else {
                isWealthUser = true;
            }
            if (!TextUtils.isEmpty(chatMsgBody.getNobleLevel()) && !chatMsgBody.getNobleLevel().equals("0")) {
                isNoBleUser = false;
            } else {
                isNoBleUser = true;
            }
            hasIdentity = TextUtils.isEmpty(chatMsgBody.getWealthImgUrl());
            if (!TextUtils.isEmpty(chatMsgBody.getNickName()) && chatMsgBody.getNickName().startsWith("游客")) {
                return;
            }

            boolean pass = isNoBleUser && isWealthUser && hasIdentity;
            if (pass) {
                return;
            }
        }

        if (101 != chatMsgBody.getMsgType() && chatMsgBody.getMsgType() != 0) {
            if (8 == chatMsgBody.getMsgType()) {
                // 普通礼物消息
                giftId = chatMsgBody.getContent();
                Gift g = getGiftById(giftId);
                if (g != null) {
                    chatMsgBody.setContent(g.getName());
                    if (!chatMsgBody.isHistoryMsg() && !isSelf(chatMsgBody.getUserId())
                            && SpCache.getBoolean("ID_show_gift_animation")) {
                        showGiftAnimation(chatMsgBody, g, false);
                    }
                    if (mergeGiftMsg(chatMsgBody, giftId)) {
                        return;
                    }
                }
            }
            if (9 == chatMsgBody.getMsgType()) {
                //高价值礼物
                giftId = chatMsgBody.getContent();
                Gift g = getGiftById(giftId);
                if (g != null) {
                    chatMsgBody.setContent(g.getName());
                    if (!chatMsgBody.isHistoryMsg() && !isSelf(chatMsgBody.getUserId())
                            && SpCache.getBoolean("ID_show_gift_animation")) {
                        showGiftAnimation(chatMsgBody, g, true);
                    }
                }
            }

            //高价值礼物反馈
            if (14 == chatMsgBody.getMsgType() && !chatMsgBody.isHistoryMsg()) {
                senGiftFeedback(chatMsgBody);
            }

            // Entry types are queued for the marquee. updateAdapter then returns without adding
            // them to the main list.
            if (chatMsgBody.getMsgType() == 1 || chatMsgBody.getMsgType() == 10) {
                limitQueue.offer(chatMsgBody);
            }
            updateAdapter(chatMsgBody);
        } else {
            if (101 == chatMsgBody.getMsgType()) {
                // 根据uuid删除
                String uuid = chatMsgBody.getContent();
                if (!TextUtils.isEmpty(uuid)) {
                    List<ChatMsgBody> data = getAdapterData();
                    if (data != null && !data.isEmpty()) {
                        for (int index = data.size() - 1; index > -1; index--) {
                            ChatMsgBody temp = data.get(index);
                            if (temp != null && uuid.equals(temp.getMsgUid())) {
                                if (mAdapter != null) {
                                    mAdapter.remove(index);
                                    showEmptyHint();
                                    return;
                                }
                            }
                        }
                    }
                }
                return;
            }
            // The "&nbsp;" reply separator is removed from other senders' text. Own messages keep
            // it as sent.
            if (!isSelf(chatMsgBody.getUserId())) {
                String content = chatMsgBody.getContent();
                if (content.contains("&nbsp;")) {
                    chatMsgBody.setContent(content.replaceAll("&nbsp;", ""));
                }
            }
            try {
                // position is the list size before the add, which is the index this message takes
                // once appended. A message whose link user is the current user raises the mention
                // badge.
                int position = getAdapterData().size();
                if (UserSession.getUserInfo() != null
                        && ("" + UserSession.getUserInfo().getUid()).equals(chatMsgBody.getLinkUserId())) {
                    listMsg.add(new ChatMsgAboutMe(chatMsgBody, position, true));
                    handOtherUserSendMessageToMeEvent("add");
                    rlHaveAboutMeMessageContainer.setVisibility(View.VISIBLE);
                } else {
                    listMsg.add(new ChatMsgAboutMe(chatMsgBody, position, false));
                }
                updateAdapter(chatMsgBody);
                showEmptyHint();
            } catch (Exception e) {
                Log.d("devlog", "size....................:" + e.toString());
            }
            // Already at the bottom it follows the new item; otherwise scrollToBottom scrolls when
            // the list is not at the bottom.
            if (isStayBottom()) {
                smoothScrollToPosition(((LinearLayoutManager) msgRecyclerView.getLayoutManager()).getItemCount());
            } else if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                scrollToBottom();
            }
            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                hidePageLoading();
            }
        }

        showEmptyHint();
    }

    /**
     * Removes the message by the index addData stored on it, but only while the list still
     * contains it, and shows the empty placeholder once the list is empty.
     */
    private void removeAdapterItem(ChatMsgBody chatMsgBody) {
        if (chatMsgBody != null && mAdapter.getData() != null && mAdapter.getData().contains(chatMsgBody)) {
            mAdapter.remove(chatMsgBody.getIndexPos());
            if (mAdapter.getData() != null && mAdapter.getData().isEmpty()) {
                if (placeholder != null) {
                    placeholder.showEmpty(getString(R.string.match_chat_msg_empty));
                }
            }
        }
    }

    /**
     * Scrolls only when the last item is not already visible, so repeated calls do not restart a
     * scroll that is already at the end.
     */
    private void scrollToBottom() {
        if (!isStayBottom()) {
            smoothScrollToPosition(((LinearLayoutManager) msgRecyclerView.getLayoutManager()).getItemCount());
        }
    }

    /**
     * 高价值礼物反馈
     */
    private void senGiftFeedback(ChatMsgBody chatMsgBody) {
        // For the current user's own reward it shows a toast with the multiple and the amount.
        // Room show type "1" also broadcasts a feedback gift on a key ending with the room's live
        // UUID.
        if (chatMsgBody == null || isFinish()) {
            return;
        }
        if (isSelf(chatMsgBody.getUserId())) {
            showToastMsgShort("恭喜您,获得" + chatMsgBody.getMultiple() + "倍返奖" + chatMsgBody.getQzNum() + "球钻");
        }
        if ("1".equals(chatMsgBody.getRoomShowType())) {
            Gift g = ChatGiftConverter.GiftConverter.toFeedbackGift(chatMsgBody, params.getAnchorId());
            LiveEventBus.get("KEY_LIVE_GIFT_FEED_BACK_CHANGE_" + params.getLiveUUID(), Gift.class).post(g);
        }
    }

    private void sendClickEvent(String eventId, String msg) {
        // Only logged-in users produce click events, each tagged with the params match id.
        if (UserSession.getUserInfo() != null) {
            UmengUtil.clickEvent(mContext, "", "直播id: " + params.getMatchId(), -1, eventId, msg);
        }
    }

    /**
     * Reports a gift send with an operation code through the view model, passing the match id in
     * both id slots. Errors are printed and swallowed.
     */
    private void sendGiftNotify(Gift g, int comboCount, int operation) {
        try {
            if (g != null && !isFinish()) {
                matchLiveChatVM.sendGiftMatch(operation, mMatchId, mMatchId, g.getId(), comboCount + "", g.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the local animation for the sender's own gift: mark "1" uses the lite form, "2" or "3"
     * the pro form. Non-package pro gifts are also reported once with count 1 and operation 0. The
     * tag carries the gift type as text.
     */
    private void sendGifts(Gift g) {
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo == null) {
            return;
        }
        ChatMsgBody chatMsgBody = new ChatMsgBody();
        chatMsgBody.setUserId(userInfo.getUid() + "");
        chatMsgBody.setNickName(userInfo.getNickName());
        chatMsgBody.setHeadUrl(userInfo.getImg());
        chatMsgBody.setTag(g.getType() + "");
        if ("1".equals(g.getGiftMark())) {
            showGiftAnimation(chatMsgBody, g, false);
        } else if ("2".equals(g.getGiftMark()) || "3".equals(g.getGiftMark())) {
            showGiftAnimation(chatMsgBody, g, true);
            if (!g.isPackageGIft()) {
                sendGiftNotify(g, 1, 0);
            }
        }
    }

    /**
     * 发送聊天消息
     */
    private void sendMsg(ChatMsgBody chatMsgBody, boolean needLogin) {
        // Sends an entry notice (type 1 or 10) through the content filter. Content must be
        // non-empty on arrival, but it is then replaced with the enter-room text and status 1. For
        // type 10, sendMsgToServer restores the mount text once the server accepts the message.
        if (isFinish()) {
            return;
        }
        if (chatMsgBody == null || TextUtils.isEmpty(chatMsgBody.getContent())) {
            showToastMsgShort("聊天内容不可以为空");
            return;
        }
        if (checkNotWork()) {
            ToastUtils.show("请检查网络");
            return;
        }
        if (needLogin && !isLogin()) {
            toLogin();
            return;
        }
        createEnterMoutMsg(chatMsgBody);
        chatMsgBody.setContent("进入直播间");
        chatMsgBody.setStatus(1);
        chatFilter(chatMsgBody, chatMsgBody.getMsgType());
    }

    private void sendMsgToServer(ChatMsgBody chatMsgBody, ChatBarrageBean barrageBean, String json) {
        // On success it copies the server id, account and msgUid into the message and sets status
        // 1. Text messages are already in the list and are only redrawn; other types go through
        // addData and the empty hint. On failure only text messages are marked status 2 for retry.
        ChatRoomManager3.getInstance().sendMessage(getRoomID(), json, new ResultCallback3() {
            @Override
            public void onSuccess(long id, String account, String uuid, long sendTime) {
                chatMsgBody.setId(id);
                chatMsgBody.setFromAccount(account);
                chatMsgBody.setUserId(account);
                chatMsgBody.setMsgUid(uuid);
                chatMsgBody.setStatus(1);
                if (barrageBean.type == 0) {
                    notifyItemChat(chatMsgBody);
                } else if (barrageBean.type == 10) {
                    if (chatMsgBody.getMsgType() == 10 && "进入直播间".equals(chatMsgBody.getContent())) {
                        chatMsgBody.setContent("骑着 " + chatMsgBody.getMountName() + " 驾临");
                    }
                    addData(chatMsgBody);
                    showEmptyHint();
                } else if (barrageBean.type == 1) {
                    addData(chatMsgBody);
                    showEmptyHint();
                }
                Logan.d(TAG, "IM=====消息发送成功:" + json);
            }

            @Override
            public void onFail(int code) {
                Logan.d(TAG, "IM=====消息发送失败:" + json);
                if (barrageBean.type == 0) { //文字公聊可以重试
                    chatMsgBody.setStatus(2);
                    notifyItemChat(chatMsgBody);
                }
            }
        });
    }

    private void setYapanView(MultTextView mult_tv_01, MatchIndex item01) {
        // Odds type ids "1" and "121" use the rate colour and slash value for the middle segment;
        // others use the plain value. Each of the three segments is coloured by YaPanAdapter from
        // its initial and current value pair.
        if (item01 == null) {
            return;
        }

        int colorValue;
        String value;
        if (item01.getTypeId().equals("1") || item01.getTypeId().equals("121")) {
            colorValue = YaPanAdapter.getRateColor(item01.getOvalue0Num(), item01.getOvalueNum());
            value = item01.getOvalueSlash();
        } else {
            colorValue = YaPanAdapter.getColor(item01.getOvalue0Num(), item01.getOvalueNum());
            value = item01.getOvalueNum();
        }
        mult_tv_01.setTexts(new ColorText(item01.getValueForType1(), YaPanAdapter.getColor(item01.getValue0ForType1(), item01.getValueForType1())),
                new ColorText(value, colorValue),
                new ColorText(item01.getValueForType2(), YaPanAdapter.getColor(item01.getValue0ForType2(), item01.getValueForType2())));
    }

    /**
     * Shows a ticket gift in the gift strip and appends it to ballTickList. A delayed task then
     * scrolls the strip to the next index while scrolls are owed. Once none are owed, it hides the
     * strip on the UI thread, resets the list and cursor, and cancels the runner.
     */
    private void showBallTicketEvent(ChatMsgBody chatMsgBody) {
        if (recyclerViewGift.getVisibility() == View.GONE) {
            recyclerViewGift.setVisibility(View.VISIBLE);
        }
        liveGiftAdapter.addData(chatMsgBody);
        ballTickList.add(chatMsgBody);
        ballTickListSize = ballTickList.size();// 获取当前缓存List数量
        DelayedTaskRunner.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ballTickListSize > 0 && ballTickIndex < ballTickList.size()) {
                    smoothScrollToPositionGift(ballTickIndex);
                    ballTickIndex++;
                    ballTickListSize--;
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (recyclerViewGift.getVisibility() == View.VISIBLE) {
                                liveGiftAdapter.setNewData(null);
                                recyclerViewGift.setVisibility(View.GONE);
                                ballTickList.clear();
                                ballTickList = new ArrayList<>();
                                ballTickIndex = 0;
                            }
                        }
                    });
                    DelayedTaskRunner.getInstance().cancel();
                }
            }
        }, 2L);
    }

    /**
     * Shows the empty view only when the list is empty and that view was hidden, so showPageEmpty
     * runs once per change to empty rather than on every call.
     */
    private void showEmptyHint() {
        if (mAdapter.getData() != null) {
            if (mAdapter.getData().size() > 0) {
                if (scroll.getVisibility() == View.VISIBLE) {
                    scroll.setVisibility(View.GONE);
                }
            } else {
                if (scroll.getVisibility() == View.GONE) {
                    scroll.setVisibility(View.VISIBLE);
                    showPageEmpty(getString(R.string.match_chat_msg_empty));
                }
            }
        }
    }

    /**
     * 设置礼物动画
     */
    private void showGiftAnimation(ChatMsgBody chatMsgBody, Gift g, boolean isProGift) {
        // Converts the message into a pro or lite gift and posts it on an event key ending with
        // the room's live UUID, which the animation player for this room observes.
        if (chatMsgBody == null || isFinish()) {
            return;
        }
        Gift gift;
        String eventKey;
        if (isProGift) {
            gift = ChatGiftConverter.GiftConverter.toProGift(chatMsgBody, g, params.getAnchorName());
            eventKey = "KEY_LIVE_ANIMATIONI_GIFT_PRO_";
        } else {
            gift = ChatGiftConverter.GiftConverter.toLiteGift(chatMsgBody, g);
            eventKey = "KEY_LIVE_ANIMATIONI_GIFT_LITE_";
        }
        LiveEventBus.get(eventKey + params.getLiveUUID(), Gift.class).post(gift);
    }

    /**
     * The dialog is created once and reused. A dialog that is already showing is left alone;
     * otherwise its listener is set again before it is shown. Confirming opens the wallet.
     */
    private void showNotMoneyDialog() {
        if (qiuZhuanDialog == null) {
            qiuZhuanDialog = new RechargeDialog(mContext, "立即充值",
                    "球钻余额不足,请前往充值");
        }
        if (qiuZhuanDialog.isShowing()) {
            return;
        }
        qiuZhuanDialog.setListener(new RechargeDialog.RechargeDialogListener() {
            @Override
            public void cancel() {
                if (qiuZhuanDialog != null) {
                    qiuZhuanDialog.dismiss();
                }
            }

            @Override
            public void sure() {
                if (qiuZhuanDialog != null) {
                    qiuZhuanDialog.dismiss();
                    MatchRouter.openWallet(getActivity());
                }
            }
        });
        qiuZhuanDialog.show();
        qiuZhuanDialog.setSureText("确定");
    }

    /**
     * Same reuse rules as the money dialog; confirming opens the mission details page for earning
     * tickets.
     */
    private void showNotTicketDialog() {
        if (ticketDialog == null) {
            ticketDialog = new ChoiceDialog(getContext(), "球票余额不足,请前往充值");
        }
        if (ticketDialog.isShowing()) {
            return;
        }
        ticketDialog.setListener(new ChoiceDialog.ChoiceListener() {
            @Override
            public void cancel() {
                if (ticketDialog != null) {
                    ticketDialog.dismiss();
                }
            }

            @Override
            public void sure() {
                if (ticketDialog != null) {
                    ticketDialog.dismiss();
                    MatchRouter.openMissionDetails(getActivity());
                }
            }
        });
        ticketDialog.show();
    }

    private void smoothScrollToPosition(int position) {
        msgRecyclerView.smoothScrollToPosition(position);
    }

    private void smoothScrollToPositionGift(int position) {
        recyclerViewGift.smoothScrollToPosition(position);
    }

    /**
     * Opens login with request code 3000 on the hosting activity.
     */
    private void toLogin() {
        ARouter.getInstance().build("/USER/LoginRegisterActivity")
                .navigation(getActivity(), 3000);
    }

    /**
     * Serialises every barrage field of a message, including the link, bubble and colour-barrage
     * fields that chatFilter leaves out, and returns the JSON encoded by StringUtils6. The
     * nickname is assigned twice; the second assignment, the message's own nickname, is the one
     * kept.
     */
    private String transfer(ChatMsgBody chatMsgBody) {
        ChatBarrageBean barrageBean = new ChatBarrageBean();
        barrageBean.content = chatMsgBody.getContent();
        barrageBean.type = chatMsgBody.getMsgType();
        String nickName;
        if (chatMsgBody.getMsgType() == 1 && !TextUtils.isEmpty(chatMsgBody.getNickName())) {
            nickName = chatMsgBody.getNickName();
        } else {
            UserInfo userInfo = UserSession.getUserInfo();
            nickName = userInfo != null ? StringUtils6.encode(userInfo.getNickName()) : "";
        }
        barrageBean.nickname = nickName;
        barrageBean.contentColor = chatMsgBody.getContentColor();
        barrageBean.nobleLevel = chatMsgBody.getNobleLevel();
        barrageBean.wealthLevel = chatMsgBody.getWealthLevel();
        barrageBean.leftUrl = chatMsgBody.getLeftUrl();
        barrageBean.centerUrl = chatMsgBody.getCenterUrl();
        barrageBean.rightUrl = chatMsgBody.getRightUrl();

        barrageBean.colorBarrageBotColor = chatMsgBody.getColorBarrageBotColor();
        barrageBean.colorBarrageLogoUrl = chatMsgBody.getColorBarrageLogoUrl();
        barrageBean.headUrl = chatMsgBody.getHeadUrl();
        barrageBean.wealthImgUrl = chatMsgBody.getWealthImgUrl();
        barrageBean.mountUrl = chatMsgBody.getMountUrl();
        barrageBean.mountName = chatMsgBody.getMountName();
        barrageBean.identity = chatMsgBody.getIdentity();

        barrageBean.userId = chatMsgBody.getUserId();
        barrageBean.nickname = chatMsgBody.getNickName();
        barrageBean.sign = chatMsgBody.getSign();
        barrageBean.creatTime = ParseUtils.parseLong(chatMsgBody.getPushTime());
        barrageBean.isLink = chatMsgBody.getIsLink();
        barrageBean.extraFieldE = chatMsgBody.getLinkUserId();
        barrageBean.extraFieldF = chatMsgBody.getLinkNickName();
        return StringUtils6.encode(new Gson().toJson(barrageBean));
    }

    private void updateAdapter(ChatMsgBody chatMsgBody) {
        if (chatMsgBody == null) {
            return;
        }
        try {
            List<ChatMsgBody> data = getAdapterData();
            int size;
            if (data == null) {
                size = 0;
            } else {
                size = data.size();
            }

            // 超过700条时移除最早的消息
            if (size > 700) {
                for (int i = 150; i >= 0; i--) {
                    mAdapter.remove(i);
                }
            }
            Logan.i("infolive", "size=" + size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Gift messages whose catalogue gift is type 1 (tickets) go to the ticket strip instead of
        // the main list. The check uses the giftId field set by reciverData.
        if ((chatMsgBody.getMsgType() == 8 || chatMsgBody.getMsgType() == 9) && getGiftById(giftId) != null && getGiftById(giftId).getType() == 1) {
            showBallTicketEvent(chatMsgBody);
            return;
        }
        if (chatMsgBody.getMsgType() == 10 || chatMsgBody.getMsgType() == 1) {
            return;
        }

        // At the bottom, the new item is appended and followed. Otherwise the item is appended and
        // scrollToBottom runs.
        if (isStayBottom()) {
            mAdapter.addData(chatMsgBody);
            smoothScrollToPosition(msgRecyclerView.getLayoutManager().getItemCount());
        } else {
            mAdapter.addData(chatMsgBody);
            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                scrollToBottom();
            }
        }
    }

    @Override
    protected void bindEvent() {
        // Sets up both adapters, view-model observers and list and input listeners. The
        // LiveEventBus observers are registered at the end through addLiveEventBusObserve.
        msgRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LiveChatHolder(list, getActivity(), "");
        mMadaterformarquee = new LiveChatAdapterFormarquee(getContext(), "", "");
        LinearLayoutManager linearLayoutManager_01 = new LinearLayoutManager(getContext());

        mMarquee = (AutoPollRecyclerView) findView(R.id.marquee);
        mMarquee.setLayoutManager(linearLayoutManager_01);
        mMarquee.setAdapter(mMadaterformarquee);
        // The marquee auto-scrolls from here until onDestroyView stops it.
        mMarquee.start();
        matchLiveChatVM.identityData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == null) {
                    integer = 0;
                }
                identity = integer;
            }
        });
        matchLiveChatVM.indexVM.headerMatchIndex.observe(this, new Observer<List<MatchIndex>>() {
            @Override
            public void onChanged(List<MatchIndex> matchIndices) {
                initYapanView(matchIndices);
            }
        });
        // Shared with the odds close button. Any post hides the odds row and stops the 30-second
        // book polling.
        LiveEventBus.get("KEY_DELETE_INDEX", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                odd_layout.setVisibility(View.GONE);
                if (disposable != null) {
                    disposable.dispose();
                    disposable = null;
                }
            }
        });
        mAdapter.setOnILiveChatClickListener(new ChatMsgClickListener() {
            @Override
            public void onClick(ChatMsgBody chatMsgBody, int type, int statusOrLevel) {
                // Click type 0 opens the sender's user card for logged-in users; type 3 passes the
                // clicked message and the whole list to the admin controller.
                if (type == 0) {
                    if (null == chatMsgBody || TextUtils.isEmpty(chatMsgBody.getUserId())) {
                        return;
                    }
                    if (!UserSession.isLogin()) {
                        toLogin();
                        return;
                    }
                    if (chatAdminManger != null) {
                        chatAdminManger.showMessage(chatMsgBody);
                    }
                } else if (type == 3) {
                    if (chatAdminManger != null) {
                        chatAdminManger.showMessages(chatMsgBody, getAdapterData());
                    }
                }
            }
        });
        mAdapter.setMsgOnRetryListener(new LiveChatHolder.OnRetryListener() {
            @Override
            public void onRetry(ChatMsgBody chatMsgBody) { //重发消息接口
                // Retries resend through the common path without adding the message again, so the
                // failed item is updated in place.
                onSendMsg(chatMsgBody, false, 0, inputChatLayout.getNickName());
            }
        });
        msgRecyclerView.setAdapter(mAdapter);
        mUserInfo = UserSession.getUserInfo();
        inputChatLayout.setOnSendListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = inputChatLayout.getInputContent();
                onSendMsg(msg, 0);
            }
        });

        //聊天输入框 - 投诉按钮
        inputChatLayout.setOnReportListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                if (reportProvider != null) {
                    reportProvider.handleEvent(mMatchId, 7);
                }
            }
        });

        inputChatLayout.setOnGiftDialogListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                // Requires login. The dialog opens with balances from the cached session while
                // updateUserInfo refreshes them.
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (giftsMatch == null) {
                    giftsMatch = new ArrayList<>();
                }
                if (giftDialog != null && !giftDialog.isShowing()) {
                    giftDialog.show();
                    //请求余额金额
                    matchLiveChatVM.updateUserInfo();
                    String integralAmount = String.valueOf(UserSession.getUserInfo().getIntegralAmount());
                    giftLayout.setTicket(integralAmount);
                    String rawBalance = UserSession.getUserInfo().getRawBalance();
                    giftLayout.setMoney(TextFormat.format(rawBalance));
                }
            }
        });

        //长按列表消息事件监听
        mAdapter.setLongChatClickListener(new ChatLongClickListener() {
            @Override
            public void onLongClick(ChatMsgBody chatMsgBody, int i, int i1) {
                // Logged-in users can reply to anyone except themselves, detected by comparing
                // nicknames. The input is prefilled with @nickname, and the target is kept until
                // the next send.
                if (UserSession.isLogin()) {
                    if (chatMsgBody.getNickName().equals(UserSession.getUserInfo().getNickName()))
                        return;

                    longPressChatMsg = chatMsgBody;
                    inputChatLayout.setNickName("@" + longPressChatMsg.getNickName());
                }
            }
        });

        msgRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerView.canScrollVertically(1);
            }
        });
        inputChatLayout.setOnSizeChangeListener(new MatchChatLayout.OnSizeChangeListener() {
            @Override
            public void onChange() {
                // When the input area changes size, the list is scrolled to its last item if it
                // has any, and the empty-state scroll view is scrolled to its end.
                if (mAdapter != null && mAdapter.getItemCount() != 0) {
                    scrollToBottom();
                }

                if (scroll.getVisibility() == View.VISIBLE) {
                    scroll.fullScroll(View.FOCUS_DOWN);
                }
            }
        });
        addLiveEventBusObserve();
        // This event re-runs the public enterChatRoom, which shows loading and joins again.
        LiveEventBus.get("KEY_LOGOUT_CODE_9530__", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        enterChatRoom();
                    }
                });
    }

    public void createTask() {
        // Every 30 seconds, off the main thread, it asks for book odds data when a bookId
        // preference is set, with results observed on the main thread. Errors are printed to
        // stderr. The disposable is cleared by the close event and in onDetach.
        disposable = ApiObservable.interval(30L, TimeUnit.SECONDS)
                .subscribeOn(BackgroundScheduler.io())
                .observeOn(BackgroundScheduler.mainThread())
                .subscribe(tick -> {
                    String bookId = PreferenceUtils.getString("bookId");
                    if (!TextUtils.isEmpty(bookId)) {
                        matchLiveChatVM.indexVM.getBookDataById(mMatchId, bookId);
                    }
                }, t -> {
                    System.err.println("发生错误: " + t.getMessage());
                });
    }

    public void enterChatRoom() {
        // No-op until initData sets isInit. It asks for 50 history messages only when the list is
        // empty.
        if (!isInit) {
            return;
        }
        Logan.d(TAG, "enterChatRoom");
        if (placeholder != null) {
            placeholder.showLoading();
        }
        int count = -1;
        //如果一个数据都没有就请求全量
        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            count = 50;
        }
        enterChatRoom(getRoomID(), count);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.matchlive_fragment_chat;
    }

    public PlaceholderView getPlaceholder() {
        return placeholder;
    }

    @Override
    protected void initData() {
        // Identity is requested only for logged-in users, then the room is joined and the gift,
        // pack, user, VIP and wealth data are requested. The gift reply ends the loading dialog
        // started here.
        if (UserSession.isLogin()) {
            matchLiveChatVM.getUserIdentity(String.valueOf(UserSession.getUid2()), getRoomID());
        }
        showDialogLoading();
        isInit = true;
        enterChatRoom();
        reportProvider = (ArouterProvider) ARouter.getInstance().build("/INFORMATION/ireport_provider").navigation();
        if (reportProvider != null) {
            reportProvider.attachActivity(getActivity());
        }
        matchLiveChatVM.getGifts();
        matchLiveChatVM.getPacks();
        matchLiveChatVM.updateUserInfo();
        matchLiveChatVM.getUserVipInfo();
        matchLiveChatVM.refreshWealth();
    }

    @Override
    public void initVM() {
        // LIVE_ID becomes the match id and room id. Missing params fall back to an empty
        // LiveRoomParams, so later getters never run on null.
        Bundle bundle = getArguments();
        matchLiveChatVM = getViewModel(MatchLiveChatVM.class);
        if (bundle != null) {
            mMatchId = bundle.getString("LIVE_ID");
        }
        params = BundleUtils.getSerializable(getArguments(), LiveRoomParams.class);
        if (params == null) {
            params = new LiveRoomParams();
        }
        lifecycleHandler = new LifecycleHandler(this);
    }

    @Override
    protected void initView() {
        // Finds views, builds the gift dialog, registers polling and creates the chat admin
        // controller with this room id and the delete listener. Click wiring and animation sizing
        // come last, once their views exist.
        hintLayout = (RelativeLayout) findView(R.id.hintLayout);
        iv_hint = (ImageView) findView(R.id.iv_hint);
        tv_notice = (TextView) findView(R.id.tv_notice);
        tv_connect_status = (TextView) findView(R.id.tv_connect_status);
        inputChatLayout = (MatchChatLayout) findView(R.id.inputChatLayout);
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        msgRecyclerView = (RecyclerView) findView(R.id.msgRecyclerView);
        scroll = (NestedScrollView) findView(R.id.scroll);
        scroll.setVisibility(View.VISIBLE);
        mult_tv_01 = (MultTextView) findView(R.id.mult_tv_01);
        mult_tv_02 = (MultTextView) findView(R.id.mult_tv_02);
        llMainLayout = (LinearLayout) findView(R.id.ll_match_chat);
        odd_layout = findView(R.id.odd_layout);
        giftLayout = new GiftLayout(getActivity());
        giftLayout.getRlPack().setVisibility(View.GONE);
        giftDialog = new GiftDialog(getActivity(), giftLayout);

        inithread();

        LiveRoomService chatService = (LiveRoomService) ARouter.getInstance()
                .build("/LIVE/AnchorApplyProvider")
                .navigation();
        if (chatService != null) {
            LiveRoomParams liveRoomParams = new LiveRoomParams();
            liveRoomParams.setChatId(getRoomID());
            liveRoomParams.setRoomId(mMatchId);
            chatAdminManger = chatService.createController(getActivity(), this, liveRoomParams, chatMuteEventListener);
        }
        rlHaveAboutMeMessageContainer = (RelativeLayout) findViewById(R.id.rl_have_about_me_message_container);
        tvAboutMeMsgCount = (TextView) findViewById(R.id.tv_about_me_msg_count);
        recyclerViewGift = (RecyclerView) findViewById(R.id.recyclerViewGiftMatch);
        liveGiftAdapter = new LiveChatAdapterMatch(getContext(), params.getAnchorUserId(), params.getAnchorLevelUrl());
        LinearLayoutManager mLayoutManagergift = new LinearLayoutManager(getContext());
        recyclerViewGift.setLayoutManager(mLayoutManagergift);
        recyclerViewGift.setAdapter(liveGiftAdapter);
        tv_to_top = (TextView) findViewById(R.id.tv_to_top);
        tv_to_bottom = (TextView) findViewById(R.id.tv_to_bottom);
        handlerClickEvent();
        // 礼物动画初始化
        int vh = params.getVideoHeight();
        int dp100 = (int) ResUtils.getDimension(com.yb.ballworld.baselib.R.dimen.dp_100);
        layoutContainer = (RelativeLayout) findView(R.id.layout_live_animation);
        animManager = new ChatGiftConverter(layoutContainer, vh, dp100 + vh, dp100 + vh);

        // Closing the odds row also clears the bookId preference, so onResume does not restart
        // book polling.
        findView(R.id.iv_close).setOnClickListener(v -> {
            odd_layout.setVisibility(View.GONE);
            PreferenceUtils.putString("bookId", "");
            LiveEventBus.get("KEY_DELETE_INDEX", String.class).post("book");
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Returning to portrait flushes tempList into the list after 150 ms, then scrolls down and
        // clears it.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ResUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (ChatMsgBody entry : tempList) {
                        mAdapter.addData(entry);
                    }
                    scrollToBottom();
                    tempList.clear();
                }
            }, 150L);
        }
    }

    @Override
    public void onDestroy() {
        // The room is left only when the fragment itself is destroyed, not when its view is, so
        // the chat session survives view recreation.
        super.onDestroy();
        leaveChatRoom(getRoomID());
    }

    @Override
    public void onDestroyView() {
        // Releases the input, stops the marquee, clears the entry queue and unregisters polling,
        // so no marquee work outlives the view.
        inputChatLayout.release();
        thread_run = false;
        super.onDestroyView();
        InputFocusHelper.hideKeyboard(getContext());
        if (chatAdminManger != null) {
            chatAdminManger.onDestroy();
        }
        if (mMarquee != null) {
            mMarquee.stop();
        }
        if (limitQueue != null && limitQueue.size() > 0) {
            limitQueue.clear();
        }
        PollingTimeHelper.Manager.unregister(pollingCallEntryData);
    }

    @Override
    public void onDetach() {
        // Stops book polling when the fragment detaches.
        super.onDetach();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        InputFocusHelper.hideKeyboard(getContext());
        PageTracker.instance.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.instance.resume();
        thread_run = true;
        // Fetches book odds immediately when a bookId is saved, and starts the 30-second task only
        // if none is running.
        String bookId = PreferenceUtils.getString("bookId");
        if (!TextUtils.isEmpty(bookId)) {
            matchLiveChatVM.indexVM.getBookDataById(mMatchId, bookId);
        }
        if (!TextUtils.isEmpty(bookId) && disposable == null) {
            createTask();
        }
    }

    @Override
    protected void processClick(View view) {
    }

    /**
     * Polling callback holding the fragment through a WeakReference, so the registry does not keep
     * it alive. It asks for a rate value of 1 and forwards each round to optLiveEntryData while
     * the fragment exists.
     */
    static class PollingInner implements PollingCall {

        private WeakReference<MatchLiveChatFragment> chatWeak;

        public PollingInner(MatchLiveChatFragment recordFragment) {
            chatWeak = new WeakReference<>(recordFragment);
        }

        @Override
        public void callBack(long round) {
            if (chatWeak.get() != null) {
                chatWeak.get().optLiveEntryData();
            }
        }

        @Override
        public int getRateValue() {
            return 1;
        }
    }
}
