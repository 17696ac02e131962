/*
 * Shows a basketball match's player statistics: a block comparing both teams' leaders in points,
 * rebounds and assists, and one scrollable table per team with a row per player plus a whole-team
 * row. initData reads the match from the fragment arguments and, unless its status code is 0,
 * calls loadData, which asks MatchBattleArrayVM for both data sets; the observers registered in
 * bindEvent turn each result into views. Reloads come from pull-to-refresh, the error-page retry,
 * the KEY_REFRESH_RATE_60S event-bus message and, for a match that had not started, the first
 * qualifying status push for this match. A radio group switches which team's table is visible, and
 * both tables are built once and then only refilled.
 */
package com.yb.ballworld.score.ui.detail.fragment.basketball;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ScreenMetrics;
import com.belnevio.sports.PushStatus;
import com.belnevio.sports.TextMessage2;
import com.belnevio.sports.SportsPlaceholder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ParserLogger;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.BasketballPlayerStatBean;
import com.yb.ballworld.baselib.api.data.BasketballStatDetail;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.locktableview3.LockedTableView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.component.widget.BestPlayerView;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.vm.MatchBattleArrayVM;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Describe: 篮球-球员数据-球员统计
 */
public class BasketballMatchBattleArrayFragment extends BaseRefreshFragment {
    /**
     * View model behind both requests; obtained in initVM, asked to load by loadData, and observed
     * in bindEvent for the leaders bean and for the per-team stat map.
     */
    private MatchBattleArrayVM matchBattleArrayVM;
    private SmartRefreshLayout mSmartRefreshLayout;
    private PlaceholderView mPlaceholder;
    /**
     * Becomes true once loading and the periodic reload have been started, either in initData for
     * a match whose status code is not 0 or by the first qualifying status push; the push observer
     * checks it so neither is started twice.
     */
    private boolean gameStarted = false;
    private LinearLayout llThreeMost;
    private ImageView ivHostTeamLogo;
    private ImageView ivGuestTeamLogo;
    private TextView tvHostTeamName;
    private TextView tvGuestTeamName;
    private BestPlayerView bpvScore;
    private BestPlayerView bpvRebound;
    private BestPlayerView bpvAssist;
    private LinearLayout llHostStat;
    private LinearLayout llGuestStat;
    private RadioGroup rgStatSwitch;
    private int matchId;
    private int mMatchStatusCode;
    /**
     * Keys looked up in the stat map delivered by getStatDetail; a team whose id is missing from
     * the map, or whose entry has no players, gets no table drawn.
     */
    private String hostTeamId;
    private String guestTeamId;
    private String mHostTeamLogo;
    private String mGuestTeamLogo;
    private String mHostTeamName;
    private String mGuestTeamName;
    /**
     * Read once in initView and used only to size table columns when a table is first created.
     */
    private int screenWidth;
    /**
     * Header row shared by both tables and put first in every table list; its 13 cells must stay
     * in the same order as the 13 cells each data row adds in the two show methods.
     */
    private ArrayList<TextMessage2> firstData;
    /**
     * Both tables are created on the first non-empty result for that team and reused afterwards;
     * while both are still null, the leaders observer treats the page as having no data.
     */
    private LockedTableView hostTabView;
    private LockedTableView guestTabView;
    private int mCurrentCheckedId = R.id.rbGuestStat;

