/*
 * Drives the shared match detail screen for each sport. It reads the match id, shows the loading
 * placeholder and lets the subclass request data; on the first success it builds tabs, chooses the
 * start page and joins the chat room, and later updates only refresh the header and title. The
 * subclass keeps matchItemBean current and calls loadDataFinish, handlerSuccessEnd or
 * showMatchInfoFail; this class writes to the bean only its status text and follow flag. Only one
 * player shows at a time: opening video releases the web animation and the reverse, and back
 * presses close full screen, then the player, before leaving. Gifts arrive over LiveEventBus keys
 * tied to a per-page UUID, and the kickoff countdown runs on PollingTimeHelper.
 */
package com.yb.ballworld.score.ui.detail.activity;

import android.app.AlertDialog;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.PollingCall;
import com.belnevio.sports.PollingTimeHelper;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.VideoLineDialog;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.base.manager.ChatGiftConverter;
import com.yb.ballworld.baselib.data.Gift;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.CommonFragmentLeakStateAdapter;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.baselib.data.MatchSurvey;
import com.yb.ballworld.baselib.databinding.MatchVoteBinding;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.vm.CommonMatchVM;
import com.yb.ballworld.common.webview.MatchWebView;
import com.yb.ballworld.launcher.entity.LiveRoomParams;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.component.manager.ScoreAnimationHelper;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.vm.MatchDetailVM;
import com.yb.ballworld.score.ui.match.manager.BaseballDataManager;
import com.yb.ballworld.score.ui.match.manager.BasketballDataManager;
import com.yb.ballworld.score.ui.match.manager.ScoreDataManager;
import com.yb.ballworld.score.ui.match.manager.TennisDataManager;
import com.belnevio.sports.ApiResponse;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.score.data.FollowedHttpApi;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 比赛详情页的基类（足球、篮球、网球、棒球）。
 * <p>
 * 页面：顶部标题栏（返回、收起后的比分标题、关注），子类的比赛头部（getHeaderLayoutId，放进 fl_match_header），
 * 标签栏与各标签页（initTabPages 按开关成对加入 titles 与 viewPagerAdapter），加载中/出错占位。
 * 流程：intent 的 "matchId"（int）→ loadData（子类发请求）→ 首次成功 loadDataFinish（建标签页、选默认页、
 * 加入聊天室）→ 推送与轮询只刷新头部（子类）和标题（updateTitleValue）。
 * 头部的“视频直播/动画直播”按钮打开 dkVideoView / matchWebView（放进子类给出的 videoContainer /
 * animationContainer），打开时 setPlayerModel 收起头部，关闭（返回键）时 exitPlayerModel 还原。
 */
public abstract class BaseMatchActivity extends SystemBarActivity {

    protected int matchId;
    protected MatchItemBean matchItemBean;
    protected MatchDetailVM matchDetailVM;
    protected FollowedHttpApi followedHttpApi = new FollowedHttpApi();
    protected CommonMatchVM commonMatchVM;
    /** 这场比赛的民调（initVoteView 取到后，头部的投票显示它） */
    protected MatchSurvey matchSurvey;

    protected List<String> titles = new ArrayList<>();
    protected CommonFragmentLeakStateAdapter viewPagerAdapter;
    protected ViewPager viewPager;
    protected SlidingTabLayout tabLayout;
    protected PlaceholderView placeholderView;
    /**
     * Carries the random UUID made in getIntentData and, after the first data, the match and room
     * ids. The gift event keys are built from this UUID, so it has to be set before bindEvent
     * subscribes.
     */
    protected LiveRoomParams liveRoomParams = new LiveRoomParams();

    /** 头部里放视频和动画的容器（子类在 initView 里找到） */
    protected FrameLayout videoContainer;
    protected FrameLayout animationContainer;
    protected DKVideoView dkVideoView;
    protected MatchWebView matchWebView;
    /** 视频线路：0 直播流地址，1 vid 取到的地址 */
    protected int mVideoLine = 0;

    /** 关注状态：1 已关注 */
    protected int focus;
    /** 头部的直播/动画按钮栏是否该显示（播放器打开时为 false） */
    protected boolean isShowLiveOrAnim = true;
    /** 比赛状态允许播放视频 */
    protected boolean isCanPlay;
    /** 未开赛倒计时是否在走 */
    protected boolean isStartCountDown;
    /**
     * Kickoff time in epoch milliseconds, compared with System.currentTimeMillis by the countdown;
     * set by showCountDown.
     */
    protected long mMatchTime;
    /**
     * Created by the subclass; while it is null, countdown ticks are dropped.
     */
    protected LifecycleHandler handler;
    protected ScoreAnimationHelper scoreAnimationHelper;

