/*
 * Lists the user's followed matches for one sport, narrowed to a single chosen day. initData sets
 * today as currentDate and asks FollowedVM for the followed list. The reply reaches the
 * attentionDataList observer, then handlerNetResult, then handlerCollectionResultData, which
 * builds list items on a worker thread and, back on the UI thread, keeps only matches whose start
 * time formats to currentDate. Date-strip taps and the date dialog change currentDate and reload.
 * Timer, login and logout bus events trigger silent refreshes, and star taps add or cancel a
 * follow, with each outcome broadcast as a MatchCollectEvent.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.SportsPlaceholder;
import com.belnevio.sports.TaskExecutor;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.match.FollowedResultBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.utils.Utils;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.baseapp.BaseApplication;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.common.widget.FilterHeaderView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.AttentionCountEvent;
import com.yb.ballworld.score.common.event.AttentionMatchsEvent;
import com.yb.ballworld.score.common.event.MatchCollectEvent;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.manager.ScoreDataManager;
import com.yb.ballworld.score.ui.match.scorelist.ui.baseball.ScoreBaseballAdapter;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.ScoreBasketballAdapter;
import com.yb.ballworld.score.ui.match.scorelist.ui.football.ScoreFootballAdapter;
import com.yb.ballworld.score.ui.match.scorelist.ui.tennis.ScoreTennisballAdapter;
import com.yb.ballworld.score.ui.match.scorelist.vm.CollectionDataHandlerResult;
import com.yb.ballworld.score.ui.match.scorelist.vm.FollowedVM;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListVM;
import com.yb.ballworld.score.utils.Constants;
import com.yb.ballworld.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MatchCollectionListActivity extends BaseRefreshActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Read from the "SPORT_TYPE" extra; it picks the adapter in buildAdapter and is sent with
     * every request and bus event from this screen.
     */
    private int sportType;//球类型

    private SmartRefreshLayout mSmartRefreshLayout;

    private HomePlaceholderView placeholder;

    private RecyclerView recyclerView;
    private CommonTitleBar commonTitleBar;

    private BaseQuickAdapter<ItemTypeProvider2, BaseViewHolder> adapter;
    private FilterHeaderView filterHeaderView;

    protected ScoreListVM scoreListVM;
    protected FollowedVM followedVM;
    /**
     * Handed to every adapter constructor and, together with dateCount, to
     * ScoreListUtil.buildDateList when the date strip is filled.
     */
    private int index = 4;
    private int dateCount = 7;
    /**
     * Given to the adapter at construction through getDataList, which subclasses may override.
     */
    private List<ItemTypeProvider2> mDataList = new ArrayList<>();

    /**
     * The day filter: set to today in initData and changed by date picks. Each match time is
     * formatted with DateUtils2.formatDate and compared to it with equalsIgnoreCase, so both must
     * use the same format.
     */
    private String currentDate;//当天日期

    protected LifecycleHandler lifecycleHandler;

    /**
     * Starts at creation time rather than 0, so timer events arriving in the first 20 seconds are
     * ignored by checkNeedTimeRefresh.
     */
    protected long lastTimeRefresh = System.currentTimeMillis();


    /**
     * Timer-driven refresh: ignores null values, throttled events and other sports. The timestamp
     * is updated before the request, so further ticks within 20 seconds are dropped even while
     * this request is still running.
     */
    Observer<SportsPlaceholder> timeRefreshObserver = new Observer<SportsPlaceholder>() {

        @Override
        public void onChanged(SportsPlaceholder value) {
            if (value != null) {
                if (!checkNeedTimeRefresh()) {
                    return;
                }
                // Skips the refresh when the sport currently selected in MatchHomeDataManager
                // differs from this screen's sport.
                if (MatchHomeDataManager.getInstance().getCurrMatchBean().sportType != sportType) {
                    return;
                }
                lastTimeRefresh = System.currentTimeMillis();
                followedVM.getMatchAttention(sportType, getSortType(), -1, RefreshType.TIMER_LOADING);
            }
        }
    };

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * After logout, and likewise after login below, the list is reloaded with NO_LOADING so it
     * matches the current account without a page spinner.
     */
    private Observer<Reserved> logoutEventBusObserver = event -> {
        followedVM.getMatchAttention(sportType,getSortType(),-1,RefreshType.NO_LOADING);
    };

    private Observer<UserInfo> loginEventBusObserver = userInfo -> {
        followedVM.getMatchAttention(sportType,getSortType(),-1,RefreshType.NO_LOADING);
    };


    /**
     * Launches the screen; the sport travels as the "SPORT_TYPE" extra that getIntentData reads
     * back.
     */
    public static void start(Context context, int sportType) {
        Intent intent = new Intent(context, MatchCollectionListActivity.class);
        intent.putExtra("SPORT_TYPE", sportType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_collection_list;
    }

    private RecyclerView.ItemDecoration getItemDivider() {
       // A 5dp divider in the bg_f8faff colour, drawn above the first item and below the last one
       // as well as between items.
       return new DividerItemDecoration(ResUtils.getColor(R.color.bg_f8faff), DensityUtils.dp2px(5), 0,  0, 0)
                .setDrawFirstDivider(true).setDrawLatDivider(true).setDrawLastItem(true);

    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Without the extra the sport defaults to 1, which buildAdapter maps to the football
        // adapter.
        sportType = getIntent().getIntExtra("SPORT_TYPE", 1);
    }

    @Override
    protected void initView() {
        commonTitleBar = findViewById(R.id.commonTitleBar);
        filterHeaderView = findViewById(R.id.filterHeaderView);
        filterHeaderView.showDatePicker();
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // Turns off change animations so items rebound by notifyDataSetChanged do not cross-fade
        // on each refresh.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        placeholder = findViewById(R.id.placeholder);

        // buildAdapter switches on sportType, so the intent data must already have been read when
        // this runs.
        adapter = buildAdapter();


        adapter.setOnItemChildClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(getItemDivider());
        recyclerView.setAdapter(adapter);
        // Used only by showToastDelayed to post delayed work.
        lifecycleHandler = new LifecycleHandler(this);
    }

    /**
     * Maps the sport code to its adapter: 1 football, 2 basketball, 3 baseball, 5 tennis; any
     * other code, for example 4, falls back to football.
     */
    protected BaseQuickAdapter<ItemTypeProvider2, BaseViewHolder> buildAdapter() {
        if (sportType == 1) {
            return new ScoreFootballAdapter(index, getDataList(), getContext());
        }
        if (sportType == 2) {
            return new ScoreBasketballAdapter(index, getDataList());
        }
        if (sportType == 5) {
            return new ScoreTennisballAdapter(index, getDataList());
        }
        if (sportType == 3) {
            return new ScoreBaseballAdapter(index, getDataList());
        }
        return new ScoreFootballAdapter(index, getDataList(), getContext());
    }

    @Override
    protected void initVM() {
        scoreListVM = getViewModel(ScoreListVM.class);
        followedVM = getViewModel(FollowedVM.class);
        // Both view models are given this activity as owner straight after creation, before any
        // observer is attached in observeEvent.
        scoreListVM.setOwner(this);
        followedVM.setOwner(this);
    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes the screen; other title-bar actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
        filterHeaderView.setOnDateItemClickListener(new FilterHeaderView.OnDateItemClickListener() {
            @Override
            public void onItemClick(FilterHeaderView.DateItem dateItem, int position) {
                // A tapped chip becomes the new filter date in DateUtils2 format, and the list
                // reloads with the full page spinner.
                String datestr = DateUtils2.formatDate(dateItem.getDate());

                setCurrentDate(datestr);
                reloadData();
            }
        });
        filterHeaderView.setSelectDateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog hands back the chosen date as a string, which postSelectedDateData
                // validates before using.
                ScoreListUtil.showDateSet(MatchCollectionListActivity.this, false, new Utils.Callback<String>() {
                    @Override
                    public void onCall(String s) {
                        MatchCollectionListActivity.this.postSelectedDateData(s);
                    }
                });
            }
        });
    }

    /**
     * Rejects days after today by comparing against today truncated to a day (format then parse of
     * now). Picking today gives an equal date, so after() is false and it passes. Picking the date
     * already shown does nothing.
     */
    private void postSelectedDateData(String selectDate) {
        Date date = DateUtils2.parseDate(selectDate);
        if (date.after(DateUtils2.parseDate(DateUtils2.formatDate(new Date())))) {
            showToastMsgShort("当天没有任何比赛");
            return;
        }
        if (!getCurrentDate().equals(selectDate)) {
            setCurrentDate(selectDate);
            DateUtils2.offsetTime(date.getTime(), 5L);
            reloadData();
            // Keeps the strip's highlighted chip in step with a date chosen from the dialog.
            filterHeaderView.selectDate( date );
        }
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();

        LiveEventBus.get("KEY_TimeToRefreshScoreData", SportsPlaceholder.class).observe(this, timeRefreshObserver);
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(this, logoutEventBusObserver);
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, loginEventBusObserver);
        // Both outcomes stop the pull-refresh spinner and hide page loading. A failure also shows
        // the empty page followed by the error message.
        followedVM.attentionDataList.observe(this, new LiveDataObserver<List<MatchScheduleListItemBean>>() {

            @Override
            public void onFailed(int code, @Nullable String msg) {
                if (getSmartRefreshLayout() != null) {
                    getSmartRefreshLayout().finishRefresh();
                }
                hidePageLoading();
                showPageEmpty();
                showPageError(msg);
            }

            @Override
            public void onSuccess(List<MatchScheduleListItemBean> t) {
                if (getSmartRefreshLayout() != null) {
                    getSmartRefreshLayout().finishRefresh();
                }
                hidePageLoading();
                handlerNetResult(t);
            }
        });
        followedVM.addFollowedResult.observe(this, new LiveDataObserver<FollowedResultBean>() {

            @Override
            public void onFailed(int code, @Nullable String msg) {
                hideDialogLoading();
                showToastMsgShort("收藏失败");
            }

            @Override
            public void onSuccess(FollowedResultBean resultBean) {
                hideDialogLoading();
                // Announces a successful follow with state 1, using the sport returned in the
                // result.
                LiveEventBus.get("KEY_MatchCollectEvent")
                        .post(new MatchCollectEvent(resultBean.matchId, 1, resultBean.sportType));
            }
        });
        followedVM.cancelFollowedResult.observe(this, new LiveDataObserver<Integer>() {

            @Override
            public void onFailed(int code, @Nullable String msg) {
                hideDialogLoading();
                showToastMsgShort("取消失败");
            }

            @Override
            public void onSuccess(Integer matchid) {
                hideDialogLoading();
                // A cancel returns only the match id, so state 0 is posted with this screen's
                // sport.
                LiveEventBus.get("KEY_MatchCollectEvent")
                        .post(new MatchCollectEvent(matchid, 0, sportType));
            }
        });
    }

    @Override
    protected void onRefreshData() {
        // Pull-to-refresh keeps the current date filter and relies on the refresh header instead
        // of the page spinner.
        followedVM.getMatchAttention(sportType, getSortType(), -1, RefreshType.PULL_LOADING, currentDate);
    }

    protected void reloadData() {
        // Full reload used after a date change: shows page loading, then requests the current
        // date.
        showPageLoading();
        followedVM.getMatchAttention(sportType, getSortType(), -1, RefreshType.LOADING, currentDate);
    }

    @Override
    protected void initData() {
        showPageLoading();
        currentDate = DateUtils2.getTodayDate();
        followedVM.getMatchAttention(sportType, getSortType(), -1, RefreshType.LOADING, currentDate);
        // The date strip is filled after the first request is sent, with today preselected.
        filterHeaderView.setDates(ScoreListUtil.buildDateList(index, dateCount), currentDate );
    }

    protected List<ItemTypeProvider2> getDataList() {
        return mDataList;
    }

    protected int getSortType() {
        // Sort type comes from the global score setting: true gives 1, false gives 2.
        return Constants.ScoreSetConstant.Companion.getMatch_sort() ? 1 : 2;
    }

    @SuppressLint("CheckResult")
    protected void handlerCollectionResultData(List<MatchScheduleListItemBean> datas) {

        // Item building runs off the UI thread in doInThread; doInUIThread then swaps the adapter
        // contents on the main thread.
        TaskExecutor.execute(new DataHolder<List<MatchScheduleListItemBean>, CollectionDataHandlerResult>(datas) {
            @Override
            public CollectionDataHandlerResult doInThread(List<MatchScheduleListItemBean> data) {
                // handlerCollectionDatalist fills this list as an output parameter; the ids are
                // later broadcast in AttentionMatchsEvent.
                ArrayList<Integer> matchids = new ArrayList<>();
                CollectionDataHandlerResult handlerResult = new CollectionDataHandlerResult();
                handlerResult.matchIds = matchids;
                handlerResult.datas = ScoreListUtil.handlerCollectionDatalist(data, matchids);
                return handlerResult;
            }

            @Override
            public void doInUIThread(CollectionDataHandlerResult data) {
                // Starts from the empty page and clears the old items; showDataEmpty below settles
                // the final state once the new items are in.
                showPageEmpty();
                adapter.getData().clear();
                if (data.datas != null) {
                    // keep only the matches played on the selected date
                    List<ItemTypeProvider2> list = new ArrayList<>();
                    for (ItemTypeProvider2 item : data.datas) {
                        // Only MatchScheduleScoreBean items survive, so any other item type built
                        // by handlerCollectionDatalist is dropped. A bean with no match is
                        // skipped, and a match is kept only when its start time formats to
                        // currentDate.
                        if (item instanceof MatchScheduleScoreBean) {
                            MatchScheduleScoreBean scoreBean = (MatchScheduleScoreBean) item;
                            if (scoreBean == null || scoreBean.getMatch() == null) {
                                continue;
                            }
                            String matchDate = DateUtils2.formatDate(new Date(scoreBean.getMatch().matchTime) );
                            if (getCurrentDate().equalsIgnoreCase(matchDate)) {
                                list.add(item);
                            }
                        }
                    }
                    adapter.getData().addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // With nothing left after filtering the empty page stays; otherwise page loading
                // is hidden.
                showDataEmpty();
                // Flags this sport's score data manager that the followed set changed.
                ScoreDataManager.getScoreDataManager(sportType).setFollowedChanged(true);
                LiveEventBus.get("KEY_MatchAttDatas", AttentionMatchsEvent.class).post(
                        new AttentionMatchsEvent(sportType, data.matchIds)
                );
                // The count posted is the size of the built list before the date filter, so it can
                // exceed the number of rows shown.
                LiveEventBus.get("KEY_ATTENTION_COUNT_EVENT", AttentionCountEvent.class).post(
                        new AttentionCountEvent(data.datas.size(), sportType,-1)
                );

            }
        });

    }

    /**
     * Null or empty input skips the background step: the list is cleared, the empty page shown and
     * a count of 0 posted.
     */
    protected void handlerNetResult(List<MatchScheduleListItemBean> datas) {
        if (datas == null || datas.size() == 0) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            showPageEmpty();
            int datasize = datas != null ? datas.size() : 0;
            LiveEventBus.get("KEY_ATTENTION_COUNT_EVENT", AttentionCountEvent.class).post(
                    new AttentionCountEvent(datasize, sportType,-1)
            );

            return;
        }
        handlerCollectionResultData(datas);
    }

    protected void showDataEmpty() {
        if (adapter.getData().isEmpty()) {
            showPageEmpty("");
        }else{
            hidePageLoading();
        }
    }

    /**
     * Timer refreshes run only while the "KEY_MAIN_TBA_SELECTED" preference (default -1) equals
     * the application's appState, and at most once per 20 seconds. For example, a last refresh
     * 15000 ms ago gives false and 25000 ms ago gives true. A lastTimeRefresh of 0 always passes.
     */
    protected boolean checkNeedTimeRefresh() {
        if (PreferenceUtils.getInt("KEY_MAIN_TBA_SELECTED", -1) != BaseApplication.getInstance().appState) {
            return false;
        }

        if (lastTimeRefresh == 0) {
            return true;
        }
        long time = System.currentTimeMillis() - lastTimeRefresh;
        return time > 20000L;
    }

    /**
     * Shows the toast 300 ms later through the lifecycle-bound handler.
     */
    public void showToastDelayed(String msgStr) {
        lifecycleHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showToastMsgShort(msgStr);
            }
        }, 300);

    }

    /**
     * Static, so the last tapped match is shared by every instance of this screen.
     */
    static MatchScheduleScoreBean bean;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object obj = adapter.getItem(position);
        if (obj instanceof MatchScheduleScoreBean) {
            bean = (MatchScheduleScoreBean) obj;
            int viewId = view.getId();
            // Star tapped while logged out opens the login route, with request code 3003 when the
            // match is not yet followed and 3004 when it is.
            if (viewId == R.id.hisfrStarIv) {//关注
                if (UserSession.getUserInfo() == null) {
                    ARouter.getInstance().build("/USER/LoginRegisterActivity")
                            .navigation(MatchCollectionListActivity.this,
                                    bean.getMatch().getFocus() == 0 ? 3003 : 3004);
                    return;
                }
                showDialogLoading();
                // A focus of 0 means not followed, so the tap follows; otherwise it cancels. The
                // dialog opened above is closed by the addFollowedResult or cancelFollowedResult
                // observer.
                if (bean.getMatch().focus == 0) {
                    followedVM.addFollowed4User(bean.getMatch().matchId, bean.getMatch().sportType,String.valueOf(bean.getMatch().leagueId) );
                } else {
                    followedVM.cancelFollowed4User(bean.getMatch().matchId, bean.getMatch().sportType );
                }
            }
        }
    }

}
