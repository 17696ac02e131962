/*
 * Shows the country/region filter list as titled groups, with a side index bar for jumping between
 * group titles. initView copies the bundle arguments into MatchFilterCountryVM and builds the
 * adapter, initData starts the load, and the observer in observeEvent turns the response into
 * groups for showPageContent. Every selection change follows the same path: the view model updates
 * the adapter's data, the list redraws, and sendEvent broadcasts the selected and unselected
 * counts. These changes are select all, invert, a reset from the event bus, or a single-item event
 * matched by tab type. saveFilters wraps the view model's saved config and posts it on the event
 * bus.
 */
package com.yb.ballworld.score.ui.match.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.DensityUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.common.event.MatchFilterEvent;
import com.yb.ballworld.score.common.event.MatchFilterSingleEvent;
import com.yb.ballworld.score.component.widget.sideBar.SideIndexBar;
import com.yb.ballworld.score.data.MatchCountryResponse;
import com.yb.ballworld.score.data.MatchEventFilterLeagueConfig;
import com.yb.ballworld.score.data.MatchFilterDataTitleListBean;
import com.yb.ballworld.score.ui.match.filter.adapter.MatchFilterCountryAdapter;
import com.yb.ballworld.score.ui.match.filter.vm.MatchFilterCountryVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家地区全部
 */
public class MatchFilterCountryFragment extends BaseMatchFilterFragment {

    private PlaceholderView placeholder;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private MatchFilterCountryAdapter adapter;
    /**
     * Created in initVM before initView reads it. The date, status, name, tab type and the counts
     * sent by sendEvent all come from it.
     */
    private MatchFilterCountryVM matchFilterCountryVM;


    /**
     * Holds one title per group, in the same order as the groups handed to the adapter, so an
     * index-bar position matches a list position. Rebuilt on each showPageContent.
     */
    private ArrayList<String> mIndexItems = new ArrayList<>();
    private SideIndexBar sideBar;
    private TextView sideBarOverlay;
    private boolean isFirst = false;


