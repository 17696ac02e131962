/*
 * Shared base for the tennis score-list pages: it owns the filter config, the list adapter and the
 * event-bus wiring that keeps rows current. initView loads the cached filter, or a default, and
 * creates the state-update helper over the adapter. getParamMap reloads the filter before every
 * request, so a config from an earlier day is replaced. observeEvent subscribes to filter,
 * setting, attention, item-change, refresh and score-popup events; three of these use
 * observeForever and are removed again in onDestroyView. The subclasses set isResume in onPause
 * and onResume, so the refresh observer acts only while the page is resumed.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.tennis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.MatchCacheManager;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.ModelRequest;
import com.belnevio.sports.ResUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.NotifyItemChangedEvent;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.common.event.AttentionMatchsEvent;
import com.yb.ballworld.score.common.event.MatchSettingEvent;
import com.yb.ballworld.score.component.manager.ScoreAnimationHelper;
import com.yb.ballworld.score.data.MatchEventFilterLeagueConfig;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchStateUpdateHelper;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;
import com.yb.ballworld.score.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc 网球比分列表页基类
 */
public abstract class BaseTennisFragment extends BaseScoreListFragment {

    /**
     * Current filter. It is replaced in initView, on each getParamMap call, and when a
     * filter-selection event for this sport arrives on a page that is not the followed page.
     */
    protected MatchFilterConfig matchFilterConfig;
    /**
     * True only between onResume and onPause, as the subclasses set it; the KEY_DataRefresh
     * handler does nothing while it is false.
     */
    protected boolean isResume = false;
    /**
     * Built in initView from the adapter. The item-changed observer uses it to update a row's
     * state when the event carries a status change.
     */
    private MatchStateUpdateHelper matchStateUpdateHelper;

    /**
     * Only status 0 pages get a default filter when none is cached or the cached one is from
     * another day. Other statuses keep whatever was loaded, which may be null.
     */
    protected boolean hasFilterData() {
        return getStatus() == 0;
    }

    @Override
    protected void initView() {
        super.initView();
        matchFilterConfig = loadFilterConfig();
        if (matchFilterConfig == null) {
            matchFilterConfig = buildDefault();
        }
        // The name is set even on a cached config, so every page in this hierarchy labels its
        // filter the same way.
        matchFilterConfig.setName("网球-全部");
        // 初始化状态更新助手
        matchStateUpdateHelper = new MatchStateUpdateHelper(getAdapter());
    }

    @Override
    protected void processClick(View v) {
    }

    /**
     * Example: on a status 0 page, a config cached yesterday has a date unlike getCurrentDate(),
     * so it is replaced by buildDefault(). On a status 2 page the same old config is returned
     * unchanged.
     */
    private MatchFilterConfig loadFilterConfig() {
        MatchFilterConfig filterConfig = MatchFilterConstants.loadMatchFilterConfig(getSportType(), getStatus());
        if (filterConfig == null) {
            if (hasFilterData()) {
                filterConfig = buildDefault();
            }
        } else {
            String currentDate = this.getCurrentDate();
            final String date = filterConfig.getDate();
            if (!date.equals(currentDate) && hasFilterData()) {
                filterConfig = buildDefault();
            }
        }
        return filterConfig;
    }

    /**
     * Fresh config with an empty selection key, status 0, an empty league id list and a date
     * stamped with today's date; loadFilterConfig checks that date on later loads.
     */
    private MatchFilterConfig buildDefault() {
        return new MatchFilterConfig(
                true,
                "",    //默认没有选择key
                DateUtils2.getCurrentDate(),//默认筛选日期是今天
                0,      //默认筛选状态为全部
                "网球-全部",
                new ArrayList<>()      //默认筛选赛事id
        );
    }

    /**
     * Sport type used for every data-manager, filter-cache and event check on these pages; the
     * popup handler below passes the same literal 5 directly.
     */
    @Override
    public int getSportType() {
        return 5;
    }


    /**
     * Reads the tennis sort setting on each call: 1 when match_sort is on, otherwise 2. A
     * t_matchSort_tenis setting event triggers a refetch, so the next request picks up the new
     * value.
     */
    @Override
    public int getSortType() {
        return Constants.ScoreTennisballSet.Companion.getMatch_sort() ? 1 : 2;
    }


