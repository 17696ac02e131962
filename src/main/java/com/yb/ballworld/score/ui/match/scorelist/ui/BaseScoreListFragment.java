/*
 * Abstract base for a sports match score list screen. Subclasses supply the sport type, match
 * status, adapter and request parameters, while this class owns the RecyclerView, pull-to-refresh,
 * placeholder states and the floating tab icon. Requests go from loadNetData into ScoreListVM, and
 * its LiveData results return through the observers registered in observeEvent, which route them
 * to the handlerNetResult overloads. The isInit flag is set by the first success or failure and
 * gates refreshData, so timer, login and logout refreshes do nothing before the first load
 * returns. Follow toggles go through FollowedVM and are rebroadcast as MatchCollectEvent on
 * LiveEventBus.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ClickGuard;
import com.belnevio.sports.TabAnimator;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.ActivityHelper;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.AppFrontEvent;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.ListUtils;
import com.belnevio.sports.Logger4;
import com.belnevio.sports.SportsPlaceholder;
import com.belnevio.sports.TaskExecutor;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.DataUpdater;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.NotifyItemChangedEvent;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.match.FollowedResultBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.baseapp.BaseApplication;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.FilterHeaderView;
import com.yb.ballworld.common.widget.refresh.RecyclerViewNoBugLinearLayoutManager;
import com.yb.ballworld.common.widget.shinebutton.ShineButton;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.common.event.MatchCollectEvent;
import com.yb.ballworld.score.data.MatchEventFilterLeagueConfig;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.match.manager.CurrMatchBean;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchEventListResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListExtendsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListOddsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListPeriodAndStatsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListStaticInfoResponse;
import com.yb.ballworld.score.ui.match.scorelist.vm.FollowedVM;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListVM;
import com.yb.ballworld.score.ui.match.widget.MatchBasketFootBallTab;
import com.yb.ballworld.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赛事列表通用基类Fragment
 */