    /**
     * filterId is always 0 and the display name is fixed. initView reads date, status, name and
     * filterId back from this bundle.
     */
    public static MatchFilterCountryFragment getInstance(int fitlerType, int status, String date, boolean wordType) {
        MatchFilterCountryFragment fragment = new MatchFilterCountryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putInt("filterType", fitlerType);
        bundle.putInt("status", status);
        bundle.putBoolean("wordType", wordType);
        bundle.putInt("filterId", 0);
        bundle.putString("fitlerName", "国家/地区");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 网球、棒球展示一列，其他三列
     */
    private int getItemColumns(int filterType) {
        // A type of 3 or 5 gives 1 column. Any other value, for example 1, gives 3.
        return filterType == 3 || filterType == 5 ?
                1 : 3;
    }

    /**
     * Compares the view model's tab type with the main filter id. getSideBarVisibility uses the
     * result to decide whether the index bar is shown.
     */
    private boolean isMainFilter() {
        return MatchFilterConstants.isMainFilterId(matchFilterCountryVM.getTabType());
    }

    /**
     * Runs when a true reset is broadcast. The view model re-applies selection over all adapter
     * data, then the list redraws and the new counts go out.
     */
    private void returnSelected() {
        if (adapter != null) {
            matchFilterCountryVM.reSelected(adapter.getAllData());
            adapter.notifyDataSetChanged();
            sendEvent();
        }
    }

    /**
     * Copies the overridable switches onto the refresh layout. In this class every switch returns
     * false, so refresh and load-more stay off.
     */
    private void setSmartLayoutAttrs() {
        smartRefreshLayout.setEnableAutoLoadMore(isEnableAutoLoadMore());
        smartRefreshLayout.setEnableLoadMore(isEnableLoadMore());
        smartRefreshLayout.setEnableRefresh(isEnableRefresh());
        smartRefreshLayout.setEnableOverScrollBounce(isEnableOverScrollBounce());
        smartRefreshLayout.setEnablePureScrollMode(isEnablePureScrollMode());
        smartRefreshLayout.setEnableOverScrollDrag(isEnableOverScrollDrag());
        smartRefreshLayout.setRefreshHeader(getRefreshHeader());
        smartRefreshLayout.setRefreshFooter(getRefreshFooter());

        // Runs after setEnablePureScrollMode, so a subclass that enables over-scroll drag always
        // ends up in pure scroll mode, whatever isEnablePureScrollMode returns.
        if (isEnableOverScrollDrag()) {
            smartRefreshLayout.setEnablePureScrollMode(true);
        }
    }

    @Override
    public void allSelect() {
        // Does nothing until initView has created the adapter.
        if (adapter != null) {
            matchFilterCountryVM.allSelected(adapter.getAllData());
            adapter.notifyDataSetChanged();
            sendEvent();
        }
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();

        // Picking an entry on the index bar scrolls that position to the top of the list.
        sideBar.setOverlayTextView(sideBarOverlay).setOnIndexChangedListener((section, position) -> scrollToPositionWithOffset(position));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast holds because initView installs a LinearLayoutManager. The first item
                // that is at least partly visible drives the index-bar highlight.
                int firstCompletelyVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                sideBar.setScrollPosition(firstCompletelyVisiblePosition);
            }
        });

        // MatchFilterFragment posts true on this key whenever its pager changes page. Only a true
        // value triggers re-selection.
        LiveEventBus.get("KEY_MATCH_FILTER_RESET", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    returnSelected();
                }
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
     * Sets the layout rather than returning anything. Main-filter tabs show the index bar and
     * reserve 18dp on the right of the list for it. Other tabs get zero margins.
     */
    public void getSideBarVisibility() {
        ConstraintLayout.LayoutParams layoutParams;
        if (isMainFilter()) { //无子筛选可侧边滑动跳转
            sideBar.setVisibility(View.VISIBLE);
            layoutParams = (ConstraintLayout.LayoutParams) smartRefreshLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(18), 0);
        } else {
            layoutParams = (ConstraintLayout.LayoutParams) smartRefreshLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
        }
        smartRefreshLayout.setLayoutParams(layoutParams);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected void initData() {
        // The loading page stays up until showPageContent hides it or the observer switches to an
        // empty or error state.
        showPageLoading();
        matchFilterCountryVM.loadMatchesByMain(true);
    }

    @Override
    public void initVM() {
        matchFilterCountryVM = getViewModel(MatchFilterCountryVM.class);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Falls back to today's date when the argument is absent. The filter type is set to 1
            // here rather than read from the bundle.
            matchFilterCountryVM.setDate(getArguments().getString("date", DateUtils2.getCurrentDate()));
            matchFilterCountryVM.setFilterType(1);
            matchFilterCountryVM.setStatus(getArguments().getInt("status", 0));
            matchFilterCountryVM.setName(getArguments().getString("fitlerName"));
            matchFilterCountryVM.setTabType(getArguments().getInt("filterId", 0));
        }

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smartRefreshLayout);
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        sideBar = (SideIndexBar) findView(R.id.matchEventFilterSideBar);
        sideBarOverlay = (TextView) findView(R.id.tvMatchFilterSideBarOverlay);

        initRefreshView();

        if (getRecyclerView() != null) {
            getRecyclerView().setVerticalScrollBarEnabled(true);
            getRecyclerView().setHorizontalScrollBarEnabled(false);
            getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            getRecyclerView().setHasFixedSize(true);
        }

        setSmartLayoutAttrs();

        // Built after the view model fields are set, because the tab type and column count passed
        // here are read from it.
        adapter = new MatchFilterCountryAdapter(mContext, matchFilterCountryVM.getTabType(), getItemColumns(matchFilterCountryVM.getFilterType()), matchFilterCountryVM.getFilterType());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void invertSelect() {
        if (adapter != null) {
            matchFilterCountryVM.unSelected(adapter.getAllData());
            adapter.notifyDataSetChanged();
            sendEvent();
        }
    }

    protected boolean isEnableAutoLoadMore() {
        return false;
    }

    protected boolean isEnableLoadMore() {
        return false;
    }

    protected boolean isEnableOverScrollBounce() {
        return false;
    }

    protected boolean isEnableOverScrollDrag() {
        return false;
    }

    protected boolean isEnablePureScrollMode() {
        return false;
    }

    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        matchFilterCountryVM.matchCountryResult.observe(this, new LiveDataObserver<MatchCountryResponse>() {
            @Override
            public void onFailed(int code, String msg) {
                if (getTag() != null && getTag() instanceof Boolean && ((Boolean) getTag())) {
                    showError();
                    sendEvent();
                }
            }

            @Override
            public void onSuccess(MatchCountryResponse response) {
                if (response != null && response.getCountryLetter() != null) {
                    // parserMain turns the country letters into titled groups. An empty result
                    // goes to the empty-state branch instead of the list.
                    List<MatchFilterDataTitleListBean> list = matchFilterCountryVM.parserMain(response.getCountryLetter());
                    if (!list.isEmpty()) {
                        showPageContent(list);
                    } else {
                        if (getTag() != null && getTag() instanceof Boolean && ((Boolean) getTag())) {
                            showEmpty();
                        }
                    }
                } else {
                    if (getTag() != null && getTag() instanceof Boolean && ((Boolean) getTag())) {
                        showEmpty();
                        sendEvent();
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Single-item events apply only when the refresh type is 3 and the event's filter id
        // equals this tab type. Other filter pages ignore them.
        LiveEventBus.get("MatchEventFilterRxBusEvent", MatchFilterSingleEvent.class).observe(this, event -> {
            if (event.getIsRefreshType() == 3) {
                if (event.getFitlerId() == matchFilterCountryVM.getTabType()) {
                    matchFilterCountryVM.selectedFilter(event.isSelected(), event.getId(), event.getSize());
                    adapter.notifyDataSetChanged();
                    sendEvent();
                }
            }
        });
    }


    @Override
    protected void processClick(View v) {

    }

    /**
     * Only rebroadcasts the current counts; no data is fetched again.
     */
    public void reload() {
        sendEvent();
    }

    @Override
    public void restoreSelect() {
    }

    @Override
    public void saveFilters() {
        //把数据发送给VM 进行处理 保存
        MatchFilterConfig filterConfig = matchFilterCountryVM.saveFilters();
        // When the view model returns null, nothing is posted.
        if (filterConfig != null) {
            // Pairs the config with the sport type derived from the filter type, then posts it on
            // the key_MatchEventFilterLeagueConfigOdds channel.
            MatchEventFilterLeagueConfig config = new MatchEventFilterLeagueConfig(filterConfig, MatchFilterConstants.covert2SportType(matchFilterCountryVM.getFilterType()));
            LiveEventBus.get("key_MatchEventFilterLeagueConfigOdds", MatchEventFilterLeagueConfig.class).post(config);
        }
    }

    /**
     * An offset of 0 puts the target item's top edge at the top of the list.
     */
    protected void scrollToPositionWithOffset(int indexBarPosition) {
        if (recyclerView != null) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(indexBarPosition, 0);
        }
    }

    public void sendEvent() {
        // The counts come from the view model. hashCode identifies which fragment instance sent
        // the event, since MatchFilterFragment posts on the same key.
        LiveEventBus.get("KEY_MATCH_FILTER", MatchFilterEvent.class).post(new MatchFilterEvent(matchFilterCountryVM.getSelectedCount(), matchFilterCountryVM.unSelectedCount(), 3, 0, hashCode()));
    }

    public void showPageContent(List<MatchFilterDataTitleListBean> list) {
        hidePageLoading();
        // Clears the titles and the adapter first, so a repeated load replaces the list instead of
        // appending to it.
        mIndexItems.clear();
        adapter.clear();
        for (MatchFilterDataTitleListBean atom : list) {
            String title = atom.getTitle();
            mIndexItems.add(title);
        }
        //设置右侧是否显示
        getSideBarVisibility();
        //设置右侧索引
        sideBar.setIndexItems(mIndexItems);
        sideBar.postInvalidate();
        // Filled after the index bar so that bar entries and list groups share the same order.
        adapter.addAll(list);
        restoreSelect();
        isFirst = true;
        // Sent last so the counts reflect the freshly loaded groups.
        sendEvent();
    }
}
