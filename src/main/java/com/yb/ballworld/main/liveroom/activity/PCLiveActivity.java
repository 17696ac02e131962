/*
 * Runs a single live room, keyed by the anchor id. getIntentData seeds roomParams with that id and
 * a random UUID. initData asks MobileLiveVM for the room detail and PCLiveVM for the gift list,
 * and showDetail fills roomParams before starting the chat fragment, ad strip, red-packet
 * entrance, bet panel and the stream. roomParams is the shared state that later actions read
 * (tabs, gifts, ranks, VIP opening, share and reports); showTab and share do nothing until a room
 * id has arrived. Playback state drives the treasure-box watch timer through LuckyBoxPresenter,
 * and the lifecycle methods pause, resume and release the video, danmaku, ad strip and timers.
 */
package com.yb.ballworld.main.liveroom.activity;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AnchorContributionDialog;
import com.belnevio.sports.ArouterProvider;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LuckyBoxSource;
import com.belnevio.sports.LuckyPkgDialogController;
import com.belnevio.sports.ShareContent;
import com.belnevio.sports.LiveNavigator;
import com.belnevio.sports.LoginNavigator;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.dueeeke.videoplayer.util.SharedPreferenceUtil;
import com.yb.ballworld.baselib.data.Gift;
import com.yb.ballworld.baselib.data.live.data.AnchorContribution;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.baselib.data.live.GiftPointLive;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailBasicEntity;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailEntityV4;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailRoomEntity;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyBox;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyBoxGroup;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkgParams;
import com.yb.ballworld.baselib.databinding.EntranceLuckyBoxLayoutBinding;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.cast.engine.DeviceListDialog;
import com.yb.ballworld.common.base.BaseActivity;
import com.belnevio.sports.AdvertisingBannerManager;
import com.belnevio.sports.DanmakuData;
import com.belnevio.sports.DanmakuHelper;
import com.belnevio.sports.LiveBetPanel;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivitiesParam;
import com.yb.ballworld.main.vm.AdvertisingVM;
import com.yb.ballworld.main.vm.AnchorRankVM;
import com.yb.ballworld.main.vm.AnchorVipSeatVM;
import com.yb.ballworld.main.vm.HornVM;
import com.yb.ballworld.main.ui.adapter.TheHornAdapter;
import com.yb.ballworld.main.vm.VipDataVM;
import com.yb.ballworld.main.vm.VipHomeVM;
import com.yb.ballworld.baselib.data.live.data.entity.VipData;
import com.yb.ballworld.baselib.data.live.data.entity.VipHomeParam;
import com.yb.ballworld.main.vm.LuckyBoxPresenter;
import com.yb.ballworld.main.vm.LuckyPkgVM;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.sharesdk.ShareLauncher;
import com.yb.ballworld.main.liveroom.fragment.MobileLiveInfoFragment;
import com.yb.ballworld.launcher.entity.LiveParams;
import com.yb.ballworld.launcher.entity.LiveRoomParams;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.adapter.LiveContributionAdapter;
import com.yb.ballworld.main.liveroom.adapter.LiveGiftAdapter;
import com.yb.ballworld.main.liveroom.adapter.LiveNobilityAdapter;
import com.yb.ballworld.main.liveroom.fragment.LiveChatFragment;
import com.yb.ballworld.main.liveroom.vm.MobileLiveVM;
import com.yb.ballworld.main.liveroom.vm.PCLiveVM;

import java.util.ArrayList;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 直播间：按主播 id 取直播详情（基本信息、拉流地址、聊天室），播放直播流，显示主播与标题；
 * 聊天区（LiveChatFragment）进入直播间的聊天室；礼物栏送礼（显示送出后的球票余额），投屏按钮把直播流投到电视。
 * 宝箱在广告条的最后一页，红包入口（个数与首个红包的倒计时）点开红包弹窗。
 * 聊天/主播/贡献榜/贵族四页（主播页是 MobileLiveInfoFragment，贡献榜分日榜周榜，点一位看其名片、关注；
 * 贵族页是房间的贵宾席人数、自己的贵族与各档贵族，点一档开通：开通是购买，付款未完成时提示，未登录先去登录；下面是我发过的喇叭）；
 * 分享按钮打开直播间分享（口令、二维码、举报直播间）。
 */
