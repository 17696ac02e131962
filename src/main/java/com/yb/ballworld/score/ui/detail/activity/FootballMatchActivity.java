/*
 * Drives the football match detail screen. loadData requests the match together with its tip
 * count; initData stores both, and once reqAllComplete reports with a match present,
 * loadDataFinish draws the header and builds the tabs. handlerSuccess redraws the whole header and
 * is shared by polling results, refresh results, status pushes and dispatched pushes, while score
 * pushes touch only the score text. A polling call is added in addLiveEventBusObserve and removed
 * in onDestroy. The prediction tab is always added, and each other tab depends on its settings
 * switch.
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
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.PollingCall;
import com.belnevio.sports.PollingTimeHelper;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.PushStatus;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.SwitchOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.base.CommonFragmentLeakStateAdapter;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.information.data.MaterialParams;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.data.DispatchMatchBean;
import com.yb.ballworld.score.data.IndexParams;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.fragment.AnchorThisFragment;
import com.yb.ballworld.score.ui.detail.fragment.FootballAnalysisFragment;
import com.yb.ballworld.score.ui.detail.fragment.FootballMatchBattleArrayFragment;
import com.yb.ballworld.score.ui.detail.fragment.FootballMatchOutsFragment;
import com.yb.ballworld.score.ui.detail.fragment.IndexFragment;
import com.yb.ballworld.score.ui.detail.fragment.MatchLiveChatFragment;
import com.yb.ballworld.score.ui.detail.fragment.MatchPredictFragment;
import com.yb.ballworld.score.ui.detail.fragment.MatchTipsFragment;

import java.util.Date;

/**
 * 足球比赛详情：头部（联赛、时间、两队、比分与半场比分、状态、未开赛倒计时、视频/动画直播按钮），
 * 标签页（赛况、聊球、直播、阵容、指数、分析、预测、情报、有料；预测总在，其余各自有开关）。
 * 比分与状态来自单场推送（status_football_single / score_football_single / 派发的比赛推送），
 * 进行中时每 10 秒轮询一次比赛信息。
 */
public class FootballMatchActivity extends BaseMatchActivity {

    private ConstraintLayout matchInfoContainer;
    private LinearLayout liveOrAnimBtnLayout;
    private FrameLayout btnAnimLive;
    private FrameLayout btnVideoLive;
    private ImageView ivHostLogo;
    private ImageView ivGuestLogo;
    private TextView tvHostName;
    private TextView tvGuestName;
    private TextView tvHostRank;
    private TextView tvGuestRank;
    private TextView tvMatchLeagueName;
    private TextView matchDateTv;
    private TextView matchStatusTv;
    private LinearLayout tvMatchScoreLayout;
    private TextView tvMatchHostScore;
    private TextView tvMatchGuestScore;
    private TextView tvMatchHalfScore;
    /**
     * Lets showLiveAndAnim record isShowLiveOrAnim on its first call only.
     */
    private boolean isFirst = true;
    /** 情报条数（/v1/tips），1 表示有情报 */
    private int matchTip;

    /** 进行中的比赛每 10 秒重取一次比赛信息 */
    private PollingCall pollingCall = new PollingCall() {
        @Override
        public void callBack(long position) {
            // The bean is checked on every tick, so nothing reloads before the first load or once
            // the match is no longer living.
            if (matchItemBean != null && matchItemBean.isMatchLiving()) {
                matchDetailVM.loadMatchInfoAuto(matchId, 0);
            }
        }

        @Override
        public int getRateValue() {
            return 10;
        }
    };

    @Override
    public int getHeaderLayoutId() {
        return R.layout.activity_football_match_live;
    }

    @Override
    public int getSportType() {
        return 1;
    }

    @Override
    protected int getMatchBackGround() {
        return R.mipmap.bg_football;
    }

    @Override
    public View getMatchInfoContainer() {
        return matchInfoContainer;
    }

    @Override
    public View getLiveOrAnimBtnLayout() {
        return liveOrAnimBtnLayout;
    }

    @Override
    protected RelativeLayout getMatchTopLayout() {
        return findViewById(R.id.rl_top_layout);
    }

