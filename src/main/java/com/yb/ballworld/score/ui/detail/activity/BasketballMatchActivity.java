/*
 * Runs the basketball match detail screen: a header with teams, logos, ranks, league, date,
 * status, full and half scores, buttons that open the animation or video live player, and a row of
 * tab pages. Match data comes from three view-model streams (first load, timed auto reload,
 * refresh), and every stream ends in handlerSuccess, which rebuilds the header from matchItemBean.
 * Event-bus pushes for status, score, half score and dispatched bundles change the same
 * matchItemBean in place, each first filtered by match id, update timestamp or status order.
 * Observers and the polling call are registered in addLiveEventBusObserve, and the polling call is
 * removed in onDestroy.
 */
package com.yb.ballworld.score.ui.detail.activity;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.DateUtils;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.HalfBallScoreEvent;
import com.belnevio.sports.MatchEvent;
import com.belnevio.sports.ParserLogger;
import com.belnevio.sports.PollingCall;
import com.belnevio.sports.PollingTimeHelper;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.PushStatus;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.SwitchOptions;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemBean;
import com.yb.ballworld.common.base.CommonFragmentLeakStateAdapter;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.webview.MatchWebView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.data.DispatchMatchBean;
import com.yb.ballworld.score.data.IndexParams;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.fragment.AnchorThisFragment;
import com.yb.ballworld.score.ui.detail.fragment.BasketballAnalysisFragment;
import com.yb.ballworld.score.ui.detail.fragment.IndexFragment;
import com.yb.ballworld.score.ui.detail.fragment.MatchLiveChatFragment;
import com.yb.ballworld.score.ui.detail.fragment.basketball.BasketballMatchBattleArrayFragment;
import com.yb.ballworld.score.ui.detail.fragment.basketball.BasketballMatchOutsLiveFragment;
import com.yb.ballworld.score.ui.match.manager.BasketballTimeManager;
import com.yb.ballworld.score.utils.StringUtils;

import java.util.Date;

/**
 * 篮球
 */
public class BasketballMatchActivity extends BaseMatchActivity {

    private FrameLayout btnAnimLive;
    private FrameLayout btnVideoLive;
    private ImageView ivGuestLogo;
    private ImageView ivHostLogo;
    private LinearLayout liveOrAnimBtnLayout;
    private TextView matchDateTv;
    private ConstraintLayout matchInfoContainer;
    private TextView matchStatusTv;
    private PollingTimeHelper pollingTimeHelper;
    private TextView tvGuestName;
    private TextView tvGuestRank;
    private TextView tvHostName;
    private TextView tvHostRank;
    public TextView tvMatchHalfScore;
    private TextView tvMatchGuestScore;
    private TextView tvMatchHostScore;
    private LinearLayout tvMatchScoreLayout;
    private TextView tvMatchLeagueName;
    private TextView tvSepLine02;
    /**
     * Prefix added to this screen's log lines so they can be grouped.
     */
    String tagCeshi = "=======XXXXXXXXXX=========";

    private LinearLayout llRight;
    private TextView tvPointsDif;
    private TextView tvTotalScore;

    /**
     * Registered with PollingTimeHelper in addLiveEventBusObserve and removed in onDestroy. On
     * each tick it asks the view model to reload the match, passing the running time held by
     * BasketballTimeManager, and the result arrives on the getDataAuto observer.
     */
    private PollingCall pollingCall = new PollingCall() {
        @Override
        public void callBack(long position) {
            matchDetailVM.loadMatchInfoAuto(matchId, getTimeRunning());
        }

        @Override
        public int getRateValue() {
            // Rate value that the polling helper reads for this call.
            return 10;
        }
    };
    /**
     * Lets showLiveAndAnim set isShowLiveOrAnim only on its first call, so later data refreshes do
     * not undo the value that setPlayerModel and exitPlayerModel switch.
     */
    protected boolean isFirst = true;

