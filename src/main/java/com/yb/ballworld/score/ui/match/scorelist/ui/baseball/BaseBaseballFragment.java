/*
 * Shared base for the baseball score list pages, always sport type 3. It holds a MatchFilterConfig
 * read from the saved filter cache, falling back to a default when the cache is empty or dated
 * other than today. getParamMap turns that config into request parameters, and
 * onSelectedEventFilterIds replaces, saves and reloads it. observeEvent subscribes handlers for
 * settings, followed-match sets, single-row updates, refresh requests and score-animation notices,
 * and each one edits the adapter's rows in place and notifies the adapter. initView must run
 * before status-carrying row updates, since it creates matchStateUpdateHelper.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.baseball;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.MatchCacheManager;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.ModelRequest;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.NotifyItemChangedEvent;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.score.R;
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

public abstract class BaseBaseballFragment extends BaseScoreListFragment {

    protected boolean isResume = false;
    protected MatchFilterConfig matchFilterConfig;
    private MatchStateUpdateHelper matchStateUpdateHelper;

    {
        // Assigned in an instance initializer so both observers exist before observeEvent
        // registers them; their fields, declared further down without initializers, do not reset
        // these values.
        settingObserver = event -> {
            if (event == null || event.getBallType() != getSportType()) {
                return;
            }
            String keyType = event.getKeyType();
            // Only two keys act: the sort key reloads data without a loading indicator, and the
            // language key only redraws the rows already shown; other keys are ignored.
            switch (keyType) {
                case "base_t_matchSort_Base":
                    refreshData(RefreshType.NO_LOADING);
                    break;
                case "base_t_language_Base":
                    getAdapter().notifyDataSetChanged();
                    break;
            }
        };

        attMatchsObserver = event -> {
            // The followed-matches page ignores this event. Elsewhere every match row's focus is
            // rewritten from the event: with matchIds {5, 9}, a row for match 9 gets 1 and a row
            // for match 7 gets 0.
            if (event == null || event.type != getSportType() || isAttentionPage()) {
                return;
            }
            for (ItemTypeProvider2 item : getAdapter().getData()) {
                if (item instanceof MatchScheduleScoreBean) {
                    MatchScheduleScoreBean bean = (MatchScheduleScoreBean) item;
                    bean.getMatch().focus = event.matchIds.contains(bean.getMatch().matchId) ? 1 : 0;
                }
            }
            getAdapter().notifyDataSetChanged();
        };
    }

    @Override
    protected void initView() {
        super.initView();
        // On a page whose status is not 0, a missing cache entry makes loadFilterConfig return
        // null, so the default is built here instead.
        matchFilterConfig = loadFilterConfig();
        if (matchFilterConfig == null) {
            matchFilterConfig = buildDefault();
        }
        matchFilterConfig.setName("棒球-全部");
        matchStateUpdateHelper = new MatchStateUpdateHelper(getAdapter());
    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    protected BaseQuickAdapter<ItemTypeProvider2, BaseViewHolder> buildAdapter() {
        return new ScoreBaseballAdapter(index, getDataList());
    }

    protected int getMatchListType() {
        return index;
    }

    @Override
    protected Map<String, Object> getParamMap() {
        // The config is re-read from the cache on every request, so a filter saved by
        // onSelectedEventFilterIds, or by another page of the same sport and status, is picked up.
        // Unlike initView there is no default fallback here, so this can pass null when nothing is
        // cached and the status is not 0.
        matchFilterConfig = loadFilterConfig();
        return ScoreListUtil.buildParamMap(this, matchFilterConfig);
    }

    @Override
    @CallSuper
    protected void observeEvent() {
        super.observeEvent();
        LiveEventBus.get("key_MatchEventFilterLeagueConfig", MatchEventFilterLeagueConfig.class).observe(this, matchEventFilterLeagueConfigObserver);
        LiveEventBus.get("key_setting_event_baseball", MatchSettingEvent.class).observe(this, settingObserver);
        // These observers are bound to the fragment's lifecycle, except row updates, which also
        // arrive in the background and are removed in onDestroy. The isResume check below is what
        // keeps pages that are not showing from reacting.
        LiveEventBus.get("KEY_MatchAttDatas", AttentionMatchsEvent.class).observe(this, attMatchsObserver);
        LiveEventBus.get("key_notifyItemChanged", NotifyItemChangedEvent.class).observeForever(notifyItemChangedObserver);
        LiveEventBus.get("KEY_DataRefresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only the resumed page reacts. It scrolls to the top if there is content above
                // the current position, then starts a pull-to-refresh; errors from either step are
                // printed and dropped.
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
        LiveEventBus.get("KEY_LIVE_DETAIL_ORIENTATION_CHANGED_BASE", ModelRequest.class).observe(this, new Observer<ModelRequest>() {
            @Override
            public void onChanged(ModelRequest modelRequest) {
                // sTimeMap is keyed by the request id as a string, so only the first notice per id
                // gets past here; the id stays recorded and later notices with it are ignored.
                if (ScoreAnimationHelper.sTimeMap.containsKey(modelRequest.getId() + "")) {
                    return;
                }
                ScoreAnimationHelper.sTimeMap.put(modelRequest.getId() + "", "");
                // follow is true when the match id appears among the cached matches for type 3,
                // compared as strings.
                List<MatchItem> listAnim = MatchCacheManager.getInstance().getMatches(3);
                boolean follow = false;
                for (MatchItem matchItem : listAnim) {
                    if (matchItem.getMatchId().equals(String.valueOf(modelRequest.getMatchId()))) {
                        follow = true;
                    }
                }
                if (!ScoreAnimationHelper.canShow(modelRequest.getMatchId(), 3, follow, getActivity())) {
                    return;
                }
                playAnimationBySingleNode(modelRequest, 3);
            }
        });
    }

    @Override
    public int getSortType() {
        // A set match_sort gives sort type 1, otherwise 2.
        return Constants.ScoreBaseballSet.Companion.getMatch_sort() ? 1 : 2;
    }

    @Override
    public int getSportType() {
        return 3;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void onSelectedEventFilterIds(MatchEventFilterLeagueConfig selectedConfig, boolean isUpdateAll) {
        super.onSelectedEventFilterIds(selectedConfig, isUpdateAll);
        if (getSportType() != selectedConfig.getSportType()) {
            return;
        }

        int listType = getMatchListType();
        String matchStatus = ScoreListUtil.getMatchStatus(listType);
        String filterStatus = ScoreListUtil.getFilterStatus(selectedConfig.getMacthFilterConfig().getStatus());
        // The followed-matches page keeps its own config and does not reload here.
        if (isAttentionPage()) {
            return;
        }
        this.matchFilterConfig = selectedConfig.getMacthFilterConfig();
        // Saved under the same sport and status key that loadFilterConfig reads, so the next
        // getParamMap call sees this selection when the reload below runs.
        MatchFilterConstants.saveCacheFilter(getSportType(), getStatus(), matchFilterConfig);//保存缓存到本地;
        loadNetData(RefreshType.FILTER_LOADING);
    }

    private MatchFilterConfig buildDefault() {
        return new MatchFilterConfig(true, "", DateUtils2.getCurrentDate(), 0, "棒球-全部", new ArrayList<>());
    }


    //加载筛选设置
    private MatchFilterConfig loadFilterConfig() {
        // Four outcomes. Nothing cached on a status 0 page gives the default, and nothing cached
        // on any other page gives null. A cached config dated today is returned renamed. A cached
        // config with another date is replaced by the default on a status 0 page but returned as
        // is elsewhere.
        MatchFilterConfig macthFilterConfig = MatchFilterConstants.loadMatchFilterConfig(getSportType(), getStatus());
        if (macthFilterConfig == null && hasFilterData()) {
            //当前筛选是空的
            macthFilterConfig = buildDefault();
        } else if (macthFilterConfig != null) {
            macthFilterConfig.setName("棒球-全部");
            if (!macthFilterConfig.getDate().equals(getCurrentDate())) {
                if (hasFilterData()) {
                    macthFilterConfig = buildDefault();
                }
            }
        }
        return macthFilterConfig;
    }

    protected boolean hasFilterData() {
        return getStatus() == 0;
    }

    ScoreAnimationHelper scoreAnimationHelper = null;
    private Observer<MatchSettingEvent> settingObserver;
    private Observer<AttentionMatchsEvent> attMatchsObserver;
    /**
     * Looks only at rows of this sport. For every row whose match id equals the event's, it
     * replaces the match bean and redraws that position; the loop does not stop at the first hit.
     * A row that throws is printed and skipped, and the scan goes on.
     */
    Observer<NotifyItemChangedEvent> notifyItemChangedObserver = new Observer<NotifyItemChangedEvent>() {
        @Override
        public void onChanged(NotifyItemChangedEvent notifyItemChangedEvent) {
            if (notifyItemChangedEvent!=null&&notifyItemChangedEvent.getSportType() == getSportType()&&getDataList()!=null){
                for (int i=0;i<getDataList().size();i++){
                    ItemTypeProvider2 item = getDataList().get(i);
                    if (item instanceof MatchScheduleScoreBean){
                        MatchScheduleScoreBean bean = (MatchScheduleScoreBean) item;
                        if (bean == null || bean.match == null){
                            continue;
                        }
                        if (notifyItemChangedEvent.getMatchId() == bean.match.matchId){
                            try {
                                MatchScheduleListItemBean matchScheduleListItemBean = notifyItemChangedEvent.getMatchListItemBean();
                                bean.match = matchScheduleListItemBean;
                                getAdapter().notifyItemChanged(i);
                                if (notifyItemChangedEvent.isStatus()){
                                    // Status changes also go to matchStateUpdateHelper. If
                                    // initView has not yet created it, the exception is caught
                                    // below, after the bean swap and redraw are already done.
                                    matchStateUpdateHelper.updateItem(i, matchScheduleListItemBean.getStatus());
                                }
                                bean.match.getStatus();
                                matchScheduleListItemBean.getStatus();
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Creates the helper on first use, inflates a popup showing the model's tag, passes the model
     * to basketChapterScore and adds the view. Tapping the popup opens the match detail for the
     * given type.
     */
    private void playAnimationBySingleNode(ModelRequest modelRequest, int type) {
        if (scoreAnimationHelper == null) {
            scoreAnimationHelper = new ScoreAnimationHelper(getActivity());
        }
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.view_basketball_score_animation, null);
        view.findViewById(R.id.cl_root).setBackground(ColorUtils2.getDrawable(mContext, R.drawable.img_pop_img));
        // 显示节点
        TextView textView2 = view.findViewById(R.id.tv_chapter_num);

        textView2.setText("" + modelRequest.tag);

        scoreAnimationHelper.basketChapterScore(modelRequest.model, view);
        // After 5000 ms the popup is dismissed and its match id is removed from matchMap.
        AppContext.postDelayed(()-> {
            scoreAnimationHelper.disappear(view);
            scoreAnimationHelper.matchMap.remove(Integer.valueOf(modelRequest.model.getMatchId()));
        }, 5000L);

        scoreAnimationHelper.addView(view);

        view.findViewById(R.id.ll_animation_container_basket).setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                MatchRouter.openMatchDetail(getContext(), modelRequest.matchId, type);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removed by hand because observeForever is not tied to the lifecycle; without this the
        // observer would keep running and keep this fragment reachable after destruction.
        LiveEventBus.get("key_notifyItemChanged", NotifyItemChangedEvent.class).removeObserver(notifyItemChangedObserver);
        super.onDestroy();
    }

}
