/*
 * Base for football score-list tabs, with sport type fixed at 1. It holds the current
 * MatchFilterConfig, read from the cache per sport and status or taken from the one shared through
 * MatchHomeDataManager when request params are built. Filter changes, whether from event-filter
 * selection or the filter switch, write the config back to the manager and cache, update the
 * switch state, and reload with FILTER_LOADING. The league-filter and settings channels on
 * LiveEventBus follow the fragment lifecycle. The follow-list, score-update and refresh channels
 * are observed forever and removed in onDestroy. Follow and score events change list items in
 * place and then notify the adapter.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DataUpdater;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.PreferenceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.NotifyItemChangedEvent;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.common.widget.FilterHeaderView;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.common.event.AttentionMatchsEvent;
import com.yb.ballworld.score.common.event.MatchSettingEvent;
import com.yb.ballworld.score.data.MatchEventFilterLeagueConfig;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.FilterHandlerHelper;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;
import com.yb.ballworld.score.util.ScoreTabUtil;
import com.yb.ballworld.score.utils.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 足球子列表
 */
public abstract class BaseFootballFragment extends BaseScoreListFragment {
    /**
     * Reassigned by getFilterConfig, getParamMap, setFilterConfig and initView. It can be null
     * after loadFilterConfig, which initView and onSwitchFilterType check for.
     */
    protected MatchFilterConfig matchFilterConfig;

    /**
     * Created lazily by getFilterHeaderView.
     */
    private FilterHeaderView filterHeaderView;

    /**
     * Stays false in this class. dataRefreshObserver does nothing unless a subclass has set it to
     * true.
     */
    protected boolean isResume = false;
    /**
     * Created in the constructor, so showFilterHeader can use it at any time.
     */
    protected FilterHandlerHelper filterHandlerHelper;

    @Override
    protected BaseQuickAdapter<ItemTypeProvider2, BaseViewHolder> buildAdapter() {
        return new ScoreFootballAdapter(index, getDataList(), getContext(), leagueId);
    }

    /**
     * Keyed by sport type and status, so a subclass that overrides getStatus reads a different
     * cached config.
     */
    private MatchFilterConfig loadFilterConfig() {
        return MatchFilterConstants.loadMatchFilterConfig(getSportType(), getStatus());
    }


    /**
     * Reloads from the cache on every call and overwrites the field, dropping in-memory changes
     * that were not saved.
     */
    public MatchFilterConfig getFilterConfig() {
        this.matchFilterConfig = loadFilterConfig();
        return matchFilterConfig;
    }

    @Override
    public FilterHeaderView getFilterHeaderView() {
        // Built once, with the hint shown but the view hidden until the header is displayed.
        if (filterHeaderView == null) {
            filterHeaderView = new FilterHeaderView(getContext());
            filterHeaderView.showFilterHint();
            filterHeaderView.setVisibility(View.GONE);
        }
        return filterHeaderView;
    }

    /**
     * The tab index serves as the list type. onSelectedEventFilterIds and settingObserver use it
     * to choose status-dependent behaviour.
     */
    protected int getMatchListType() {
        return index;
    }

    @Override
    protected Map<String, Object> getParamMap() {
        // The config shared through MatchHomeDataManager takes priority. The per-status cache is
        // read only when no shared config is set.
        matchFilterConfig = MatchHomeDataManager.getInstance().getFootAllFilterConfig() == null ? getFilterConfig() : MatchHomeDataManager.getInstance().getFootAllFilterConfig();
        Map<String, Object> map = ScoreListUtil.buildParamMap(BaseFootballFragment.this, matchFilterConfig);


        // The league-specific adjustment of the request map applies only when league filtering is
        // enabled.
        if(this.isNeedLeagueFilter)
            ScoreTabUtil.INSTANCE.optMapParamFootball(map);

        return map;
    }

