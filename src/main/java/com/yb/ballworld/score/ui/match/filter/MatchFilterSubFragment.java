/*
 * Shows one tab of the league filter. It copies the tab's date, sport, status, tab id and name
 * from the arguments into MatchFilterSubVM, loads the leagues, and lists them in groups through
 * MatchFilterLeagueAdapter. Selections change through league-item events on the event bus, or
 * through the parent's select-all, invert, restore and save calls. Each change updates the view
 * model, redraws the list and posts the selected and unselected counts with sendEvent. On the
 * letter-ordered tab, a side index bar jumps between letter groups and follows scrolling.
 */
package com.yb.ballworld.score.ui.match.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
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
import com.yb.ballworld.score.data.MatchEventFilterLeagueConfig;
import com.yb.ballworld.score.data.MatchEventFilterResponse;
import com.yb.ballworld.score.data.MatchFilterDataTitleListBean;
import com.yb.ballworld.score.ui.match.filter.adapter.MatchFilterLeagueAdapter;
import com.yb.ballworld.score.ui.match.filter.vm.MatchFilterSubVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事筛选的一个页签（全部、热门、竞彩…）：按首字母分组的联赛，选中后保存为比分列表的联赛筛选
 */
public class MatchFilterSubFragment extends BaseMatchFilterFragment {

    private PlaceholderView placeholder;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private SideIndexBar sideBar;
    private TextView sideBarOverlay;
    private MatchFilterLeagueAdapter adapter;
    /**
     * Group titles in list order, rebuilt on each showPageContent and handed to the side bar.
     */
    private ArrayList<String> mIndexItems = new ArrayList<>();
    /**
     * 是否按首字母排列（“全部”页签）
     */
    private boolean wordType;

    public MatchFilterSubVM matchFilterSubVM;

