/*
 * Shows one tennis match's per-set score table, serve statistic comparison bars and per-set event
 * lists. Data comes in two ways. loadMatchData asks TennisMatchOutsVM for scores, contrast stats
 * and events, and the LiveData observers set up in bindEvent write each result into the views.
 * LiveEventBus pushes are registered in addLiveEventBusObserve, and a status push for this match
 * triggers a fresh load. matchItemBean must be supplied through newInstance or setMatchItemBean
 * before the views are built, because the view setup, initData and the observers read it directly.
 * mDatas holds the latest event map, which the events observer and the tab listener share.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ParserLogger;
import com.belnevio.sports.PushStatus;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.TennisContrastBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.TennisMatchEventBean;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.im.entity.PeriodScores;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.DispatchMatchBean;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.adapter.TennisMatchOutsAdapter;
import com.yb.ballworld.score.ui.detail.vm.TennisMatchOutsVM;
import com.yb.ballworld.score.ui.detail.widget.FootballMatchArcView;
import com.yb.ballworld.score.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TennisMatchOutsFragment extends BaseRefreshFragment {

    private PlaceholderView placeholderView;
    private SlidingTabLayout slideTab;
    private SmartRefreshLayout smartRefreshLayout;
    FootballMatchArcView serveScore, serveCatchScore, doubleHairMistake;
    RecyclerView rc_pan;
    private TennisMatchOutsVM tennisMatchOutsVM;
    /**
     * Match being shown. It is read without checks by initView, initData, setScore, the score
     * observer and matchStatusChanged, so it must be set before any of them run.
     */
    MatchItemBean matchItemBean;
    /**
     * Tab titles, cleared and rebuilt on each non-empty events result, so the tab count always
     * equals the map size.
     */
    private List<String> mTitle = new ArrayList<>();
    /**
     * Latest events, keyed by set number as a string starting at "1". It stays null until an
     * events result with data arrives, and the tab listener checks for that.
     */
    private Map<String, List<TennisMatchEventBean>> mDatas = null;
    /**
     * Created with the fragment so initView can attach it to rc_pan, while the events observer and
     * the tab listener replace its data.
     */
    TennisMatchOutsAdapter tennisMatchOutsAdapter = new TennisMatchOutsAdapter();

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected void processClick(View v) {

    }

    public void setMatchItemBean(MatchItemBean matchItemBean) {
        this.matchItemBean = matchItemBean;
    }

    private void initReLoadEvent() {
        // Retry on the error page shows loading and reloads all three data sets for the match.
        placeholderView.setPageErrorRetryListener(view -> {
            showPageLoading();
            loadMatchData();
        });
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_tennis_outs_new;
    }

    @Override
    protected void bindEvent() {
    // Tab position p shows the events under key p+1, so tab 0 shows "1". The size check keeps p
    // below the number of entries. A key missing from the map passes null to the adapter.
    slideTab.setOnTabSelectListener(new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            if(mDatas != null && position < mDatas.size()) {
                tennisMatchOutsAdapter.setNewData(mDatas.get(""+(position + 1)));
            }

        }

        @Override
        public void onTabReselect(int position) {

        }
    });

        // Live scores and the serve indicator are filled in from the score result.
        tennisMatchOutsVM.getMatchScore().observe(this, tennisMatchScoreLiveDataResult -> {

            // Nothing is updated unless the data is present. The set scores do not use current.
            if (tennisMatchScoreLiveDataResult.getData() != null) {

                // current stays 0 unless the match status is 2. In that case later checks
                // overwrite earlier ones, so it becomes the highest-numbered period that is
                // present. For example, with periods 1–3 present and 4–5 null, current is 3 and
                // column 3 is highlighted.
                int current = 0;
                if(matchItemBean.getMatchStatus() == 2){
                    if(tennisMatchScoreLiveDataResult.getData().getPeriod1() != null) {
                        current = 1;
                    }
                    if(tennisMatchScoreLiveDataResult.getData().getPeriod2() != null) {
                        current = 2;
                    }
                    if(tennisMatchScoreLiveDataResult.getData().getPeriod3() != null) {
                        current = 3;
                    }
                    if(tennisMatchScoreLiveDataResult.getData().getPeriod4() != null) {
                        current = 4;
                    }
                    if(tennisMatchScoreLiveDataResult.getData().getPeriod5() != null) {
                        current = 5;
                    }
                }
                // Each of the five columns is updated on every result. With current at 0, no
                // column gets the highlight color.
                setScore(tennisMatchScoreLiveDataResult.getData().getPeriod1(), tennisMatchScoreLiveDataResult.getData().getPeriod1TieBreak(), 1, current);
                setScore(tennisMatchScoreLiveDataResult.getData().getPeriod2(), tennisMatchScoreLiveDataResult.getData().getPeriod2TieBreak(), 2, current);
                setScore(tennisMatchScoreLiveDataResult.getData().getPeriod3(), tennisMatchScoreLiveDataResult.getData().getPeriod3TieBreak(), 3, current);
                setScore(tennisMatchScoreLiveDataResult.getData().getPeriod4(), tennisMatchScoreLiveDataResult.getData().getPeriod4TieBreak(), 4, current);
                setScore(tennisMatchScoreLiveDataResult.getData().getPeriod5(), tennisMatchScoreLiveDataResult.getData().getPeriod5TieBreak(), 5, current);

                // The serve marker shows only when a current point exists and the status is below
                // 3. Side 1 shows guestImg1 and hides guestImg2. Any other side shows guestImg2
                // and hides guestImg1. With no current point, both are hidden.
                if (tennisMatchScoreLiveDataResult.getData().getCurrent() != null && matchItemBean.getMatchStatus() < 3) {
                    if (tennisMatchScoreLiveDataResult.getData().getCurrent().getSide() == 1) {
                        findView(R.id.tennisball_guestImg2).setVisibility(View.INVISIBLE);
                        findView(R.id.tennisball_guestImg1).setVisibility(View.VISIBLE);
                        // The early return skips the final line, which would otherwise hide
                        // guestImg1 again.
                        return;
                    }
                    findView(R.id.tennisball_guestImg2).setVisibility(View.VISIBLE);
                } else {
                    findView(R.id.tennisball_guestImg2).setVisibility(View.INVISIBLE);
                }
                findView(R.id.tennisball_guestImg1).setVisibility(View.INVISIBLE);
            }
        });
        // Contrast stats fill the three arc views, the ace and double-fault counts, and two
        // proportional bars. A result without data leaves the views unchanged.
        tennisMatchOutsVM.getMatchContrast().observe(this, new Observer<LiveDataResult<TennisContrastBean>>() {
            @Override
            public void onChanged(LiveDataResult<TennisContrastBean> tennisContrastBeanLiveDataResult) {
                TennisContrastBean data = tennisContrastBeanLiveDataResult.getData();
                if (data == null) {
                    return;
                }
                FootballMatchArcView footballMatchArcView1 = findViewById(R.id.footballShootOnGoal);
                footballMatchArcView1.setValues(data.getHostShootOnGoal(), data.getGuestShootOnGoal());
                FootballMatchArcView footballMatchArcView2 = findViewById(R.id.footballGoalKicks);
                footballMatchArcView2.setValues(data.getHostGoalKicks(), data.getGuestGoalKicks());
                FootballMatchArcView footballMatchArcView3 = findViewById(R.id.footballPossession);
                footballMatchArcView3.setValues(data.getHostPossession(), data.getGuestPossession());
                ((TextView) findView(R.id.tv_host_ace)).setText(data.getHostAce()+ "");
                ((TextView) findView(R.id.tv_guest_ace)).setText(data.getGuestAce()+ "");
                ((TextView) findView(R.id.tv_hostFirstServeRate)).setText(data.getHostFirstServeRate() + "%");
                ((TextView) findView(R.id.tv_guestFirstServeRate)).setText(data.getGuestFirstServeRate() + "%");

                // The larger side's share of the background bar width sets the top bar's width.
                // For example, host 60 and guest 40 on a 300 px bar gives 60*300/100 = 180 px,
                // left-aligned in the host color. Integer division truncates. If the rates are
                // equal, neither branch runs and the bar keeps its earlier size and color.
                if (data.getHostFirstServeRate() > data.getGuestFirstServeRate()) {
                    int allwidth = findView(R.id.tv_aceBarBg).getWidth();
                    int width = data.getHostFirstServeRate() * allwidth / (data.getHostFirstServeRate() + data.getGuestFirstServeRate());
                    findView(R.id.tv_aceBarBgTop).setLayoutParams(new RelativeLayout.LayoutParams(width,
                            findView(R.id.tv_aceBarBgTop).getHeight()));
                    findView(R.id.tv_aceBarBgTop).setBackgroundColor(Color.parseColor("#ff4343"));
                }
                 // When the guest leads, the bar is sized from the guest share and pinned to the
                 // right edge with ALIGN_PARENT_RIGHT, in the guest color. For example, host 30
                 // and guest 70 on a 300 px bar gives 210 px.
                 if (data.getHostFirstServeRate() < data.getGuestFirstServeRate()) {
                    int allwidth = findView(R.id.tv_aceBarBg).getWidth();
                    int width = data.getGuestFirstServeRate() * allwidth / (data.getHostFirstServeRate() + data.getGuestFirstServeRate());
                    RelativeLayout.LayoutParams relativeLayout =  new RelativeLayout.LayoutParams(width,
                            findView(R.id.tv_aceBarBgTop).getHeight());
                     relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    findView(R.id.tv_aceBarBgTop).setLayoutParams(relativeLayout);
                    findView(R.id.tv_aceBarBgTop).setBackgroundColor(Color.parseColor("#647aef"));
                }
                ((TextView) findView(R.id.tv_host_pf)).setText(data.getHostPf()+ "");
                ((TextView) findView(R.id.tv_guest_pf)).setText(data.getGuestPf()+ "");
                ((TextView) findView(R.id.tv_hostBreakCountRate)).setText(data.getHostBreakCountRate() + "%");
                ((TextView) findView(R.id.tv_guestBreakCountRate)).setText(data.getGuestBreakCountRate() + "%");

                // The break-rate bar follows the same scheme on tv_pfBarBgTop. It still measures
                // the width of tv_aceBarBg and the height of tv_aceBarBgTop, and a zero sum gives
                // width 0.
                if (data.getHostBreakCountRate() > data.getGuestBreakCountRate()) {
                    int allwidth = findView(R.id.tv_aceBarBg).getWidth();
                    int width = data.getHostBreakCountRate() + data.getGuestBreakCountRate() == 0 ? 0 : data.getHostBreakCountRate() * allwidth / (data.getHostBreakCountRate() + data.getGuestBreakCountRate());
                    findView(R.id.tv_pfBarBgTop).setLayoutParams(new RelativeLayout.LayoutParams(width,
                            findView(R.id.tv_aceBarBgTop).getHeight()));
                    findView(R.id.tv_pfBarBgTop).setBackgroundColor(Color.parseColor("#ff4343"));
                } else if (data.getHostBreakCountRate() < data.getGuestBreakCountRate()) {
                    int allwidth = findView(R.id.tv_aceBarBg).getWidth();
                    int width = data.getHostBreakCountRate() + data.getGuestBreakCountRate() == 0 ? 0 : data.getGuestBreakCountRate() * allwidth / (data.getHostBreakCountRate() + data.getGuestBreakCountRate());
                    RelativeLayout.LayoutParams relativeLayout =  new RelativeLayout.LayoutParams(width,
                            findView(R.id.tv_aceBarBgTop).getHeight());
                    relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    findView(R.id.tv_pfBarBgTop).setLayoutParams(relativeLayout);
                    findView(R.id.tv_pfBarBgTop).setBackgroundColor(Color.parseColor("#647aef"));
                }
            }
        });

        // A null result is ignored. An empty map hides the tabs. Otherwise the page placeholder is
        // hidden, one title is built per map entry from the ordinal i+1, the list shows set "1",
        // and the titles go to the tab layout.
        tennisMatchOutsVM.tennisEvents.observe(this, result -> {
                if (result.getData()!= null) {
                    Map<String, List<TennisMatchEventBean>> data = result.getData();
                    mDatas = result.getData();
                    int size = data.size();
                    if(size == 0){
                        slideTab.setVisibility(View.GONE);
                    } else {
                        hidePage();
                        slideTab.setVisibility(View.VISIBLE);
                        mTitle.clear();
                        // The flag lets only the first loop pass set the adapter data, so after
                        // every result the list shows key "1" whatever tab was selected before.
                        int is_firtst = 0;
                        for(int i = 0 ; i < size; i++) {
                            mTitle.add("第" + NumberUtils.numberToChinese(i + 1)+ "盘");
                            if(is_firtst == 0){
                                tennisMatchOutsAdapter.setNewData(data.get(""+(i + 1)));
                                is_firtst = 1;
                            }
                        }
                        slideTab.setTitles(mTitle);
                    }
                }
            });
    }

    /**
     * Turns a dispatch push into a PushStatus, so dispatch pushes and direct status pushes both go
     * through matchStatusChanged.
     */
    private Observer dispatchMatchObserver = new Observer<DispatchMatchBean>() {
        @Override
        public void onChanged(DispatchMatchBean matchBean) {
            if (matchBean != null) {
                PushStatus status = new PushStatus();
                status.setStatus(matchBean.getMatchStatus());
                status.setMatchId(matchBean.getMatchId());
                matchStatusChanged(status);
            }
        }
    };

    private Observer<PushStatus> statusObserver = new Observer<PushStatus>() {
        @Override
        public void onChanged(PushStatus status) {
            if (status != null) {
                matchStatusChanged(status);
            }
        }
    };

    /**
     * matchItemBean's own status is never updated here. The nonzero check therefore uses the
     * status the fragment was given, and a match that status marks as 0 is never reloaded by
     * pushes.
     */
    private void matchStatusChanged(PushStatus status) {
        // Reload when this match's pushed status becomes 2 or 3 and the match has started
        if (matchItemBean.getMatchId() == status.getMatchId()) {
            if (status.getStatus() == 2 || status.getStatus() == 3) {
                if (matchItemBean.getMatchStatus() != 0) {
                    loadMatchData();
                }
            }
        }
    }


    /**
     * A score push is dropped when isInvalidSores says period 1 is missing or 0-0. Otherwise the
     * loading view is hidden and refresh is enabled.
     */
    private Observer<PeriodScores> tennisMatchScoreObserver = new Observer<PeriodScores>() {

        @Override
        public void onChanged(PeriodScores updateMatchScore) {
            if (updateMatchScore != null) {
                if (isInvalidSores(updateMatchScore)) {
                    return;
                }

                hidePageLoading();
                updateMatchSore(updateMatchScore);
                enableRefresh(true);
            }
        }
    };

    /**
     * A stat push is dropped when all eight fields checked by isInvalidStat are zero. Otherwise
     * the loading view is hidden and refresh is enabled.
     */
    private Observer<TennisContrastBean> tennisMatchStatObserver = new Observer<TennisContrastBean>() {
        @Override
        public void onChanged(TennisContrastBean updateMatchContrast) {
            if(updateMatchContrast != null){
                if (isInvalidStat(updateMatchContrast)) {
                    return;
                }
                hidePageLoading();
                enableRefresh(true);
                updateMatchContrast(updateMatchContrast);
            }
        }
    };


    private void updateMatchContrast(TennisContrastBean updateMatchContrast) {
    }

    private void updateMatchSore(PeriodScores updateMatchScore) {
    }

    /**
     * Called from initData. It subscribes to four bus keys with this fragment as the lifecycle
     * owner, so the observers follow the fragment's lifecycle.
     */
    private void addLiveEventBusObserve() {
        ParserLogger.setVersion(5, matchItemBean.getMatchId());
        //比分
        LiveEventBus.get("matchScoreTennis", PeriodScores.class)
                .observe(this, tennisMatchScoreObserver);
        //统计
        LiveEventBus.get("tennisStat_single", TennisContrastBean.class)
                .observe(this, tennisMatchStatObserver);
        //比赛状态
        LiveEventBus.get("status_tennisball_single", PushStatus.class)
                .observe(this, statusObserver);

        //调度比赛状态
        LiveEventBus.get("KEY_DISPATCH_MATCH_PUSH_EVENT", DispatchMatchBean.class)
                .observe(this, dispatchMatchObserver);
    }

    /**
     * Sends three independent requests for the same match id. Each result arrives on its own
     * LiveData observed in bindEvent, so the parts can fill in in any order.
     */
    private void loadMatchData() {
        tennisMatchOutsVM.loadMatchScore(matchItemBean.getMatchId());
        tennisMatchOutsVM.loadMatchContrast(matchItemBean.getMatchId());
         tennisMatchOutsVM.getMatchTennisEvent(matchItemBean.getMatchId());
    }


    @Override
    protected void onRefreshData() {
        loadMatchData();
    }

    /**
     * Returns true when period 1 is absent or both its scores are zero. For example, period 1 at
     * 0-0 gives true and the push is ignored, while 1-0 gives false.
     */
    private boolean isInvalidSores(PeriodScores tennisScore) {
        PeriodScores.PeriodScore period1 = tennisScore.getPeriod1();
        if (period1 == null) {
            return true;
        }
        int homeSore = period1.getTeam1();
        int awaySor = period1.getTeam2();
        return homeSore == 0 && awaySor == 0;
    }

    /**
     * Returns true only when shots on goal, first serve rates, possession and break rates are zero
     * for both sides. Any one nonzero value makes the push count. Aces, goal kicks and pf values
     * are not checked.
     */
    private boolean isInvalidStat(TennisContrastBean updateMatchContrast) {
        int totalAtt = updateMatchContrast.getHostShootOnGoal();
        int homeAtt = updateMatchContrast.getGuestShootOnGoal();
        int awayAtt = updateMatchContrast.getHostFirstServeRate();
        int homeShot = updateMatchContrast.getGuestFirstServeRate();
        int awayShot = updateMatchContrast.getHostPossession();
        int homeAttack = updateMatchContrast.getGuestPossession();
        int homeDangerAttack = updateMatchContrast.getHostBreakCountRate();
        int awayDangerAttack = updateMatchContrast.getGuestBreakCountRate();
        return totalAtt == 0
                && homeAtt == 0
                && awayAtt == 0
                && homeShot == 0
                && awayShot == 0
                && homeAttack == 0
                && homeDangerAttack == 0
                && awayDangerAttack == 0;
    }

    @Override
    protected void initView() {
         placeholderView = (PlaceholderView)findView(R.id.placeholder);
         smartRefreshLayout = (SmartRefreshLayout)findView(R.id.smart_refresh_layout);
         rc_pan = (RecyclerView)findView(R.id.rc_pan);

        // A vertical list that holds the event rows of the selected set.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        //设置滚动方向
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_pan.setLayoutManager(mLayoutManager);
        rc_pan.setAdapter(tennisMatchOutsAdapter);

        slideTab =  (SlidingTabLayout)findView(R.id.slide_tab);
        // 数据
        if (!TextUtils.isEmpty(matchItemBean.getHostTeamName())) {
            GlideImageLoader2.loadUrlNoPlaceholder(getContext(), matchItemBean.getHostTeamLogo(), (ImageView) findView(R.id.v_hostTeamLogo));
            ((TextView) findView(R.id.tv_host_name)).setText(matchItemBean.getHostTeamName());
        }

        // For the second host entry, an empty name hides the whole row through the logo view's
        // parent LinearLayout.
        if (!TextUtils.isEmpty(matchItemBean.getHostTeamName2())) {
            GlideImageLoader2.loadUrlNoPlaceholder(getContext(), matchItemBean.getHostTeamLogo2(), (ImageView) findView(R.id.v_hostTeamLogo2));
            ((TextView) findView(R.id.tv_host_name2)).setText(matchItemBean.getHostTeamName2());
        } else {
            ((LinearLayout)findView(R.id.v_hostTeamLogo2).getParent()).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(matchItemBean.getGuestTeamName())) {
            GlideImageLoader2.loadUrlNoPlaceholder(getContext(), matchItemBean.getGuestTeamLogo(), (ImageView) findView(R.id.v_guestTeamLogo));
            ((TextView) findView(R.id.tv_guest_name)).setText(matchItemBean.getGuestTeamName());
        }
        // For the second guest entry, the row is hidden through the name view's parent instead.
        if (!TextUtils.isEmpty(matchItemBean.getGuestTeamName2())) {
            GlideImageLoader2.loadUrlNoPlaceholder(getContext(), matchItemBean.getGuestTeamLogo2(), (ImageView) findView(R.id.v_guestTeamLogo2));
            ((TextView) findView(R.id.tv_guest_name2)).setText(matchItemBean.getGuestTeamName2());
        } else {
            ((LinearLayout)findView(R.id.tv_guest_name2).getParent()).setVisibility(View.GONE);
        }
        // Period type 3 is labelled BO3 and leaves columns 4 and 5 as the layout defines them. Any
        // other type is labelled BO5 and shows the set 4 and 5 titles, which setScore may hide
        // again when those scores are null.
        if(matchItemBean.getPeriodType() == 3){
            ((TextView) findView(R.id.tv_bo)).setText("BO3");
        } else {
            ((TextView) findView(R.id.tv_bo)).setText("BO5");
            findView(R.id.tv_score_title_4).setVisibility(View.VISIBLE);
            findView(R.id.tv_score_title_5).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Bus observers are registered first. Then status code 0 shows the not-started empty page
        // without loading. Any other code loads all three data sets.
        addLiveEventBusObserve();
        if (matchItemBean.getMatchStatusCode() == 0) {
            showPageEmpty(ResUtils.getString(R.string.score_not_start_match));
        } else {
            loadMatchData();
        }
    }

    @Override
    protected void initVM() {
        super.initVM();
        // The view model is obtained here and then used by bindEvent and loadMatchData.
        tennisMatchOutsVM = getViewModel(TennisMatchOutsVM.class);
    }

    /**
     * Fills column index (1–5) of both score rows. score holds the set games and s holds that
     * set's tie-break. index is used directly as the child position inside ll_host_score and
     * ll_guest_score. current selects the highlighted column.
     */
    void setScore(PeriodScores.PeriodScore score, PeriodScores.PeriodScore s, int index, int current) {
        // A missing set score becomes 0-0 only while the status is 2 and the status code equals
        // 500 plus index. For example, index 3 with code 503 shows 0-0, while index 3 with code
        // 502 stays empty.
        if (score == null && matchItemBean.getMatchStatus() == 2) {
            if (index == 1 && matchItemBean.getMatchStatusCode() == 501) {
                score = new PeriodScores.PeriodScore();
                score.setTeam1(0);
                score.setTeam2(0);
            }
            if (index == 2 && matchItemBean.getMatchStatusCode() == 502) {
                score = new PeriodScores.PeriodScore();
                score.setTeam1(0);
                score.setTeam2(0);
            }
            if (index == 3  && matchItemBean.getMatchStatusCode() == 503) {
                score = new PeriodScores.PeriodScore();
                score.setTeam1(0);
                score.setTeam2(0);
            }
            if (index == 4  && matchItemBean.getMatchStatusCode() == 504) {
                score = new PeriodScores.PeriodScore();
                score.setTeam1(0);
                score.setTeam2(0);
            }
            if (index == 5  && matchItemBean.getMatchStatusCode() == 505) {
                score = new PeriodScores.PeriodScore();
                score.setTeam1(0);
                score.setTeam2(0);
            }
        }
        if (score != null) {
            RelativeLayout view1 = (RelativeLayout) ((LinearLayout) findView(R.id.ll_host_score)).getChildAt(index);
            ((TextView) view1.getChildAt(0)).setText(score.getTeam1() + "");
            RelativeLayout view2 = (RelativeLayout) ((LinearLayout) findView(R.id.ll_guest_score)).getChildAt(index);
            ((TextView) view2.getChildAt(0)).setText(score.getTeam2() + "");
            // The current column is highlighted on both sides. Otherwise a tie uses the normal
            // color on both sides, and the side with more games keeps the normal color while the
            // other is muted.
            if (index == current) {
                ((TextView) view1.getChildAt(0)).setTextColor(Color.parseColor("#ff4343"));
                ((TextView) view2.getChildAt(0)).setTextColor(Color.parseColor("#ff4343"));
            } else if (score.getTeam1() == score.getTeam2()) {
                ColorUtils2.setSkinTextColor(((TextView) view1.getChildAt(0)), R.style.skin_text_333333_e6ffffff, R.color.skin_333333_e6ffffff);
                ColorUtils2.setSkinTextColor(((TextView) view2.getChildAt(0)), R.style.skin_text_333333_e6ffffff, R.color.skin_333333_e6ffffff);
            } else if (score.getTeam1() > score.getTeam2()) {
                ColorUtils2.setSkinTextColor(((TextView) view1.getChildAt(0)), R.style.skin_text_333333_e6ffffff, R.color.skin_333333_e6ffffff);
                ColorUtils2.setSkinTextColor(((TextView) view2.getChildAt(0)), R.style.skin_text_9BA7BD_66ffffff, R.color.skin_959db0_66ffffff);
            } else {
                ColorUtils2.setSkinTextColor(((TextView) view1.getChildAt(0)), R.style.skin_text_9BA7BD_66ffffff, R.color.skin_959db0_66ffffff);
                ColorUtils2.setSkinTextColor(((TextView) view2.getChildAt(0)), R.style.skin_text_333333_e6ffffff, R.color.skin_333333_e6ffffff);
            }
            // Child 1 of each cell holds the tie-break. It is set INVISIBLE rather than GONE when
            // s is null, so the cell keeps its size.
            View skor_s1 = view1.getChildAt(1);
            if (s == null) {
                skor_s1.setVisibility(View.INVISIBLE);
                view2.getChildAt(1).setVisibility(View.INVISIBLE);
            } else {
                ((TextView) skor_s1).setText(s.getTeam1() + "");
                ((TextView) view2.getChildAt(1)).setText(s.getTeam2() + "");
                skor_s1.setVisibility(View.VISIBLE);
                view2.getChildAt(1).setVisibility(View.VISIBLE);
            }
            ((LinearLayout) findView(R.id.ll_host_score)).getChildAt(index).setVisibility(View.VISIBLE);
            ((LinearLayout) findView(R.id.ll_guest_score)).getChildAt(index).setVisibility(View.VISIBLE);
            // Columns 4 and 5 bring their header titles back whenever they get a score.
            if (index == 4) {
                findView(R.id.tv_score_title_4).setVisibility(View.VISIBLE);
            }
            if (index == 5) {
                findView(R.id.tv_score_title_5).setVisibility(View.VISIBLE);
            }
        } else {
            // With no score, only columns 4 and 5 collapse along with their titles. Columns 1–3
            // keep whatever they showed before.
            if( index == 4){
                findView(R.id.tv_score_title_4).setVisibility(View.GONE);
                ((LinearLayout) findView(R.id.ll_host_score)).getChildAt(index).setVisibility(View.GONE);
                ((LinearLayout) findView(R.id.ll_guest_score)).getChildAt(index).setVisibility(View.GONE);
            }
            if( index == 5){
                findView(R.id.tv_score_title_5).setVisibility(View.GONE);
                ((LinearLayout) findView(R.id.ll_host_score)).getChildAt(index).setVisibility(View.GONE);
                ((LinearLayout) findView(R.id.ll_guest_score)).getChildAt(index).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates the fragment and stores the match it must show before it is attached.
     */
    public static TennisMatchOutsFragment newInstance( MatchItemBean basketballDetailInfoBean) {
        TennisMatchOutsFragment tennisMatchOutsFragment = new TennisMatchOutsFragment();
        tennisMatchOutsFragment.setMatchItemBean(basketballDetailInfoBean);
        return tennisMatchOutsFragment;
    }

    private void hideLoading() {
        // Hides the loading view and stops the refresh animation.
        hidePageLoading();
        stopRefresh();
    }
}