public class PCLiveActivity extends BaseActivity implements LuckyBoxSource {
    /**
     * Never null after getIntentData, which substitutes an empty LiveParams.
     */
    private LiveParams liveParams;
    /**
     * Final and shared: MobileLiveInfoFragment receives this instance, getRoomParams exposes it,
     * and showDetail overwrites its fields on each successful detail.
     */
    private final LiveRoomParams roomParams = new LiveRoomParams();
    private MobileLiveVM detailVM;
    private PCLiveVM liveVM;

    private DKVideoView videoView;
    private PlaceholderView placeholder;
    private ImageView avatarView;
    private TextView nameView;
    private TextView titleView;
    private TextView hotView;
    private TextView balanceView;
    private LiveGiftAdapter giftAdapter;
    /**
     * Set only from a successful detail. openCast refuses while it is empty.
     */
    private String streamUrl;
    /**
     * The room link is used both as the share link and as the QR code content in share().
     */
    private String shareUrl;
    /** 竞猜：房间比赛的竞猜条（聊天区上方），点开后是各玩法的下注页 */
    private final LiveBetPanel betPanel = new LiveBetPanel();
    /** 广告条（聊天区右下）：运营位 4 的活动，注册/登录有礼的条目点开礼物弹窗 */
    private AdvertisingBannerManager advertisingManager;
    /** 弹幕：聊天室收到的本房间发言飘过视频 */
    private DanmakuHelper danmakuHelper;
    /** 宝箱：登录用户按观看时长可开的宝箱 */
    private LuckyBoxPresenter luckyBoxPresenter;
    /**
     * The latest group from the presenter, cached by observeLuckyBox. countWatchTime and
     * openLuckyBox read it, and both return early while it is null.
     */
    private LuckyBoxGroup luckyBoxGroup;
    /** 宝箱计时：上一次计时的时刻（开机以来的毫秒），正在上报观看时长时不再重复上报 */
    private long lastWatchTick;
    /**
     * True while a watch-time report is in flight, so that later ticks do not send a second
     * report.
     */
    private boolean reportingWatch;
    /** 红包：入口与弹窗（发红包、抢红包） */
    private EntranceLuckyBoxLayoutBinding luckyPkgEntrance;
    /** 贡献榜：日榜（0）或周榜（1） */
    private AnchorRankVM rankVM;
    private LiveContributionAdapter rankAdapter;
    /**
     * Remembers the last board picked (0 for daily, 1 for weekly), so reopening the rank tab or
     * refreshing after a follow reloads the same board. The default is 0.
     */
    private int rankTime;
    /** 贵族：贵宾席、贵族各档与自己的贵族、开通 */
    private AnchorVipSeatVM vipSeatVM;
    private VipHomeVM vipHomeVM;
    private VipDataVM vipDataVM;
    private LiveNobilityAdapter nobilityAdapter;
    private HornVM hornVM;
    private TheHornAdapter hornAdapter;
    private LuckyPkgDialogController luckyPkgController;
    /** 举报：分享面板的“举报”交给举报服务（同比赛聊天室） */
    private ArouterProvider reportProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_pc_live;
    }

    @Override
    protected void getIntentData() {
        // A missing extra gives an empty LiveParams, whose anchor id is then used for the detail
        // request.
        liveParams = (LiveParams) getIntent().getSerializableExtra(LiveNavigator.KEY_PARAMS);
        if (liveParams == null) {
            liveParams = new LiveParams();
        }
        roomParams.setAnchorId(liveParams.getAnchorId());
        // A fresh UUID is generated each time getIntentData runs.
        roomParams.setLiveUUID(UUID.randomUUID().toString());
    }

    @Override
    protected void initVM() {
        detailVM = getViewModel(MobileLiveVM.class);
        liveVM = getViewModel(PCLiveVM.class);
        luckyBoxPresenter = getViewModel(LuckyBoxPresenter.class);
        rankVM = getViewModel(AnchorRankVM.class);
        vipSeatVM = getViewModel(AnchorVipSeatVM.class);
        vipHomeVM = getViewModel(VipHomeVM.class);
        vipDataVM = getViewModel(VipDataVM.class);
        hornVM = getViewModel(HornVM.class);
    }

    @Override
    protected void initView() {
        videoView = findView(R.id.live_video_view);
        placeholder = findView(R.id.placeholder);
        avatarView = findView(R.id.iv_live_anchor_avatar);
        nameView = findView(R.id.tv_live_anchor_name);
        titleView = findView(R.id.tv_live_title);
        hotView = findView(R.id.tv_live_hot);
        balanceView = findView(R.id.tv_live_balance);
        RecyclerView giftList = findView(R.id.rv_live_gifts);
        giftList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        giftAdapter = new LiveGiftAdapter();
        giftList.setAdapter(giftAdapter);
        danmakuHelper = new DanmakuHelper(this, findView(R.id.fl_live_danmaku));
        danmakuHelper.startDanmaku(true);
        luckyPkgEntrance = EntranceLuckyBoxLayoutBinding.bind(findView(R.id.layout_lucky_box));
        // The chat tab starts selected, matching page 0 of showTab.
        findView(R.id.tv_live_tab_chat).setSelected(true);
        RecyclerView rankList = findView(R.id.rv_live_rank);
        rankList.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new LiveContributionAdapter();
        rankList.setAdapter(rankAdapter);
        RecyclerView nobilityList = findView(R.id.rv_live_nobility);
        nobilityList.setLayoutManager(new LinearLayoutManager(this));
        nobilityAdapter = new LiveNobilityAdapter();
        nobilityList.setAdapter(nobilityAdapter);
        RecyclerView hornList = findView(R.id.rv_live_horns);
        hornList.setLayoutManager(new LinearLayoutManager(this));
        hornAdapter = new TheHornAdapter(new ArrayList<>());
        hornList.setAdapter(hornAdapter);
        // The ARouter lookup by path can yield null, so this result is checked for null here and
        // again in share().
        reportProvider = (ArouterProvider) ARouter.getInstance().build("/INFORMATION/ireport_provider").navigation();
        if (reportProvider != null) {
            reportProvider.attachActivity(this);
        }
    }

    @Override
    protected void bindEvent() {
        findView(R.id.iv_live_back).setOnClickListener(v -> finish());
        findView(R.id.iv_live_cast).setOnClickListener(v -> openCast());
        findView(R.id.iv_live_share).setOnClickListener(v -> share());
        findView(R.id.tv_live_tab_chat).setOnClickListener(v -> showTab(0));
        findView(R.id.tv_live_tab_anchor).setOnClickListener(v -> showTab(1));
        findView(R.id.tv_live_tab_rank).setOnClickListener(v -> showTab(2));
        findView(R.id.tv_live_tab_vip).setOnClickListener(v -> showTab(3));
        // The login check comes first, so a logged-out tap always leads to the log-in screen, even
        // when the tier is null.
        nobilityAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipData tier = nobilityAdapter.getItem(position);
            if (!com.belnevio.sports.UserSession.isLogin()) {
                LoginNavigator.navigateToLogin(this);
            } else if (tier != null) {
                // The chat id comes from roomParams, so it is empty until showDetail has run.
                vipDataVM.openVip(roomParams.getAnchorId(), roomParams.getChatId(), tier.getId());
            }
        });
        vipSeatVM.listData.observe(this, result -> {
            if (result != null && result.isSuccess() && result.getData() != null) {
                ((TextView) findView(R.id.tv_live_vip_seats)).setText("贵宾席：" + result.getData().size() + "位");
            }
        });
        vipHomeVM.liveVipConfig.observe(this, result -> {
            if (result != null && result.isSuccess() && result.getData() != null) {
                nobilityAdapter.setNewData(new ArrayList<>(result.getData()));
            }
        });
        vipHomeVM.liveUserVipData.observe(this, result -> {
            if (result != null && result.isSuccess() && result.getData() != null) {
                ((TextView) findView(R.id.tv_live_vip_mine)).setText(result.getData().isVip()
                        ? "我的贵族：" + result.getData().getName() : "未开通贵族");
            }
        });
        hornVM.listData.observe(this, result -> {
            if (result != null && result.isSuccess() && result.getData() != null) {
                hornAdapter.setNewData(new ArrayList<>(result.getData()));
            }
        });
        // A successful opening refreshes the user's own VIP info and the seat list, so both labels
        // update. A failure shows the server's message.
        vipDataVM.openResponse.observe(this, result -> {
            if (result != null && result.isSuccess()) {
                ToastUtils.showToast("开通成功");
                vipHomeVM.refreshUserVipInfo();
                vipSeatVM.refresh();
            } else if (result != null) {
                ToastUtils.showToast(result.getErrorMsg());
            }
        });
        findView(R.id.tv_live_rank_day).setOnClickListener(v -> loadRank(0));
        findView(R.id.tv_live_rank_week).setOnClickListener(v -> loadRank(1));
        // A null item or an item without a nickname is ignored inside showContributor.
        rankAdapter.setOnItemClickListener((adapter, view, position) -> showContributor(rankAdapter.getItem(position)));
        rankVM.getAnchorContribution().observe(this, result -> {
            if (result != null && result.isSuccess() && result.getData() != null) {
                rankAdapter.setNewData(new ArrayList<>(result.getData()));
            }
        });
        placeholder.setPageErrorRetryListener(v -> initData());
        // The entrance does nothing until showLuckyPkg has created the controller.
        luckyPkgEntrance.getRoot().setOnClickListener(v -> {
            if (luckyPkgController != null) {
                luckyPkgController.show();
            }
        });
        giftAdapter.setOnItemClickListener((adapter, view, position) -> {
            Gift gift = giftAdapter.getItem(position);
            if (gift != null) {
                // Gifts are sent with the anchor and chat ids from roomParams. The result comes
                // back through giftSendResult into showGiftSent.
                liveVM.sendGift(gift, roomParams.getAnchorId(), roomParams.getChatId());
            }
        });
        detailVM.liveData.observe(this, this::showDetail);
        // 直播在播时为宝箱计观看时长，暂停、出错、结束时停下
        videoView.setOnStateChangeListener(new DKVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // Each new entry into STATE_PLAYING restarts the timer from a fresh lastWatchTick,
                // so time spent paused or stalled is never counted.
                if (playState == DKVideoView.STATE_PLAYING) {
                    startWatchTimer();
                } else {
                    luckyBoxPresenter.stopTimer();
                }
            }
        });
        liveVM.giftsResult.observe(this, result -> {
            if (result != null && result.isSuccess() && result.getData() != null) {
                giftAdapter.setNewData(new ArrayList<>(result.getData()));
            }
        });
        liveVM.giftSendResult.observe(this, this::showGiftSent);
        LiveEventBus.get("KEY_IMReceiveChatMessageObserver", ChatMsgBody.class).observe(this, message -> {
            // Only messages whose session id matches this room's chat id, compared without case,
            // become danmaku. Before the detail arrives the chat id is empty, so every message is
            // dropped.
            if (message != null && !TextUtils.isEmpty(roomParams.getChatId())
                    && roomParams.getChatId().equalsIgnoreCase(message.getSessionId())) {
                danmakuHelper.addDanmaku(new DanmakuData(DanmakuData.TYPE_TEXT, message.getContent()));
            }
        });
    }

    @Override
    protected void initData() {
        placeholder.setVisibility(View.VISIBLE);
        placeholder.showLoading();
        // The request uses the anchor id from the intent, not roomParams, whose id showDetail
        // later replaces with the server's value.
        detailVM.getLiveInfo(liveParams.getAnchorId());
        liveVM.loadGifts();
    }

    private void showDetail(LiveDataResult<LiveDetailEntityV4> result) {
        // A result whose basic info has an empty anchor id counts as a failure, just like a failed
        // or empty result.
        if (result == null || !result.isSuccess() || result.getData() == null
                || TextUtils.isEmpty(result.getData().getBasic().getAnchorId())) {
            placeholder.showError(result == null ? null : result.getErrorMsg());
            return;
        }
        placeholder.hide();
        placeholder.setVisibility(View.GONE);
        LiveDetailBasicEntity basic = result.getData().getBasic();
        LiveDetailRoomEntity room = result.getData().getRoom();
        // roomParams is filled before the calls below because the chat fragment, ad strip,
        // red-packet controller, bet panel and every later tap read their ids from it.
        roomParams.setAnchorId(basic.getAnchorId());
        roomParams.setAnchorUserId(basic.getUserId());
        roomParams.setAnchorName(basic.getNickName());
        roomParams.setAnchorHeadUrl(basic.getHeadImageUrl());
        roomParams.setAnchorHot(basic.getHot());
        roomParams.setRoomId(basic.getRoomId());
        roomParams.setChatId(basic.getChatId());
        roomParams.setMatchId(basic.getMatchId());
        // showChat must run before showLuckyPkg: the red-packet controller attaches to the chat
        // fragment, and the synchronous commit in showChat is what makes getChatFragment()
        // non-null here.
        showChat(basic.getChatId());
        showAdvertising(basic.getAnchorId());
        showLuckyPkg();
        betPanel.attach(this, liveVM, roomParams, findView(R.id.ll_live_bet_title), findView(R.id.fl_live_bet_content));
        nameView.setText(basic.getNickName());
        titleView.setText(basic.getTitle());
        hotView.setText(basic.getHot());
        Glide.with(this).load(basic.getHeadImageUrl()).placeholder(R.drawable.ic_user_default).into(avatarView);
        // Both the share link and the stream URL are taken from the latest detail.
        shareUrl = basic.getShareUrl();
        streamUrl = room.getLiveM3u8Url();
        // The stream starts only when the live status is 1 and a URL is present. Otherwise a
        // not-live toast is shown.
        if (room.getLiveStatus() == 1 && !TextUtils.isEmpty(streamUrl)) {
            videoView.setUrl(streamUrl);
            videoView.start();
        } else {
            ToastUtils.showToast("主播暂未开播");
        }
    }

    /** 聊天区：进入该直播间的聊天室 */
    private void showChat(String chatId) {
        // The chat fragment is created once. Later successful details, for example after a retry,
        // leave the existing one in place.
        if (TextUtils.isEmpty(chatId) || getSupportFragmentManager().findFragmentById(R.id.fl_live_chat) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_live_chat, LiveChatFragment.newInstance(chatId, roomParams.getAnchorId()))
                .commitNowAllowingStateLoss();
    }

    /** 0 聊天页，1 主播页（主播简介，头一次切到时建），2 贡献榜，3 贵族 */
    private void showTab(int page) {
        // Tab taps are ignored until a detail has supplied a room id.
        if (TextUtils.isEmpty(roomParams.getRoomId())) {
            return;
        }
        findView(R.id.tv_live_tab_chat).setSelected(page == 0);
        findView(R.id.tv_live_tab_anchor).setSelected(page == 1);
        findView(R.id.tv_live_tab_rank).setSelected(page == 2);
        findView(R.id.tv_live_tab_vip).setSelected(page == 3);
        findView(R.id.fl_live_chat).setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        findView(R.id.fl_live_info).setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        findView(R.id.ll_live_rank).setVisibility(page == 2 ? View.VISIBLE : View.GONE);
        findView(R.id.ll_live_vip).setVisibility(page == 3 ? View.VISIBLE : View.GONE);
        // Any tab change hides the open bet view.
        betPanel.hideBetView();
        if (advertisingManager != null) {
            // The ad strip is told "主播" only on page 1. Pages 0, 2 and 3 all report "聊天".
            advertisingManager.setTabType(page == 1 ? "主播" : "聊天");
        }
        // The anchor info page is created on the first visit only and reused on later visits,
        // because its container just changes visibility.
        if (page == 1 && getSupportFragmentManager().findFragmentById(R.id.fl_live_info) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_live_info, MobileLiveInfoFragment.newInstance(roomParams))
                    .commitNowAllowingStateLoss();
        }
        if (page == 2) {
            // The rank list is reloaded on every visit to the tab, using the last board chosen.
            loadRank(rankTime);
        }
        // Every visit to the VIP tab refreshes the seats and the nobility tiers with the current
        // anchor, name and chat ids.
        if (page == 3) {
            vipSeatVM.setAnchorId(roomParams.getAnchorId());
            vipSeatVM.refresh();
            vipHomeVM.setParam(new VipHomeParam(roomParams.getAnchorId(), roomParams.getAnchorName(), roomParams.getChatId()));
            vipHomeVM.loadNobilityConfig();
            // The user's horns are loaded only when the session uid is non-zero.
            if (com.belnevio.sports.UserSession.getUid2() != 0) {
                hornVM.refresh();
            }
        }
    }

    /** 贡献榜：主播收到的礼物按送礼的人合计，日榜或周榜 */
    private void loadRank(int time) {
        // The board is stored before the request so that a later tab visit or follow refresh
        // repeats it.
        rankTime = time;
        findView(R.id.tv_live_rank_day).setSelected(time == 0);
        findView(R.id.tv_live_rank_week).setSelected(time == 1);
        rankVM.loadAnchorContribution(roomParams.getAnchorId(), time);
    }

    /** 贡献榜上一位的名片：关注或取消关注 ta */
    private void showContributor(AnchorContribution contribution) {
        if (contribution == null || contribution.getNickname() == null) {
            return;
        }
        // The second argument is true when the contributor is the current user, found by comparing
        // the session uid as a string with the contributor's user id.
        AnchorContributionDialog dialog = new AnchorContributionDialog(this,
                String.valueOf(com.belnevio.sports.UserSession.getUid2()).equals(contribution.getUserId()));
        dialog.show();
        dialog.bindContribution(contribution);
        dialog.setActionListener(new AnchorContributionDialog.OnActionListener() {
            @Override
            public void onPrimaryAction() {
                dialog.dismiss();
            }

            @Override
            public void onCancelAction() {
                LifecycleCallback<Object> done = new LifecycleCallback<Object>(PCLiveActivity.this) {
                    @Override
                    public void onSuccess(Object data) {
                        dialog.dismiss();
                        loadRank(rankTime);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        ToastUtils.showToast(message);
                    }
                };
                // A focus status of 0 follows the user, and any other value unfollows them. Either
                // way a success closes the card and reloads the current board so the new state
                // shows.
                if (contribution.getFocusStatus() == 0) {
                    rankVM.follow(contribution.getUserId(), done);
                } else {
                    rankVM.cancelFollow(contribution.getUserId(), done);
                }
            }
        });
    }

    /**
     * 直播间分享：链接、口令（主页读剪贴板时按 $$主播名$$ 与 ##主播 id## 提示进入该直播间）、二维码（直播间链接）
     */
    private void share() {
        // Sharing is ignored until the room detail has arrived.
        if (TextUtils.isEmpty(roomParams.getRoomId())) {
            return;
        }
        ShareContent content = new ShareContent(titleView.getText().toString(), shareUrl, roomParams.getAnchorName(),
                roomParams.getAnchorHeadUrl(), shareUrl, roomParams.getAnchorId(), "0");
        // The word wraps the anchor name in $$ and the id in ##. For example, name A and id 12
        // give "复制这条口令打开App，进入$$A$$的直播间##12##".
        String word = "复制这条口令打开App，进入$$" + roomParams.getAnchorName() + "$$的直播间##" + roomParams.getAnchorId() + "##";
        content.setDouWord(word);
        content.setSecretWord(word);
        content.setShowDouWord(true);
        content.setQrCodeUrl(shareUrl);
        content.setShowQrCode(true);
        content.setShowCopyLink(true);
        ShareLauncher.showLiveShareDialog(this, content, itemType -> {
            // Only item type 7 is forwarded, with the room id, and only when the report provider
            // was found in initView.
            if (itemType == 7 && reportProvider != null) {
                reportProvider.handleEvent(roomParams.getRoomId(), itemType);
            }
        });
    }

    private void showAdvertising(String anchorId) {
        // The ad strip is built once. Later details do not rebuild it.
        if (advertisingManager != null) {
            return;
        }
        LiveActivitiesParam params = new LiveActivitiesParam();
        params.setAnchorId(anchorId);
        // This activity is passed in as the LuckyBoxSource, so the strip's box page calls
        // observeLuckyBox, refresh and openLuckyBox below.
        advertisingManager = new AdvertisingBannerManager(this, getViewModel(AdvertisingVM.class),
                findView(R.id.rl_live_advertising), params, this);
    }

    /** 红包：弹窗挂在聊天区上，入口显示房间里红包的个数与首个红包的倒计时 */
    private void showLuckyPkg() {
        // The controller is built once, and only when the chat fragment exists, because its
        // dialogs attach to that fragment.
        if (luckyPkgController != null || getChatFragment() == null) {
            return;
        }
        LuckyPkgParams params = new LuckyPkgParams();
        params.setRoomId(roomParams.getRoomId());
        params.setChatId(roomParams.getChatId());
        params.setAnchorId(roomParams.getAnchorId());
        luckyPkgController = new LuckyPkgDialogController(getChatFragment(), params);
        luckyPkgController.setCallback(new LuckyPkgDialogController.LuckyPkgCallback() {
            @Override
            public void onDurationChanged(long duration) {
                // The duration is formatted by LuckyPkgVM.formatTime before it is shown.
                luckyPkgEntrance.tvBoxTime.setText(LuckyPkgVM.formatTime(duration));
            }

            @Override
            public void onCountChanged(int count) {
                luckyPkgEntrance.tvBoxCount.setText(String.valueOf(count));
                // The countdown is hidden whenever the count drops to 0.
                luckyPkgEntrance.tvBoxTime.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onRefreshNeeded() {
            }
        });
        // The entrance becomes visible only once the controller exists, and then the first list is
        // requested.
        luckyPkgEntrance.getRoot().setVisibility(View.VISIBLE);
        luckyPkgController.refreshList();
    }

    @Override
    public void observeLuckyBox(Observer<LuckyBoxGroup> observer) {
        // Each group is cached before being passed on, so the watch timer and openLuckyBox always
        // use the newest boxes.
        luckyBoxPresenter.boxsDate.observe(this, group -> {
            luckyBoxGroup = group;
            observer.onChanged(group);
        });
    }

    @Override
    public void refresh() {
        luckyBoxPresenter.getLuckyBoxList();
    }

    /** 每秒计一次观看时长（在主线程） */
    private void startWatchTimer() {
        // The baseline is reset on every start so that the first tick measures only time since
        // playback began.
        lastWatchTick = SystemClock.elapsedRealtime();
        luckyBoxPresenter.startTimer(new TimerTask() {
            @Override
            public void run() {
                // The task only posts countWatchTime to the UI thread, so the fields and
                // preferences it changes are touched from that one thread.
                runOnUiThread(PCLiveActivity.this::countWatchTime);
            }
        });
    }

    /**
     * 观看时长记在本地（下一个宝箱的 key 下），下一个宝箱的倒计时随之减少；倒计时到了把记下的时长报给服务端，
     * 报上后清零并刷新宝箱（那个宝箱就可以开了）
     */
    private void countWatchTime() {
        long now = SystemClock.elapsedRealtime();
        // The elapsed time is measured between ticks rather than assumed to be one second. For
        // example, ticks at 10000 and 11020 ms count 1020 ms.
        long watched = now - lastWatchTick;
        lastWatchTick = now;
        LuckyBox next = luckyBoxGroup == null ? null : luckyBoxGroup.getNext();
        // The baseline has already moved forward, so time passed while no next box exists, or
        // after destruction, is discarded.
        if (isDestroyed() || next == null || TextUtils.isEmpty(next.getKey())) {
            return;
        }
        SharedPreferenceUtil store = SharedPreferenceUtil.getInstance(this);
        String key = next.getKey();
        // Watch time builds up in SharedPreferences under the next box's key, so it survives
        // across ticks and across visits until a report succeeds.
        long local = store.getLong(key) + watched;
        store.putLong(key, local);
        // The box's open time is counted down in the same milliseconds as watched and clamped at
        // 0. For example, an open time of "3000" minus 1020 gives "1980".
        long left = Math.max(0, ParseUtils.toLong(next.getOpenTime()) - watched);
        next.setOpenTime(String.valueOf(left));
        // Nothing is reported while time remains or while a report is already in flight.
        if (left > 0 || reportingWatch) {
            return;
        }
        reportingWatch = true;
        // The stored milliseconds are sent as whole seconds, truncated. For example, 61500 ms is
        // sent as 61.
        luckyBoxPresenter.sendScanTime((int) (local / 1000), new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                reportingWatch = false;
                // The stored time is cleared only after a successful report. On failure it is
                // kept, and because left stays at 0 the next tick sends a report again.
                store.putLong(key, 0);
                // The refresh fetches a new group, and observeLuckyBox caches it.
                refresh();
            }

            @Override
            public void onFailed(int code, String message) {
                reportingWatch = false;
            }
        });
    }

    /** 开第一个可开的宝箱（没有时开下一个，由服务端说还差多久） */
    @Override
    public void openLuckyBox() {
        if (luckyBoxGroup == null || luckyBoxGroup.getBoxes() == null) {
            return;
        }
        // The next box is the default, and the loop replaces it with the first box whose open
        // status is "2". Null entries are skipped.
        LuckyBox box = luckyBoxGroup.getNext();
        for (LuckyBox b : luckyBoxGroup.getBoxes()) {
            if (b != null && "2".equals(b.getOpenStatus())) {
                box = b;
                break;
            }
        }
        if (box == null) {
            return;
        }
        // Either outcome shows the server's message. Only a success refreshes the boxes.
        luckyBoxPresenter.openLuckyBox(box.getId(), new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String message) {
                ToastUtils.showToast(message);
                refresh();
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    public LiveChatFragment getChatFragment() {
        // Returns null until showChat has committed the chat fragment.
        return (LiveChatFragment) getSupportFragmentManager().findFragmentById(R.id.fl_live_chat);
    }

    private void showGiftSent(LiveDataResult<GiftPointLive> result) {
        if (result == null) {
            return;
        }
        if (result.isSuccess() && result.getData() != null) {
            // The balance label shows the left amount returned by the send.
            balanceView.setText("球票：" + result.getData().getLeftAmount());
            // The result's tag is cast to Gift for the toast. A null tag falls back to the generic
            // word "礼物".
            Gift gift = (Gift) result.getTag();
            ToastUtils.showToast("送出" + (gift == null ? "礼物" : gift.getName()));
        } else {
            ToastUtils.showToast(result.getErrorMsg());
        }
    }

    private void openCast() {
        if (TextUtils.isEmpty(streamUrl)) {
            ToastUtils.showToast("主播暂未开播");
            return;
        }
        // The cast dialog receives the stream URL together with the room id.
        new DeviceListDialog().setVideoUrl(streamUrl, roomParams.getRoomId()).showDialog(getSupportFragmentManager());
    }

    public LiveRoomParams getRoomParams() {
        return roomParams;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the video stops playback, which ends the watch timer through the state listener.
        videoView.pause();
        danmakuHelper.pauseDanmaku();
        if (advertisingManager != null) {
            advertisingManager.setUserVisible(false);
            advertisingManager.onHiddenChanged(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
        danmakuHelper.resumeDanmaku();
        // the ad strip's delegates reload as the room shows again (a share made from it pays on the return),
        // and the one a tap picked shows again (the log-in gift's dialog, dismissed while the room was hidden)
        if (advertisingManager != null) {
            advertisingManager.setUserVisible(true);
            advertisingManager.onHiddenChanged(false);
            advertisingManager.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Helpers are released before super.onDestroy, while the views and view models are still
        // in place.
        betPanel.reset();
        if (luckyPkgController != null) {
            luckyPkgController.release();
        }
        // Stopping the timer ends further ticks. countWatchTime also checks isDestroyed for any
        // tick already posted.
        luckyBoxPresenter.stopTimer();
        if (advertisingManager != null) {
            advertisingManager.destroyDelegates();
        }
        videoView.release();
        danmakuHelper.releaseDanmaku();
        super.onDestroy();
    }
}