    public static MatchFilterSubFragment getInstance(int fitlerType, int filterId, int status, String date, String fitlerName, boolean wordType) {
        MatchFilterSubFragment fragment = new MatchFilterSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putInt("filterType", fitlerType);
        bundle.putInt("status", status);
        bundle.putInt("filterId", filterId);
        bundle.putString("fitlerName", fitlerName);
        bundle.putBoolean("wordType", wordType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 网球、棒球一列，其他三列
     */
    private int getItemColumns(int filterType) {
        // Filter types 3 and 5 give one column; every other type gives three.
        return filterType == 3 || filterType == 5 ? 1 : 3;
    }

    @Override
    public void initVM() {
        matchFilterSubVM = getViewModel(MatchFilterSubVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_event_filter_list_new;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Missing arguments fall back to today's date, filter type 1, status 0, tab 0 and the
            // name "全部".
            matchFilterSubVM.setDate(getArguments().getString("date", DateUtils2.getCurrentDate()));
            matchFilterSubVM.setFilterType(getArguments().getInt("filterType", 1));
            matchFilterSubVM.setStatus(getArguments().getInt("status", 0));
            matchFilterSubVM.setTabType(getArguments().getInt("filterId", 0));
            matchFilterSubVM.setName(getArguments().getString("fitlerName", "全部"));
            wordType = getArguments().getBoolean("wordType", false);
        }
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        placeholder = findView(R.id.placeholder);
        recyclerView = findView(R.id.recyclerView);
        sideBar = findView(R.id.matchEventFilterSideBar);
        sideBarOverlay = findView(R.id.tvMatchFilterSideBarOverlay);

        initRefreshView();
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh and load-more are turned off; the list is loaded once, in initData.
        enableRefresh(false);
        enableLoadMore(false);

        // The adapter takes the tab id and column count from the view model, so the arguments must
        // be applied first, as they are above.
        adapter = new MatchFilterLeagueAdapter(mContext, matchFilterSubVM.getTabType(), getItemColumns(matchFilterSubVM.getFilterType()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // Picking a letter scrolls the list so that position sits at the top with zero offset.
        sideBar.setOverlayTextView(sideBarOverlay).setOnIndexChangedListener((section, position) -> scrollToPositionWithOffset(position));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Keeps the side bar's highlight in step with the first visible row while
                // scrolling.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                sideBar.setScrollPosition(position);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 联赛项点击（类型 1），只处理本页签的
        LiveEventBus.get(MatchFilterConstants.EVENT_BUS_SELECT, MatchFilterSingleEvent.class).observe(this, event -> {
            // Only events of refresh type 1 whose filter id equals this tab's id are handled, so
            // other tabs listening on the same key ignore them.
            if (event.getIsRefreshType() == 1 && event.getFitlerId() == matchFilterSubVM.getTabType()) {
                matchFilterSubVM.selectedFilter(event.isSelected(), event.getId(), event.getSize());
                adapter.notifyDataSetChanged();
                sendEvent();
            }
        });
    }

    @Override
    protected void initData() {
        showPageLoading();
        matchFilterSubVM.loadMatches(true);
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        matchFilterSubVM.leagueResult.observe(this, new LiveDataObserver<MatchEventFilterResponse>() {
            @Override
            public void onFailed(int code, String msg) {
                // Failures and empty results still post counts, so the parent's counter stays
                // current.
                showError();
                sendEvent();
            }

            @Override
            public void onSuccess(MatchEventFilterResponse response) {
                // A null response is treated like an empty league list.
                List<MatchFilterDataTitleListBean> list = response == null ? null : matchFilterSubVM.parserMain(response.getLeagueLetter());
                if (list == null || list.isEmpty()) {
                    showEmpty();
                    sendEvent();
                } else {
                    showPageContent(list);
                }
            }
        });
    }

    public void showPageContent(List<MatchFilterDataTitleListBean> list) {
        hidePageLoading();
        mIndexItems.clear();
        adapter.clear();
        // Each group adds its title to the side bar index, in list order.
        for (MatchFilterDataTitleListBean group : list) {
            mIndexItems.add(group.getTitle());
        }
        // The cast requires the refresh layout to sit in a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) smartRefreshLayout.getLayoutParams();
        // The side bar appears only on the letter-ordered tab, and only when MatchFilterConstants
        // says this sport and tab need letters; the 18dp right margin keeps the list clear of it.
        if (wordType && MatchFilterConstants.isNeedWords(MatchFilterConstants.covert2SportType(matchFilterSubVM.getFilterType()), matchFilterSubVM.getTabType())) {
            // 按首字母排列时右侧显示索引
            sideBar.setVisibility(View.VISIBLE);
            sideBar.setIndexItems(mIndexItems);
            lp.setMargins(0, 0, DensityUtils.dp2px(18), 0);
        } else {
            sideBar.setVisibility(View.GONE);
            // Resetting the margin to zero undoes any gap that a previous load set.
            lp.setMargins(0, 0, 0, 0);
        }
        smartRefreshLayout.setLayoutParams(lp);
        adapter.addAll(list);
        sendEvent();
    }

    /**
     * 场次事件算在外层筛选页（MatchFilterFragment）名下，筛选 id 为本页签的
     */
    public void sendEvent() {
        Fragment parent = getParentFragment();
        // The parent fragment's hash tells the listener which filter page the counts belong to; a
        // tab without a parent uses its own hash.
        int hashCode = parent != null ? parent.hashCode() : hashCode();
        // Posts the selected count, the unselected count, the match type and this tab's id.
        LiveEventBus.get("KEY_MATCH_FILTER", MatchFilterEvent.class).post(new MatchFilterEvent(matchFilterSubVM.getSelectedCount(),
                matchFilterSubVM.unSelectedCount(), MatchFilterEvent.TYPE_MATCH, matchFilterSubVM.getTabType(), hashCode));
    }

    /**
     * 切到本页签时回报当前场次
     */
    public void reload() {
        sendEvent();
    }

    @Override
    public void feedbackCount() {
        sendEvent();
    }

    @Override
    public void allSelect() {
        // allSelect, invertSelect and restoreSelect each change the selection of every row in the
        // view model, redraw the list and report the new counts.
        matchFilterSubVM.allSelected(adapter.getAllData());
        adapter.notifyDataSetChanged();
        sendEvent();
    }

    @Override
    public void invertSelect() {
        matchFilterSubVM.unSelected(adapter.getAllData());
        adapter.notifyDataSetChanged();
        sendEvent();
    }

    @Override
    public void restoreSelect() {
        matchFilterSubVM.reSelected(adapter.getAllData());
        adapter.notifyDataSetChanged();
        sendEvent();
    }

    @Override
    public void saveFilters() {
        // A null config posts nothing; otherwise the config is posted together with the sport type
        // derived from the filter type.
        MatchFilterConfig config = matchFilterSubVM.saveFilters();
        if (config != null) {
            LiveEventBus.get("key_MatchEventFilterLeagueConfig", MatchEventFilterLeagueConfig.class).post(
                    new MatchEventFilterLeagueConfig(config, MatchFilterConstants.covert2SportType(matchFilterSubVM.getFilterType())));
        }
    }

    @Override
    public int getFitlerId() {
        // The tab id serves as the filter id that league-item events are compared against.
        return matchFilterSubVM.getTabType();
    }

    protected void scrollToPositionWithOffset(int position) {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @Override
    protected void processClick(View v) {

    }
}