    @Override
    protected String getHostScore() {
        // Reads the score back from the header text, falling back to the base class until initView
        // has bound the views; the two methods below do the same.
        return tvMatchHostScore == null ? super.getHostScore() : tvMatchHostScore.getText().toString();
    }

    @Override
    protected String getGuestScore() {
        return tvMatchGuestScore == null ? super.getGuestScore() : tvMatchGuestScore.getText().toString();
    }

    @Override
    protected String getMatchStatus() {
        return matchStatusTv == null ? super.getMatchStatus() : matchStatusTv.getText().toString();
    }

    /** intent 的 tabName 优先；未开赛的比赛默认看分析 */
    @Override
    protected int getDefaultPage() {
        // For example, if super returns 0, there is no tabName extra, the match has not started,
        // and the titles are match info, chat and analysis, this returns 2. If the analysis switch
        // is off, it stays 0.
        int page = super.getDefaultPage();
        if (page == 0 && TextUtils.isEmpty(getIntent().getStringExtra("tabName"))
                && matchItemBean != null && matchItemBean.isMatchUnStarted()) {
            String analysis = ResUtils.getString(R.string.score_think);
            if (titles.contains(analysis)) {
                return titles.indexOf(analysis);
            }
        }
        return page;
    }

    @Override
    protected void initView() {
        // super.initView runs first. videoContainer and animationContainer are inherited fields
        // that get their views here.
        super.initView();
        initVoteView();
        matchInfoContainer = findView(R.id.matchInfoContainer);
        liveOrAnimBtnLayout = findView(R.id.liveOrAnimBtnLayout);
        btnAnimLive = findView(R.id.btnAnimLive);
        btnVideoLive = findView(R.id.btnVideoLive);
        videoContainer = findView(R.id.fl_match_video_container);
        animationContainer = findView(R.id.fl_match_animation_container);
        ivHostLogo = findView(R.id.ivHostLogo);
        ivGuestLogo = findView(R.id.ivGuestLogo);
        tvHostName = findView(R.id.tvHostName);
        tvGuestName = findView(R.id.tvGuestName);
        tvHostRank = findView(R.id.tvHostRank);
        tvGuestRank = findView(R.id.tvGuestRank);
        tvMatchLeagueName = findView(R.id.tvMatchLeagueName);
        matchDateTv = findView(R.id.matchDateTv);
        matchStatusTv = findView(R.id.matchStatusTv);
        tvMatchScoreLayout = findView(R.id.tvMatchScoreLayout);
        tvMatchHostScore = findView(R.id.tvMatchHostScore);
        tvMatchGuestScore = findView(R.id.tvMatchGuestScore);
        tvMatchHalfScore = findView(R.id.tvMatchHalfScore);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // Both live buttons report to this activity, and processClick tells them apart by view id.
        btnAnimLive.setOnClickListener(this);
        btnVideoLive.setOnClickListener(this);
        ivHostLogo.setOnClickListener(v -> openTeam(true));
        ivGuestLogo.setOnClickListener(v -> openTeam(false));
    }

    private void openTeam(boolean host) {
        if (matchItemBean == null) {
            return;
        }
        String teamId = host ? matchItemBean.hostTeamId : matchItemBean.guestTeamId;
        try {
            // Sport id 1 matches getSportType. Integer.parseInt throws NumberFormatException for a
            // null or non-numeric team id, so such a tap does nothing.
            ARouter.getInstance().build("/SCORE/MatchLibDetailTeamActivity")
                    .withSerializable("sportId", 1)
                    .withSerializable("teamId", Integer.parseInt(teamId))
                    .navigation(mContext);
        } catch (NumberFormatException ignored) {
        }
    }

    @Override
    protected void addLiveEventBusObserve() {
        super.addLiveEventBusObserve();
        LiveEventBus.get("status_football_single", PushStatus.class).observe(this, statusObserver);
        LiveEventBus.get("score_football_single", PushScore.class).observe(this, scoreObserver);
        LiveEventBus.get("KEY_DISPATCH_MATCH_PUSH_EVENT", DispatchMatchBean.class).observe(this, dispatchObserver);
        // Added here and removed only in onDestroy.
        PollingTimeHelper.Companion.addCall(pollingCall);
    }

