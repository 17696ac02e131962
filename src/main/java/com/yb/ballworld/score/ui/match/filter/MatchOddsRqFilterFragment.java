/*
 * Shows a list of odds filter groups that the user can select, and reports the selection counts
 * over LiveEventBus. initView copies the fragment arguments into MatchOddsRqFilterVM and builds
 * the list, so it relies on initVM having set the view model first. initData then starts a load,
 * and the result observed in observeEvent fills the adapter. Every selection change (select all,
 * invert, or a single-item event from the bus) goes through the view model, redraws the adapter
 * and then calls sendEvent to broadcast the counts. saveFilters turns the adapter data into a
 * MatchFilterConfig and posts it.
 */
package com.yb.ballworld.score.ui.match.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.PreferenceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.base.recycler.BaseRecyclerAdapter;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.common.event.MatchFilterEvent;
import com.yb.ballworld.score.common.event.MatchFilterSingleEvent;
import com.yb.ballworld.score.common.event.MatchSettingEvent;
import com.yb.ballworld.score.component.widget.sideBar.SideIndexBar;
import com.yb.ballworld.score.data.FilterOddsAllBean;
import com.yb.ballworld.score.data.MatchEventFilterLeagueConfig;
import com.yb.ballworld.score.data.MatchFilterOddsTitleListBean;
import com.yb.ballworld.score.ui.match.filter.adapter.MatchFilterOddsAdapter;
import com.yb.ballworld.score.ui.match.filter.vm.MatchOddsRqFilterVM;
import com.yb.ballworld.score.ui.match.score.football.ScoreFootballSetActivity;

import java.util.ArrayList;
import java.util.List;