public abstract class BaseScoreListFragment extends BaseRefreshFragment implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Argument keys read in getIntentData; whoever builds this fragment's Bundle must use the same
     * keys.
     */
    public static final String INDEX = "index";
    public static final String LEAGUE_ID = "league_id";
    public static final String NEED_LEAGUE_FILTER = "isNeedLeagueFilter";
    /**
     * Opts into the base class's lazy data loading; onLazyLoadBefore and onLazyLoadAfter below
     * adjust the placeholder around it.
     */
    @Override
    public boolean enableLazyData() {
        return true;
    }

    /**
     * Floating icon that reveals the match-type tab; its image follows floatingType as set in
     * setFloatIcon2.
     */
    protected ImageView ivMatchScrollHot;
    protected MatchBasketFootBallTab basketFootmatchTab;

    /**
     * May be called before initView; the null check skips it until the tab view has been found.
     */
    public void initTabBarState(int filterType) {
        if (basketFootmatchTab != null) {
            basketFootmatchTab.setViewState(filterType);
        }
    }

    /**
     * Cached in initView from getFilterHeaderView; stays null unless a subclass overrides that
     * method.
     */
    private FilterHeaderView filterHeaderView = null;

    /**
     * 增加筛选页
     */
    public FilterHeaderView getFilterHeaderView() {
        return null;
    }

    private LinearLayout llHeaderView;//头包裹层

    public LinearLayout getLlHeaderView() {
        return llHeaderView;
    }

    /**
     * Filled in initView from DensityUtils; zero until then.
     */
    protected int screenHeight = 0;

    /**
     * Page position from the INDEX argument (default 0); compared with MatchHomeDataManager's
     * currIndex so only the current page reacts to timer, login and logout refreshes.
     */
    protected int index = 0;
    /**
     * -1 means no league was passed in; together with the sport type it decides whether the
     * floating icon is requested in initView.
     */
    protected int leagueId = -1;

    /**
     * When true, optivMatchScrollHotVisibility always passes false, so the floating icon is
     * requested hidden.
     */
    protected boolean isNeedLeagueFilter = false;

    public int getLeagueId() {
        return leagueId;
    }

    /**
     * Becomes true in setInitFinished on the first list success or failure and is never reset
     * here; refreshData ignores calls while it is false.
     */
    private boolean isInit = false;//默认参数是false，也就是当前界面没有请求过接口
    /**
     * Both view models come from initVM, and observeEvent attaches observers to their LiveData, so
     * initVM has to run before observeEvent.
     */
    protected ScoreListVM scoreListVM;

    protected FollowedVM followedVM;
    /**
     * Created in initVM; carries animationRun and the delayed pending-follow job, and is cleared
     * in onDestroy.
     */
    protected LifecycleHandler lifecycleHandler;

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private HomePlaceholderView placeholder;

    /**
     * Returns the HomePlaceholderView found in initView; null before initView runs.
     */
    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    /**
     * Built once in initView by the subclass's buildAdapter; showDataList replaces its data in
     * place.
     */
    private BaseQuickAdapter<ItemTypeProvider2, BaseViewHolder> adapter;

    protected BaseQuickAdapter<ItemTypeProvider2, BaseViewHolder> getAdapter() {
        return adapter;
    }

    /**
     * Read by getVisibleItemList and handlerNotifyItemData; this class never adds rows to it, so
     * both of those methods yield nothing until a subclass fills it.
     */
    private List<ItemTypeProvider2> mDataList = new ArrayList<>();

    protected List<ItemTypeProvider2> getDataList() {
        return mDataList;
    }

    private SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    /**
     * Refresh type of the most recent successful list load, derived from the observer tag in
     * onSuccess.
     */
    private RefreshType currentRefreshType = null;

    /**
     * Sport code for this list; values 1 and 2 allow the floating icon, and 1 also enables
     * corner-kick recording and the sort-event reload.
     */
    public abstract int getSportType();

    /**
     * Match status passed to ScoreListVM.getMatchDataList and to
     * MatchFilterConstants.saveFullFlag.
     */
    public abstract int getStatus();

    /**
     * Set true in onResume and false in onStop.
     */
    private boolean isOnResume;

    /**
     * Defaults to today's date from DateUtils2; subclasses can override it.
     */
    public String getCurrentDate() {
        return DateUtils2.getTodayDate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_score_list;
    }

    @Override
    protected void getIntentData() {
        // Missing arguments keep the field defaults: index 0, leagueId -1, league filter off.
        if (getArguments() != null) {
            index = getArguments().getInt(INDEX);
            leagueId = getArguments().getInt(LEAGUE_ID, -1);
            isNeedLeagueFilter = getArguments().getBoolean(NEED_LEAGUE_FILTER, false);
        }
    }

    @CallSuper
    @Override
    protected void initVM() {
        // The handler is tied to this fragment's lifecycle; everything posted to it is removed in
        // onDestroy.
        lifecycleHandler = new LifecycleHandler(this);
        scoreListVM = getViewModel(ScoreListVM.class);
        followedVM = getViewModel(FollowedVM.class);
        scoreListVM.setOwner(this);
        followedVM.setOwner(this);
    }

    @CallSuper
    @Override
    protected void initView() {
        screenHeight = DensityUtils.getScreenHeight(getContext());
        llHeaderView = findView(R.id.llHeaderView);
        mSmartRefreshLayout = findView(R.id.smartRefreshLayout);
        placeholder = findView(R.id.placeholder);
        //如果产品需要，这里可以增加筛选页
        filterHeaderView = getFilterHeaderView();
        if (filterHeaderView != null) {
            try {
                llHeaderView.removeAllViews();
                llHeaderView.addView(filterHeaderView);
            } catch (Exception e) {

            }

        }
        // Runs only after mSmartRefreshLayout is assigned, which is the field
        // getSmartRefreshLayout returns.
        initRefreshView();

        recyclerView = findView(R.id.recyclerView);

        // With change animations off, rows rebound through notifyItemChanged, as in
        // handlerNotifyItemData, skip the default cross-fade.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // The adapter must exist before the click listener and RecyclerView binding below, so
        // buildAdapter must not return null.
        adapter = buildAdapter();
        // 监听 item 中的控件点击事件
        adapter.setOnItemChildClickListener(this);
        // Kept in a field because the scroll listener and adapterNotifyDataSetChanged read visible
        // positions from it.
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setHasFixedSize(true);
        //Item 分割线
        recyclerView.addItemDecoration(getItemDivider());
        recyclerView.setAdapter(adapter);
        ivMatchScrollHot = findView(R.id.ivMatchScrollHot);
        basketFootmatchTab = findView(R.id.basketFootmatchTypeTab);
        // The sport type is pushed into the tab before bindEvent attaches its selection listener.
        basketFootmatchTab.setSportType(getSportType());
        if (placeholder != null) {
            placeholder.setBackgroundColor(0);
        }
        // Pages at index 5, 1 or 4 request the icon hidden; any other index requests it only for
        // sport types 1 and 2 with no fixed league, e.g. index 0, sport 2, leagueId -1 requests it
        // shown.
        if (index == 5 || index == 1 || index == 4) {
            optivMatchScrollHotVisibility(false);
        } else {
            //足球、篮球且未指定联赛时显示悬停icon
            if ((getSportType() == 1 || getSportType() == 2) && leagueId == -1) {
                optivMatchScrollHotVisibility(true);
            } else {
                optivMatchScrollHotVisibility(false);
            }
        }
    }

    /**
     * Combines the request with isNeedLeagueFilter: only (true, filter off) passes true to
     * setivMatchScrollHotVisibility; every other combination passes false.
     */
    private void optivMatchScrollHotVisibility(boolean isVisible) {
        //联赛筛选界面不显示浮动icon
        setivMatchScrollHotVisibility(isVisible && !isNeedLeagueFilter);
    }

    @Override
    protected void bindEvent() {
        // Choosing a tab clears the saved full flag for this sport and status, then restarts the
        // collapse timer with delay_Milli2. Removing the earlier post first leaves only one
        // collapse pending. Finally the subclass switches the filter.
        basketFootmatchTab.setOnMatchTabSelectedListener((name, position) -> {
            MatchFilterConstants.saveFullFlag(getSportType(), getStatus(), "");
            lifecycleHandler.removeCallbacks(animationRun);
            lifecycleHandler.postDelayed(animationRun, ScoreListUtil.delay_Milli2);
            onSwitchFilterType(position);
        });
        // On each scroll the visible window is recorded: top is the first visible position, bottom
        // is the last visible position plus one, an exclusive bound as getVisibleItemList expects.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                getScrollYDistance();
                //记录当前显示的条目范围
                visibleTopPosition = layoutManager.findFirstVisibleItemPosition();
                visibleBottomPosition = layoutManager.findLastVisibleItemPosition() + 1;
            }
        });
        // Posting the string overRefresh on this key ends this list's pull-to-refresh animation;
        // any other string is ignored.
        LiveEventBus.get("overRefresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("overRefresh")) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
        // Retry from the error placeholder goes through reloadData, so it shows the full loading
        // page rather than the pull indicator.
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });

        // The icon is optional in the layout; when it is present, tapping it reveals the
        // match-type tab.
        if (ivMatchScrollHot != null) {
            ivMatchScrollHot.setOnClickListener(v -> showBasketFootTypeTab());
            Analytics.INSTANCE.bindViews(ivMatchScrollHot, basketFootmatchTab);
        }
    }

    /**
     * Toggles follow state for one match. Without a logged-in user it opens login with request
     * code 3003 when the match is unfollowed and 3004 otherwise, and parks the match in AppContext
     * so loginEventBusObserver can follow it after login. With a user it shows a dialog loader,
     * which the addFollowedResult or cancelFollowedResult observers hide; focus 0 means add, any
     * other value means cancel.
     */
    private void execFollowed(MatchScheduleListItemBean matchScheduleScoreBean) {
        if (UserManager.getUserInfo() == null) {
            ARouter.getInstance().build("/USER/LoginRegisterActivity")
                    .navigation(getActivity(), matchScheduleScoreBean.getFocus() == 0 ? 3003 : 3004);

            AppContext.setPendingFollowMatch(matchScheduleScoreBean);
            return;
        }
        showDialogLoading();
        if (matchScheduleScoreBean.focus == 0)
            followedVM.addFollowed4User(
                    matchScheduleScoreBean.matchId,
                    matchScheduleScoreBean.sportType,
                    String.valueOf(matchScheduleScoreBean.leagueId));
        else
            followedVM.cancelFollowed4User(
                    matchScheduleScoreBean.matchId,
                    matchScheduleScoreBean.sportType);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A rapid second tap is dropped by ClickGuard before any view id is checked.
        if (ClickGuard.isRapidClick()) {
            return;
        }
        // A star tap stores the button and row in the static fields, then toggles follow for the
        // row's match; rows that are not MatchScheduleScoreBean are ignored.
        if (view.getId() == R.id.hisfrStarIv) {
            if (view instanceof ShineButton) {
                shineButton = (ShineButton) view;
            }

            ItemTypeProvider2 itemTypeProvider2 = getAdapter().getItem(position);
            if (itemTypeProvider2 instanceof MatchScheduleScoreBean) {
                bean = ((MatchScheduleScoreBean) itemTypeProvider2);
                if (view.getId() == R.id.hisfrStarIv) {
                    execFollowed(((MatchScheduleScoreBean) itemTypeProvider2).getMatch());
                }
            }
        } else if (view.getId() == R.id.adapterRoot) {
            // Tapping a row opens its match page for this sport; for sport type 1 the match is
            // also handed to MatchAdapterHelper.putCornerKicks.
            if (adapter.getItem(position) instanceof MatchScheduleScoreBean) {
                MatchScheduleScoreBean matchScheduleScoreBean = (MatchScheduleScoreBean) adapter.getItem(position);
                //例如点击跳转统一放这里，一些自定义界面例如点击跳转再重写这个方法
                ActivityHelper.openMatchPage(mContext, getSportType(), matchScheduleScoreBean.match.matchId);
                if (getSportType() == 1) {
                    //足球统计进详情角球场次
                    MatchAdapterHelper.putCornerKicks(matchScheduleScoreBean.match);
                }
            }
        }
    }

    /**
     * Subclasses supply the list adapter; it is called once, from initView.
     */
    protected abstract BaseQuickAdapter<ItemTypeProvider2, BaseViewHolder> buildAdapter();


    /**
     * Spacing of DensityUtils.dp2px(12) pixels, with the first and last dividers and the last item
     * enabled.
     */
    private RecyclerView.ItemDecoration getItemDivider() {
        return new DividerItemDecoration(0, DensityUtils.dp2px(12), 0, 0, 0)
                .setDrawFirstDivider(true)
                .setDrawLatDivider(true).setDrawLastItem(true);
    }

    /**
     * Final so every subclass starts the same way: with useCache true it loads only the cache and
     * makes no network call here; otherwise it shows the full loading page and requests with
     * LOADING.
     */
    @Override
    protected final void initData() {
        if (useCache()) {
            loadCacheData();
        } else {
            showPageLoading();
            loadNetData(RefreshType.LOADING);
        }
    }

    @Override
    protected void onRefreshData() {
        // Uses PULL_LOADING, so a failure takes the pull branch of handlerNetError.
        loadNetData(RefreshType.PULL_LOADING);
    }

    @Override
    protected void onLazyLoadBefore() {
        // Before lazy loading, the placeholder found by the baselib id is made transparent and
        // shows its loading view.
        View placeHolder = findViewById(com.yb.ballworld.baselib.R.id.placeholder);
        if (placeHolder != null && placeHolder instanceof PlaceholderView) {
            placeHolder.setBackgroundColor(0);
            ((PlaceholderView) placeHolder).showLoading();
        }
    }

    @Override
    protected void onLazyLoadAfter() {
        // Only the cache path hides the loader here; on the network path it is left to the result
        // handlers.
        if (useCache()) {
            View placeHolder = findViewById(com.yb.ballworld.baselib.R.id.placeholder);
            if (placeHolder != null && placeHolder instanceof PlaceholderView) {
                ((PlaceholderView) placeHolder).hideLoading();
            }
        }
    }

    /**
     * 拉取缓存操作
     */
    protected void loadCacheData() {

    }

    /**
     * 网络请求拉取数据
     */
    protected void loadNetData() {
        // Silent refresh: NO_LOADING shows no loader, and a failure shows the error page only when
        // the list is empty.
        loadNetData(RefreshType.NO_LOADING);
    }

    /**
     * Time of the most recent list request, stamped in loadNetData.
     */
    private long lastTime = 0;

    /**
     * Central request path: FILTER_LOADING first shows the full loading page, then ScoreListVM
     * fetches with the subclass's parameters and getStatus(). The result comes back through the
     * matchDataListResult observer in observeEvent.
     */
    protected void loadNetData(RefreshType refreshType) {
        if (refreshType == RefreshType.FILTER_LOADING) {
            showPageLoading();
        }
        lastTime = System.currentTimeMillis();
        Logan.d("scorelist--> loadNetData, leagueId:" + leagueId + ", refreshType:" + refreshType + ", isInit:" + isInit);
        scoreListVM.getMatchDataList(getParamMap(), refreshType, getStatus());
    }

    protected void loadNetOtherData(RefreshType refreshType) {
        // Period and odds are fetched with the same parameters; each call builds a fresh map from
        // getParamMap.
        scoreListVM.getMatchDataListPeriod(getParamMap(), refreshType);
        scoreListVM.getMatchDataListOdds(getParamMap(), refreshType);
    }

    /**
     * Returns a new empty map on each call; subclasses add their query fields.
     */
    protected Map<String, Object> getParamMap() {
        return new HashMap<>();
    }

    //控制返回顶部icon显示隐藏
    private void setivMatchScrollHotVisibility(boolean state) {
        //全部完全不显示
        ivMatchScrollHot.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the floating icon with a slide animation. It returns early when the icon's
     * visibility already matches the request, so repeated calls do not restart the animation.
     * optivMatchScrollHotVisibility sets the visibility itself.
     */
    private void setSuspendVisibility(boolean isShow) {
        if (isShow) {
            if (ivMatchScrollHot.getVisibility() == View.VISIBLE) {
                return;
            } else {
                ivMatchScrollHot.setAnimation(AnimationUtils.makeInAnimation(mContext, false));
                optivMatchScrollHotVisibility(true);
            }
        } else {
            if (ivMatchScrollHot.getVisibility() == View.GONE) {
                return;
            } else {
                optivMatchScrollHotVisibility(false);
                ivMatchScrollHot.setAnimation(AnimationUtils.makeOutAnimation(mContext, true));
            }
        }
    }

    @CallSuper
    @Override
    protected void observeEvent() {
        // Periodic refresh tick; timeRefreshObserver decides whether this page actually reloads.
        LiveEventBus.get("KEY_TimeToRefreshScoreData", SportsPlaceholder.class).observe(this, timeRefreshObserver);
        //退出登录推送
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(this, logoutEventBusObserver);
        //登录成功
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, loginEventBusObserver);
        //收藏
        LiveEventBus.get("KEY_MatchCollectEvent", MatchCollectEvent.class).observe(this, matchCollectHelper.builldObserver());

        // Changes to the odds league filter reach onSelectedEventFilterIds with isCalculate true.
        LiveEventBus.get("key_MatchEventFilterLeagueConfigOdds", MatchEventFilterLeagueConfig.class).observe(this, matchEventFilterLeagueConfigOddsObserver);
        // Returning to the foreground triggers a silent reload; going to the background does
        // nothing.
        LiveEventBus.get("key_app_front_or_back", AppFrontEvent.class).observe(this, new Observer<AppFrontEvent>() {
            @Override
            public void onChanged(AppFrontEvent appFrontEvent) {
                //from app's background to foreground
                if (appFrontEvent.isFront()) {
                    loadNetData(RefreshType.NO_LOADING);
                }
            }
        });


        // A sort change reloads only sport type 1, with the full loading page; the posted Boolean
        // is not read.
        LiveEventBus.get("key_home_sort_event", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (getSportType() == 1) {
                    loadNetData(RefreshType.FILTER_LOADING);
                }
            }
        });
        // Main list result. Both paths stop the pull animation and mark init finished, which
        // unlocks refreshData. The refresh type comes from getTag() and falls back to LOADING when
        // the tag is missing or not a RefreshType.
        scoreListVM.matchDataListResult.observe(this, new LiveDataObserver<MatchScheduleTodayResponse>() {

            @Override
            public void onFailed(int code, @Nullable String errorMsg) {
                hidePageLoading();
                getSmartRefreshLayout().finishRefresh();
                setInitFinished();
                // For example, a TIMER_LOADING tag on failure keeps rows already on screen, while
                // a missing tag becomes LOADING and shows the error page.
                RefreshType refreshType = (getTag() == null || !(getTag() instanceof RefreshType)) ? RefreshType.LOADING : (RefreshType) getTag();
                handlerNetError(errorMsg, refreshType);
            }

            @Override
            public void onSuccess(@Nullable MatchScheduleTodayResponse data) {
                getSmartRefreshLayout().finishRefresh();
                setInitFinished();
                // A successful load also restarts the 15-second window in checkNeedTimeRefresh.
                lastTimeRefresh = System.currentTimeMillis();
                // Reverses the INVISIBLE set by showPageError after an earlier failure.
                recyclerView.setVisibility(View.VISIBLE);
                if (String.valueOf(getTag()).equals(RefreshType.PULL_LOADING.toString())) {
                } else if (String.valueOf(getTag()).equals(RefreshType.FILTER_LOADING.toString())) {
                }
                currentRefreshType = (getTag() == null || !(getTag() instanceof RefreshType)) ? RefreshType.LOADING : (RefreshType) getTag();
                handlerNetResult(data, currentRefreshType);
            }
        });


        // Follow added: the broadcast event carries status 1 with the response's matchId and
        // sportType, so every subscriber, including this fragment through matchCollectHelper, can
        // update its star.
        followedVM.addFollowedResult.observe(this, new LiveDataObserver<FollowedResultBean>() {
            @Override
            public void onFailed(int code, @Nullable String errorMsg) {
                hideDialogLoading();
                showToastMsgShort("收藏失败");
            }

            @Override
            public void onSuccess(@Nullable FollowedResultBean data) {
                hideDialogLoading();
                //收藏
                LiveEventBus.get("KEY_MatchCollectEvent").post(new MatchCollectEvent(data.matchId, 1, data.sportType));
            }
        });
        // Cancel success returns the matchId as an Integer; the event takes the sport type from
        // this fragment rather than from the response, with status 0.
        followedVM.cancelFollowedResult.observe(this, new LiveDataObserver<Integer>() {
            @Override
            public void onFailed(int code, @Nullable String errorMsg) {
                hideDialogLoading();
                showToastMsgShort("取消失败");
            }

            @Override
            public void onSuccess(@Nullable Integer data) {
                hideDialogLoading();
                //取消收藏
                LiveEventBus.get("KEY_MatchCollectEvent").post(new MatchCollectEvent(data, 0, getSportType()));
            }
        });
        // Supplementary data: failures are ignored and successes are merged through
        // HandlerNetResultHelper.
        scoreListVM.matchDataListStaticInfoResult.observe(this, new LiveDataObserver<MatchListStaticInfoResponse>() {
            @Override
            public void onFailed(int code, @Nullable String errorMsg) {

            }

            @Override
            public void onSuccess(@Nullable MatchListStaticInfoResponse data) {
                handlerNetResult(data);
            }
        });

        scoreListVM.matchDataListAssistResult.observe(this, new LiveDataObserver<MatchListPeriodAndStatsResponse>() {
            @Override
            public void onFailed(int code, @Nullable String errorMsg) {

            }

            @Override
            public void onSuccess(@Nullable MatchListPeriodAndStatsResponse data) {
                handlerNetResult(data);
            }
        });

        scoreListVM.matchDataListOddsResult.observe(this, new LiveDataObserver<MatchListOddsResponse>() {
            @Override
            public void onFailed(int code, @Nullable String errorMsg) {

            }

            @Override
            public void onSuccess(@Nullable MatchListOddsResponse data) {
                handlerNetResult(data);
            }
        });

        scoreListVM.matchDataListExtendsResult.observe(this, new LiveDataObserver<MatchListExtendsResponse>() {
            @Override
            public void onFailed(int code, @Nullable String errorMsg) {

            }

            @Override
            public void onSuccess(@Nullable MatchListExtendsResponse data) {
                handlerNetResult(data);
            }
        });
        // Event list results only trigger a full redraw, and only when the adapter already holds
        // rows.
        scoreListVM.matchEventListResult.observe(this, new LiveDataObserver<MatchEventListResponse>() {
            @Override
            public void onFailed(int code, @Nullable String errorMsg) {

            }

            @Override
            public void onSuccess(@Nullable MatchEventListResponse data) {
                if (getAdapter() != null && getAdapter().getData().size() > 0) {
                    adapterNotifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Full redraw of the adapter; the visible range is read from the layout manager, but the
     * notify covers every row.
     */
    protected void adapterNotifyDataSetChanged() {
        int fir = 0;
        int last = 0;
        if (layoutManager != null) {
            fir = layoutManager.findFirstVisibleItemPosition();
            last = layoutManager.findLastVisibleItemPosition();
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Reloads only when checkNeedTimeRefresh passes and this fragment matches the current sport
     * and page in MatchHomeDataManager. The timestamp is updated before refreshData, so even when
     * refreshData skips because isInit is false, the next reload waits another 15 s.
     */
    Observer<SportsPlaceholder> timeRefreshObserver = new Observer<SportsPlaceholder>() {
        @Override
        public void onChanged(SportsPlaceholder sportsPlaceholder) {
            if (sportsPlaceholder != null) {
                if (checkNeedTimeRefresh()) {
                    CurrMatchBean currBean = MatchHomeDataManager.getInstance().getCurrMatchBean();
                    if (currBean.sportType == getSportType()) {
                        if (index == currBean.currIndex) {
                            lastTimeRefresh = System.currentTimeMillis();
                            refreshData(RefreshType.TIMER_LOADING);
                        }
                    }
                }
            }
        }
    };

    /**
     * 定时刷新无效的条件
     */
    protected boolean checkNeedTimeRefresh() {
        // Returns false when the stored selected main tab differs from appState. Otherwise it
        // allows a refresh if lastTimeRefresh is 0 or more than 15000 ms have passed, e.g. a last
        // refresh at 10000 ms and now 26000 ms gives 16000 > 15000, so true.
        if (PreferenceUtils.getInt("KEY_MAIN_TBA_SELECTED", -1) != BaseApplication.getInstance().appState) {
            return false;
        }
        if (lastTimeRefresh == 0) {
            return true;
        }
        return System.currentTimeMillis() - lastTimeRefresh > 15 * 1000;
    }

    /**
     * Starts at construction time rather than 0, so the first timer refresh comes at least 15 s
     * after the fragment is created.
     */
    protected long lastTimeRefresh = System.currentTimeMillis();

    /**
     * Logout reloads silently, and only on an attention page that is the current index.
     */
    private Observer<Reserved> logoutEventBusObserver = (Observer<Reserved>) reserved -> {
        CurrMatchBean currBean = MatchHomeDataManager.getInstance().getCurrMatchBean();

        if (isAttentionPage() && index == currBean.currIndex) {
            refreshData(RefreshType.NO_LOADING);
        }
    };

    /**
     * After login the current attention page reloads. 1.5 s later any match parked by execFollowed
     * is followed, and the parked value is cleared so it is not followed twice.
     */
    private Observer<UserInfo> loginEventBusObserver = new Observer<UserInfo>() {
        @Override
        public void onChanged(UserInfo userInfo) {
            CurrMatchBean currBean = MatchHomeDataManager.getInstance().getCurrMatchBean();

            if (isAttentionPage() && index == currBean.currIndex) {
                refreshData(RefreshType.NO_LOADING);
            }

            lifecycleHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    MatchScheduleListItemBean followMatchScheduleScoreBean = AppContext.getPendingFollowMatch();
                    if (followMatchScheduleScoreBean != null) {
                        followedVM.addFollowed4User(
                                followMatchScheduleScoreBean.matchId,
                                followMatchScheduleScoreBean.sportType,
                                String.valueOf(followMatchScheduleScoreBean.leagueId));
                        // Cleared right after the request is issued; a failure of that request
                        // does not restore it.
                        AppContext.setPendingFollowMatch(null);
                    }

                }
            }, 1500);
        }
    };

    /**
     * Subclasses that list followed matches return true, so login and logout reload them.
     */
    protected boolean isAttentionPage() {
        return false;
    }

    private void showTennisBaseTypeTab() {
        // 执行tab进入动画
        if (index == 0 && (getSportType() == 5 || getSportType() == 3)) {
            LiveEventBus.get("KEY_BAR_ANIMATION_START").post(true);
        }
    }

    private boolean isFootOrBasketType() {
        return getSportType() == 1 || getSportType() == 2;
    }

    private boolean isFBTB() {
        return getSportType() == 1 || getSportType() == 2 || getSportType() == 5 || getSportType() == 3;
    }

    /**
     * Hides the floating icon, slides the tab in over 400 ms and restarts the collapse timer with
     * delay_Milli. Removing the earlier post means repeated taps extend the timer instead of
     * stacking hides.
     */
    private void showBasketFootTypeTab() {
        // 显示赛事类型tab，延时后收起
        setSuspendVisibility(false);
        TabAnimator.showTab(basketFootmatchTab, 400);
        lifecycleHandler.removeCallbacks(animationRun);
        lifecycleHandler.postDelayed(animationRun, ScoreListUtil.delay_Milli);
    }

    /**
     * Collapses the tab over 400 ms and brings the floating icon back; it is posted from tab
     * selection and from showBasketFootTypeTab.
     */
    private final Runnable animationRun = new Runnable() {
        @Override
        public void run() {
            TabAnimator.hideTab(basketFootmatchTab, 400, getSportType());
            setSuspendVisibility(true);
        }
    };

    /**
     * Updates the tab state and, when the floating icon exists, its image; setFloatIcon2 then
     * calls initTabBarState again with the same value.
     */
    public void showFilterSwitch(int filterType) {
        Logger4.log("printFilterType:" + filterType);
        initTabBarState(filterType);
        if (ivMatchScrollHot != null) {
            setFloatIcon2(filterType);
        }
    }

    /**
     * Ignored until the first list load has finished. FILTER_LOADING also shows the page loader
     * here, and loadNetData shows it again for that type.
     */
    @CallSuper
    public void refreshData(RefreshType refreshType) {
        if (isInit) {
            if (refreshType == RefreshType.FILTER_LOADING) {
                showPageLoading();
            }
            loadNetData(refreshType);
        }
    }

    /**
     * Unconditional full reload used by the error retry; unlike refreshData it does not wait for
     * isInit.
     */
    public void reloadData() {
        showPageLoading();
        loadNetData(RefreshType.LOADING);
    }

    /**
     * Visible window kept by the scroll listener, bottom exclusive; the defaults cover the first
     * ten rows before any scroll.
     */
    protected int visibleTopPosition = 0;
    protected int visibleBottomPosition = 10;

    /**
     * Estimates the vertical offset by assuming every row has the first visible row's height:
     * position 3, height 100 px and top -40 give 3*100+40 = 340. Returns 0 when the first visible
     * view is not laid out.
     */
    protected int getScrollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView != null) {
            int itemHeight = firstVisiableChildView.getHeight();
            return (position * itemHeight) - firstVisiableChildView.getTop();
        }
        return 0;
    }


    /**
     * Base handling of the main list only hides the page loader; subclasses override it to turn
     * the response into rows.
     */
    protected void handlerNetResult(@Nullable MatchScheduleTodayResponse data, RefreshType refreshType) {
        hidePageLoading();
    }

    protected void handlerNetResult(@Nullable MatchListStaticInfoResponse data) {

        HandlerNetResultHelper.handlerNetResult(this, data);
    }

    protected void handlerNetResult(@Nullable MatchListPeriodAndStatsResponse data) {

        HandlerNetResultHelper.handlerNetResult(this, data);
    }

    protected void handlerNetResult(@Nullable MatchListOddsResponse data) {

        HandlerNetResultHelper.handlerNetResult(this, data);
    }

    protected void handlerNetResult(@Nullable MatchListExtendsResponse data) {

        HandlerNetResultHelper.handlerNetResult(this, data);
    }

    /**
     * Chooses how to report a failure. FILTER_LOADING and LOADING always show the error page.
     * PULL_LOADING runs checkState when the list is empty, then shows the error anyway.
     * TIMER_LOADING and NO_LOADING show it only when the list is empty and checkState returns
     * true, so rows already shown stay. Any other type is only logged.
     */
    protected void handlerNetError(String errorMsg, RefreshType refreshType) {
        Logan.d("scorelist--> errorMsg=" + errorMsg + ", refreshType=" + refreshType);
        if (refreshType == RefreshType.FILTER_LOADING || refreshType == RefreshType.LOADING) {
            showPageError(errorMsg);
        } else if (refreshType == RefreshType.PULL_LOADING) {
            if (getAdapter().getData().isEmpty()) {
                getPlaceholderView().checkState();
            }
            showPageError(errorMsg);
        } else if (refreshType == RefreshType.TIMER_LOADING || refreshType == RefreshType.NO_LOADING) {
            //显示缓存数据，防闪退
            if (getAdapter().getData().isEmpty() && getPlaceholderView().checkState()) {
                showPageError(errorMsg);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnResume = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isOnResume = false;
    }

    @Override
    public void onScreenOn() {
        super.onScreenOn();
    }

    @Override
    public void userPresent() {
        super.userPresent();
        // Unlocking the device triggers a silent reload.
        loadNetData(RefreshType.NO_LOADING);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the collect helper's subscriptions together with the view; the helper itself
        // lives as long as the fragment.
        if (matchCollectHelper != null && matchCollectHelper.getCompositeDisposable() != null) {
            matchCollectHelper.getCompositeDisposable().dispose();
        }
    }

    /**
     * Created at construction, so it already exists when observeEvent asks it for the collect
     * observer.
     */
    private MatchCollectHelper matchCollectHelper = new MatchCollectHelper(this);

    /***
     * 应对用户的收藏操作,获取后台最新的计算结果
     * @param matchScheduleScoreBeans
     */
    @SuppressLint("CheckResult")
    protected void handlerCollectionResultData(List<MatchScheduleListItemBean> matchScheduleScoreBeans) {
        // Delegates to MatchCollectHelper, whose disposables are cleared in onDestroyView.
        matchCollectHelper.handlerCollectionResultData(this, matchScheduleScoreBeans);
    }

    /**
     * 是否缓存网络数据
     *
     * @return true 缓存数据并展示，
     */
    protected boolean useCache() {
        // Subclasses that return true make initData load only the cache and let onLazyLoadAfter
        // hide the loader.
        return false;
    }

    /**
     * Replaces the adapter's own data list in place with a clear then addAll, so null leaves it
     * empty. It then redraws and shows the empty page if no rows remain. It mutates adapter data,
     * hence the main-thread requirement.
     */
    @MainThread
    protected void showDataList(List<ItemTypeProvider2> dataList, RefreshType refreshType) {
        getAdapter().getData().clear();
        if (dataList != null) {
            getAdapter().getData().addAll(dataList);
        }
        adapterNotifyDataSetChanged();
        showDataEmpty();
    }

    protected void showDataEmpty() {
        // The loader is hidden in every case; the empty message appears only when the adapter has
        // no rows.
        hidePageLoading();
        if (getAdapter().getData().isEmpty()) {
            showPageEmpty("暂无赛事，请您查看其他频道");
        }
    }

    @Override
    public void showPageError(String error) {
        // Hides the list while keeping its layout space before the error shows; a later success
        // makes it visible again.
        recyclerView.setVisibility(View.INVISIBLE);
        super.showPageError(error);
    }


    @Override
    public void showPageEmpty(String emptyStr) {
        super.showPageEmpty(emptyStr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleHandler != null) {
            // A null token removes every callback and message, including animationRun and the
            // delayed pending-follow job, so none of them run after destroy.
            lifecycleHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Registered in observeEvent for the odds filter key; null configs are skipped.
     */
    Observer<MatchEventFilterLeagueConfig> matchEventFilterLeagueConfigOddsObserver = new Observer<MatchEventFilterLeagueConfig>() {
        @Override
        public void onChanged(MatchEventFilterLeagueConfig matchEventFilterLeagueConfig) {
            if (matchEventFilterLeagueConfig == null) {
                return;
            }
            onSelectedEventFilterIds(matchEventFilterLeagueConfig, true);
        }
    };

    /**
     * Same forwarding with isCalculate false; this class does not subscribe it itself.
     */
    public Observer<MatchEventFilterLeagueConfig> matchEventFilterLeagueConfigObserver = new Observer<MatchEventFilterLeagueConfig>() {
        @Override
        public void onChanged(MatchEventFilterLeagueConfig matchEventFilterLeagueConfig) {
            if (matchEventFilterLeagueConfig == null) {
                return;
            }
            onSelectedEventFilterIds(matchEventFilterLeagueConfig, false);
        }
    };

    /**
     * Empty hook for subclasses to apply the selected league filter ids.
     */
    public void onSelectedEventFilterIds(MatchEventFilterLeagueConfig matchEventFilterLeagueConfig, boolean isCalculate) {

    }

    public void setInitFinished() {
        this.isInit = true;
    }

    public boolean isInitFinished() {
        return isInit;
    }

    public void showAttentionEmpty(boolean show) {

    }

    /**
     * 1:全 2:热 3:竞
     */
    public int floatingType = 1;

    /**
     * Maps the filter type to an icon and floatingType: 1 is all, 2 is hot, and any other value,
     * including 0 or 4, becomes 3. ivMatchScrollHot must be non-null; showFilterSwitch checks
     * this, and direct callers must check it too.
     */
    public void setFloatIcon2(int filterType) {
        //通过filterType去设置各个样式
        if (filterType == 1) {//全
            floatingType = 1;
            ivMatchScrollHot.setImageResource(R.drawable.floating_but_qb_1);
        } else if (filterType == 2) {//热
            floatingType = 2;
            ivMatchScrollHot.setImageResource(R.drawable.floating_but_hot_1);
        } else {//竞
            floatingType = 3;
            ivMatchScrollHot.setImageResource(R.drawable.floating_but_jingcai);
        }
        initTabBarState(filterType);
    }

    protected void scrollToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    public int getSortType() {
        return 0;
    }

    /**
     * League sorting is delegated to LeagueSortHelper, which receives this fragment together with
     * the rows.
     */
    private LeagueSortHelper leagueSortHelper = new LeagueSortHelper();

    protected List<ItemTypeProvider2> sortByLeague(List<ItemTypeProvider2> matchScheduleScoreBeans) {

        return leagueSortHelper.sortByLeague(this, matchScheduleScoreBeans);
    }

    /**
     * Returns a view of getDataList() around the visible window, starting one row above it. With
     * visibleTopPosition 5, visibleBottomPosition 12 and 8 rows: top 4, bottom min(8,12) = 8,
     * giving rows 4 to 7. Math.min keeps fromIndex no larger than toIndex when the window lies
     * past the end, and as a subList view the result follows its backing list.
     */
    protected List<ItemTypeProvider2> getVisibleItemList() {
        if (ListUtils.isEmpty(getDataList())) {
            return new ArrayList<>();
        }
        int top = visibleTopPosition - 1 >= 0 ? visibleTopPosition - 1 : 0;
        int bottom;
        if (ListUtils.isEmpty(getDataList())) {
            bottom = getDataList().size() - 1;
        } else {
            bottom = getDataList().size() > visibleBottomPosition ? visibleBottomPosition : getDataList().size();
        }
        return getDataList().subList(Math.min(top, bottom), bottom);
    }

    /**
     * Static, so the last tapped star button and row are shared by all instances of every
     * subclass.
     */
    static ShineButton shineButton;
    static MatchScheduleScoreBean bean;

    /**
     * Applies a pushed change to matching rows. On a worker thread it walks getDataList() rather
     * than its itemTypeProvider2List argument, lets dataUpdater edit each MatchScheduleScoreBean
     * whose match id equals the event's, and records that index; an exception from the updater
     * skips the index. Back on the UI thread each recorded row is rebound with notifyItemChanged,
     * and with a null updater matching rows are still rebound.
     */
    public void handlerNotifyItemData(List<ItemTypeProvider2> itemTypes,
                                      final NotifyItemChangedEvent notifyItemChangedEvent,
                                      @Nullable final DataUpdater<MatchScheduleScoreBean, NotifyItemChangedEvent> dataUpdater
    ) {
        TaskExecutor.execute(
                new DataHolder<List<ItemTypeProvider2>, List<Integer>>(itemTypes) {
                    @Override
                    public List<Integer> doInThread(List<ItemTypeProvider2> itemTypeProvider2List) {
                        List<Integer> itemChanged = new ArrayList<>();
                        //替换数据源显示参数差异
                        for (int i = 0; i < getDataList().size(); i++) {
                            ItemTypeProvider2 typeProvider2 = getDataList().get(i);
                            if (typeProvider2 instanceof MatchScheduleScoreBean) {
                                MatchScheduleScoreBean obj = ((MatchScheduleScoreBean) typeProvider2);
                                if (obj != null
                                        && obj.match != null
                                        && notifyItemChangedEvent.getMatchId() == obj.match.matchId) {
                                    try {
                                        if (dataUpdater != null) {
                                            dataUpdater.updateData(obj, notifyItemChangedEvent, i);
                                        }
                                        itemChanged.add(i);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        return itemChanged;
                    }

                    @Override
                    public void doInUIThread(List<Integer> itemChanged) {
                        if (getAdapter() != null) {
                            for (Integer position : itemChanged) {
                                getAdapter().notifyItemChanged(position);
                            }
                        }
                    }
                });
    }

    /**
     * Hook called with the chosen position after a tab selection; empty by default.
     */
    protected void onSwitchFilterType(int filterType) {

    }

}