    Observer<AttentionMatchsEvent> attMatchsObserver = new Observer<AttentionMatchsEvent>() {
        @Override
        public void onChanged(AttentionMatchsEvent event) {
            // Events for other sports are ignored, and so are all events on the attention page.
            if (event == null || event.type != getSportType()) return;
            if (isAttentionPage()) return;
            BaseQuickAdapter adapter = getAdapter();
            if (adapter == null) return;

            List<ItemTypeProvider2> dataList = adapter.getData();
            // Recomputes focus for every score row. Example: with matchIds {5, 7}, the row for
            // match 7 gets focus 1 and the row for match 9 gets 0. A full redraw follows.
            for (ItemTypeProvider2 bean : dataList) {
                if (bean instanceof MatchScheduleScoreBean) {
                    MatchScheduleScoreBean data = (MatchScheduleScoreBean) bean;
                    data.getMatch().focus = event.matchIds.contains(data.getMatch().matchId) ? 1 : 0;
                }
            }
            adapter.notifyDataSetChanged();
        }
    };

    Observer<NotifyItemChangedEvent> notifyItemChangedObserver = new Observer<NotifyItemChangedEvent>() {
        @Override
        public void onChanged(NotifyItemChangedEvent notifyItemChangedEvent) {
            if (notifyItemChangedEvent == null) return;
            // The event must match this fragment's sport, and that sport must also be the one
            // currently selected in MatchHomeDataManager.
            if (notifyItemChangedEvent.getSportType() != getSportType()) return;

            //当前页赛种与滚球消息类型一致才需要更新
            if (getSportType() != MatchHomeDataManager.getInstance().getSportType()) return;
            if (getDataList() == null) return;
            // The updater copies only the host and guest scores into the existing match object. A
            // null match in the event leaves the row unchanged.
            handlerNotifyItemData(getDataList(), notifyItemChangedEvent, new DataUpdater<MatchScheduleScoreBean, NotifyItemChangedEvent>() {
                @Override
                public void updateData(MatchScheduleScoreBean item, NotifyItemChangedEvent event, int position) {
                    MatchScheduleListItemBean newMatchInfo = notifyItemChangedEvent.getMatchListItemBean();
                    if (newMatchInfo != null) {
                        MatchScheduleListItemBean oldMatchInfo = item.match;
                        oldMatchInfo.hostTeamScore = newMatchInfo.hostTeamScore;
                        oldMatchInfo.guestTeamScore = newMatchInfo.guestTeamScore;
                    }
                }
            });
        }
    };

    @Override
    @CallSuper
    protected void observeEvent() {
        super.observeEvent();
        // The first two subscriptions are bound to this fragment's lifecycle. The other three use
        // observeForever, so each is removed first to avoid double registration when observeEvent
        // runs again.
        LiveEventBus
                .get("key_MatchEventFilterLeagueConfig", MatchEventFilterLeagueConfig.class)
                .observe(this, matchEventFilterLeagueConfigObserver);

        LiveEventBus
                .get("key_setting_event_football", MatchSettingEvent.class)
                .observe(BaseFootballFragment.this, this.settingObserver);

        LiveEventBus.get("KEY_MatchAttDatas", AttentionMatchsEvent.class).removeObserver(attMatchsObserver);
        LiveEventBus
                .get("KEY_MatchAttDatas", AttentionMatchsEvent.class)
                .observeForever(attMatchsObserver);

        LiveEventBus.get("key_notifyItemChanged", NotifyItemChangedEvent.class).removeObserver(notifyItemChangedObserver);
        LiveEventBus
                .get("key_notifyItemChanged", NotifyItemChangedEvent.class)
                .observeForever(notifyItemChangedObserver);

        LiveEventBus.get("KEY_DataRefresh", Boolean.class).removeObserver(dataRefreshObserver);
        LiveEventBus
                .get("KEY_DataRefresh", Boolean.class)
                .observeForever(dataRefreshObserver);
    }