    @Override
    protected void addLiveEventBusObserve() {
        super.addLiveEventBusObserve();
        Logan.d(tagCeshi + " 当前赛事id " + matchId);
        ParserLogger.logMatch(2, matchId);
        LiveEventBus.get("status_basketball_single", PushStatus.class).observe(this, statusObserver);
        LiveEventBus.get("score_basketball_single", PushScore.class).observe(this, scoreObserver);
        LiveEventBus.get("matchScoreBasketball_single", HalfBallScoreEvent.class).observe(this, ballScoreObserver);
        LiveEventBus.get("KEY_DISPATCH_MATCH_PUSH_EVENT", DispatchMatchBean.class).observe(this, dispatchMatchObserver);
        LiveEventBus.get(BasketballTimeManager.INSTANCE.addDetailCall(matchId), PushStatus.class).observe(this, timeObserver);
        // Added here and removed again in onDestroy, so the reload ticks only run while the screen
        // exists.
        PollingTimeHelper.Companion.addCall(pollingCall);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        btnAnimLive.setOnClickListener(this);
        btnVideoLive.setOnClickListener(this);
        // Opens the team detail route with sport id 2, the same value getSportType returns.
        // Integer.parseInt needs hostTeamId to be a numeric string.
        ivHostLogo.setOnClickListener((View view)->{
            if (matchItemBean != null) {
                ARouter.getInstance().build("/SCORE/MatchLibDetailTeamActivity")
                        .withSerializable("sportId", 2)
                        .withSerializable("teamId", Integer.parseInt(matchItemBean.hostTeamId))
                        .navigation(mContext);
            }
        });
        // Mirror of the host logo handler, using the guest team id.
        ivGuestLogo.setOnClickListener(view ->{
            if (matchItemBean != null) {
                ARouter.getInstance().build("/SCORE/MatchLibDetailTeamActivity")
                        .withSerializable("sportId", 2)
                        .withSerializable("teamId", Integer.parseInt(matchItemBean.guestTeamId))
                        .navigation(mContext);
            }
        });
    }

    /**
     * Guard used by both player buttons in processClick. It reads the status text currently shown
     * and returns false with a toast when that text is the finished or not-started label (the
     * resource string or its single-character form). It also returns true when matchStatusTv is
     * null.
     */
    protected boolean checkTextStatus() {
        int stringRes = 0;
        // 查看篮球状态限制
        if (matchStatusTv != null && ResUtils.getString(R.string.score_complete_match).equals(matchStatusTv.getText().toString())) {
            stringRes = R.string.match_no_finished;
        } else if (matchStatusTv != null && ResUtils.getString(R.string.score_un_start).equals(matchStatusTv.getText().toString())) {
            stringRes = R.string.match_un_started;

        } else if (matchStatusTv != null && "完".equals(matchStatusTv.getText().toString())) {
            stringRes = R.string.match_no_finished;

        } else if (matchStatusTv != null && "未".equals(matchStatusTv.getText().toString())) {
            stringRes = R.string.match_un_started;

        }
        if (stringRes != 0) {
            showToastMsgShort(getString(stringRes));
            return false;
        }
        return true;
    }