    private TextView tvTitle;
    private TextView tvFollow;
    /**
     * Only a flag: setFullScreen does not resize the player. closePlayer relies on it to leave
     * full screen before closing anything.
     */
    private boolean fullScreen;
    /**
     * Guards loadDataFinish so the tabs, adapter and chat-room join happen once even when data
     * arrives again.
     */
    private boolean pagesBuilt;
    /**
     * Start of the current viewing in epoch milliseconds; 0 means nothing is being timed.
     */
    private long bandwidthStart;
    private boolean bandwidthAnim;
    /** 聊球送出的礼物在头部逐个显示；自己连送的小礼物：这一串的礼物、个数、其中还没上报的个数 */
    private ChatGiftConverter giftShow;
    private Gift comboGift;
    private int comboCurrent;
    private int comboUnreported;
    /**
     * Kept as one Runnable instance so removeCallbacks can cancel the pending end before each new
     * gift re-arms it.
     */
    private final Runnable comboEnd = this::endCombo;

    // ---------------------------------------------------------------- 子类给出

    public abstract int getHeaderLayoutId();

    /** 1 足球，2 篮球，3 棒球，5 网球 */
    public abstract int getSportType();

    protected abstract void loadData();

    protected abstract void initTabPages();

    public abstract View getMatchInfoContainer();

    public abstract View getLiveOrAnimBtnLayout();

    protected abstract int getMatchBackGround();

    protected abstract RelativeLayout getMatchTopLayout();

    protected DKVideoView getDKPlayer() {
        return dkVideoView;
    }

    protected MatchWebView getMatchWebView() {
        return matchWebView;
    }

    protected String getMatchStatus() {
        // A null bean and a null description both give "", which keeps updateTitleValue from
        // appending a status.
        return matchItemBean == null || matchItemBean.getMatchStatusDesc() == null ? "" : matchItemBean.getMatchStatusDesc();
    }

    protected String getHostScore() {
        return matchItemBean == null ? "" : String.valueOf(matchItemBean.getHostTeamScore());
    }

    protected String getGuestScore() {
        return matchItemBean == null ? "" : String.valueOf(matchItemBean.getGuestTeamScore());
    }

    /** 收起后标题中间的文字：进行中或完场为比分，否则 VS */
    protected String getCenterMatchScore() {
        if (matchItemBean != null && (matchItemBean.isMatchLiving() || matchItemBean.isMatchFinished())) {
            // Example: host 2 and guest 1 give "2 - 1"; an unstarted or cancelled match gives VS.
            return getHostScore() + " - " + getGuestScore();
        }
        return "VS";
    }

    protected String getLeftTeamName() {
        return matchItemBean == null ? "" : matchItemBean.getHostTeamName();
    }

    protected String getRightTeamName() {
        return matchItemBean == null ? "" : matchItemBean.getGuestTeamName();
    }

    /** 首次显示的标签页 */
    protected int getDefaultPage() {
        // Example: a tabName equal to the third title returns 2; a missing name, or one not among
        // the titles, falls back to the first tab. Only meaningful after initTabPages has filled
        // titles.
        String tabName = getIntent().getStringExtra("tabName");
        if (!TextUtils.isEmpty(tabName) && titles.contains(tabName)) {
            return titles.indexOf(tabName);
        }
        return 0;
    }

    /** 标题里是否带比赛时间（状态） */
    protected boolean isShowTimeTag() {
        return true;
    }

    public int getMatchId() {
        return matchId;
    }

