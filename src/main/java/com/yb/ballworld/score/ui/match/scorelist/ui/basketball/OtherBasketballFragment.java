/*
 * Shows either the not-started or the finished basketball list, depending on getMatchListType().
 * Type 2 builds upcoming matches followed by unknown-state ones, and type 3 builds finished
 * matches. A lazily created FilterHeaderView with a date picker drives currentDate; tapping a date
 * clears the saved filter, publishes the date to MatchHomeDataManager and reloads from the
 * network. Cached items are reused only when the shared all-basketball filter matches this
 * fragment's filter and the cache was updated after the last load. Otherwise refreshes go to the
 * base class, and responses return through handlerNetResult, where rows are built on the io
 * scheduler and shown on the main thread.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.basketball;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.MainThread;

import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.BackgroundScheduler;
import com.belnevio.sports.ClickGuard;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.MainThreadScheduler;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.baselib.utils.Utils;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.FilterHeaderView;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.ui.match.manager.BasketballDataManager;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.manager.ScoreDataManager;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 未开赛，已完场赛事列表
 */
public class OtherBasketballFragment extends BaseBasketballFragment {

    /**
     * Index of the selected entry in the header's date list: the first entry for list type 2, the
     * last for type 3, and afterwards whatever index the user taps.
     */
    private int currentDatePosition = 0;
    /**
     * Selected date as formatted by DateUtils2. It is set to today in initView, which must run
     * before any date tap, because the tap handler calls equals on it.
     */
    private String currentDate;
    private FilterHeaderView filterHeaderView;
    /**
     * Guards observer registration, so repeated loadCacheData calls only request data again and do
     * not stack observers on matchCacheDataResult.
     */
    private boolean cacheObserverAdded;

    /**
     * List type 2 maps to status 1 and type 3 to status 3, and every other type also gives 1; for
     * example type 3 returns 3 and type 5 returns 1.
     */
    @Override
    public int getStatus() {
        return getMatchListType() == 2 ?
                1 :
                getMatchListType() == 3 ?
                        3 : 1;
    }

    @Override
    protected void loadCacheData() {
        scoreListVM.getMatchCacheData(getSportType(), getMatchListType());
        if (cacheObserverAdded) {
            return;
        }
        cacheObserverAdded = true;
        scoreListVM.matchCacheDataResult.observe(this, new LiveDataObserver<List<ItemTypeProvider2>>() {
            @Override
            public void onSuccess(List<ItemTypeProvider2> result) {
                // Every delivery ends the pull-to-refresh spinner; empty results are turned into a
                // network load by handlerCacheResult.
                getSmartRefreshLayout().finishRefresh();
                handlerCacheResult(result);

            }
        });
    }