    @Override
    protected void exitPlayerModel() {
        super.exitPlayerModel();
        isShowLiveOrAnim = true;
        matchInfoContainer.setVisibility(View.VISIBLE);
        liveOrAnimBtnLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getCenterMatchScore() {
        if (matchItemBean != null) {
            if (matchItemBean.isMatchLiving() || matchItemBean.isMatchFinished()) {
                return new StringBuffer(String.valueOf(matchItemBean.getGuestTeamScore())
                ).append(" - ")
                        .append(String.valueOf(matchItemBean.getHostTeamScore())).toString();
            }
        }

        return super.getCenterMatchScore();
    }

    @Override
    protected DKVideoView getDKPlayer() {
        return dkVideoView;
    }

    @Override
    protected int getDefaultPage() {
        String tabName = getIntent().getStringExtra("tabName");
        if (!TextUtils.isEmpty(tabName)
                && titles.contains(tabName)) {
            return titles.indexOf(tabName);
        }
        int stringRes = 0;
        if (matchItemBean != null) {
            if (matchItemBean.getMatchStatusCode() == 0
                    || matchItemBean.getMatchStatusCode() == 40
                    || matchItemBean.getMatchStatusCode() == 41
                    || matchItemBean.getMatchStatusCode() == 43) {
                stringRes = R.string.score_think;
            } else if (matchItemBean.getMatchStatusCode() == 42) {
                stringRes = R.string.score_think;
            }
            if (stringRes != 0 && titles.contains(ResUtils.getString(stringRes))) {
                return titles.indexOf(ResUtils.getString(stringRes));
            }
        }


        return 0;
    }

    @Override
    protected String getGuestScore() {

        if (matchItemBean != null) {
            if (matchItemBean.isMatchLiving() || matchItemBean.isMatchFinished()) {
                return tvMatchGuestScore.getText().toString();
            }
        }
        return super.getGuestScore();
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.activity_basketball_match_live;
    }

    @Override
    protected String getHostScore() {

        if (matchItemBean != null) {
            if (matchItemBean.isMatchLiving() || matchItemBean.isMatchFinished()) {
                return tvMatchHostScore.getText().toString();
            }
        }
        return super.getHostScore();
    }

    @Override
    protected String getLeftTeamName() {
        if (matchItemBean != null) {
            return matchItemBean.getHostTeamFullName();
        }
        return super.getLeftTeamName();
    }

    @Override
    public View getLiveOrAnimBtnLayout() {
        return liveOrAnimBtnLayout;
    }

    @Override
    protected int getMatchBackGround() {
        return R.mipmap.bg_basketball;
    }

    @Override
    public View getMatchInfoContainer() {
        return matchInfoContainer;
    }

    @Override
    protected String getMatchStatus() {
        String result = matchStatusTv.getText().toString();
        try {
            if (!TextUtils.isEmpty(result)) {
                if (result.contains(" ")) {
                    return result.split(" ")[0];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected RelativeLayout getMatchTopLayout() {
        return findViewById(R.id.rl_top_layout);
    }

    @Override
    protected MatchWebView getMatchWebView() {
        return matchWebView;
    }

    @Override
    protected String getRightTeamName() {
        if (matchItemBean != null) {
            return matchItemBean.getGuestTeamFullName();
        }
        return super.getRightTeamName();
    }

    @Override
    public int getSportType() {
        return 2;
    }

    @Override
    protected void initData() {
        super.initData();
        matchDetailVM.getData().observe(this, new LiveDataObserver<MatchItemBean>() {
            @Override
            public void onFailed(int code, String msg) {
                showMatchInfoFail(code, msg);
            }

            @Override
            public void onSuccess(MatchItemBean data) {
                matchItemBean = data;
                loadDataFinish();
            }
        });
        matchDetailVM.getDataAuto().observe(this, new LiveDataObserver<MatchItemBean>() {
            @Override
            public void onFailed(int code, String msg) {
                showMatchInfoFail(code, msg);
            }

            @Override
            public void onSuccess(MatchItemBean data) {
                matchItemBean = data;
                handlerSuccess(matchItemBean);
            }

        });

        matchDetailVM.getDataRefresh().observe(this, new LiveDataObserver<MatchItemBean>() {
            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onSuccess(MatchItemBean data) {
                matchItemBean = data;
                try {
                    handlerSuccess(matchItemBean);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

        });
    }

    /**
     * Rebuilds the whole header from the bean. For unstarted matches the played time is preset
     * before getSCString runs, because the status text depends on it. isCanPlay and the stored
     * status description both come from that text. An unstarted match whose start is under 24
     * hours away gets a countdown instead of the status view.
     */
    private void handlerSuccess(MatchItemBean data) {
        matchItemBean = data;

        // The separator text is reset on every rebuild, because the countdown can hide this view.
        tvSepLine02.setText("-");

        if (matchItemBean != null) {
            // For unstarted matches the played time is preset to 715 when the league nick equals
            // either of the two named leagues (case-insensitive), and to 595 otherwise.
            if (matchItemBean.isMatchUnStarted()) {
                if ("NBA".equalsIgnoreCase(matchItemBean.getLeagueNick())
                        || "CBA".equalsIgnoreCase(matchItemBean.getLeagueNick())) {
                    matchItemBean.setTimePlayed(715);
                } else {
                    matchItemBean.setTimePlayed(595);
                }
            }
            // Stores the follow flag in the inherited focus field and updates the follow control
            // in the same step.
            setFollowed(focus = matchItemBean.getFocus());
            if (TextUtils.isEmpty(matchItemBean.getLeagueNick())) {
                tvMatchLeagueName.setText(getString(R.string.match_no_league_name));
            } else {
                // The league nick and group name are joined with no separator.
                String leagueName = matchItemBean.getLeagueNick()
                        + matchItemBean.getGroupName();
                tvMatchLeagueName.setText(leagueName);
            }

            String matchStatus = ConstantStatusCode.getSCString(
                    matchItemBean.getMatchTime(),
                    matchItemBean.getMatchStatus(),
                    matchItemBean.getMatchStatusCode(),
                    (int) matchItemBean.getTimePlayed(), 2);
            isCanPlay = ConstantStatusCode.isCanPlayVideo(matchStatus);
            matchItemBean.setMatchStatusDesc(matchStatus);
            String dateText = DateUtils.formatLong(data.getMatchTime(), "yyyy-MM-dd HH:mm");
            matchDateTv.setText(StringUtils6.formatDateText(dateText));
            setText(tvHostName, matchItemBean.getHostTeamFullName());
            setText(tvGuestName, matchItemBean.getGuestTeamFullName());

            // Both rank labels are written when at least one rank is non-empty. Otherwise the
            // labels keep their earlier text.
            if (!TextUtils.isEmpty(matchItemBean.getHostRank())
                    || !TextUtils.isEmpty(matchItemBean.getGuestRank())) {
                tvGuestRank.setText(Utils.getRankStr("", String.valueOf(matchItemBean.getGuestRank()), ""));
                tvHostRank.setText(Utils.getRankStr("", String.valueOf(matchItemBean.getHostRank()), ""));
            }

            GlideImageLoader2.loadImage(this, matchItemBean.getHostTeamLogo(), ivHostLogo);
            GlideImageLoader2.loadImage(this, matchItemBean.getGuestTeamLogo(), ivGuestLogo);
            Integer hostScore = 0;
            int guestScore = 0;
            // The main scores are used only when both are above zero. Host 0 and guest 5 fall back
            // to the normal scores. The chosen pair is still filtered by isShowScore inside
            // updateMatchScoreText.
            if (matchItemBean.getHostTeamScore() > 0 && matchItemBean.getGuestTeamScore() > 0) {
                hostScore = matchItemBean.getHostTeamScore();
                guestScore = matchItemBean.getGuestTeamScore();
            } else {
                hostScore = matchItemBean.getHostTeamNormalScore();
                guestScore = matchItemBean.getGuestTeamNormalScore();
            }
            updateMatchScoreText(hostScore, guestScore, true);
            Logan.d(tagCeshi + " 半场 数据 定时刷接口 " + matchItemBean.getHostHalfScore() + "  " + matchItemBean.getGuestHalfScore());
            // The half-score label is always shown here, even for unstarted matches.
            // updateMatchStatusView below hides it when the status is 1.
            updateMatchHalfScoreText(matchItemBean.getHostHalfScore(), matchItemBean.getGuestHalfScore(), true);


            // The animation button needs the global animation switch and the bean's animation
            // flag. The video button uses the per-league switch plus the bean's video flag.
            showLiveAndAnim(SwitchOptions.isAnimLiveOpen() && matchItemBean.isHasAnimLive()
                    , SwitchOptions.isVideoLiveOpen(matchItemBean.leagueId) && matchItemBean.isHasVideoLive());

            Logan.d("直播地址:", "flv格式:" + data.getLiveFlvUrl() + "===\n  M3u8格式:" + data.getLiveM3u8Url());
            setStatusValue();

            if (matchItemBean.isMatchUnStarted()) {
                long showMsec = 24 * 60 * 60 * 1000L;
                long currentMsec = matchItemBean.getMatchTime() - (new Date().getTime());
                // A start 3 hours away gives 10,800,000 ms, which falls inside the 86,400,000 ms
                // window, so the countdown starts. A start two days away or already past goes to
                // updateMatchStatusView.
                if (currentMsec > 0 && currentMsec < showMsec) {
                    showCountDown(matchItemBean.getMatchTime());
                } else {
                    updateMatchStatusView(matchItemBean.getMatchStatus(), matchStatus);
                }
            }
        }
    }

    /**
     * Live or finished matches always show the score. Canceled matches show it only when hasScore
     * is true, because && binds tighter than || here.
     */
    private boolean isShowScore(boolean hasScore) {
        return matchItemBean != null && (matchItemBean.isMatchLiving() || matchItemBean.isMatchFinished()
                || matchItemBean.isMatchCanceled() && hasScore);
    }

    @Override
    protected void initTabPages() {
        titles.clear();
        viewPagerAdapter = new CommonFragmentLeakStateAdapter(getSupportFragmentManager(), titles);
        if (SwitchOptions.isMatchInfoOpen()) {
            titles.add(ResUtils.getString(R.string.score_match_info));
            viewPagerAdapter.addFragment(BasketballMatchOutsLiveFragment.newInstance(matchItemBean));
        }
        if (SwitchOptions.isChatOpen()) {
            titles.add("聊球");
            viewPagerAdapter.addFragment(MatchLiveChatFragment.newInstance(String.valueOf(getMatchId()), liveRoomParams));
        }
        if (SwitchOptions.isAnchorOpen()) {
            titles.add("直播");
            viewPagerAdapter.addFragment(AnchorThisFragment.newInstance(getMatchId(), ""));
        }
        if (SwitchOptions.isMatchDataOpen()) {
            if ("1".equals(matchItemBean.getHasPlayerStat())) {
                titles.add(ResUtils.getString(R.string.score_match_data));
                viewPagerAdapter.addFragment(BasketballMatchBattleArrayFragment.newInstance(matchItemBean));
            }
        }
        if (SwitchOptions.isIndexOpen()) {
            titles.add(ResUtils.getString(R.string.score_match_exponent));
            IndexParams params = new IndexParams();
            params.setMatchId("" + matchId);
            params.setMatchType(2);
            if (matchItemBean != null) {
                params.setMatchTime(matchItemBean.matchTime);
            }
            viewPagerAdapter.addFragment(IndexFragment.newInstance(params, matchItemBean));
        }
        if (SwitchOptions.isAnalysisOpen()) {
            titles.add(ResUtils.getString(R.string.score_think));
            viewPagerAdapter.addFragment(BasketballAnalysisFragment.newInstance(matchItemBean));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initVoteView();
        tvMatchScoreLayout = findView(R.id.tvMatchScoreLayout);
        videoContainer = findView(R.id.fl_match_video_container);
        animationContainer = findView(R.id.fl_match_animation_container);
        tvMatchHostScore = findView(R.id.tvMatchHostScore);
        tvMatchGuestScore = findView(R.id.tvMatchGuestScore);
        tvMatchHalfScore = findView(R.id.tvMatchHalfScore);
        matchStatusTv = findView(R.id.matchStatusTv);
        ivHostLogo = findView(R.id.ivHostLogo);
        ivGuestLogo = findView(R.id.ivGuestLogo);
        matchInfoContainer = findView(R.id.matchInfoContainer);
        tvHostName = findView(R.id.tvHostName);
        tvGuestName = findView(R.id.tvGuestName);
        tvHostRank = findView(R.id.tvHostRank);
        tvGuestRank = findView(R.id.tvGuestRank);
        liveOrAnimBtnLayout = findView(R.id.liveOrAnimBtnLayout);
        btnAnimLive = findView(R.id.btnAnimLive);
        btnVideoLive = findView(R.id.btnVideoLive);
        tvSepLine02 = findView(R.id.tvSepLine02);
        tvMatchLeagueName = findView(R.id.tvMatchLeagueName);
        matchDateTv = findView(R.id.matchDateTv);

        llRight = findView(R.id.ll_right);
        tvPointsDif = findView(R.id.tv_points_dif);
        tvTotalScore = findView(R.id.tv_total_score);
    }

    @Override
    protected boolean isShowTimeTag() {
        return false;
    }

    @Override
    protected void loadData() {
        matchDetailVM.loadMatchInfo(matchId);
    }

    @Override
    protected void loadDataFinish() {
        super.loadDataFinish();
        try {
            handlerSuccess(matchItemBean);
            handlerSuccessEnd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void manualUpdateMatchState() {
        super.manualUpdateMatchState();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pollingCall != null) {
            PollingTimeHelper.Companion.removeCall(pollingCall);
            pollingCall = null;
        }
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        if (view.getId() == R.id.btnAnimLive) {
            if (!checkTextStatus()) {
                return;
            }
            if (!StringUtils.checkNull(matchItemBean.getAnimUrl()).equals("")
                    && !StringUtils.checkNull(matchItemBean.getObliqueAnimUrl()).equals("")) {
                showAnimDialog();
            } else {
                startAnimLive(StringUtils.checkNull(matchItemBean.getAnimUrl()).equals("") ?
                        matchItemBean.getObliqueAnimUrl() : matchItemBean.getAnimUrl(), matchItemBean.is45AnimUrl());
            }
            initBandwidthReport(true);
        } else if (view.getId() == R.id.btnVideoLive) {
            if (!checkTextStatus()) {
                return;
            }
            if (checkLiveStatus(matchItemBean)) {
                if (matchItemBean.getVideoSources() > 1) {
                    videoChange(false);
                } else {
                    int which = matchItemBean.whichOneVideoSource();
                    if (which == 0) {
                        mVideoLine = 0;
                        startVideoLive();
                    } else if (which == 1) {
                        mVideoLine = 1;
                        if (!TextUtils.isEmpty(matchItemBean.getVid())) {
                            matchDetailVM.getVideoPlayUrl(matchItemBean.getVid(), matchItemBean.getM3u8Uri());
                        } else {
                            showToastMsgShort(ResUtils.getString(R.string.score_video_dismiss_we_are_finding));
                        }
                    } else {
                        showToastMsgShort(ResUtils.getString(R.string.score_video_dismiss_we_are_finding));
                    }
                }
            }
        }
    }

    @Override
    protected void setPlayerModel() {
        super.setPlayerModel();
        isShowLiveOrAnim = false;
        matchInfoContainer.setVisibility(View.GONE);
        liveOrAnimBtnLayout.setVisibility(View.GONE);
    }

    @Override
    public void showCountDown(long matchTime) {
        if (isStartCountDown) {
            return;
        }
        isStartCountDown = true;
        mMatchTime = matchTime;

        findView(R.id.vsMatch).setVisibility(View.INVISIBLE);
        findView(R.id.tvMatchHalfScore).setVisibility(View.INVISIBLE);
        findView(R.id.coutDownLayout).setVisibility(View.VISIBLE);
        if (findView(R.id.tvSepLine02) != null) {
            findView(R.id.tvSepLine02).setVisibility(View.INVISIBLE);
        }
        handler = new LifecycleHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                if (findView(R.id.txtTime) == null) {
                    cancelPollTimeCall();
                    isStartCountDown = false;
                    return;
                }
                if (msg.what == 1) {
                    ((TextView) findView(R.id.txtTime)).setText(msg.obj.toString());
                } else if (msg.what == 2) {
                    findView(R.id.coutDownLayout).setVisibility(View.INVISIBLE);
                    findView(R.id.tvMatchHalfScore).setVisibility(View.VISIBLE);
                    findView(R.id.vsMatch).setVisibility(View.VISIBLE);
                    if (findView(R.id.tvSepLine02) != null) {
                        findView(R.id.tvSepLine02).setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // The inherited one-shot polling call is the tick source whose messages the handler above
        // receives.
        PollingTimeHelper.Companion.addCall(oncePollingCall);
    }

    /**
     * The video button is forced off once the match status is above 2, whatever the argument says.
     * The divider needs both buttons visible, and the whole row needs at least one button plus
     * isShowLiveOrAnim. For example, with animation on, video on and status 3, only the animation
     * button shows and the divider is hidden.
     */
    protected void showLiveAndAnim(boolean isShowAnim, boolean isShowVideo) {
        if (isFirst) {
            isFirst = false;
            isShowLiveOrAnim = isShowAnim || isShowVideo;
        }
        setVisibility(btnAnimLive, isShowAnim);
        if (matchItemBean != null) {
            if (matchItemBean.getMatchStatus() > 2) {
                isShowVideo = false;
            }
        }
        setVisibility(btnVideoLive, isShowVideo);
        setVisibility(findView(R.id.lineLiveOrAnim), isShowAnim && isShowVideo);
        setVisibility(liveOrAnimBtnLayout, (isShowAnim || isShowVideo) && isShowLiveOrAnim);
    }

    /**
     * Closes the top player layer and returns true if it handled a back step. A full-screen video
     * first leaves full screen. A windowed video is released, hidden and player mode is exited. A
     * visible web view is hidden and player mode is exited. Otherwise it returns false.
     */
    private boolean checkBack() {
        DensityUtils3 densityUtils = DensityUtils3.INSTANCE;
        if (densityUtils.isVisible(dkVideoView)) {
            if (isFullScreen()) {
                setFullScreen(false);
                dkVideoView.stopFullScreen();
                return true;
            } else {
                dkVideoView.release();
                setVisibility(dkVideoView, false);

                exitPlayerModel();

                return true;
            }
        } else if (densityUtils.isVisible(matchWebView)) {
            setVisibility(matchWebView, false);

            exitPlayerModel();

            return true;
        }

        return false;
    }

    /**
     * Receives per-match time pushes from the key registered with BasketballTimeManager and passes
     * them to refreshTimeByPolLing1S.
     */
    private Observer timeObserver = new Observer<PushStatus>() {
        @Override
        public void onChanged(PushStatus pushStatus) {
            if (pushStatus != null) {
                refreshTimeByPolLing1S(pushStatus);
            }
        }
    };

    /**
     * After the score update, the inherited data callback and title are refreshed so other parts
     * of the screen see the new score.
     */
    private Observer scoreObserver = new Observer<PushScore>() {
        @Override
        public void onChanged(PushScore pushScore) {
            if (pushScore != null) {
                updateScore(pushScore);
                updateMatchDataCallback();
                updateTitleValue();
            }
            if (matchId == pushScore.matchId) {
                Logan.d(tagCeshi + pushScore);
            }
        }
    };

    /**
     * Half-score pushes follow the same update, callback and title sequence as score pushes.
     */
    private Observer ballScoreObserver = new Observer<HalfBallScoreEvent>() {
        @Override
        public void onChanged(HalfBallScoreEvent halfBallEvent) {
            if (halfBallEvent != null) {
                updateHalfBallScore(halfBallEvent);
                updateMatchDataCallback();
                updateTitleValue();
            }
        }
    };

    /**
     * The base time is set from the push time before updateStatus, so the running clock measures
     * from when the push was sent.
     */
    private Observer statusObserver = new Observer<PushStatus>() {
        @Override
        public void onChanged(PushStatus pushStatus) {
            if (pushStatus != null) {
                pushStatus.setBaseTime(pushStatus.getPushTime());
                updateStatus(pushStatus);
                updateMatchDataCallback();
                updateTitleValue();
                Logan.e(tagCeshi + " 推送数据 " + pushStatus.getTimePlayed() + "  " + pushStatus.getRunningTime());
            }
        }
    };

    /**
     * A dispatched bundle is split into a status push and a score push by updateDispatchMatch,
     * then the shared callbacks run.
     */
    private Observer dispatchMatchObserver = new Observer<DispatchMatchBean>() {
        @Override
        public void onChanged(DispatchMatchBean bean) {
            if (bean != null) {
                updateDispatchMatch(bean);
                updateMatchDataCallback();
                updateTitleValue();
            }
        }
    };


    /**
     * Accepts a higher status code, or the same code with a strictly smaller time. For example,
     * code 1 to 2 gives true. Code 2 with time 420 to code 2 with time 300 gives true. The same
     * code with time 500 gives false. A lower code gives false.
     */
    private boolean canUpdateStatus(int code, int newCode, long time, long newTime) {
        boolean result = false;
        // status code 10 is compared as 0
        code = code == 10 ? 0 : code;
        newCode = newCode == 10 ? 0 : newCode;
        if (code == newCode) {
            if (newTime < time) {
                result = true;
            }
        } else if (newCode > code) {
            result = true;
        }
        return result;
    }

    /**
     * Skips pushes that change nothing: same status and both times zero. Unlike updateStatus, it
     * applies status, code and time with no canUpdateStatus order check, relying on the per-match
     * event key, and then recomputes the description and redraws the status label.
     */
    private void refreshTimeByPolLing1S(PushStatus pushStatus) {
        if (matchItemBean != null && pushStatus.getMatchStatus() == matchItemBean.getMatchStatus()
                && pushStatus.getTimePlayed() == 0L && matchItemBean.getTimePlayed() == 0L) {
            return;
        }
        if (matchItemBean != null) {
            matchItemBean.setMatchStatus(pushStatus.getMatchStatus());
            matchItemBean.setMatchStatusCode(pushStatus.getMatchStatusCode());
            matchItemBean.setTimePlayed(pushStatus.getTimePlayed());
            String matchStatus = ConstantStatusCode.getSCString(
                    matchItemBean.getMatchTime(),
                    matchItemBean.getMatchStatus(),
                    matchItemBean.getMatchStatusCode(),
                    (int) matchItemBean.getTimePlayed(), 2);
            matchItemBean.setMatchStatusDesc(matchStatus);
            Logan.d("xxxxxoooooooxxxxx " + matchItemBean.getMatchStatus() + "   "
                    + matchItemBean.getMatchStatusCode() + "      " + matchItemBean.getTimePlayed() + "   ");
            setStatusValue();
        }
    }

    /**
     * Ignores other matches, and matches whose start time is still in the future. Status is
     * applied before score, and both pushes carry the bundle's update timestamp.
     */
    private void updateDispatchMatch(DispatchMatchBean bean) {
        if (bean.getMatchId() == matchId) {
            if (bean.getMatchTime() > (new Date().getTime())) {
                return;
            }
            PushStatus pushStatus = new PushStatus(bean.getMatchId(),
                    bean.getSportId(),
                    bean.getMatchStatus(),
                    bean.getMatchStatusCode(),
                    bean.getMatchStatusDesc(),
                    bean.getTimePlayed()
            );
            pushStatus.setUpdateTimestamp(bean.getUpdateTimestamp());
            updateStatus(pushStatus);
            // PushScore takes the guest score before the host score.
            PushScore pushScore = new PushScore(
                    bean.getGuestTeamScore(),
                    bean.getHostTeamScore(),
                    bean.getMatchId(),
                    bean.getSportId(),
                    bean.getTimePlayed(),
                    bean.getMatchTime()
            );
            pushScore.setUpdateTimestamp(bean.getUpdateTimestamp());
            updateScore(pushScore);
        }
    }

    /**
     * Drops pushes older than the bean's timestamp. It sums the first period, then adds the second
     * unless ConstantStatusCode.isHalfPlayType accepts the current code. For example, a first
     * period of 50-48 and a second of 20-22 give 70-70, or 50-48 when the code is a half play
     * type. The bean's timestamp is not advanced here.
     */
    protected void updateHalfBallScore(HalfBallScoreEvent halfBallEvent) {
        if (halfBallEvent.getMatchId() == matchId) {
            if (matchItemBean == null || halfBallEvent.updateTimestamp < matchItemBean.getUpdateTimestamp()) {
                return;
            }
            MatchScheduleTodayPeriodItemBean half1 = halfBallEvent.getFirstHalf();
            MatchScheduleTodayPeriodItemBean half2 = halfBallEvent.getSecondHalf();
            int hScore = 0;
            int gScore = 0;
            if (half1 != null) {
                hScore += half1.getTeam1();
                gScore += half1.getTeam2();
            }

            Logan.d(tagCeshi + " 半场1 数据 推送 " + hScore + "  " + gScore + "   \n" + halfBallEvent.toString());
            if (!ConstantStatusCode.isHalfPlayType(matchItemBean.matchStatusCode)) {
                if (half2 != null) {
                    hScore += half2.getTeam1();
                    gScore += half2.getTeam2();
                }
            }
            Logan.d(tagCeshi + " 半场2 数据 推送 " + hScore + "  " + gScore + "   \n" + halfBallEvent.toString());
            updateMatchHalfScoreText(hScore, gScore, true);
        }

    }

    /**
     * Formats the label as host-guest, for example "52-47". A false flag hides the label with
     * GONE.
     */
    private void updateMatchHalfScoreText(Integer mMatchHostScore, Integer mMatchGuestScore, boolean isShowScore) {
        int visibility;
        if (isShowScore) {
            String matchHalfScore = mMatchHostScore
                    + "-"
                    + mMatchGuestScore;
            setText(tvMatchHalfScore, matchHalfScore);
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        tvMatchHalfScore.setVisibility(visibility);
    }

    /**
     * Writes nothing while the countdown runs. When the flag is true and isShowScore passes, it
     * shows both scores plus the difference and total. Host 80 and guest 88 give "分差-8" and
     * "总分168". A false flag shows the vs mark and hides the score layout with INVISIBLE, which
     * keeps its space.
     */
    private void updateMatchScoreText(Integer mMatchHostScore, Integer mMatchGuestScore, boolean isShowScore) {
        if (this.isStartCountDown) {
            return;
        }
        if (isShowScore) {
            int hScore = mMatchHostScore == null ? 0 : mMatchHostScore;
            int gScore = mMatchGuestScore == null ? 0 : mMatchGuestScore;
            boolean isShow = isShowScore(hScore + gScore > 0);
            if (isShow) {
                setText(tvMatchHostScore, String.valueOf(mMatchHostScore == null ? 0 : mMatchHostScore));
                setText(tvMatchGuestScore, String.valueOf(mMatchGuestScore == null ? 0 : mMatchGuestScore));

                setVisibility(findView(R.id.vsMatch), false);
                tvMatchScoreLayout.setVisibility(View.VISIBLE);
                setVisibility(llRight, true);
                setText(tvPointsDif, "分差" + (hScore - gScore));
                setText(tvTotalScore, "总分" + (hScore + gScore));
            }
        } else {
            setVisibility(llRight, false);
            setVisibility(findView(R.id.vsMatch), true);
            tvMatchScoreLayout.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Returns 0 when BasketballTimeManager holds no status for this match's key.
     */
    private int getTimeRunning() {
        PushStatus status = BasketballTimeManager.INSTANCE.getValue(BasketballTimeManager.INSTANCE.getKey(matchId));
        return status != null ? status.getRunningTime() : 0;
    }


    /**
     * Only status 1 clears the scores and half score. The status label is redrawn in every case.
     */
    private void updateMatchStatusView(int status, String matchStatus) {

        if (status == 1) {
            updateMatchScoreText(0, 0, false);
            updateMatchHalfScoreText(0, 0, false);
        }
        setStatusValue();
    }

    private void updateOtherMatchRedcard(MatchEvent pushEvent) {
        scoreAnimationHelper.yellowAndRedNotifyNoView(pushEvent, false);
    }


    /**
     * Order of checks: future start time, match id, then a stale timestamp. An accepted push
     * stores the scores and adopts the push's timestamp, so later half-score pushes with older
     * timestamps are dropped. Nothing happens while the bean is null.
     */
    private void updateScore(PushScore pushScore) {
        if (pushScore.getMatchTime() > (new Date().getTime())) {
            return;
        }
        if (pushScore.getMatchId() == matchId) {
            if (matchItemBean != null && pushScore.updateTimestamp < matchItemBean.getUpdateTimestamp()) {
                return;
            }
            if (matchItemBean != null) {
                matchItemBean.setHostTeamScore(pushScore.getHostTeamScore());
                matchItemBean.setGuestTeamScore(pushScore.getGuestTeamScore());
                matchItemBean.setUpdateTimestamp(pushScore.getUpdateTimestamp());
                updateMatchScoreText(pushScore.getHostTeamScore(), pushScore.getGuestTeamScore(), true);
            }
        }
    }

    /**
     * Times are compared as absolute values, and the absolute time is what gets stored. The status
     * is derived from the pushed code through ConstantStatusCode, while the status text is built
     * from the push's own status and time. Timestamps are not checked here, so the order check
     * relies only on canUpdateStatus.
     */
    private void updateStatus(PushStatus pushStatus) {
        if (matchItemBean != null) {
            //处理比赛状态变化
            long oldTime = matchItemBean.getTimePlayed();
            if (pushStatus.getMatchId() == matchId) {
                if ((canUpdateStatus(matchItemBean.getMatchStatusCode(), pushStatus.getMatchStatusCode(), Math.abs(oldTime), Math.abs(pushStatus.getTimePlayed())))) {
                    matchItemBean.setTimePlayed(Math.abs(pushStatus.getTimePlayed()));
                    matchItemBean.setMatchStatus(ConstantStatusCode.getMatchStatus(pushStatus.getMatchStatusCode()));
                    matchItemBean.setMatchStatusCode(pushStatus.getMatchStatusCode());
                    String matchStatus = ConstantStatusCode.getSCString(
                            matchItemBean.getMatchTime(),
                            pushStatus.getMatchStatus(),
                            pushStatus.getMatchStatusCode(),
                            (int) pushStatus.getTimePlayed(), 2);
                    isCanPlay = ConstantStatusCode.isCanPlayVideo(matchStatus);
                    updateMatchStatusView(pushStatus.getMatchStatus(), matchStatus);
                }
            }
        }
    }
}