    // ---------------------------------------------------------------- 页面创建

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_match;
    }

    @Override
    protected void getIntentData() {
        // The id may arrive as an int extra or as a string; the string is trimmed and parsed only
        // when the int extra is missing or 0. Example: " 123 " gives 123, while "abc" or no extra
        // gives 0.
        matchId = getIntent().getIntExtra("matchId", 0);
        if (matchId == 0) {
            String id = getIntent().getStringExtra("matchId");
            try {
                matchId = id == null ? 0 : Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                matchId = 0;
            }
        }
        // A fresh UUID for each page keeps the gift events of two open detail pages apart.
        liveRoomParams.setLiveUUID(UUID.randomUUID().toString());
    }

    @Override
    protected void initVM() {
        matchDetailVM = getViewModel(MatchDetailVM.class);
        commonMatchVM = getViewModel(CommonMatchVM.class);
    }

    @Override
    protected void initView() {
        ViewGroup header = findViewById(R.id.fl_match_header);
        // The subclass header is inflated into fl_match_header first, so its views can be found
        // once this returns.
        LayoutInflater.from(this).inflate(getHeaderLayoutId(), header, true);
        tvTitle = findViewById(R.id.tv_match_title);
        tvFollow = findViewById(R.id.iv_match_follow);
        tabLayout = findViewById(R.id.tab_match_detail);
        viewPager = findViewById(R.id.vp_match_detail);
        placeholderView = findViewById(R.id.placeholder);
        ImageView bg = findViewById(R.id.iv_match_bg);
        // A getMatchBackGround of 0 means no background, and the image keeps whatever the layout
        // gives it.
        if (bg != null && getMatchBackGround() != 0) {
            bg.setImageResource(getMatchBackGround());
        }
        scoreAnimationHelper = new ScoreAnimationHelper(this);
    }

    @Override
    protected void bindEvent() {
        findViewById(R.id.iv_match_back).setOnClickListener(v -> onBackPressed());
        // Routed through processClick, which toggles follow only for this view id.
        tvFollow.setOnClickListener(this);
        // Retry shows the loader again and repeats the subclass request; the result then goes
        // through loadDataFinish or showMatchInfoFail.
        placeholderView.setPageErrorRetryListener(v -> {
            showPageLoading();
            loadData();
        });
        // 线路 1：vid 换来的播放地址（取不到时为 ""）
        matchDetailVM.getVideoUrlData().observe(this, new LiveDataObserver<String>() {
            @Override
            public void onSuccess(String url) {
                // Goes through the same playVideo path as the direct stream, so an empty address
                // ends in the not-found toast.
                playVideo(url);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                showToastMsgShort(getString(R.string.score_video_dismiss_we_are_finding));
            }
        });
        // Gift animations are drawn on the subclass's top layout.
        giftShow = new ChatGiftConverter(getMatchTopLayout(), 0, DensityUtils3.dp2px(40), DensityUtils3.dp2px(80));
        // Lite gifts can start or extend a combo in showGift; pro gifts are only animated.
        LiveEventBus.get("KEY_LIVE_ANIMATIONI_GIFT_LITE_" + liveRoomParams.getLiveUUID(), Gift.class)
                .observe(this, gift -> showGift(gift, true));
        LiveEventBus.get("KEY_LIVE_ANIMATIONI_GIFT_PRO_" + liveRoomParams.getLiveUUID(), Gift.class)
                .observe(this, gift -> showGift(gift, false));
    }

    /**
     * 显示聊球的礼物。自己的小礼物连送：同一礼物 3 秒内再送算一串，第 11、21…个时发 KEY_ANIM_COMBO_TEN，
     * 停下（或换了礼物）时发 KEY_ANIM_COMBO_END，comboCount 为还没上报的个数，聊球据此上报服务器。
     */
    private void showGift(Gift gift, boolean lite) {
        // Every gift is animated; only the viewer's own lite gifts go on to count toward a combo.
        giftShow.playAnimation(gift);
        if (!lite || gift == null || !String.valueOf(UserSession.getUid()).equals(gift.getUserId())) {
            return;
        }
        // A different gift closes the running combo first, so its END event reports the old gift's
        // counts before counting restarts at 1.
        if (comboGift != null && !TextUtils.equals(comboGift.getId(), gift.getId())) {
            endCombo();
        }
        comboGift = gift;
        comboCurrent++;
        comboUnreported++;
        // Example: sending the same gift 13 times posts TEN at the 11th with comboCount 11 and
        // resets the unreported count; 3 s after the 13th, the END event carries comboCount 2 and
        // currentComboCount 13.
        if (comboCurrent > 10 && comboCurrent % 10 == 1) {
            postCombo("KEY_ANIM_COMBO_TEN");
            comboUnreported = 0;
        }
        // The tab layout's message queue serves as the timer; removing first restarts the 3-second
        // window on every gift.
        tabLayout.removeCallbacks(comboEnd);
        tabLayout.postDelayed(comboEnd, 3000);
    }

    private void endCombo() {
        // With no combo running there is nothing to report, but the counters are still reset.
        if (comboGift != null) {
            postCombo("KEY_ANIM_COMBO_END");
        }
        comboGift = null;
        comboCurrent = 0;
        comboUnreported = 0;
    }

    private void postCombo(String key) {
        // Sets the counts on the gift object itself before posting, so observers read them from
        // the posted instance.
        comboGift.setComboCount(comboUnreported);
        comboGift.setCurrentComboCount(comboCurrent);
        LiveEventBus.get(key, Gift.class).post(comboGift);
    }

    @Override
    protected void initData() {
        // Only basketball, baseball and tennis have a data manager; for other sport types
        // getDataManager returns null and nothing is recorded.
        ScoreDataManager manager = getDataManager();
        if (manager != null) {
            manager.detailMatchIdForBasketBall = matchId;
        }
        addLiveEventBusObserve();
        showPageLoading();
        loadData();
    }

    /** 推送的订阅（子类加上本项目的推送） */
    protected void addLiveEventBusObserve() {
    }

    private ScoreDataManager getDataManager() {
        switch (getSportType()) {
            case 2:
                return BasketballDataManager.getInstance();
            case 3:
                return BaseballDataManager.getInstance();
            case 5:
                return TennisDataManager.getInstance();
            default:
                return null;
        }
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    // ---------------------------------------------------------------- 数据到达

    /** 首次取到比赛：建标签页、选默认页、加入聊天室、刷新标题 */
    protected void loadDataFinish() {
        // Hides the loader before the null check, so a null bean ends loading without showing an
        // error.
        hidePageLoading();
        if (matchItemBean == null) {
            return;
        }
        // The room and chat ids are refreshed on every call, but the join below happens only on
        // the first.
        liveRoomParams.setMatchId(String.valueOf(matchId));
        liveRoomParams.setRoomId(matchItemBean.getRoomId());
        liveRoomParams.setChatId(matchItemBean.getRoomId());
        if (!pagesBuilt) {
            pagesBuilt = true;
            initTabPages();
            if (viewPagerAdapter != null) {
                viewPager.setAdapter(viewPagerAdapter);
                // Example: 5 tabs give a limit of 4, so no tab is destroyed while swiping; a
                // single tab still gives 1.
                viewPager.setOffscreenPageLimit(Math.max(1, titles.size() - 1));
                tabLayout.setViewPager(viewPager, titles);
                int page = getDefaultPage();
                // The ViewPager starts at page 0 anyway, so only a later valid page is applied,
                // without animation.
                if (page > 0 && page < titles.size()) {
                    viewPager.setCurrentItem(page, false);
                    tabLayout.setCurrentTab(page);
                }
            }
            // An empty or "0" room id means there is no chat room to join.
            if (!TextUtils.isEmpty(matchItemBean.getRoomId()) && !"0".equals(matchItemBean.getRoomId())) {
                matchDetailVM.joinChatRoom(matchItemBean);
            }
        }
        updateTitleValue();
    }

    /** 头部刷新完后：关注状态与标题 */
    protected void handlerSuccessEnd() {
        if (matchItemBean != null) {
            // The follow state follows the bean on every refresh; onFollowChanged writes the bean
            // too, so a confirmed change survives the next refresh.
            setFollowed(matchItemBean.getFocus());
        }
        updateTitleValue();
    }

    /** 取比赛失败：没有数据时整页出错（可重试），已有数据时只提示 */
    protected void showMatchInfoFail(int code, String msg) {
        hidePageLoading();
        // With no bean yet, the whole page shows the retryable error; a later failure only toasts,
        // and only when there is a message.
        if (matchItemBean == null) {
            showPageError(TextUtils.isEmpty(msg) ? getString(R.string.detail_load_failed) : msg);
        } else if (!TextUtils.isEmpty(msg)) {
            showToastMsgShort(msg);
        }
    }

    /** 推送改了比分或状态后：把新的头部数据交给比分弹窗判断用的数据管理 */
    protected void updateMatchDataCallback() {
        if (matchItemBean == null) {
            return;
        }
        ScoreDataManager manager = getDataManager();
        if (manager != null) {
            // Records the bean's match id, so the manager tracks the match now shown.
            manager.detailMatchIdForBasketBall = matchItemBean.getMatchId();
        }
    }

    /** 标题栏：主队 比分(或VS) 客队（篮球客队在前），带状态时加在后面 */
    protected void updateTitleValue() {
        if (tvTitle == null || matchItemBean == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // basketball's centre score puts the guest's first (BasketballMatchActivity), so its names go guest first too
        boolean guestFirst = getSportType() == 2;
        // Example: a football match at 2-1 gives "Host 2 - 1 Guest  status", and basketball puts
        // the same names guest first. trim drops the edge space when a team name is empty.
        sb.append(guestFirst ? getRightTeamName() : getLeftTeamName()).append(' ').append(getCenterMatchScore()).append(' ')
                .append(guestFirst ? getLeftTeamName() : getRightTeamName());
        String status = getMatchStatus();
        // Subclasses return false from isShowTimeTag to leave the status out.
        if (isShowTimeTag() && !TextUtils.isEmpty(status)) {
            sb.append("  ").append(status);
        }
        tvTitle.setText(sb.toString().trim());
    }

    /** 头部的状态文字（子类的 matchStatusTv），取 matchStatusDesc */
    protected void setStatusValue() {
        // Looked up by id in the whole window on each call, so it works for any subclass header
        // that has a matchStatusTv and does nothing otherwise.
        TextView statusTv = findViewById(R.id.matchStatusTv);
        if (statusTv != null && matchItemBean != null) {
            String desc = matchItemBean.getMatchStatusDesc();
            statusTv.setText(desc == null ? "" : desc);
        }
        updateTitleValue();
    }

    /** 手动刷新一次比赛状态 */
    protected void manualUpdateMatchState() {
        // Also called by the countdown when kickoff arrives.
        matchDetailVM.refreshMatchInfo(matchId);
    }

    // ---------------------------------------------------------------- 关注

    protected void setFollowed(int focus) {
        this.focus = focus;
        if (tvFollow != null) {
            // The selected state and the text both follow the value; anything other than 1 shows
            // as not followed.
            tvFollow.setSelected(focus == 1);
            tvFollow.setText(focus == 1 ? R.string.detail_followed : R.string.detail_follow);
        }
    }

    /** 关注或取消：登录时按用户，否则按设备；服务器确认后 FollowedHttpApi 记到本地 */
    private void toggleFollow() {
        // The current focus decides the call: 1 unfollows, and anything else follows with the
        // match's league id, or "" without a bean. Logged-in users follow per account, others per
        // device. Nothing changes locally until the server call succeeds, and a failure only shows
        // a toast.
        int sportType = getSportType();
        boolean login = UserSession.isLogin();
        if (focus == 1) {
            LifecycleCallback<ApiResponse<String>> cb = new LifecycleCallback<ApiResponse<String>>(this) {
                @Override
                public void onSuccess(ApiResponse<String> data) {
                    onFollowChanged(false);
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    showToastMsgShort(TextUtils.isEmpty(errorMsg) ? getString(R.string.detail_follow_failed) : errorMsg);
                }
            };
            if (login) {
                followedHttpApi.cancelFollowed4User(matchId, sportType, cb);
            } else {
                followedHttpApi.cancelFollowed4Device(matchId, sportType, cb);
            }
        } else {
            String league = matchItemBean == null ? "" : matchItemBean.leagueId;
            LifecycleCallback<ApiResponse<List<String>>> cb = new LifecycleCallback<ApiResponse<List<String>>>(this) {
                @Override
                public void onSuccess(ApiResponse<List<String>> data) {
                    onFollowChanged(true);
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    showToastMsgShort(TextUtils.isEmpty(errorMsg) ? getString(R.string.detail_follow_failed) : errorMsg);
                }
            };
            if (login) {
                followedHttpApi.addFollowed4User(matchId, sportType, league, cb);
            } else {
                followedHttpApi.addFollowed4Device(matchId, sportType, league, cb);
            }
        }
    }

    /**
     * Updates the bean and the button together, so handlerSuccessEnd, which reads the bean, keeps
     * the new state.
     */
    private void onFollowChanged(boolean followed) {
        if (matchItemBean != null) {
            matchItemBean.setFocus(followed ? 1 : 0);
        }
        setFollowed(followed ? 1 : 0);
    }

    // ---------------------------------------------------------------- 点击与返回

    @Override
    protected void processClick(View view) {
        if (view.getId() == R.id.iv_match_follow) {
            toggleFollow();
        }
    }

    @Override
    public void onBackPressed() {
        // A back press that closes full screen or a player is consumed; the screen closes only
        // when nothing is open.
        if (closePlayer()) {
            return;
        }
        super.onBackPressed();
    }

    /** 先退出全屏，再关掉视频或动画；都没有打开时返回 false */
    private boolean closePlayer() {
        DensityUtils3 utils = DensityUtils3.INSTANCE;
        // Full-screen video takes two back presses: the first only leaves full screen, and the
        // second releases and hides the player and restores the header.
        if (dkVideoView != null && utils.isVisible(dkVideoView)) {
            if (isFullScreen()) {
                setFullScreen(false);
                dkVideoView.stopFullScreen();
            } else {
                dkVideoView.release();
                setVisibility(dkVideoView, false);
                // Logs the viewing time before exitPlayerModel restores the header.
                reportBandwidth();
                exitPlayerModel();
            }
            return true;
        }
        // Reached only when the video is not visible, so video takes priority if both were
        // visible.
        if (matchWebView != null && utils.isVisible(matchWebView)) {
            matchWebView.release();
            setVisibility(matchWebView, false);
            reportBandwidth();
            exitPlayerModel();
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- 视频与动画直播

    /** 打开播放器时：收起头部信息（子类再隐藏自己的按钮栏） */
    protected void setPlayerModel() {
        // false marks a player as open; exitPlayerModel sets it back.
        isShowLiveOrAnim = false;
        RelativeLayout top = getMatchTopLayout();
        if (top != null) {
            top.setVisibility(View.VISIBLE);
        }
    }

    /** 关闭播放器时还原 */
    protected void exitPlayerModel() {
        isShowLiveOrAnim = true;
        updateTitleValue();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /** 视频直播是否可看：未开赛或完场时提示 */
    protected boolean checkLiveStatus(MatchItemBean bean) {
        if (bean == null) {
            return false;
        }
        // Only unstarted and finished matches are refused; live, cancelled and any other status
        // pass.
        if (bean.isMatchUnStarted()) {
            showToastMsgShort(getString(R.string.match_un_started));
            return false;
        }
        if (bean.isMatchFinished()) {
            showToastMsgShort(getString(R.string.match_no_finished));
            return false;
        }
        return true;
    }

    /** 按 mVideoLine 播放：线路 0 用直播流地址（m3u8 优先），线路 1 用 vid 换来的地址 */
    protected void startVideoLive() {
        if (matchItemBean == null) {
            return;
        }
        // m3u8 is tried first, and flv only when m3u8 is empty.
        String url = matchItemBean.getLiveM3u8Url();
        if (TextUtils.isEmpty(url)) {
            url = matchItemBean.getLiveFlvUrl();
        }
        playVideo(url);
    }

    private void playVideo(String url) {
        // Both lines end here, so an empty address from either one gives the same toast and leaves
        // any open player as it was.
        if (TextUtils.isEmpty(url)) {
            showToastMsgShort(getString(R.string.score_video_dismiss_we_are_finding));
            return;
        }
        // The animation is released and hidden first so only one player shows.
        if (matchWebView != null) {
            matchWebView.release();
            setVisibility(matchWebView, false);
        }
        // Created once and reused; later calls only change its address.
        if (dkVideoView == null) {
            dkVideoView = new DKVideoView(this);
            if (videoContainer != null) {
                videoContainer.addView(dkVideoView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Releasing before setUrl stops the previous stream, which is how a line change restarts
        // playback.
        dkVideoView.release();
        dkVideoView.setUrl(url);
        setVisibility(videoContainer, true);
        setVisibility(dkVideoView, true);
        setPlayerModel();
        dkVideoView.start();
        // Starts timing as video; closePlayer logs the duration.
        initBandwidthReport(false);
    }

    /** 多条视频线路时选择线路（VideoLineDialog，当前线路打勾）；isChange 为 true 表示正在播放中换线 */
    protected void videoChange(boolean isChange) {
        if (matchItemBean == null) {
            return;
        }
        // The current line is shown ticked, and choosing either item closes the dialog before
        // playing.
        VideoLineDialog dialog = new VideoLineDialog(this);
        dialog.setSelectedIndex(mVideoLine);
        dialog.setItemOne(getString(R.string.detail_video_line_1), () -> playLine(dialog, 0));
        dialog.setItemTwo(getString(R.string.detail_video_line_2), () -> playLine(dialog, 1));
        dialog.setCancel(null, dialog::dismiss);
        dialog.show();
    }

    /** 播放选中的线路：0 直播流地址，1 vid 换来的地址 */
    private void playLine(VideoLineDialog dialog, int which) {
        dialog.dismiss();
        mVideoLine = which;
        if (which == 0) {
            startVideoLive();
        } else if (!TextUtils.isEmpty(matchItemBean.getVid())) {
            matchDetailVM.getVideoPlayUrl(matchItemBean.getVid(), matchItemBean.getM3u8Uri());
        } else {
            showToastMsgShort(getString(R.string.score_video_dismiss_we_are_finding));
        }
    }

    /** 正视角与 45 度视角都有时选择动画 */
    protected void showAnimDialog() {
        if (matchItemBean == null) {
            return;
        }
        // Item 0 is the front view and item 1 the 45-degree view, which is passed on as is45.
        String[] items = {getString(R.string.detail_anim_front), getString(R.string.detail_anim_45)};
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        startAnimLive(matchItemBean.getAnimUrl(), false);
                    } else {
                        startAnimLive(matchItemBean.getObliqueAnimUrl(), true);
                    }
                })
                .show();
    }

    /** 动画直播：网页动画放进 animationContainer */
    protected void startAnimLive(String url, boolean is45) {
        if (TextUtils.isEmpty(url)) {
            showToastMsgShort(getString(R.string.score_video_dismiss_we_are_finding));
            return;
        }
        // The video is released and hidden so the animation is the only player.
        if (dkVideoView != null) {
            dkVideoView.release();
            setVisibility(dkVideoView, false);
        }
        if (matchWebView == null) {
            matchWebView = new MatchWebView(this);
            if (animationContainer != null) {
                animationContainer.addView(matchWebView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // prepare runs once, when the web view is created; later calls only load a new
            // address.
            matchWebView.prepare();
        }
        setVisibility(animationContainer, true);
        setVisibility(matchWebView, true);
        setPlayerModel();
        // Unlike playVideo, this does not start the viewing timer, so reportBandwidth logs an
        // animation only if initBandwidthReport(true) was called.
        matchWebView.loadAnimation(url, getSportType(), is45);
    }

    /** 记下这次观看（动画或视频）的开始，关闭时在日志里报观看时长 */
    protected void initBandwidthReport(boolean isAnim) {
        bandwidthStart = System.currentTimeMillis();
        bandwidthAnim = isAnim;
    }

    private void reportBandwidth() {
        // Example: opened at 10,000 ms and closed at 75,000 ms, this logs 65000 ms; resetting to 0
        // stops a second close from logging again.
        if (bandwidthStart > 0) {
            Logan.d("match " + matchId + (bandwidthAnim ? " anim" : " video") + " watched "
                    + (System.currentTimeMillis() - bandwidthStart) + " ms");
            bandwidthStart = 0;
        }
    }

    // ---------------------------------------------------------------- 投票与倒计时

    /**
     * 头部的支持投票（match_vote，放在头部下方）：取这场比赛的民调（CommonMatchVM）显示两边的票数，
     * 点左边支持主队（type 1）、右边支持客队（type 2），投票成功后重取民调；服务器拒绝时提示它的话。
     */
    protected void initVoteView() {
        // Inflated into ll_match_top_content and attached at once. Call this only once, since each
        // call adds another vote view and another pair of observers.
        MatchVoteBinding vote = MatchVoteBinding.inflate(getLayoutInflater(), findViewById(R.id.ll_match_top_content), true);
        vote.txLeftSupport.setOnClickListener(v -> commonMatchVM.vote(String.valueOf(matchId), 1));
        vote.txRightSupport.setOnClickListener(v -> commonMatchVM.vote(String.valueOf(matchId), 2));
        commonMatchVM.matchSurveyLiveData.observe(this, new LiveDataObserver<MatchSurvey>() {
            @Override
            public void onSuccess(MatchSurvey data) {
                matchSurvey = data;
                if (data != null) {
                    vote.txLeftSupport.setText(getString(R.string.detail_vote_host, data.getHostVote()));
                    vote.txRightSupport.setText(getString(R.string.detail_vote_guest, data.getGuestVote()));
                    // The max is at least 1 so a match with no votes still gets a valid bar.
                    // Example: 30 host and 10 guest votes give max 40 and progress 30, so the host
                    // share fills three quarters.
                    vote.progressBarSupport.setMax(Math.max(1, data.getHostVote() + data.getGuestVote()));
                    vote.progressBarSupport.setProgress(data.getHostVote());
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                matchSurvey = null;
            }
        });
        commonMatchVM.voteLiveData.observe(this, new LiveDataObserver<Integer>() {
            @Override
            public void onSuccess(Integer type) {
                // A successful vote refetches the survey, so the new counts come from the server
                // and are not added locally.
                commonMatchVM.getMatchSurvey(String.valueOf(matchId));
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                showToastMsgShort(errorMsg);
            }
        });
        // First fetch; later fetches happen only after a successful vote.
        commonMatchVM.getMatchSurvey(String.valueOf(matchId));
    }

    /**
     * 未开赛倒计时：子类的 showCountDown 建好 handler 后把 oncePollingCall 加到 PollingTimeHelper；
     * 之后每秒把剩余时间（what 1，obj 为 "HH:mm:ss"）交给 handler，到点发 what 2、停止并刷新一次比赛状态。
     */
    public void showCountDown(long matchTime) {
        // Only stores the time, so an override must call super before the first tick; otherwise
        // the countdown reads 0 and ends at once.
        mMatchTime = matchTime;
    }

    protected PollingCall oncePollingCall = new PollingCall() {
        @Override
        public void callBack(long position) {
            // Ticks that arrive before the subclass has a handler are dropped, not queued.
            if (handler == null) {
                return;
            }
            // Example: 3,725,500 ms left gives s = 3725 and the text 01:02:05; partial seconds are
            // cut off, not rounded.
            long left = mMatchTime - System.currentTimeMillis();
            Message msg = Message.obtain();
            // At or after kickoff this sends what 2, unregisters itself so it fires only once, and
            // asks for fresh match data.
            if (left <= 0) {
                msg.what = 2;
                handler.sendMessage(msg);
                cancelPollTimeCall();
                isStartCountDown = false;
                manualUpdateMatchState();
            } else {
                msg.what = 1;
                long s = left / 1000;
                msg.obj = String.format(java.util.Locale.US, "%02d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
                handler.sendMessage(msg);
            }
        }

        @Override
        public int getRateValue() {
            return 1;
        }
    };

    protected void cancelPollTimeCall() {
        PollingTimeHelper.Companion.removeCall(oncePollingCall);
    }

    // ---------------------------------------------------------------- 简单头部（网球、棒球）

    /**
     * 用比赛信息填标准头部（activity_football_match_live 的视图）：联赛、时间、两队名与队徽、
     * 状态文字（ConstantStatusCode 按体育类型），进行中或完场时显示比分，否则显示 VS。
     */
    protected void bindStandardHeader(MatchItemBean data) {
        if (data == null) {
            return;
        }
        // Assigns the field and updates the follow button in one step.
        setFollowed(focus = data.getFocus());
        TextView league = findViewById(R.id.tvMatchLeagueName);
        // Example: nick "Cup" with group "Group A" shows "CupGroup A", with no separator; an empty
        // nick shows the no-league text even when a group exists.
        setText(league, TextUtils.isEmpty(data.getLeagueNick()) ? getString(R.string.match_no_league_name)
                : data.getLeagueNick() + (data.getGroupName() == null ? "" : data.getGroupName()));
        setText((TextView) findViewById(R.id.matchDateTv), com.belnevio.sports.DateUtils.formatLong(data.getMatchTime(), "yyyy-MM-dd HH:mm"));
        setText((TextView) findViewById(R.id.tvHostName), data.getHostTeamFullName());
        setText((TextView) findViewById(R.id.tvGuestName), data.getGuestTeamFullName());
        com.belnevio.sports.GlideImageLoader2.loadImage(this, data.getHostTeamLogo(), (ImageView) findViewById(R.id.ivHostLogo));
        com.belnevio.sports.GlideImageLoader2.loadImage(this, data.getGuestTeamLogo(), (ImageView) findViewById(R.id.ivGuestLogo));
        // The status text is computed here and stored on the bean, so getMatchStatus and the title
        // read the same value.
        String status = com.yb.ballworld.baselib.data.match.ConstantStatusCode.getSCString(data.getMatchTime(),
                data.getMatchStatus(), data.getMatchStatusCode(), (int) data.getTimePlayed(), getSportType());
        data.setMatchStatusDesc(status);
        setStatusValue();
        boolean showScore = data.isMatchLiving() || data.isMatchFinished();
        setText((TextView) findViewById(R.id.tvMatchHostScore), String.valueOf(data.getHostTeamScore()));
        setText((TextView) findViewById(R.id.tvMatchGuestScore), String.valueOf(data.getGuestTeamScore()));
        View scoreLayout = findViewById(R.id.tvMatchScoreLayout);
        if (scoreLayout != null) {
            // INVISIBLE keeps the score's space in the layout while VS is shown.
            scoreLayout.setVisibility(showScore ? View.VISIBLE : View.INVISIBLE);
        }
        setVisibility(findViewById(R.id.vsMatch), !showScore);
        // The half-time score and the live and animation button bar are always hidden in this
        // standard header.
        setVisibility(findViewById(R.id.tvMatchHalfScore), false);
        setVisibility(findViewById(R.id.liveOrAnimBtnLayout), false);
        updateTitleValue();
    }

    // ---------------------------------------------------------------- 视图小工具

    protected void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }

    protected void setVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        cancelPollTimeCall();
        ScoreDataManager manager = getDataManager();
        // Clears the shared id only while it still names this match, so a detail page for another
        // match that set it later keeps its value.
        if (manager != null && manager.detailMatchIdForBasketBall == matchId) {
            manager.detailMatchIdForBasketBall = 0;
        }
        if (dkVideoView != null) {
            // Both players are released here because closePlayer runs only on back presses.
            dkVideoView.release();
        }
        if (matchWebView != null) {
            matchWebView.release();
        }
        super.onDestroy();
    }
}
