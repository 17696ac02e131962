/*
 * Shows the over/under odds filter list and reports its selection counts. The view model loads the
 * odds and parses them into one group, and the adapter shows that group. Item taps arrive through
 * the event bus and are counted in the view model. Every load outcome and every selection change
 * ends in sendEvent, which posts the selected and unselected match counts for the hosting filter
 * screen. Saving builds a filter config from the adapter's current data and posts it for the score
 * list. A settings event for the odds company redraws the prompt and reloads the odds.
 */
package com.yb.ballworld.score.ui.match.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.PreferenceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.common.event.MatchFilterEvent;
import com.yb.ballworld.score.common.event.MatchFilterSingleEvent;
import com.yb.ballworld.score.common.event.MatchSettingEvent;
import com.yb.ballworld.score.data.FilterOddsAllBean;
import com.yb.ballworld.score.data.MatchEventFilterLeagueConfig;
import com.yb.ballworld.score.data.MatchFilterOddsTitleListBean;
import com.yb.ballworld.score.ui.match.filter.adapter.MatchFilterOddsAdapter;
import com.yb.ballworld.score.ui.match.filter.vm.MatchOddsDxFilterVM;
import com.yb.ballworld.score.ui.match.score.football.ScoreFootballSetActivity;

import java.util.List;

/**
 * 大小球盘口筛选（与让球筛选并列的页签），指数以设置里的大小球公司初盘为准
 */
public class MatchOddsDxFilterFragment extends BaseMatchFilterFragment {
    /**
     * 本页的单项事件类型与缓存类别
     */
    private static final int REFRESH_TYPE = 4;

    private SmartRefreshLayout smartRefreshLayout;
    private PlaceholderView placeholder;
    private RecyclerView recyclerView;
    private TextView odds_prompt;

    protected MatchOddsDxFilterVM matchOddsDxFilterVM;
    private MatchFilterOddsAdapter adapter;