    @Override
    protected void loadData() {
        matchDetailVM.getMatchItemWithTip(matchId);
    }

    @Override
    protected void initData() {
        matchDetailVM.matchTipSuccess.observe(this, new LiveDataObserver<Integer>() {
            @Override
            public void onSuccess(Integer tip) {
                // A null tip counts as 0, and any value other than 1 leaves the tips tab out.
                matchTip = tip == null ? 0 : tip;
            }

            @Override
            public void onFailed(int code, String msg) {
                matchTip = 0;
            }
        });
        matchDetailVM.matchItemSuccess.observe(this, new LiveDataObserver<MatchItemBean>() {
            @Override
            public void onSuccess(MatchItemBean data) {
                // Only stores the match; drawing waits for reqAllComplete, so the tips result is
                // known before tabs are built.
                matchItemBean = data;
            }

            @Override
            public void onFailed(int code, String msg) {
                showMatchInfoFail(code, msg);
            }
        });
        // 比赛与情报两个请求都结束后才建标签页（情报页要看有没有情报）
        matchDetailVM.reqAllComplete.observe(this, new LiveDataObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
                // If the match request failed and no match was stored, nothing is built, and the
                // failure is shown by the matchItemSuccess observer instead.
                if (matchItemBean != null) {
                    loadDataFinish();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        matchDetailVM.getDataAuto().observe(this, new LiveDataObserver<MatchItemBean>() {
            @Override
            public void onSuccess(MatchItemBean data) {
                // Poll and refresh results replace the stored bean and redraw the header. Their
                // failures are ignored, so the last good header stays on screen.
                matchItemBean = data;
                handlerSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        matchDetailVM.getDataRefresh().observe(this, new LiveDataObserver<MatchItemBean>() {
            @Override
            public void onSuccess(MatchItemBean data) {
                matchItemBean = data;
                handlerSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        super.initData();
    }

    @Override
    protected void loadDataFinish() {
        super.loadDataFinish();
        // Runs after super.loadDataFinish, so the header is filled from the match that
        // reqAllComplete confirmed.
        handlerSuccess(matchItemBean);
        handlerSuccessEnd();
    }

    /** 用比赛信息刷新整个头部 */
    private void handlerSuccess(MatchItemBean data) {
        if (data == null) {
            return;
        }
        // Stores the follow flag in focus and shows it in the same step.
        setFollowed(focus = data.getFocus());
        if (TextUtils.isEmpty(data.getLeagueNick())) {
            tvMatchLeagueName.setText(getString(R.string.match_no_league_name));
        } else {
            // The group name is added straight after the league nick with no separator, and a null
            // group adds nothing.
            tvMatchLeagueName.setText(data.getLeagueNick() + (data.getGroupName() == null ? "" : data.getGroupName()));
        }
        String dateText = DateUtils.formatLong(data.getMatchTime(), "yyyy-MM-dd HH:mm");
        matchDateTv.setText(StringUtils6.formatDateText(dateText));
        setText(tvHostName, data.getHostTeamFullName());
        setText(tvGuestName, data.getGuestTeamFullName());
        // Ranks are written only when at least one is present; when both are empty, the rank views
        // keep their earlier text.
        if (!TextUtils.isEmpty(data.getHostRank()) || !TextUtils.isEmpty(data.getGuestRank())) {
            tvHostRank.setText(Utils.getRankStr("", String.valueOf(data.getHostRank()), ""));
            tvGuestRank.setText(Utils.getRankStr("", String.valueOf(data.getGuestRank()), ""));
        }
        GlideImageLoader2.loadImage(this, data.getHostTeamLogo(), ivHostLogo);
        GlideImageLoader2.loadImage(this, data.getGuestTeamLogo(), ivGuestLogo);

        // The last argument 1 matches this activity's sport type. The resulting text is stored on
        // the bean and also decides isCanPlay before setStatusValue shows it.
        String matchStatus = ConstantStatusCode.getSCString(data.getMatchTime(), data.getMatchStatus(),
                data.getMatchStatusCode(), (int) data.getTimePlayed(), 1);
        data.setMatchStatusDesc(matchStatus);
        isCanPlay = ConstantStatusCode.isCanPlayVideo(matchStatus);
        setStatusValue();

        updateScoreText(data.getHostTeamScore(), data.getGuestTeamScore());
        updateHalfScoreText(data.getHostHalfScore(), data.getGuestHalfScore());
        showLiveAndAnim(SwitchOptions.isAnimLiveOpen() && data.isHasAnimLive(),
                SwitchOptions.isVideoLiveOpen(data.leagueId) && data.isHasVideoLive());

        // Example: a match two hours away gives left = 7,200,000 ms, below the 86,400,000 ms
        // limit, so the countdown shows. A match two days away, or one already past its start
        // time, gets none.
        if (data.isMatchUnStarted()) {
            long left = data.getMatchTime() - new Date().getTime();
            if (left > 0 && left < 24 * 60 * 60 * 1000L) {
                showCountDown(data.getMatchTime());
            }
        }
        updateTitleValue();
    }

    private boolean isShowScore() {
        // Uses the stored bean, not the scores passed in, so pushes must update the bean's status
        // before scores show or hide.
        return matchItemBean != null && (matchItemBean.isMatchLiving() || matchItemBean.isMatchFinished());
    }

    private void updateScoreText(int host, int guest) {
        // While the countdown runs the score area is left untouched, and showCountDown keeps the
        // vs view hidden.
        if (isStartCountDown) {
            return;
        }
        if (isShowScore()) {
            setText(tvMatchHostScore, String.valueOf(host));
            setText(tvMatchGuestScore, String.valueOf(guest));
            setVisibility(findView(R.id.vsMatch), false);
            tvMatchScoreLayout.setVisibility(View.VISIBLE);
        } else {
            setVisibility(findView(R.id.vsMatch), true);
            tvMatchScoreLayout.setVisibility(View.INVISIBLE);
        }
    }

    /** 半场比分：上半场结束后才有 */
    private void updateHalfScoreText(Integer host, Integer guest) {
        // Hidden during the first-half status code and whenever either half score is null.
        // Otherwise it shows the half-score label followed by a result such as 1-0.
        boolean show = matchItemBean != null && matchItemBean.getMatchStatusCode() != ConstantStatusCode.FOOTBALL_FIRST_HALF
                && isShowScore() && host != null && guest != null;
        if (show) {
            setText(tvMatchHalfScore, ResUtils.getString(R.string.detail_half_score) + " " + host + "-" + guest);
        }
        tvMatchHalfScore.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void showLiveAndAnim(boolean anim, boolean video) {
        // isShowLiveOrAnim is set here only on the first call, so later data cannot show the
        // button layout here if neither button was available at first.
        if (isFirst) {
            isFirst = false;
            isShowLiveOrAnim = anim || video;
        }
        // A match status above 2 hides the video button even when the switch and the data allow
        // it.
        if (matchItemBean != null && matchItemBean.getMatchStatus() > 2) {
            video = false;
        }
        setVisibility(btnAnimLive, anim);
        setVisibility(btnVideoLive, video);
        // The divider appears only when both buttons are shown.
        setVisibility(findView(R.id.lineLiveOrAnim), anim && video);
        setVisibility(liveOrAnimBtnLayout, (anim || video) && isShowLiveOrAnim);
    }

    @Override
    public void showCountDown(long matchTime) {
        // The flag keeps a second call from adding another handler and polling call.
        if (isStartCountDown) {
            return;
        }
        super.showCountDown(matchTime);
        isStartCountDown = true;
        findView(R.id.vsMatch).setVisibility(View.INVISIBLE);
        tvMatchHalfScore.setVisibility(View.INVISIBLE);
        findView(R.id.coutDownLayout).setVisibility(View.VISIBLE);
        // Message 1 puts msg.obj into the time text. Message 2 hides the countdown and brings back
        // the vs view.
        handler = new LifecycleHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    ((TextView) findView(R.id.txtTime)).setText(msg.obj.toString());
                } else if (msg.what == 2) {
                    findView(R.id.coutDownLayout).setVisibility(View.INVISIBLE);
                    findView(R.id.vsMatch).setVisibility(View.VISIBLE);
                }
            }
        };
        // Uses the inherited oncePollingCall to drive the countdown messages.
        PollingTimeHelper.Companion.addCall(oncePollingCall);
    }

    @Override
    protected void initTabPages() {
        titles.clear();
        viewPagerAdapter = new CommonFragmentLeakStateAdapter(getSupportFragmentManager(), titles);
        if (SettingsSwitches.isMatchInfo()) {
            titles.add(ResUtils.getString(R.string.score_match_info));
            viewPagerAdapter.addFragment(FootballMatchOutsFragment.newInstance(matchItemBean));
        }
        if (SwitchOptions.isChatOpen()) {
            titles.add("聊球");
            viewPagerAdapter.addFragment(MatchLiveChatFragment.newInstance(String.valueOf(getMatchId()), liveRoomParams));
        }
        if (SettingsSwitches.isLive()) {
            titles.add("直播");
            viewPagerAdapter.addFragment(AnchorThisFragment.newInstance(getMatchId(), ""));
        }
        // hasLineup must be "1" or "2", and a null value fails both checks. matchItemBean is read
        // directly, so it must be loaded.
        if (SettingsSwitches.isLineup()
                && ("1".equals(matchItemBean.getHasLineup()) || "2".equals(matchItemBean.getHasLineup()))) {
            titles.add(ResUtils.getString(R.string.score_battle_array));
            viewPagerAdapter.addFragment(FootballMatchBattleArrayFragment.newInstance(matchItemBean, 1));
        }
        if (SettingsSwitches.isExponent()) {
            titles.add(ResUtils.getString(R.string.score_match_exponent));
            IndexParams params = new IndexParams();
            params.setMatchId("" + matchId);
            params.setMatchType(1);
            params.setMatchTime(matchItemBean.matchTime);
            viewPagerAdapter.addFragment(IndexFragment.newInstance(params, matchItemBean));
        }
        if (SettingsSwitches.isAnalysis()) {
            titles.add(ResUtils.getString(R.string.score_think));
            viewPagerAdapter.addFragment(FootballAnalysisFragment.newInstance(matchItemBean));
        }
        // Added with no switch, so the tab list is never empty.
        titles.add(ResUtils.getString(R.string.detail_predict));
        viewPagerAdapter.addFragment(MatchPredictFragment.Companion.newInstance(matchItemBean, getSportType()));
        // Needs both the switch and exactly one tip from the tips request.
        if (SettingsSwitches.isMatchTips() && matchTip == 1) {
            titles.add(ResUtils.getString(R.string.score_about_match_info));
            viewPagerAdapter.addFragment(MatchTipsFragment.newInstance(getMatchId(),
                    matchItemBean.getHostTeamName(), matchItemBean.getGuestTeamName()));
        }
        if (SettingsSwitches.isMaterial()) {
            // The page comes from a router path. When the result is null or not a BaseFragment,
            // both the title and the page are skipped, so titles and fragments stay in step.
            Object page = ARouter.getInstance().build("/MATERIAL/MaterialMatchFragment")
                    .withSerializable("params", materialParams()).navigation();
            if (page instanceof BaseFragment) {
                titles.add("有料");
                viewPagerAdapter.addFragment((BaseFragment) page);
            }
        }
    }

    private MaterialParams materialParams() {
        MaterialParams params = new MaterialParams();
        params.setMatchId(getMatchId() + "");
        // Sport type and match time are passed as strings, with "1" matching getSportType.
        params.setSportType("1");
        params.setMatchTime(matchItemBean.getMatchTime() + "");
        return params;
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        if (matchItemBean == null) {
            return;
        }
        if (view.getId() == R.id.btnAnimLive) {
            // With both animation URLs present, the user picks one in a dialog. Otherwise the
            // non-empty one is used, preferring animUrl; when both are empty, the oblique value is
            // passed.
            if (!TextUtils.isEmpty(matchItemBean.getAnimUrl()) && !TextUtils.isEmpty(matchItemBean.getObliqueAnimUrl())) {
                showAnimDialog();
            } else {
                startAnimLive(TextUtils.isEmpty(matchItemBean.getAnimUrl())
                        ? matchItemBean.getObliqueAnimUrl() : matchItemBean.getAnimUrl(), matchItemBean.is45AnimUrl());
            }
            // Runs after either animation path.
            initBandwidthReport(true);
        } else if (view.getId() == R.id.btnVideoLive) {
            if (!checkLiveStatus(matchItemBean)) {
                return;
            }
            if (matchItemBean.getVideoSources() > 1) {
                videoChange(false);
            } else if (matchItemBean.whichOneVideoSource() == 0) {
                mVideoLine = 0;
                startVideoLive();
            } else if (matchItemBean.whichOneVideoSource() == 1) {
                mVideoLine = 1;
                matchDetailVM.getVideoPlayUrl(matchItemBean.getVid(), matchItemBean.getM3u8Uri());
            } else {
                showToastMsgShort(ResUtils.getString(R.string.score_video_dismiss_we_are_finding));
            }
        }
    }

    @Override
    protected void setPlayerModel() {
        super.setPlayerModel();
        // Player mode hides the match info and the live buttons; exitPlayerModel sets both back to
        // VISIBLE.
        matchInfoContainer.setVisibility(View.GONE);
        liveOrAnimBtnLayout.setVisibility(View.GONE);
    }

    @Override
    protected void exitPlayerModel() {
        super.exitPlayerModel();
        matchInfoContainer.setVisibility(View.VISIBLE);
        liveOrAnimBtnLayout.setVisibility(View.VISIBLE);
    }

    private final Observer<PushStatus> statusObserver = status -> {
        if (status == null || matchItemBean == null || status.getMatchId() != matchId) {
            return;
        }
        matchItemBean.setMatchStatus(status.getMatchStatus());
        matchItemBean.setMatchStatusCode(status.getMatchStatusCode());
        // The pushed time played is stored as its absolute value before the header is redrawn.
        matchItemBean.setTimePlayed(Math.abs(status.getTimePlayed()));
        handlerSuccess(matchItemBean);
        updateMatchDataCallback();
    };

    private final Observer<PushScore> scoreObserver = score -> {
        if (score == null || matchItemBean == null || score.getMatchId() != matchId) {
            return;
        }
        // 比接口数据旧的推送不用
        if (score.updateTimestamp < matchItemBean.getUpdateTimestamp()) {
            return;
        }
        matchItemBean.setHostTeamScore(score.getHostTeamScore());
        matchItemBean.setGuestTeamScore(score.getGuestTeamScore());
        matchItemBean.setUpdateTimestamp(score.getUpdateTimestamp());
        // Only the main score text changes; the half score and status wait for the next full
        // redraw.
        updateScoreText(score.getHostTeamScore(), score.getGuestTeamScore());
        updateMatchDataCallback();
        updateTitleValue();
    };

    private final Observer<DispatchMatchBean> dispatchObserver = bean -> {
        if (bean == null || matchItemBean == null || bean.getMatchId() != matchId
                || bean.getMatchTime() > new Date().getTime()) {
            return;
        }
        matchItemBean.setMatchStatus(bean.getMatchStatus());
        matchItemBean.setMatchStatusCode(bean.getMatchStatusCode());
        matchItemBean.setTimePlayed(bean.getTimePlayed());
        matchItemBean.setHostTeamScore(bean.getHostTeamScore());
        matchItemBean.setGuestTeamScore(bean.getGuestTeamScore());
        handlerSuccess(matchItemBean);
        updateMatchDataCallback();
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset mean a repeated destroy call does not remove the call a
        // second time.
        if (pollingCall != null) {
            PollingTimeHelper.Companion.removeCall(pollingCall);
            pollingCall = null;
        }
    }
}
