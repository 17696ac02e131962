/*
 * Base for basketball score lists. It builds the adapter, and it builds request parameters from a
 * persisted filter config that is reloaded on each request. It subscribes to event-bus channels
 * for followed matches, display settings, pushed scores, pushed match times, refresh requests and
 * quarter-score popups, and applies each to the adapter's rows. The filter config is loaded in
 * initView, replaced by league-filter selection, and changed in place and saved by the quick
 * filter switch. Observers registered with observeForever are removed in onDestroy; the
 * lifecycle-bound ones detach with the fragment.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.basketball;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.DataUpdater;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.ListUtils;
import com.belnevio.sports.MatchCacheManager;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.PushStatus;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.NodeScoreEvent;
import com.belnevio.sports.TaskExecutor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.api.data.NotifyItemChangedEvent;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.common.widget.FilterHeaderView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.common.event.AttentionMatchsEvent;
import com.yb.ballworld.score.common.event.MatchSettingEvent;
import com.yb.ballworld.score.component.manager.ScoreAnimationHelper;
import com.yb.ballworld.score.data.MatchEventFilterLeagueConfig;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.FilterHandlerHelper;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchStateUpdateHelper;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;
import com.yb.ballworld.score.util.ScoreTabUtil;
import com.yb.ballworld.score.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseBasketballFragment extends BaseScoreListFragment {
    /**
     * May be null (checked before use). It is replaced by getFilterConfig on every parameter
     * build, by initView and by filter selection, and changed in place by onSwitchFilterType.
     */
    protected MatchFilterConfig matchFilterConfig;
    /**
     * Set by subclasses in onResume and onPause. Read only by the data-refresh observer.
     */
    protected boolean isResume = false;
    /**
     * Recomputes the focus flag on every match row: 1 if its matchId is in the event's ids,
     * otherwise 0. With ids {7}, rows for matches 7 and 8 get 1 and 0. Events for other sports,
     * and events arriving while this is the attention page, are ignored.
     */
    Observer<AttentionMatchsEvent> attMatchsObserver = new Observer<AttentionMatchsEvent>() {
        @Override
        public void onChanged(AttentionMatchsEvent attentionMatchsEvent) {
            if (attentionMatchsEvent != null) {

                if (attentionMatchsEvent.type != BaseBasketballFragment.this.getSportType()) {
                    return;
                }
                if (BaseBasketballFragment.this.isAttentionPage()) {
                    return;
                }
                BaseQuickAdapter adapter = getAdapter();
                if (adapter == null) {
                    return;
                }
                List data = adapter.getData();
                if (data == null) {
                    return;
                }
                // Rows that are not match beans, such as headers, are left unchanged.
                for (ItemTypeProvider2 item : (List<ItemTypeProvider2>) data) {
                    if (item instanceof MatchScheduleScoreBean) {
                        MatchScheduleScoreBean match = (MatchScheduleScoreBean) item;
                        match.getMatch().focus = attentionMatchsEvent.matchIds.contains(match.getMatch().matchId) ? 1 : 0;
                    }
                }
                // A full redraw, because any number of rows may have changed.
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Builds a config marked isAll with id 0, the current date and an empty id list.
     */
    private MatchFilterConfig buildDefault() {
        MatchFilterConfig config = new MatchFilterConfig();
        return new MatchFilterConfig(true, "", DateUtils2.getCurrentDate(), 0, "全部", new ArrayList<>());
    }

    /**
     * Rank-display and language changes need only a redraw. A sort change refetches without a
     * loading indicator, because getSortType reads the stored sort setting.
     */
    private Observer<MatchSettingEvent> settingObserver = event -> {
        if (event == null) return;
        if (event.getBallType() != BaseBasketballFragment.this.getSportType()) {
            return;
        }
        switch (event.getKeyType()) {
            case "b_matchRankShow_basket":
            case "b_language_basket":
                getAdapter().notifyDataSetChanged();
                break;
            case "b_matchSort_basket":
                refreshData(RefreshType.NO_LOADING);
                break;
        }
    };

    /**
     * Pushed row updates for this sport are handed to handlerNotifyItemData. The updater swaps in
     * the pushed match bean, marks it as an odds push, and passes the new status to
     * matchStateUpdateHelper when the event flags a status change.
     */
    Observer<NotifyItemChangedEvent> notifyItemChangedObserver = new Observer<NotifyItemChangedEvent>() {
        @Override
        public void onChanged(NotifyItemChangedEvent notifyItemChangedEvent) {
            if (notifyItemChangedEvent == null) return;
            if (notifyItemChangedEvent.getSportType() != getSportType()) {
                return;
            }
            handlerNotifyItemData(getDataList(), notifyItemChangedEvent, new DataUpdater<MatchScheduleScoreBean, NotifyItemChangedEvent>() {
                @Override
                public void updateData(MatchScheduleScoreBean match, NotifyItemChangedEvent event, int position) {
                    MatchScheduleListItemBean matchScheduleListItemBean = notifyItemChangedEvent.getMatchListItemBean();
                    // Any exception is printed. The row keeps whatever had already been assigned.
                    try {
                        match.match = matchScheduleListItemBean;
                        matchScheduleListItemBean.isOddsPush = true;
                        if (notifyItemChangedEvent.isStatus()) {
                            matchStateUpdateHelper.updateItem(position, matchScheduleListItemBean.getStatus());
                        }
                        Logan.d("=======>>>>> 比分变化 " + ConstantStatusCode.getBallNameBySportType(getSportType()) + "  角标：" + position + "   " + matchScheduleListItemBean.hostTeamScore + " " + matchScheduleListItemBean.guestTeamScore);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /**
     * Applies pushed status, elapsed time and status code only to rows near the visible window,
     * and only while the fragment is RESUMED.
     */
    Observer<PushStatus> notifyItemChangedForTimeObserver = new Observer<PushStatus>() {
        @Override
        public void onChanged(PushStatus notifyItemChangedEvent) {
            if (notifyItemChangedEvent == null) return;
            //未resume
            if (BaseBasketballFragment.this.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                return;
            }
            if (ListUtils.isEmpty(getDataList())) {
                return;
            }
            int start = 0;
            int end = 0;
            // The scan starts one row above the top visible row. When the top is 0, start stays 0.
            if (BaseBasketballFragment.this.visibleTopPosition > 0) {
                start = BaseBasketballFragment.this.visibleTopPosition - 1;
            }
            // The end is clamped to the last index. Top 5, bottom 12 and size 10 give positions 4
            // through 9.
            if (BaseBasketballFragment.this.getDataList().size() > BaseBasketballFragment.this.visibleBottomPosition) {
                end = BaseBasketballFragment.this.visibleBottomPosition;
            } else {
                end = BaseBasketballFragment.this.getDataList().size() - 1;
            }
            final int startPosition = start;
            final int endBottomPosition = end;
            // The scan runs on a worker thread over the live data list. Only the changed positions
            // go back to the UI thread.
            TaskExecutor.execute(new DataHolder<List<ItemTypeProvider2>, List<Integer>>(getDataList()) {
                @Override
                public List<Integer> doInThread(List<ItemTypeProvider2> itemTypeProvider2s) {
                    int position = startPosition;
                    List<Integer> changePositionList = new ArrayList<>();
                    // The size check also guards the case where the list is shorter by the time
                    // the task runs than when the window was computed.
                    while (position <= endBottomPosition && position < itemTypeProvider2s.size()) {
                        ItemTypeProvider2 itemTypeProvider2 = itemTypeProvider2s.get(position);
                        if (itemTypeProvider2 instanceof MatchScheduleScoreBean) {
                            MatchScheduleScoreBean matchScheduleScoreBean = (MatchScheduleScoreBean) itemTypeProvider2;
                            if (matchScheduleScoreBean.match != null) {
                                if (notifyItemChangedEvent.getMatchId() == matchScheduleScoreBean.match.matchId) {
                                    try {
                                        matchScheduleScoreBean.match.status = notifyItemChangedEvent.getStatus();
                                        matchScheduleScoreBean.match.timePlayed = notifyItemChangedEvent.getTimePlayed();
                                        matchScheduleScoreBean.match.statusCode = notifyItemChangedEvent.getStatusCode();
                                        changePositionList.add(position);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        position++;
                    }
                    return changePositionList;
                }

                @Override
                public void doInUIThread(List<Integer> fIntegers) {
                    if (getAdapter() != null) {
                        for (int changePositionList : fIntegers) {
                            // The ChangeTime payload lets the adapter do a partial rebind of each
                            // changed row.
                            getAdapter().notifyItemChanged(changePositionList, ScoreBasketballAdapter.ChangeTime);
                        }
                    }
                }
            });
        }
    };

    /**
     * Created lazily on the first quarter-score popup.
     */
    ScoreAnimationHelper scoreAnimationHelper = null;
    /**
     * Created in initView once the adapter exists. The score-push updater uses it.
     */
    private MatchStateUpdateHelper matchStateUpdateHelper;
    /**
     * Kept so the forever observer can be removed in onDestroy.
     */
    private Observer<Boolean> dataRefreshObserver;
    private FilterHeaderView filterHeaderView;
    protected FilterHandlerHelper filterHandlerHelper = new FilterHandlerHelper();

    /**
     * Reads the persisted config for this sport and list status.
     */
    private MatchFilterConfig loadFilterConfig() {
        return MatchFilterConstants.loadMatchFilterConfig(getSportType(), getStatus());
    }

    @Override
    protected BaseQuickAdapter<ItemTypeProvider2, BaseViewHolder> buildAdapter() {
        return new ScoreBasketballAdapter(index, getDataList());
    }

    /**
     * Each call reloads from storage and overwrites the in-memory config.
     */
    public MatchFilterConfig getFilterConfig() {
        matchFilterConfig = loadFilterConfig();
        return matchFilterConfig;
    }

    @Override
    public FilterHeaderView getFilterHeaderView() {
        // Built once, shown with its hint and hidden until showFilterHeader is used.
        if (filterHeaderView == null) {
            filterHeaderView = new FilterHeaderView(getContext());
            filterHeaderView.showFilterHint();
            filterHeaderView.setVisibility(View.GONE);
        }
        return filterHeaderView;
    }

    protected int getMatchListType() {
        return index;
    }

    @Override
    protected Map<String, Object> getParamMap() {
        // League-specific parameters are added only when the league filter is needed.
        Map<String, Object> map = ScoreListUtil.buildParamMap(this, getFilterConfig());
        if (isNeedLeagueFilter) {
            ScoreTabUtil.INSTANCE.optMapParamBasketball(map);
        }
        return map;
    }

    @Override
    public int getSortType() {
        // Returns 1 when the stored basketball match_sort setting is on, otherwise 2.
        if (Constants.ScoreBasketballSet.Companion.getMatch_sort()) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getSportType() {
        return 2;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    /**
     * Only status 0 shows the filter button. Statuses 0 and 2 carry filter data.
     */
    protected boolean hasFilterBtn() {
        return getStatus() == 0;
    }

    protected boolean hasFilterData() {
        return (getStatus() == 0 || getStatus() == 2);
    }

    /**
     * The config is loaded before the first fetch so the request uses it. The switch shows 1 when
     * the config is null or isAll, 3 for id 21, and 2 for any other id. The state helper is
     * created after super.initView so getAdapter is available.
     */
    @Override
    protected void initView() {
        super.initView();
        matchFilterConfig = loadFilterConfig();
        MatchHomeDataManager.getInstance().setBasketAllFilterConfig(matchFilterConfig, System.currentTimeMillis());
        loadNetData(RefreshType.FILTER_LOADING);
        Log.d("matchFilterConfig", matchFilterConfig != null ? JSON.toJSONString(matchFilterConfig) : "null");
        showFilterSwitch(matchFilterConfig != null && !matchFilterConfig.isAll ? (matchFilterConfig.getId() == 21 ? 3 : 2) : 1);
        matchStateUpdateHelper = new MatchStateUpdateHelper(getAdapter());
    }

    @CallSuper
    @Override
    protected void observeEvent() {
        super.observeEvent();
        // These observe calls are bound to this fragment's lifecycle, while observeForever needs
        // explicit removal in onDestroy.
        LiveEventBus.get("key_MatchEventFilterLeagueConfig", MatchEventFilterLeagueConfig.class).observe(this, matchEventFilterLeagueConfigObserver);
        LiveEventBus.get("key_setting_event_basketball", MatchSettingEvent.class).observe(this, settingObserver);
        LiveEventBus.get("KEY_MatchAttDatas", AttentionMatchsEvent.class).observeForever(attMatchsObserver);
        LiveEventBus.get("key_notifyItemChanged", NotifyItemChangedEvent.class).observeForever(notifyItemChangedObserver);
        LiveEventBus.get("KEY_REFRESH_BASKETBALL_LIST_TIME", PushStatus.class).observe(this, notifyItemChangedForTimeObserver);
        // When resumed and the list exists, scrolls to the top if not already there, then triggers
        // the pull-to-refresh. Failures are printed.
        LiveEventBus.get("KEY_DataRefresh", Boolean.class).observeForever(dataRefreshObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (isResume && getRecyclerView() != null) {
                    try {
                        if (getRecyclerView().canScrollVertically(-1)) {
                            getRecyclerView().scrollToPosition(0);
                        }
                        getSmartRefreshLayout().autoRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Football settings are handled here too. An odds-company change refetches, and an
        // index-type change redraws.
        LiveEventBus.get("key_setting_event_football", MatchSettingEvent.class).observe(this, event -> {
            switch (event.getKeyType()) {
                case "f_odd_company_id":
                    refreshData(RefreshType.NO_LOADING);
                    break;
                case "f_index_type":
                    getAdapter().notifyDataSetChanged();
                    break;
            }
        });

        // Shows a five-second quarter-score popup for a pushed match. The match id goes into
        // sTimeMap before the remaining checks, so later events for the same id return early while
        // that entry exists.
        LiveEventBus.get("KEY_LIVE_DETAIL_ORIENTATION_CHANGED_BASKETBALL", NodeScoreEvent.class).observe(this, new Observer<NodeScoreEvent>() {
            @Override
            public void onChanged(NodeScoreEvent pushScoreBasketball) {
                if (ScoreAnimationHelper.sTimeMap.containsKey(pushScoreBasketball.getMatchId() + "")) {
                    return;
                }
                ScoreAnimationHelper.sTimeMap.put(pushScoreBasketball.getMatchId() + "", "");
                List<MatchItem> list = MatchCacheManager.getInstance().getAttentionMatches(2);
                boolean isAttened = false;
                // The loop does not stop at a match. isAttened is true if any followed basketball
                // match has this id.
                for (MatchItem item : list) {
                    if (item.getMatchId().equals(String.valueOf(pushScoreBasketball.getMatchId()))) {
                        isAttened = true;
                    }
                }
                // canShow decides from the match id, sport 2 and follow state. The popup is
                // skipped when it returns false.
                if (!ScoreAnimationHelper.canShow(pushScoreBasketball.getMatchId(), 2, isAttened, getActivity())) {
                    return;
                }
                if (scoreAnimationHelper == null) {
                    scoreAnimationHelper = new ScoreAnimationHelper(BaseBasketballFragment.this.getActivity());
                }
                View win = getActivity().getLayoutInflater().inflate(R.layout.view_basketball_score_animation_single, null);
                win.findViewById(R.id.cl_root).setBackground(ColorUtils2.getDrawable(mContext, com.yb.ballworld.score.R.drawable.img_pop_img));
                ((TextView) win.findViewById(R.id.tv_chapter_num)).setText("" + pushScoreBasketball.chapterNum);
                scoreAnimationHelper.basketChapterScoreNew(pushScoreBasketball.scoreInfo, win);
                // After 5000 ms the popup is removed and the match is dropped from the helper's
                // matchMap.
                AppContext.postDelayed(() -> {
                    scoreAnimationHelper.disappear(win);
                    scoreAnimationHelper.matchMap.remove(Integer.valueOf(pushScoreBasketball.scoreInfo.getMatchId()));
                }, 5000L);
                scoreAnimationHelper.addView(win);
                // Tapping the popup opens the target match's page.
                win.findViewById(R.id.ll_animation_container_basket).setOnClickListener(new DebouncedClickListener2() {
                    @Override
                    public void onMultiClick(View v) {
                        MatchRouter.openMatchPage(getContext(), pushScoreBasketball.targetMatchId, 2);
                    }
                });
            }
        });
    }

    /**
     * Ignores other sports. When the selected config's status maps to this list's status string
     * and this is not the attention page, the config is adopted, stored for statuses 0 and 2, and
     * refetched. The switch then shows 3 for id 21, 2 for id 10, and 1 otherwise. A "going" list
     * with a different status only refetches.
     */
    @Override
    public void onSelectedEventFilterIds(MatchEventFilterLeagueConfig event, boolean isSingle) {
        super.onSelectedEventFilterIds(event, isSingle);
        if (getSportType() != event.getSportType()) {
            return;
        }
        String currentMatchStatus = ScoreListUtil.getMatchStatus(getMatchListType());
        if (currentMatchStatus.equals(ScoreListUtil.getFilterStatus(event.getMacthFilterConfig().getStatus())) && !isAttentionPage()) {
            this.matchFilterConfig = event.getMacthFilterConfig();
            if (getStatus() == 0 || 2 == getStatus()) {
                MatchHomeDataManager.getInstance().setBasketAllFilterConfig(this.matchFilterConfig, System.currentTimeMillis());
            }
            loadNetData(RefreshType.FILTER_LOADING);
            if (!this.matchFilterConfig.isAll) {
                if (this.matchFilterConfig.getId() == 21) {
                    showFilterSwitch(3);
                } else if (this.matchFilterConfig.getId() == 10) {
                    showFilterSwitch(2);
                } else {
                    showFilterSwitch(1);
                }
            } else {
                showFilterSwitch(1);
            }
        } else if ("going".equals(currentMatchStatus)) {
            loadNetData(RefreshType.FILTER_LOADING);
        }
    }

    /**
     * Maps the switch to a preset: all gives id 0, hot gives id 10, and SEARCH gives id 21. An
     * unknown switchType keeps the previous id and name but is still cleared and saved below.
     */
    @Override
    protected void onSwitchFilterType(int switchType) {
        if (matchFilterConfig == null) {
            return;
        }
        if (switchType == MatchEnum.ALL_BASKETBALL.code) {
            matchFilterConfig.isAll = true;
            matchFilterConfig.id = 0;
            matchFilterConfig.name = "篮球-全部";
        } else if (switchType == MatchEnum.HOT_BASKETBALL.code) {
            matchFilterConfig.isAll = false;
            matchFilterConfig.id = 10;
            matchFilterConfig.name = "篮球-热门";
        } else if (switchType == MatchEnum.SEARCH.code) {
            matchFilterConfig.isAll = false;
            matchFilterConfig.id = 21;
            matchFilterConfig.name = "篮球-竞彩";
        }
        // Clearing the tab and league ids keeps an earlier league selection from narrowing the
        // preset.
        matchFilterConfig.tabIdList = null;
        matchFilterConfig.leagueIdList = null;
        matchFilterConfig.saveType = 1;

        // The config is persisted before the fetch, because getFilterConfig reloads it from
        // storage when parameters are built.
        MatchFilterConstants.saveCacheFilter(getSportType(), getStatus(), this.matchFilterConfig);

        if (matchFilterConfig.isAll) {
            showFilterSwitch(1);
        } else {
            if (matchFilterConfig.getId() == 21) {
                showFilterSwitch(3);
            } else {
                showFilterSwitch(2);
            }
        }

        showPageLoading();
        loadNetData(RefreshType.FILTER_LOADING);

        // The stored JSON map is treated as empty when absent. The preset name is saved under
        // sport key "2".
        Map cacheMap = (Map) JSON.parse(PreferenceUtils.getString("KEY_SCORE_FILTER"));
        if (cacheMap == null) {
            cacheMap = new HashMap();
        }
        cacheMap.put(String.valueOf(2), matchFilterConfig.name);
        PreferenceUtils.putString("KEY_SCORE_FILTER", JSON.toJSONString(cacheMap));
    }

    /**
     * Only the three observeForever registrations need explicit removal. The lifecycle-bound ones
     * detach on their own.
     */
    @Override
    public void onDestroy() {
        LiveEventBus.get("KEY_MatchAttDatas", AttentionMatchsEvent.class).removeObserver(attMatchsObserver);
        LiveEventBus.get("key_notifyItemChanged", NotifyItemChangedEvent.class).removeObserver(notifyItemChangedObserver);
        if (dataRefreshObserver != null) {
            LiveEventBus.get("KEY_DataRefresh", Boolean.class).removeObserver(dataRefreshObserver);
        }
        super.onDestroy();
    }

    @Override
    protected void processClick(View viewById) {
    }

    /**
     * Binds the current config and header before toggling, so the header shows the latest filter.
     */
    public void showFilterHeader(boolean show) {
        filterHandlerHelper.bindData(this, matchFilterConfig, getFilterHeaderView());
        filterHandlerHelper.showFilterHeader(show);
    }
}