    /**
     * Factory that stores the filter arguments in the bundle; initView copies date, filter type
     * and status into the view model before the first load.
     */
    public static MatchOddsDxFilterFragment getInstance(int filterType, int status, String date, boolean wordType) {
        MatchOddsDxFilterFragment fragment = new MatchOddsDxFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putInt("filterType", filterType);
        bundle.putInt("status", status);
        bundle.putBoolean("wordType", wordType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initVM() {
        matchOddsDxFilterVM = getViewModel(MatchOddsDxFilterVM.class);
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

    /**
     * Reads the over/under company name saved by the settings screen, falling back to a fixed
     * default when none is stored, and shows it as the basis for the opening odds.
     */
    private void showPrompt() {
        String oddCompanyName = PreferenceUtils.getString("f_odd_company_name_dx", "BET365");
        odds_prompt.setText("根据您的设置，指数以" + oddCompanyName + "初盘为准");
    }

    @Override
    protected void initView() {
        // Copies the arguments into the view model, so initVM must already have created
        // matchOddsDxFilterVM. Missing keys fall back to today's date, filter type 1 and status 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            matchOddsDxFilterVM.setDate(bundle.getString("date", DateUtils2.getCurrentDate()));
            matchOddsDxFilterVM.setFilterType(bundle.getInt("filterType", 1));
            matchOddsDxFilterVM.setStatus(bundle.getInt("status", 0));
        }
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        placeholder = findView(R.id.placeholder);
        recyclerView = findView(R.id.recyclerView);
        odds_prompt = findView(R.id.odds_prompt);
        ViewGroup layout_set_odd = findView(R.id.layout_set_odd);
        showPrompt();
        layout_set_odd.setVisibility(View.VISIBLE);
        // Opens the football settings screen on the over/under company preference; the null check
        // skips the click when the fragment is no longer attached to an activity.
        layout_set_odd.setOnClickListener(v -> {
            Context context = getActivity();
            if (context != null) {
                Intent intent = new Intent(context, ScoreFootballSetActivity.class);
                intent.putExtra("oddType", "f_odd_company_name_dx");
                intent.putExtra("setOdd", true);
                context.startActivity(intent);
            }
        });
        initRefreshView();
        // Pull-to-refresh and load-more are both off; the list reloads only from initData and from
        // the settings event in bindEvent.
        enableLoadMore(false);
        enableRefresh(false);
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given REFRESH_TYPE, the same type the select listener in onCreate matches
        // on.
        adapter = new MatchFilterOddsAdapter(getContext(), REFRESH_TYPE);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // When the football settings report the odds company key, the prompt is redrawn and the
        // odds are reloaded with first set to true.
        LiveEventBus.get("key_setting_event_football", MatchSettingEvent.class).observe(this, event -> {
            if ("f_odd_company_id".equals(event.getKeyType())) {
                showPrompt();
                matchOddsDxFilterVM.loadOddsFilter(true);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Select events on this key are shared by several filter pages, so only those of type
        // REFRESH_TYPE are handled here. The view model updates its count, the list is redrawn and
        // the new counts are posted.
        LiveEventBus.get(MatchFilterConstants.EVENT_BUS_SELECT, MatchFilterSingleEvent.class).observe(this, event -> {
            if (event.getIsRefreshType() == REFRESH_TYPE) {
                matchOddsDxFilterVM.selectedFilter(event.isSelected(), event.getId(), event.getSize());
                adapter.notifyDataSetChanged();
                sendEvent();
            }
        });
    }

    @Override
    protected void initData() {
        showPageLoading();
        matchOddsDxFilterVM.loadOddsFilter(true);
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        matchOddsDxFilterVM.filterOddsAllBeanResult.observe(this, new LiveDataObserver<FilterOddsAllBean>() {
            @Override
            public void onFailed(int errId, String errMsg) {
                // Counts are posted on failure as well, so every load outcome ends with sendEvent.
                showError();
                sendEvent();
            }

            @Override
            public void onSuccess(FilterOddsAllBean data) {
                // A null response is treated like a parse with no lines, and both cases show the
                // empty state.
                List<MatchFilterOddsTitleListBean> oddsList = data == null ? null : matchOddsDxFilterVM.parserMain(data);
                if (oddsList == null || oddsList.isEmpty()) {
                    showEmpty();
                    sendEvent();
                } else {
                    hidePageLoading();
                    adapter.clear();
                    adapter.addAll(oddsList);
                    sendEvent();
                }
            }
        });
    }

    public void sendEvent() {
        // The unselected count is matchCount minus selectedCount as kept by the view model.
        // hashCode identifies this fragment instance to receivers of the event.
        LiveEventBus.get("KEY_MATCH_FILTER", MatchFilterEvent.class).post(new MatchFilterEvent(matchOddsDxFilterVM.getSelectedCount(),
                matchOddsDxFilterVM.unSelectedCount(), MatchFilterEvent.TYPE_ODDS2, 0, hashCode()));
    }

    @Override
    public void feedbackCount() {
        sendEvent();
    }

    @Override
    public void allSelect() {
        // Both select actions change the selected flags on the beans held by the adapter in place.
        // The list then only needs a redraw before the counts are posted.
        matchOddsDxFilterVM.allSelected(adapter.getAllData());
        adapter.notifyDataSetChanged();
        sendEvent();
    }

    @Override
    public void invertSelect() {
        matchOddsDxFilterVM.unSelected(adapter.getAllData());
        adapter.notifyDataSetChanged();
        sendEvent();
    }

    @Override
    public void restoreSelect() {

    }

    @Override
    public void saveFilters() {
        // The config is built from the adapter's current list. When there is no data the view
        // model returns null and nothing is posted.
        MatchFilterConfig config = matchOddsDxFilterVM.saveFilters(adapter.getAllData());
        if (config != null) {
            LiveEventBus.get("key_MatchEventFilterLeagueConfigOdds", MatchEventFilterLeagueConfig.class).post(
                    new MatchEventFilterLeagueConfig(config, MatchFilterConstants.covert2SportType(matchOddsDxFilterVM.getFilterType())));
        }
    }

    @Override
    protected void processClick(View v) {

    }
}