    /**
     * When the page is resumed and has a RecyclerView, it scrolls back to the top only if content
     * lies above, then starts a pull-to-refresh. Any exception is printed rather than thrown.
     */
    private Observer<Boolean> dataRefreshObserver = new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (!isResume || getRecyclerView() == null) return;
                        try {
                            if (getRecyclerView().canScrollVertically(-1)) {
                                getRecyclerView().scrollToPosition(0);
                            }
                            getSmartRefreshLayout().autoRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forever observers have no lifecycle owner, so they must be removed here or they keep
        // receiving events after the fragment is destroyed.
        LiveEventBus.get("KEY_MatchAttDatas", AttentionMatchsEvent.class).removeObserver(attMatchsObserver);
        LiveEventBus.get("key_notifyItemChanged", NotifyItemChangedEvent.class).removeObserver(notifyItemChangedObserver);
        LiveEventBus.get("KEY_DataRefresh", Boolean.class).removeObserver(dataRefreshObserver);
    }

    @Override
    public void onSelectedEventFilterIds(MatchEventFilterLeagueConfig matchEventFilterLeagueConfig, boolean isNeedUpdate) {
        super.onSelectedEventFilterIds(matchEventFilterLeagueConfig, isNeedUpdate);

        // Acts only for football configs. The fragment's list status string is compared with the
        // status string of the selected config.
        if (this.getSportType() == matchEventFilterLeagueConfig.getSportType()) {
            String filterStatus = ScoreListUtil.getMatchStatus(this.getMatchListType());
            String changeStatus = ScoreListUtil.getFilterStatus(matchEventFilterLeagueConfig.getMacthFilterConfig().getStatus());
            if (filterStatus.equals(changeStatus) && !isAttentionPage()) {

                this.setFilterConfig(matchEventFilterLeagueConfig.getMacthFilterConfig());
                // Only statuses 0 and 2 publish the config, with a timestamp, so other tabs pick
                // it up through getParamMap.
                if (this.getStatus() == 0 || 2 == this.getStatus()) {
                    MatchHomeDataManager.getInstance().setFootAllFilterConfig(matchFilterConfig, System.currentTimeMillis());
                }

                // The cache is saved before the reload so that later loadFilterConfig calls see
                // the same selection.
                MatchFilterConstants.saveCacheFilter(this.getSportType(), this.getStatus(), this.matchFilterConfig);
                loadNetData(RefreshType.FILTER_LOADING);

                // Switch mapping: id 6 gives 3, id 9 gives 2, and anything else or isAll gives 1.
                // initView uses the same mapping.
                if (!this.matchFilterConfig.isAll) {
                    if (this.matchFilterConfig.getId() == 6) {
                        this.showFilterSwitch(3);
                    } else if (this.matchFilterConfig.getId() == 9) {
                        this.showFilterSwitch(2);
                    } else {
                        this.showFilterSwitch(1);
                    }
                } else {
                    this.showFilterSwitch(1);
                }
            } else {
                // For a status mismatch the filter is left unchanged, but a "going" list still
                // reloads.
                if ("going".equals(filterStatus)) {
                    loadNetData(RefreshType.FILTER_LOADING);
                }
            }
        }
    }