public class MatchOddsRqFilterFragment extends BaseMatchFilterFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private PlaceholderView placeholder;
    private SideIndexBar sideBar;
    private TextView sideBarOverlay;
    private RecyclerView recyclerView;
    private TextView odds_prompt;
    /**
     * Side index labels, one per group title. showPageContent appends to it and nothing here
     * clears it.
     */
    private ArrayList<String> mIndexItems = new ArrayList<>();

    protected MatchOddsRqFilterVM matchOddsRqFilterVM;
    private MatchFilterOddsAdapter adapter;
    /**
     * Becomes true once showPageContent has filled the adapter.
     */
    private boolean isFirst = false;

    /**
     * Factory that stores the arguments under the keys that initView reads back, such as "date",
     * "filterType" and "status".
     */
    public static MatchOddsRqFilterFragment getInstance(int filterType, int status, String date, boolean wordType) {
        MatchOddsRqFilterFragment eventFilterListFragment = new MatchOddsRqFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putInt("filterType", filterType);
        bundle.putInt("status", status);
        bundle.putBoolean("wordType", wordType);
        eventFilterListFragment.setArguments(bundle);
        return eventFilterListFragment;
    }

    private int getItemColumns(int type) {
        // Types 3 and 5 give 1 column and every other type gives 3; for example, type 1 returns 3.
        return type == 3 || type == 5 ? 1 : 3;
    }

    private boolean isMainFilter() {
        // Because this returns false, getSideBarVisibility takes its else branch and clears the
        // list's margins.
        return false;
    }

    /**
     * Applies the overridable flags below to the refresh layout; load more and refresh are turned
     * off through the base helpers.
     */
    private void setSmartLayoutAttrs() {
        smartRefreshLayout.setEnableAutoLoadMore(isEnableAutoLoadMore());
        enableLoadMore(false);
        enableRefresh(false);
        this.smartRefreshLayout.setEnableOverScrollBounce(isEnableOverScrollBounce());
        this.smartRefreshLayout.setEnablePureScrollMode(isEnablePureScrollMode());
        this.smartRefreshLayout.setEnableOverScrollDrag(isEnableOverScrollDrag());
        this.smartRefreshLayout.setRefreshHeader(getRefreshHeader());
        this.smartRefreshLayout.setRefreshFooter(getRefreshFooter());
        // Pure scroll mode is forced on whenever over-scroll drag is enabled, overriding the value
        // set a few lines above.
        if (isEnableOverScrollDrag())
            this.smartRefreshLayout.setEnablePureScrollMode(true);
    }

    @Override
    public void allSelect() {
        // The adapter is created in initView, so this method does nothing until the view exists.
        if (adapter != null) {
            // The view model changes the selection state of the adapter's own items, so
            // notifyDataSetChanged must follow to redraw them, and sendEvent then broadcasts the
            // new counts.
            matchOddsRqFilterVM.allSelected(adapter.getAllData());
            adapter.notifyDataSetChanged();
            sendEvent();
        }
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // Picking a label on the side bar scrolls the list so that the matching position sits at
        // the top.
        sideBar.setOverlayTextView(sideBarOverlay)
                .setOnIndexChangedListener((label, position) -> {
                    scrollToPositionWithOffset(position);
                });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Keeps the side bar in step with the list by passing it the first visible
                // position after each scroll.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                sideBar.setScrollPosition(position);
            }
        });
        LiveEventBus.get("key_setting_event_football", MatchSettingEvent.class).observe(this, event -> {
            // Only a change to the odds company setting updates the prompt and forces a fresh
            // load; the company name falls back to "BET365".
            if ("f_odd_company_id".equals(event.getKeyType())) {
                String oddCompanyName = PreferenceUtils.getString("f_odd_company_name_rq", "BET365");
                odds_prompt.setText("根据您的设置，指数以" + oddCompanyName + "初盘为准");
                matchOddsRqFilterVM.loadOddsFilter(true);
            }
        });

    }

    @Override
    public void feedbackCount() {
        sendEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_event_filter_list_new;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Despite its name, this returns nothing; it sets the list's right margin to 18 dp when the
     * side bar is shown and to 0 otherwise, then reapplies the layout params.
     */
    public void getSideBarVisibility() {
        ViewGroup.LayoutParams lp = null;
        if (isMainFilter()) {
            sideBar.setVisibility(View.VISIBLE);
            lp = (ConstraintLayout.LayoutParams) smartRefreshLayout.getLayoutParams();
            ((ConstraintLayout.LayoutParams) lp).setMargins(0, 0, DensityUtils3.dp2px(18), 0);
        } else {
            lp = (ConstraintLayout.LayoutParams) smartRefreshLayout.getLayoutParams();
            ((ConstraintLayout.LayoutParams) lp).setMargins(0, 0, 0, 0);
        }

        smartRefreshLayout.setLayoutParams(lp);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected void initData() {
        // The loading state stays up until the observer in observeEvent reports success or
        // failure.
        showPageLoading();
        matchOddsRqFilterVM.loadOddsFilter(true);
    }

    @Override
    public void initVM() {
        matchOddsRqFilterVM = getViewModel(MatchOddsRqFilterVM.class);
    }

    @Override
    protected void initView() {
        // When no arguments are given, the view model keeps whatever values it already holds.
        Bundle bundle = getArguments();
        if (bundle != null) {
            matchOddsRqFilterVM.setDate(bundle.getString("date", DateUtils2.getCurrentDate()));
            matchOddsRqFilterVM.setFilterType(bundle.getInt("filterType", 1));
            matchOddsRqFilterVM.setStatus(bundle.getInt("status", 0));
        }
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        placeholder = findView(R.id.placeholder);
        recyclerView = findView(R.id.recyclerView);
        sideBar = findView(R.id.matchEventFilterSideBar);
        sideBarOverlay = findView(R.id.tvMatchFilterSideBarOverlay);
        odds_prompt = findView(R.id.odds_prompt);
        ViewGroup layout_set_odd = findView(R.id.layout_set_odd);
        String oddCompanyName = PreferenceUtils.getString("f_odd_company_name_rq", "BET365");
        odds_prompt.setText("根据您的设置，指数以" + (oddCompanyName) + "初盘为准");
        layout_set_odd.setVisibility(View.VISIBLE);
        // Opens the football settings screen with the preference key, so that the user can change
        // the odds company shown in the prompt.
        layout_set_odd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getActivity();
                if (context != null) {
                    Intent intent = new Intent(context, ScoreFootballSetActivity.class);
                    intent.putExtra("oddType", "f_odd_company_name_rq");
                    intent.putExtra("setOdd", true);
                    context.startActivity(intent);
                }
            }
        });
        initRefreshView();
        if (getRecyclerView() != null) {
            getRecyclerView().setVerticalScrollBarEnabled(true);
            getRecyclerView().setHorizontalScrollBarEnabled(false);
            getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            getRecyclerView().setHasFixedSize(true);
        }
        setSmartLayoutAttrs();
        // The 5 passed here matches the refresh type that the bus observer in onCreate accepts.
        adapter = new MatchFilterOddsAdapter(getContext(), 5);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void invertSelect() {
        if (adapter != null) {
            // Same sequence as allSelect: the view model changes the data, then the list is
            // redrawn and the counts are sent.
            matchOddsRqFilterVM.unSelected(adapter.getAllData());
            adapter.notifyDataSetChanged();
            sendEvent();
        }
    }

    protected boolean isEnableAutoLoadMore() {
        return false;
    }

    /**
     * 禁用加载更多
     */
    protected boolean isEnableLoadMore() {
        return false;
    }

    /**
     * 禁用越界回弹
     */
    protected boolean isEnableOverScrollBounce() {
        return false;
    }

    protected boolean isEnableOverScrollDrag() {
        return false;
    }

    protected boolean isEnablePureScrollMode() {
        return false;
    }

    /**
     * 禁用刷新
     */
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        matchOddsRqFilterVM.filterOddsAllBeanResult.observe(this, new LiveDataObserver<FilterOddsAllBean>() {
            @Override
            public void onFailed(int errId, String errMsg) {
                super.onFailed(errId, errMsg);
                hidePageLoading();
                // showSet is true only when the fragment tag is a Boolean with the value true; a
                // null tag or a tag of any other type counts as false.
                boolean showSet = getTag() == null ? false : getTag() instanceof Boolean ? (boolean) getTag() : false;
                // Both branches show the error state, but only when showSet is true are the counts
                // also broadcast.
                if (showSet) {
                    showError();
                    sendEvent();
                } else {
                    showError();
                }
            }

            @Override
            public void onSuccess(FilterOddsAllBean data) {
                // parserMain turns the raw response into titled groups for the adapter.
                List<MatchFilterOddsTitleListBean> oddsList = matchOddsRqFilterVM.parserMain(data);
                // With an empty or null result, the empty state and the count broadcast happen
                // only when showSet is true; otherwise the result is ignored.
                if (oddsList == null || oddsList.isEmpty()) {
                    boolean showSet = getTag() == null ? false : getTag() instanceof Boolean ? (boolean) getTag() : false;
                    if (showSet) {
                        showEmpty();
                        sendEvent();
                    }
                } else {
                    showPageContent(oddsList);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This observer is registered in onCreate but uses matchOddsRqFilterVM and adapter, so it
        // relies on those being set before any matching event arrives.
        LiveEventBus.get("MatchEventFilterRxBusEvent", MatchFilterSingleEvent.class).observe(this, event -> {
            // Only events with refresh type 5 apply; the view model changes the item with the
            // given id, after which the list is redrawn and the counts are broadcast.
            if (event.getIsRefreshType() == 5) {
                matchOddsRqFilterVM.selectedFilter(event.isSelected(), event.getId(), event.getSize());
                adapter.notifyDataSetChanged();
                sendEvent();
            }
        });
    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    public void restoreSelect() {

    }

    @Override
    public void saveFilters() {
        if (adapter != null) {
            // The view model builds the config from the current adapter data; when it returns
            // null, nothing is posted.
            MatchFilterConfig matchFilterConfig = matchOddsRqFilterVM.saveFilters(adapter.getAllData());
            if (matchFilterConfig != null) {
                // The filter type is converted to a sport type so that the posted config carries
                // both.
                LiveEventBus.get("key_MatchEventFilterLeagueConfigOdds", MatchEventFilterLeagueConfig.class).post(new MatchEventFilterLeagueConfig(matchFilterConfig, MatchFilterConstants.covert2SportType(matchOddsRqFilterVM.getFilterType())));
            }
        }
    }

    /**
     * An offset of 0 places the target item flush with the top of the list.
     */
    protected void scrollToPositionWithOffset(int position) {
        if (recyclerView != null) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    public void sendEvent() {
        Logan.e4("让球数量 = " + matchOddsRqFilterVM.getSelectedCount());
        // Posts the selected and unselected counts with the fixed values 1 and 0, and tags the
        // event with this instance's hashCode.
        LiveEventBus.get("KEY_MATCH_FILTER", MatchFilterEvent.class).post(new MatchFilterEvent(matchOddsRqFilterVM.getSelectedCount(), matchOddsRqFilterVM.unSelectedCount(), 1, 0, hashCode()));
    }

    public void showPageContent(List<MatchFilterOddsTitleListBean> list) {
        hidePageLoading();
        // Clears the old rows before adding the new ones, so a reload replaces the list rather
        // than adding to it.
        adapter.clear();
        if (list != null && !list.isEmpty()) {
            for (MatchFilterOddsTitleListBean data : list) {
                // The title "热门" becomes the single-character label "热", while any other title is
                // used in full as its label.
                if ("热门".equals(data.getTitle())) {
                    mIndexItems.add("热");
                } else {
                    mIndexItems.add(data.getTitle());
                }
            }
        }
        adapter.addAll(list);
        restoreSelect();
        isFirst = true;
        // Broadcasts the counts after every content load, so listeners see the selection totals
        // for the new data.
        sendEvent();
    }
}