    /**
     * Null or empty input starts a full-page network load. Otherwise the items replace
     * whatever the adapter already holds.
     */
    protected void handlerCacheResult(List<ItemTypeProvider2> result) {
        if (result == null || result.size() == 0) {
            showPageLoading();
            loadNetData(RefreshType.LOADING);
        } else {
            getAdapter().getData().clear();
            getAdapter().getData().addAll(result);
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected boolean useCache() {
        return ScoreListUtil.compareMatchFilterConfig(MatchHomeDataManager.getInstance().getBasketAllFilterConfig(), getFilterConfig())
                ;//缓存筛选与进入筛选一致才使用缓存
    }

    public static OtherBasketballFragment newInstance(int index) {
        OtherBasketballFragment fragment = new OtherBasketballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static OtherBasketballFragment newInstance(int index, int leagueId) {
        OtherBasketballFragment fragment = new OtherBasketballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("league_id", leagueId);
        fragment.setArguments(bundle);
        // Also writes index and leagueId into the fields, so they hold before the arguments are
        // read; the other overloads only fill the Bundle.
        fragment.index = index;
        fragment.leagueId = leagueId;
        return fragment;
    }

    public static OtherBasketballFragment newInstance(int index, boolean isNeedLeagueFilter) {
        OtherBasketballFragment fragment = new OtherBasketballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putBoolean("isNeedLeagueFilter", isNeedLeagueFilter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void handlerNetResult(MatchScheduleTodayResponse response,
                                    RefreshType refreshType) {
        // The map step turns the response into rows and never returns null, so showDataList always
        // receives a list.
        ApiObservable.just(response).map(todayResponse -> {
                    List<ItemTypeProvider2> unstartDataList = null;
                    if (getMatchListType() == 2) {
                        unstartDataList = ScoreDataManager.buildUncomingDataList(response.uncoming);
                        // Unknown-state rows are appended after the upcoming ones only when the
                        // upcoming list was built. If buildUncomingDataList returns null, unknown
                        // rows are skipped and the result is an empty list.
                        if (unstartDataList != null) {
                            List<ItemTypeProvider2> nullResponseDataList = ScoreDataManager.buildUnknownDataList(todayResponse.unknown);
                            if (nullResponseDataList != null) {
                                unstartDataList.addAll(nullResponseDataList);
                            }
                        }
                    } else if (getMatchListType() == 3) {
                        unstartDataList = ScoreDataManager.buildFinishedDataList(response.finished);
                    }
                    // Any other list type leaves the list null, and it becomes an empty list here.
                    if (unstartDataList == null) unstartDataList = new ArrayList<>();
                    return unstartDataList;
                })
                .subscribeOn(BackgroundScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(dataList -> {
                    // Runs on the main thread after the io work: the page loader is hidden before
                    // the rows are shown.
                    hidePageLoading();
                    showDataList(dataList, refreshType);
                });
    }

    /**
     * Keeps the inherited isResume flag in step with visibility: cleared on pause, set on resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        if (getFilterHeaderView() == null)
            return;
        // Padding on the refresh layout is zeroed before the date listeners are attached.
        if (getSmartRefreshLayout() != null)
            getSmartRefreshLayout().setPadding(0, 0, 0, 0);
        getFilterHeaderView().setOnDateItemClickListener(new FilterHeaderView.OnDateItemClickListener() {
            @Override
            public void onItemClick(FilterHeaderView.DateItem item, int dateIndex) {
                // Stores the tapped index, then compares the formatted date with currentDate. Only
                // a changed date clears matchFilterConfig, so the next request is built without
                // the old filter.
                currentDatePosition = dateIndex;
                String date = DateUtils2.formatDate(item.getDate());
                if (!currentDate.equals(date)) {
                    //筛选条件不同设置为null请求新接口
                    matchFilterConfig = null;
                }
                currentDate = date;
                // Whether or not the date changed, the saved filter for this sport and status is
                // deleted, the float icon reset, and the date published to MatchHomeDataManager
                // before the load.
                MatchFilterConstants.deleteConfig(getSportType(), getStatus());
                setFloatIcon2(1);
                MatchHomeDataManager.getInstance().setMatchDate(currentDate);
                if (getMatchListType() != 2) {
                    getMatchListType();
                }
                // Rows are cleared and the full-page loader shown before the network load, so
                // matches from the previous date do not stay on screen while the new ones arrive.
                getAdapter().getData().clear();
                getAdapter().notifyDataSetChanged();
                showPageLoading();
                loadNetData(RefreshType.LOADING);
            }
        });

        getFilterHeaderView().setSelectDateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickGuard reports as rapid are ignored.
                if (ClickGuard.isRapidClick()) {
                    return;
                }
                // List type 2 opens the date picker forward, and any other type passes false.
                boolean isForward = getMatchListType() == 2;
                ScoreListUtil.showDateSet(getActivity(), isForward, new Utils.Callback<String>() {
                    @Override
                    public void onCall(String date) {
                        // oldDate is captured before setCurrentDate so that postSelectedDateData
                        // receives both the new and the previous date. setCurrentDate runs only
                        // when the two differ, so an unchanged pick keeps the saved filter.
                        String oldDate = getCurrentDate();
                        if (!getCurrentDate().equals(date)) {
                            setCurrentDate(date);
                        }
                        ScoreListUtil.postSelectedDateData(getMatchListType(), OtherBasketballFragment.this, date, oldDate);
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // currentDate is set to today before the header check, so this method never leaves it
        // null.
        currentDate = DateUtils2.getTodayDate();
        if (getFilterHeaderView() == null)
            return;
        getFilterHeaderView().setVisibility(View.VISIBLE);
        // Type 2 selects the first date and type 3 the last; with a date_Count of 7, type 3 would
        // start at position 6.
        if (getMatchListType() == 2) {
            currentDatePosition = 0;
        } else if (getMatchListType() == 3) {
            currentDatePosition = ScoreListUtil.date_Count - 1;
        }
        // The header receives the date list built for this list type, plus the current date to
        // mark.
        getFilterHeaderView().setDates(ScoreListUtil.buildDateList(getMatchListType(), ScoreListUtil.date_Count), getCurrentDate());

    }

    @Override
    public void showFilterHeader(boolean isMatchType) {
        // The header is shown, and the current matchFilterConfig is bound to it before
        // showFilterHeader4Other is called with isMatchType.
        filterHeaderView.setVisibility(View.VISIBLE);
        filterHandlerHelper.bindData(this, matchFilterConfig, getFilterHeaderView());
        filterHandlerHelper.showFilterHeader4Other(isMatchType);
    }

    /**
     * The view is created on the first call with its date picker shown, and the same instance is
     * returned on every later call.
     */
    @Override
    public FilterHeaderView getFilterHeaderView() {
        if (filterHeaderView == null) {
            filterHeaderView = new FilterHeaderView(getContext());
            filterHeaderView.showDatePicker();
        }
        return filterHeaderView;
    }

    @Override
    public String getCurrentDate() {
        return currentDate;
    }

    /**
     * Deletes the saved filter for this sport and status and resets the float icon before storing
     * the new date. Unlike the tap handler, it does not publish the date to MatchHomeDataManager.
     */
    public void setCurrentDate(String currentDate) {
        MatchFilterConstants.deleteConfig(getSportType(), getStatus());
        setFloatIcon2(1);
        this.currentDate = currentDate;
    }

    /**
     * Outside timer refreshes, once initialised and with a matching filter, a cache updated after
     * the last load is read back through loadCacheData and the network refresh is skipped. Every
     * other case goes to super.refreshData().
     */
    @Override
    public void refreshData(RefreshType refreshType) {
        if (useCache() && isInitFinished() && refreshType != RefreshType.TIMER_LOADING) {
            if (MatchHomeDataManager.getInstance().getBasketAllLastUpdateTime() > BasketballDataManager.getInstance().getLoadLastTime()) {
                //缓存是否有更新，有更新重新从缓存获取
                //缓存没有更新使用当前数据
                loadCacheData();
                return;
            }

        }
        super.refreshData(refreshType);
    }

    @MainThread
    @Override
    protected void showDataList(List<ItemTypeProvider2> dataList, RefreshType refreshType) {
        super.showDataList(dataList, refreshType);

    }



}