    /**
     * 设置项变化后刷新列表
     */
    private Observer<MatchSettingEvent> settingObserver = event -> {
        // Reacts only to football settings. A sort change reloads every list type. An odds-company
        // change reloads only list types 0 and 2. Language, rank and card display changes only
        // redraw. An index-type change redraws only for list types 0 and 2.
        if (event == null) return;
        if (event.getBallType() != getSportType()) return;
        String keyType = event.getKeyType();
        switch (keyType) {
            case "f_matchSort":
                refreshData(RefreshType.NO_LOADING);
                break;
            case "f_odd_company_id":
                if (getMatchListType() == 0 || 2 == getMatchListType()) {
                    refreshData(RefreshType.NO_LOADING);
                }
                break;
            case "f_language":
            case "f_matchRankShow":
            case "f_matchRedYellowShow":
                try {
                    getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "f_index_type":
                if (getMatchListType() == 0 || 2 == getMatchListType()) {
                    try {
                        getAdapter().notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    };

    //筛选条件改变
    @Override
    protected void onSwitchFilterType(int filterType) {
        // Without a loaded config the switch is ignored.
        if (matchFilterConfig == null) return;
        // All sets isAll with id 0, Hot sets id 9, and Search sets id 6. Any other code keeps
        // these fields but still clears the lists and saves.
        if (filterType == MatchEnum.ALL_FOOTBALL.code) {
            matchFilterConfig.isAll = true;
            matchFilterConfig.id = 0;
            matchFilterConfig.name = "足球-全部";
        } else if (filterType == MatchEnum.HOT_FOOTBALL.code) {
            matchFilterConfig.isAll = false;
            matchFilterConfig.id = 9;
            matchFilterConfig.name = "足球-热门";
        } else if (filterType == MatchEnum.SEARCH.code) {
            matchFilterConfig.isAll = false;
            matchFilterConfig.id = 6;
            matchFilterConfig.name = "足球-竞彩";
        }
        // Clears the tab and league selections, since a preset filter replaces any custom league
        // pick.
        matchFilterConfig.tabIdList = null;
        matchFilterConfig.leagueIdList = null;
        matchFilterConfig.saveType = 1;
        // The config is published and cached before loadNetData, so getParamMap builds the request
        // from this new config.
        MatchHomeDataManager.getInstance().setFootAllFilterConfig(this.matchFilterConfig, System.currentTimeMillis());
        MatchFilterConstants.saveCacheFilter(getSportType(), getStatus(), this.matchFilterConfig);

        if (matchFilterConfig.isAll) {
            this.showFilterSwitch(1);
        } else {
            this.showFilterSwitch(matchFilterConfig.getId() == 6 ? 3 : 2);
        }
        showPageLoading();
        loadNetData(RefreshType.FILTER_LOADING);


        // Records the chosen filter name under key "1" in a JSON map in preferences, keeping other
        // entries. A new map is started when parsing yields null.
        Map<String, String> map = (Map<String, String>) JSON.parse(PreferenceUtils.getString("KEY_SCORE_FILTER"));
        if (map == null) map = new HashMap<>();
        map.put(String.valueOf(1), matchFilterConfig.name);
        PreferenceUtils.putString("KEY_SCORE_FILTER", JSON.toJSONString(map));
    }

    @Override
    protected void processClick(View v) {
    }

    public void setFilterConfig(MatchFilterConfig matchFilterConfig) {
        this.matchFilterConfig = matchFilterConfig;
    }

    public void showFilterHeader(boolean visible) {
        // Rebinds on every call, so the header reflects whatever config is current at that moment.
        filterHandlerHelper.bindData(this, matchFilterConfig, getFilterHeaderView());
        filterHandlerHelper.showFilterHeader(visible);
    }

    @Override
    public int getSortType() {
        // Returns 1 when the match-sort setting is on and 2 otherwise.
        return Constants.ScoreSetConstant.Companion.getMatch_sort() ? 1 : 2;
    }

    /**
     * 是否需要显示筛选按钮
     */
    protected boolean hasFilterBtn() {
        // Only status 0 shows the filter button.
        return getStatus() == 0;
    }

    /**
     * 是否有筛选数据缓存
     */
    protected boolean hasFilterData() {
        // Statuses 0 and 2 keep a cached filter, the same two that share their config through
        // MatchHomeDataManager.
        return getStatus() == 0 || getStatus() == 2;
    }

    public BaseFootballFragment() {
        filterHandlerHelper = new FilterHandlerHelper();
    }

    @Override
    public int getSportType() {
        // Fixed at 1. Each event handler here compares incoming sport types against this value.
        return 1;
    }

    @Override
    public int getStatus() {
        // Default status 0. Subclasses override it, which changes the cache key, the button
        // visibility and which configs are shared.
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cached config decides the initial switch state. A null config is treated as "all"
        // and shows switch 1.
        this.matchFilterConfig = loadFilterConfig();
        if (matchFilterConfig == null || matchFilterConfig.isAll) {
            showFilterSwitch(1);
            return;
        }
        if (matchFilterConfig.getId() == 6) {
            showFilterSwitch(3);
        } else if (matchFilterConfig.getId() == 9) {
            showFilterSwitch(2);
        } else {
            showFilterSwitch(1);
        }
    }
}