    /**
     * Puts the match into the arguments under "matchItem", the same key initData reads it back
     * from.
     */
    public static BasketballMatchBattleArrayFragment newInstance(MatchItemBean matchItemBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("matchItem", matchItemBean);
        BasketballMatchBattleArrayFragment fragment = new BasketballMatchBattleArrayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_basketball_battle_array;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    protected void initView() {
        mPlaceholder = findView(R.id.placeholder);
        // Assigned before the refresh setup calls, because getSmartRefreshLayout returns this
        // field and would hand back null until it is set.
        mSmartRefreshLayout = findView(R.id.smart_refresh_layout);
        initRefreshView();
        //关闭上拉加载
        enableLoadMore(false);
        //打开下拉刷新
        enableRefresh(true);

        llThreeMost = findView(R.id.llThreeMost);
        ivHostTeamLogo = findView(R.id.ivHostTeamLogo);
        ivGuestTeamLogo = findView(R.id.ivGuestTeamLogo);
        tvHostTeamName = findView(R.id.tvHostTeamName);
        tvGuestTeamName = findView(R.id.tvGuestTeamName);
        bpvScore = findView(R.id.bpvScore);
        bpvRebound = findView(R.id.bpvRebound);
        bpvAssist = findView(R.id.bpvAssist);
        llHostStat = findView(R.id.llHostStat);
        llGuestStat = findView(R.id.llGuestStat);
        rgStatSwitch = findView(R.id.rgStatSwitch);

        screenWidth = ScreenMetrics.getScreenWidth();
        // The first header cell pairs "#" with the member label in one TextMessage2, matching the
        // jersey-number and name pair that starts every data row, so the locked first column lines
        // up.
        firstData = new ArrayList<>();
        firstData.add(new TextMessage2("#", ResUtils.getString(R.string.score_ball_member)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_first_publish)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_time)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_get_score)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_lan_ban)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_help_fit)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_tou_lan)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_san_fen)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_fa_ball)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_qiang_duan)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_gai_mao)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_fan_gui)));
        firstData.add(new TextMessage2(ResUtils.getString(R.string.score_shi_wu)));
    }

    @Override
    protected void processClick(View v) {
    }

    @Override
    protected void initData() {
        // With no arguments nothing is loaded and no push observer is added. Otherwise a status
        // code of 0 shows the not-started page and loads nothing, while any other code marks the
        // game started, shows loading, and starts both the first load and the periodic reload.
        Bundle arguments = getArguments();
        if (arguments != null) {
            MatchItemBean matchItemBean = arguments.getParcelable("matchItem");
            if (matchItemBean != null) {
                matchId = matchItemBean.getMatchId();
                mMatchStatusCode = matchItemBean.getMatchStatusCode();
                hostTeamId = matchItemBean.getHostTeamId();
                guestTeamId = matchItemBean.getGuestTeamId();
                mHostTeamLogo = matchItemBean.getHostTeamLogo();
                mGuestTeamLogo = matchItemBean.getGuestTeamLogo();
                mHostTeamName = matchItemBean.getHostTeamName();
                mGuestTeamName = matchItemBean.getGuestTeamName();
            }

            // If the bean was null, mMatchStatusCode keeps its default 0, so the page shows as not
            // started rather than requesting data.
            if (mMatchStatusCode == 0) {
                showPageEmpty(ResUtils.getString(R.string.score_un_start_match));
            } else {
                gameStarted = true;
                showPageLoading();
                loadData();
                intervalLoad();
            }
            // Registered in both branches, so a match that starts while the page is open can still
            // begin loading through the status push.
            addLiveEventBusObserve();
        }
    }

    @Override
    protected void initVM() {
        super.initVM();
        matchBattleArrayVM = getViewModel(MatchBattleArrayVM.class);
    }

    /**
     * EventBus监听比赛状态
     */
    private Observer<PushStatus> statusObserver = new Observer<PushStatus>() {
        @Override
        public void onChanged(PushStatus status) {
            // Null pushes and pushes carrying another match id are dropped before any state or
            // view changes.
            if (status == null || matchId != status.getMatchId()) {
                return;
            }

            // Status 1 counts as "not started" for this match. Every other push for this match
            // falls into the else branch, and pushes for other match ids are ignored.
            if (matchId == status.getMatchId() && status.getStatus() == 1) {
                //未开赛
                showPageEmpty(ResUtils.getString(R.string.score_un_start_match));
            } else {
                // Once loading is running, later pushes return here, so the KEY_REFRESH_RATE_60S
                // observer is not registered a second time, which would make each tick reload
                // twice.
                if (gameStarted) {
                    return;
                }
                gameStarted = true;//已开赛或者开赛
                loadData();
                intervalLoad();
            }
        }
    };

    private void addLiveEventBusObserve() {
        ParserLogger.setVersion(2, matchId);
        // Observed with this fragment as the lifecycle owner, so pushes are delivered only while
        // the fragment's lifecycle allows it.
        LiveEventBus.get("status_basketball_single", PushStatus.class)
                .observe(this, statusObserver);
    }


    private void intervalLoad() {
        // Each message reloads both data sets. Every call adds one more observer, which is why
        // callers only reach this method through the gameStarted check or the started branch of
        // initData.
        LiveEventBus.get("KEY_REFRESH_RATE_60S", SportsPlaceholder.class).observe(this, sportsPlaceholder ->
                loadData());
    }

    @Override
    protected void bindEvent() {
        //网络异常点击重试
        mPlaceholder.setPageErrorRetryListener(v -> {
            // Retry reloads directly without showing the loading page; the observers below replace
            // the error page once a result arrives.
            loadData();
        });
        // A successful leaders result fills the three comparison rows; a failure replaces the page
        // with the error placeholder and its message.
        matchBattleArrayVM.getPlayerStat().observe(this, new LiveDataObserver<BasketballPlayerStatBean>() {
            @Override
            public void onFailed(int code, String errorMsg) {
                // Called on both outcomes so the loading page and any pull-to-refresh spinner stop
                // whichever way the request ends.
                hideLoading();
                showPageError(errorMsg);
            }

            @Override
            public void onSuccess(BasketballPlayerStatBean t) {
                hideLoading();
                if (t != null) {
                    updateThreeMost(t);
                } else {
                    // A null result hides the leaders block, and shows the empty page only when
                    // neither team table has been drawn.
                    llThreeMost.setVisibility(View.GONE);
                    if (hostTabView == null && guestTabView == null) {
                        showPageEmpty(ResUtils.getString(R.string.no_data));
                    }
                }
            }
        });

        // The stat map is keyed by team id. Each team's table is drawn only if its entry has at
        // least one player, and the empty page appears only when neither team qualifies. Example:
        // host with 10 players and guest with an empty list draws the host table, leaves the guest
        // container untouched and shows no empty page.
        matchBattleArrayVM.getStatDetail().observe(this, new LiveDataObserver<Map<String, BasketballStatDetail>>() {
            @Override
            public void onFailed(int code, String errorMsg) {
                hideLoading();
                showPageError(errorMsg);
            }

            @Override
            public void onSuccess(Map<String, BasketballStatDetail> map) {
                hideLoading();
                if (map != null) {
                    boolean isGuestTeamEmpty = true;
                    boolean isHostTeamEmpty = true;
                    if (map.get(hostTeamId) != null) {
                        BasketballStatDetail hostStatDetail = map.get(hostTeamId);
                        List<BasketballStatDetail.PlayerStatsBean> playerStats = hostStatDetail.getPlayerStats();
                        if (playerStats != null && playerStats.size() > 0) {
                            //统计全队
                            List<BasketballStatDetail.PlayerStatsBean> hostStatList = addStatTotalBean(hostStatDetail);
                            showHostStatTableView(llHostStat, hostStatList);
                            isHostTeamEmpty = false;
                        }
                    }
                    if (map.get(guestTeamId) != null) {
                        BasketballStatDetail guestStatDetail = map.get(guestTeamId);
                        List<BasketballStatDetail.PlayerStatsBean> playerStats = guestStatDetail.getPlayerStats();
                        if (playerStats != null && playerStats.size() > 0) {
                            //统计全队
                            List<BasketballStatDetail.PlayerStatsBean> guestStatList = addStatTotalBean(guestStatDetail);
                            showGuestStatTableView(llGuestStat, guestStatList);
                            isGuestTeamEmpty = false;
                        }
                    }

                    if (isHostTeamEmpty && isGuestTeamEmpty) {
                        showPageEmpty(ResUtils.getString(R.string.no_data));
                    }

                } else {
                    showPageEmpty(ResUtils.getString(R.string.no_data));
                }
            }
        });
        // Only toggles which container is visible; both tables stay built, so switching teams
        // needs no reload.
        rgStatSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mCurrentCheckedId = checkedId;
                if (R.id.rbGuestStat == checkedId) {
                    llGuestStat.setVisibility(View.VISIBLE);
                    llHostStat.setVisibility(View.GONE);
                } else if (R.id.rbHostStat == checkedId) {
                    llGuestStat.setVisibility(View.GONE);
                    llHostStat.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shared end step for every result callback: hides the loading placeholder and ends the
     * refresh animation.
     */
    private void hideLoading() {
        hidePageLoading();
        stopRefresh();
    }

    private void loadData() {
        // Both requests start together and report through separate observers, so either may finish
        // first; each observer handles its own result independently of the other.
        matchBattleArrayVM.loadBasketballPlayerStat(matchId);
        matchBattleArrayVM.loadBasketballTeamStatDetail(matchId,
                null, true);
    }

    /**
     * 添加全队数据
     *
     * @param basketballStatDetail
     */
    private List<BasketballStatDetail.PlayerStatsBean> addStatTotalBean(BasketballStatDetail basketballStatDetail) {
        List<BasketballStatDetail.PlayerStatsBean> playerStatsBeans = basketballStatDetail.getPlayerStats();
        // Minutes are summed from the players, while every other team figure is copied from the
        // team-level fields of the detail; players with 30, 25 and 12 minutes give a total row of
        // 67.
        int playTime = 0;
        for (BasketballStatDetail.PlayerStatsBean playerStatsBean : playerStatsBeans) {
            playTime += playerStatsBean.getPlayTime();
        }
        BasketballStatDetail.PlayerStatsBean playerStatsBean = new BasketballStatDetail.PlayerStatsBean();
        playerStatsBean.setName(ResUtils.getString(R.string.score_all_team));//统计全队
        playerStatsBean.setShirtNumber("");//隐藏球衣编号
        playerStatsBean.setPlayTime(playTime);//上场时间
        playerStatsBean.setPoint(basketballStatDetail.getPoint());//总分
        playerStatsBean.setRebound(basketballStatDetail.getRebound());//篮板总数
        playerStatsBean.setAssist(basketballStatDetail.getAssist());//助攻数
        playerStatsBean.setFieldGoalMade(basketballStatDetail.getFieldGoalMade());//投篮命中
        playerStatsBean.setFieldGoalAttempted(basketballStatDetail.getFieldGoalAttempted());//投篮出手
        playerStatsBean.setThreePointMade(basketballStatDetail.getThreePointMade());//三分命中
        playerStatsBean.setThreePointAttempted(basketballStatDetail.getThreePointAttempted());//三分出手
        playerStatsBean.setFreeThrowMade(basketballStatDetail.getFreeThrowMade());//罚球命中
        playerStatsBean.setFreeThrowAttempted(basketballStatDetail.getFreeThrowAttempted());//罚球出手
        playerStatsBean.setSteal(basketballStatDetail.getSteal());//抢断
        playerStatsBean.setBlock(basketballStatDetail.getBlock());//盖帽
        playerStatsBean.setFoul(basketballStatDetail.getFoul());//犯规
        playerStatsBean.setTurnover(basketballStatDetail.getTurnover());//失误
        // The total row is appended to the list obtained from getPlayerStats, and that same list
        // is what gets returned and rendered.
        playerStatsBeans.add(playerStatsBean);
        return playerStatsBeans;
    }

    /**
     * Builds the table rows: the shared header first, then one 13-cell row per non-null entry,
     * with the last entry treated as the whole-team row. The table is created inside linearLayout
     * on the first call and only refilled on later calls.
     */
    private void showGuestStatTableView(LinearLayout linearLayout, List<BasketballStatDetail.PlayerStatsBean> playerStatsBeans) {
        ArrayList<ArrayList<TextMessage2>> list = new ArrayList<>();
        //第一行数据
        list.add(firstData);
        //followData
        if (playerStatsBeans != null && !playerStatsBeans.isEmpty()) {
            int playerStatsBeansSize = playerStatsBeans.size();
            for (int i = 0; i < playerStatsBeansSize; i++) {
                BasketballStatDetail.PlayerStatsBean statsBean = playerStatsBeans.get(i);
                // Null entries are skipped but still advance i, so the start-marker and last-row
                // checks use positions in the original list.
                if (statsBean != null) {
                    ArrayList<TextMessage2> secList = new ArrayList<>();

                    String jerseyNumber = statsBean.getShirtNumber();//球衣号
                    String playerName = statsBean.getName();//球员姓名
                    int playTime = statsBean.getPlayTime();//上场时间
                    int point = statsBean.getPoint();//得分
                    int rebound = statsBean.getRebound();//篮板
                    int assist = statsBean.getAssist();//助攻
                    int steal = statsBean.getSteal();//抢断
                    int block = statsBean.getBlock();//盖帽
                    int turnover = statsBean.getTurnover();//失误
                    int foul = statsBean.getFoul();//犯规
                    //投篮命中
                    int fieldGoalMade = statsBean.getFieldGoalMade();
                    //投篮出手
                    int fieldGoalAttempted = statsBean.getFieldGoalAttempted();
                    //三分命中
                    int threePointMade = statsBean.getThreePointMade();
                    //三分出手
                    int threePointAttempted = statsBean.getThreePointAttempted();
                    //罚球命中
                    int freeThrowMade = statsBean.getFreeThrowMade();
                    //罚球出手
                    int freeThrowAttempted = statsBean.getFreeThrowAttempted();

                    secList.add(new TextMessage2(jerseyNumber, playerName));
                    //统计全队
                    if (i == playerStatsBeansSize - 1) {
                        secList.add(new TextMessage2(""));
                    } else {
                        //是否首发
                        String isStart = i < 5 ? "\u662f" : "\u5426";
                        secList.add(new TextMessage2(isStart));
                    }
                    // Minutes carry a trailing apostrophe, so 32 becomes 32'.
                    secList.add(new TextMessage2(playTime + "'"));
                    secList.add(new TextMessage2(point + ""));
                    secList.add(new TextMessage2(rebound + ""));
                    secList.add(new TextMessage2(assist + ""));
                    // Shooting cells show made over attempted, so 7 made from 15 shows as 7/15;
                    // the three-point and free-throw cells follow the same form.
                    secList.add(new TextMessage2(fieldGoalMade + "/" + fieldGoalAttempted));
                    secList.add(new TextMessage2(threePointMade + "/" + threePointAttempted));
                    secList.add(new TextMessage2(freeThrowMade + "/" + freeThrowAttempted));
                    secList.add(new TextMessage2(steal + ""));
                    secList.add(new TextMessage2(block + ""));
                    secList.add(new TextMessage2(foul + ""));
                    secList.add(new TextMessage2(turnover + ""));
                    //followData add里面
                    list.add(secList);
                }
            }
        }
        // Layout settings apply only at creation; later loads call setTableData with the new rows,
        // so changes to sizes or colors here take effect only for a table not yet built.
        if (guestTabView == null) {
            // Five columns share the width left after the fixed first column; if dp_120 resolves
            // to 360 px on a 1080 px screen, each column gets at least (1080 - 360) / 5 = 144 px.
            float columnWidth = (screenWidth - ResUtils.getDimension(R.dimen.dp_120)) / 5;
            guestTabView = new LockedTableView(getActivity(), linearLayout, list)
                    .setLockFirstColumn(true)
                    .setLockFirstRow(true)
                    .setMaxColumnWidth((int) ResUtils.getDimension(R.dimen.dp_120))
                    .setMinColumnWidth((int) columnWidth)
                    .setMinRowHeight((int) ResUtils.getDimension(R.dimen.dp_40))
                    .setMaxRowHeight((int) ResUtils.getDimension(R.dimen.dp_40))
                    .setColumnWidth(0, (int) ResUtils.getDimension(R.dimen.dp_120))
                    .setTextViewSize(11)
                    .setTableHeadTextColor(R.color.skin_959db0_66ffffff)
                    .setTableContentTextColor(R.color.skin_505B71_CCFFFFFF)
                    .setFirstRowBackgroundColor(R.color.skin_F6F7F9_66121212)
                    .setCellPadding(0)
                    .setNullableString("")
                    .setContentBackgroundColor(R.color.transparent)
                    .show();
        } else {
            guestTabView.setTableData(list);
        }
    }

    /**
     * Same row building as the guest table, rendered into the host container; the only differing
     * setting is the first-row background color resource.
     */
    private void showHostStatTableView(LinearLayout linearLayout, List<BasketballStatDetail.PlayerStatsBean> playerStatsBeans) {
        ArrayList<ArrayList<TextMessage2>> list = new ArrayList<>();
        //第一行数据
        list.add(firstData);
        //followData
        if (playerStatsBeans != null && !playerStatsBeans.isEmpty()) {
            int playerStatsBeansSize = playerStatsBeans.size();
            for (int i = 0; i < playerStatsBeansSize; i++) {
                BasketballStatDetail.PlayerStatsBean statsBean = playerStatsBeans.get(i);
                if (statsBean != null) {
                    ArrayList<TextMessage2> secList = new ArrayList<>();

                    String jerseyNumber = statsBean.getShirtNumber();//球衣号
                    String playerName = statsBean.getName();//球员姓名
                    int playTime = statsBean.getPlayTime();//上场时间
                    int point = statsBean.getPoint();//得分
                    int rebound = statsBean.getRebound();//篮板
                    int assist = statsBean.getAssist();//助攻
                    int steal = statsBean.getSteal();//抢断
                    int block = statsBean.getBlock();//盖帽
                    int turnover = statsBean.getTurnover();//失误
                    int foul = statsBean.getFoul();//犯规
                    //投篮命中
                    int fieldGoalMade = statsBean.getFieldGoalMade();
                    //投篮出手
                    int fieldGoalAttempted = statsBean.getFieldGoalAttempted();
                    //三分命中
                    int threePointMade = statsBean.getThreePointMade();
                    //三分出手
                    int threePointAttempted = statsBean.getThreePointAttempted();
                    //罚球命中
                    int freeThrowMade = statsBean.getFreeThrowMade();
                    //罚球出手
                    int freeThrowAttempted = statsBean.getFreeThrowAttempted();

                    secList.add(new TextMessage2(jerseyNumber, playerName));
                    //统计全队
                    if (i == playerStatsBeansSize - 1) {
                        secList.add(new TextMessage2(""));
                    } else {
                        //是否首发
                        String isStart = i < 5 ? "\u662f" : "\u5426";
                        secList.add(new TextMessage2(isStart));
                    }
                    secList.add(new TextMessage2(playTime + "'"));
                    secList.add(new TextMessage2(point + ""));
                    secList.add(new TextMessage2(rebound + ""));
                    secList.add(new TextMessage2(assist + ""));
                    secList.add(new TextMessage2(fieldGoalMade + "/" + fieldGoalAttempted));
                    secList.add(new TextMessage2(threePointMade + "/" + threePointAttempted));
                    secList.add(new TextMessage2(freeThrowMade + "/" + freeThrowAttempted));
                    secList.add(new TextMessage2(steal + ""));
                    secList.add(new TextMessage2(block + ""));
                    secList.add(new TextMessage2(foul + ""));
                    secList.add(new TextMessage2(turnover + ""));
                    //followData add里面
                    list.add(secList);
                }
            }
        }
        // Created on the first host result with players and refilled through setTableData on every
        // later load.
        if (hostTabView == null) {
            float columnWidth = (screenWidth - ResUtils.getDimension(R.dimen.dp_120)) / 5;
            hostTabView = new LockedTableView(getActivity(), linearLayout, list)
                    .setLockFirstColumn(true)
                    .setLockFirstRow(true)
                    .setMaxColumnWidth((int) ResUtils.getDimension(R.dimen.dp_120))
                    .setMinColumnWidth((int) columnWidth)
                    .setMinRowHeight((int) ResUtils.getDimension(R.dimen.dp_40))
                    .setMaxRowHeight((int) ResUtils.getDimension(R.dimen.dp_40))
                    .setColumnWidth(0, (int) ResUtils.getDimension(R.dimen.dp_120))
                    .setTextViewSize(11)
                    .setTableHeadTextColor(R.color.skin_959db0_66ffffff)
                    .setTableContentTextColor(R.color.skin_505B71_CCFFFFFF)
                    .setFirstRowBackgroundColor(R.color.skin_F6F7F9_05ffffff)
                    .setCellPadding(0)
                    .setNullableString("")
                    .setContentBackgroundColor(R.color.transparent)
                    .show();
        } else {
            hostTabView.setTableData(list);
        }
    }

    /**
     * Each Model receives the title, then the guest picture, name and value, then the host ones,
     * matching the swapped team header set just above; a missing value is shown as 0.
     */
    private void updateThreeMost(BasketballPlayerStatBean playerStat) {
        //主客场交换显示
        tvHostTeamName.setText(mGuestTeamName);
        tvGuestTeamName.setText(mHostTeamName);
        GlideImageLoader2.loadImage(mContext, mGuestTeamLogo, ivHostTeamLogo);
        GlideImageLoader2.loadImage(mContext, mHostTeamLogo, ivGuestTeamLogo);

        String hostScrPic = playerStat.getHostScrPic();
        String hostScrName = playerStat.getHostScrName();
        // Kept as Integer so a missing leader can be told apart from a real 0 in the check at the
        // end, before the null-to-0 conversion in the model.
        Integer hostScr = playerStat.getHostScr();
        String guestScrPic = playerStat.getGuestScrPic();
        String guestScrName = playerStat.getGuestScrName();
        Integer guestScr = playerStat.getGuestScr();
        BestPlayerView.Model hostScoreModel = new BestPlayerView.Model(ResUtils.getString(R.string.score_get_score),
                guestScrPic, guestScrName, guestScr == null ? 0 : guestScr,
                hostScrPic, hostScrName, hostScr == null ? 0 : hostScr);
        bpvScore.setData(hostScoreModel);

        String hostRbndPic = playerStat.getHostRbndPic();
        String hostRbndName = playerStat.getHostRbndName();
        Integer hostRbnd = playerStat.getHostRbnd();
        String guestRbndPic = playerStat.getGuestRbndPic();
        String guestRbndName = playerStat.getGuestRbndName();
        Integer guestRbnd = playerStat.getGuestRbnd();
        BestPlayerView.Model hostReboundModel = new BestPlayerView.Model(ResUtils.getString(R.string.score_lan_ban),
                guestRbndPic, guestRbndName, guestRbnd == null ? 0 : guestRbnd,
                hostRbndPic, hostRbndName, hostRbnd == null ? 0 : hostRbnd);
        bpvRebound.setData(hostReboundModel);

        String hostAssistPic = playerStat.getHostAssistPic();
        String hostAssistName = playerStat.getHostAssistName();
        Integer hostAssist = playerStat.getHostAssist();
        String guestAssistPic = playerStat.getGuestAssistPic();
        String guestAssistName = playerStat.getGuestAssistName();
        Integer guestAssist = playerStat.getGuestAssist();
        BestPlayerView.Model hostAssistModel = new BestPlayerView.Model(ResUtils.getString(R.string.score_help_fit),
                guestAssistPic, guestAssistName, guestAssist == null ? 0 : guestAssist,
                hostAssistPic, hostAssistName, hostAssist == null ? 0 : hostAssist);
        bpvAssist.setData(hostAssistModel);
        // All six values null means no leader data at all, so the block is hidden and the empty
        // placeholder is shown with an empty message; if any value is present, the block is shown
        // with zeros in the missing slots.
        if (hostScr == null && guestScr == null && hostRbnd == null && guestRbnd == null && hostAssist == null && guestAssist == null) {
            llThreeMost.setVisibility(View.GONE);
            showPageEmpty("");
        } else {
            llThreeMost.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return mPlaceholder;
    }

    @Override
    protected void onRefreshData() {
        loadData();
    }
}