    @Override
    protected Map<String, Object> getParamMap() {
        // The assignment reloads the filter as a side effect, so a day change between requests
        // swaps in a fresh default before the parameters are built.
        Map<String, Object> params = ScoreListUtil.buildParamMap(this, matchFilterConfig = loadFilterConfig());
        return params;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    protected BaseQuickAdapter<ItemTypeProvider2, BaseViewHolder> buildAdapter() {
        // The adapter gets the page index and the shared data list, which the observers below walk
        // and change in place.
        return new ScoreTennisballAdapter(index, getDataList());
    }

    protected int getMatchListType() {
        return index;
    }

    @CallSuper
    @Override
    protected void observeEvent() {
        super.observeEvent();
        // These two are bound to this fragment as lifecycle owner, unlike the observeForever
        // registrations that follow.
        LiveEventBus.get("key_MatchEventFilterLeagueConfig", MatchEventFilterLeagueConfig.class).observe(this, matchEventFilterLeagueConfigObserver);
        LiveEventBus.get("key_setting_event_tennisball", MatchSettingEvent.class).observe(this,
                settingObserver
        );
        // These observeForever registrations keep firing regardless of this fragment's lifecycle
        // state until the view is destroyed. Handlers guard on isResume, sport type and null views.
        LiveEventBus.get("KEY_MatchAttDatas", AttentionMatchsEvent.class).observeForever(
                attMatchsObserver
        );
        LiveEventBus.get("key_notifyItemChanged", NotifyItemChangedEvent.class).observeForever(notifyItemChangedObserver);
        // Assigned inline so that onDestroyView can remove this exact instance. On a refresh
        // signal it scrolls to the top only if the list is not already there, then starts a
        // pull-to-refresh. Exceptions from the views are caught and printed.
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
        // Shows a floating score popup at most once per match id. sTimeMap serves as a seen-set
        // keyed by the id string and is filled before any other check, so a match that canShow
        // rejects is not tried again either.
        LiveEventBus.get("KEY_LIVE_DETAIL_ORIENTATION_CHANGED_TENNIS", ModelRequest.class).observe(this, new Observer<ModelRequest>() {
            @Override
            public void onChanged(ModelRequest modelRequest) {
                if (ScoreAnimationHelper.sTimeMap.containsKey(modelRequest.getMatchId() + "")) {
                    return;
                }
                ScoreAnimationHelper.sTimeMap.put(modelRequest.getMatchId() + "", "");
                // Records whether the match is among the cached followed matches of type 5; the
                // ids are compared as strings because getMatchId() is compared with String.valueOf
                // of the request id.
                List<MatchItem> concernList = MatchCacheManager.getInstance().getMatchesByType(5);
                boolean inConcernList = false;
                for (MatchItem item : concernList) {
                    if (item.getMatchId().equals(String.valueOf(modelRequest.getMatchId())))
                        inConcernList = true;
                }
                if (!ScoreAnimationHelper.canShow(modelRequest.getMatchId(), 5, inConcernList, getActivity()))
                    return;
                playAnimationBySingleNode(modelRequest, 5);
            }
        });
    }

    /**
     * Removes the three observeForever registrations before the base teardown; otherwise they
     * would keep handling events and keep this fragment reachable. dataRefreshObserver is nulled,
     * so a repeated call skips its removal.
     */
    @Override
    public void onDestroyView() {
        LiveEventBus.get("KEY_MatchAttDatas", AttentionMatchsEvent.class).removeObserver(attMatchsObserver);
        LiveEventBus.get("key_notifyItemChanged", NotifyItemChangedEvent.class).removeObserver(notifyItemChangedObserver);
        if (dataRefreshObserver != null) {
            LiveEventBus.get("KEY_DataRefresh", Boolean.class).removeObserver(dataRefreshObserver);
            dataRefreshObserver = null;
        }
        super.onDestroyView();
    }

    /**
     * Ignores events for other sports. A language change only redraws the rows, while a sort
     * change refetches without a loading view; any other key does nothing.
     */
    private void onSettingEvent(MatchSettingEvent event) {
        if (event != null && event.getBallType() == getSportType()) {
            switch (event.getKeyType()) {
                case "t_language_tenis":
                    getAdapter().notifyDataSetChanged();
                    break;
                case "t_matchSort_tenis":
                    refreshData(RefreshType.NO_LOADING);
                    break;
            }

        }
    }

    private Observer<MatchSettingEvent> settingObserver = event -> BaseTennisFragment.this.onSettingEvent(event);

    private Observer<AttentionMatchsEvent> attMatchsObserver = event -> BaseTennisFragment.this.onAttentionEvent(event);
    private Observer<Boolean> dataRefreshObserver;
    /**
     * For every row whose match id equals the event's, this swaps in the event's match bean and
     * redraws that row. When the event flags a status change, it also passes the new status to
     * matchStateUpdateHelper. Rows that are not MatchScheduleScoreBean, or that have no match, are
     * skipped. A failure on one row is caught, so the loop continues.
     */
    Observer<NotifyItemChangedEvent> notifyItemChangedObserver = new Observer<NotifyItemChangedEvent>() {
        @Override
        public void onChanged(NotifyItemChangedEvent notifyItemChangedEvent) {
            if (notifyItemChangedEvent != null && notifyItemChangedEvent.getSportType() == getSportType() && getDataList() != null) {
                for (int i = 0; i < getDataList().size(); i++) {
                    ItemTypeProvider2 provider2 = getDataList().get(i);
                    if (provider2 instanceof MatchScheduleScoreBean) {
                        MatchScheduleScoreBean matchBean = (MatchScheduleScoreBean) provider2;
                        if (matchBean != null && matchBean.match != null) {
                            if (notifyItemChangedEvent.getMatchId() == matchBean.match.matchId) {
                                try {
                                    MatchScheduleListItemBean matchBeanNew = notifyItemChangedEvent.getMatchListItemBean();
                                    matchBean.match = matchBeanNew;
                                    getAdapter().notifyItemChanged(i);
                                    // 更新内部比分动画状态
                                    if(notifyItemChangedEvent.isStatus()){
                                        matchStateUpdateHelper.updateItem(i, matchBeanNew.getStatus());
                                    }
                                    matchBean.match.getStatus();
                                    matchBeanNew.getStatus();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Created lazily by the first popup and reused for later ones; removeAnimation uses the
     * instance set there.
     */
    ScoreAnimationHelper scoreAnimationHelper = null;

    /**
     * Sets focus to 1 on every match row whose id is in the event's list and to 0 on all others,
     * then redraws the whole list. Rows of other types are untouched.
     */
    private void onAttentionEvent(AttentionMatchsEvent event) {
        if (event != null && event.type == getSportType()) {
            //如果当前页面是关注页面，就不要改变数据了
            if (!isAttentionPage()) {
                for (ItemTypeProvider2 itemProvider : getAdapter().getData()) {
                    if (itemProvider instanceof MatchScheduleScoreBean) {
                        MatchScheduleScoreBean bean = (MatchScheduleScoreBean) itemProvider;
                        boolean attention = event.matchIds.contains(bean.getMatch().matchId);
                        bean.getMatch().focus = attention ? 1 : 0;
                    }
                }
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * For the same sport, the selected filter becomes the current one, is cached under this sport
     * and status, and triggers a reload with the filter loading state. The followed page does none
     * of these three steps.
     */
    @Override
    public void onSelectedEventFilterIds(MatchEventFilterLeagueConfig config, boolean selected) {
        super.onSelectedEventFilterIds(config, selected);
        if (getSportType() == config.getSportType()) {
            ScoreListUtil.getMatchStatus(getMatchListType());
            ScoreListUtil.getFilterStatus(config.getMacthFilterConfig().getStatus());
            //关注页面不保存筛选
            if (!isAttentionPage()) {
                matchFilterConfig = config.getMacthFilterConfig();
                MatchFilterConstants.saveCacheFilter(getSportType(), getStatus(), matchFilterConfig);
                loadNetData(RefreshType.FILTER_LOADING);
            }
        }
    }

    /**
     * Runs 5000 ms after its popup is added: it calls disappear on the view and drops the match
     * entry from the helper's matchMap.
     */
    private void removeAnimation(View view, ModelRequest request) {
        scoreAnimationHelper.disappear(view);
        scoreAnimationHelper.matchMap.remove(request.model.getMatchId());
    }

    /**
     * Inflates the popup layout and sets its background and the chapter text from model.tag. It
     * then fills the scores through basketChapterScore, schedules removal after 5000 ms and adds
     * the view. Tapping the container opens the match page for the given sport type.
     */
    private void playAnimationBySingleNode(ModelRequest model, int type) {
        if (scoreAnimationHelper == null) {
            scoreAnimationHelper = new ScoreAnimationHelper(getActivity());
        }
        View v = getActivity().getLayoutInflater().inflate(com.yb.ballworld.score.R.layout.view_basketball_score_animation, null);
        View v1 = v.findViewById(com.yb.ballworld.score.R.id.cl_root);
        v1.setBackground(ColorUtils2.getDrawable(mContext,com.yb.ballworld.score.R.drawable.img_pop_img));
        TextView textView = v.findViewById(com.yb.ballworld.score.R.id.tv_chapter_num);
        textView.setText(model.tag + "");
        scoreAnimationHelper.basketChapterScore(model.model, v);
        ResUtils.postDelayed(() -> removeAnimation(v, model), 5000L);
        scoreAnimationHelper.addView(v);
        //点击进入详情
        v.findViewById(com.yb.ballworld.score.R.id.ll_animation_container_basket).setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                MatchRouter.openMatchPage(getContext(), model.matchId, type);
            }
        });
    }
}
