/*
 * Shows the match search screen's recent-search chips and a two-column hot-search grid. Both lists
 * are loaded through MatchSearchHistoryVM and redrawn from its historyData and hotData observers.
 * Tapping any item posts a HotSearch that carries only the item's name on the
 * KEY_MATCH_SEARCH_EVENT bus. This fragment also listens on that key and hands each non-null event
 * to updateHistory, so a tapped term is recorded again. The page-level empty or error placeholder
 * is shown only while both lists are hidden.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.HotSearch;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.material.widget.GridSpaceItemDecoration;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.adapter.MatchSearchHistoryAdapter;
import com.yb.ballworld.score.ui.match.score.adapter.MatchSearchHotAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchSearchHistoryVM;

import java.util.List;

public class MatchSearchHistoryFragment extends BaseRefreshFragment {

    private PlaceholderView placeholder;
    private LinearLayout llHistory, llClearHistory;
    private RecyclerView rvHistory, rvHot;
    /**
     * Set in initVM; bindEvent and initData both call it, so initVM must have run before either of
     * them.
     */
    private MatchSearchHistoryVM mPresenter;
    private MatchSearchHotAdapter hotAdapter;
    private MatchSearchHistoryAdapter historyAdapter;
    private TextView tvHotSearch;

    public static MatchSearchHistoryFragment newInstance() {
        return new MatchSearchHistoryFragment();
    }

    /**
     * Decides the page placeholder: state 1 shows the empty page and state 2 the error page with
     * msg, but only when both lists are GONE; if either list is visible the loading overlay is
     * just hidden. For example, if history failed (its list GONE) and hot data then arrives empty,
     * the hot branch passes 1 and the empty page appears; state 0 with both lists GONE changes
     * nothing.
     */
    private void showPlaceHolder(int state, String msg) {
        if (rvHot.getVisibility() == View.GONE && rvHistory.getVisibility() == View.GONE) {
            if (state == 1) {
                showPageEmpty(msg);
            } else if (state == 2) {
                showPageError(msg);
            }
        } else {
            hidePageLoading();
        }
    }

    @Override
    protected void bindEvent() {
        // Retry shows the loading page and requests both lists again; the observers below then
        // replace that page through showPlaceHolder.
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPageLoading();
                mPresenter.getHistory();
                mPresenter.getHot();
            }
        });
        llClearHistory.setOnClickListener(v -> {
            // The view is not touched here; any change to the shown history has to arrive through
            // historyData.
            mPresenter.clearHistory();
        });
        // A successful result shows the history section even when its list is empty; only a failed
        // result hides it and can lead to the empty page.
        mPresenter.historyData.observe(this, historyResult -> {
            if (historyResult.isSuccessed()) {
                llHistory.setVisibility(View.VISIBLE);
                rvHistory.setVisibility(View.VISIBLE);
                historyAdapter.setNewData(historyResult.getData());
                //有数据，隐藏占位图
                showPlaceHolder(0, "暂无数据");
            } else {
                llHistory.setVisibility(View.GONE);
                rvHistory.setVisibility(View.GONE);
                //无数据，显示占位图
                showPlaceHolder(1, "暂无数据");
            }
        });
        // Every search term posted on this key, including those posted by the item clicks below,
        // is passed to updateHistory; null events are dropped.
        LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).observe(this, new Observer<HotSearch>() {
            @Override
            public void onChanged(HotSearch hotSearch) {
                if (hotSearch == null) {
                    return;
                }
                mPresenter.updateHistory(hotSearch);
            }
        });
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The size check ignores a position outside the adapter's current data, e.g. position
            // 3 when it holds 3 items.
            if (historyAdapter.getData() != null && historyAdapter.getData().size() > position) {
                HotSearch vo = historyAdapter.getData().get(position);
                if (vo != null && !TextUtils.isEmpty(vo.getName())) {
                    // A fresh HotSearch built from the name alone is posted, and an item with an
                    // empty name posts nothing.
                    LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).post(new HotSearch(vo.getName()));
                }
            }
        });
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (hotAdapter.getData() != null && hotAdapter.getData().size() > position) {
                HotSearch vo = hotAdapter.getData().get(position);
                if (vo != null && !TextUtils.isEmpty(vo.getName())) {
                    LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).post(new HotSearch(vo.getName()));
                }
            }
        });
        // Each emission first shows the loading page, then showPlaceHolder either hides it because
        // a list is visible or replaces it with the empty or error page.
        mPresenter.hotData.observe(this, new Observer<LiveDataResult<List<HotSearch>>>() {
            @Override
            public void onChanged(LiveDataResult<List<HotSearch>> hotSearchResult) {
                showPageLoading();
                if (hotSearchResult.isSuccessed()) {
                    if (hotSearchResult.getData() != null && !hotSearchResult.getData().isEmpty()) {
                        rvHot.setVisibility(View.VISIBLE);
                        tvHotSearch.setVisibility(View.VISIBLE);
                        hotAdapter.setNewData(hotSearchResult.getData());
                        //有数据，隐藏占位图
                        showPlaceHolder(0, "暂无数据");
                    } else {
                        rvHot.setVisibility(View.GONE);
                        tvHotSearch.setVisibility(View.GONE);
                        //无数据，显示占位图
                        showPlaceHolder(1, "暂无数据");
                    }
                } else {
                    rvHot.setVisibility(View.GONE);
                    tvHotSearch.setVisibility(View.GONE);
                    //显示占位图
                    showPlaceHolder(2, TextUtils.isEmpty(hotSearchResult.getErrorMsg()) ? "网络异常" : hotSearchResult.getErrorMsg());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_search_history_layout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    protected void initData() {
        mPresenter.getHistory();
        mPresenter.getHot();
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(MatchSearchHistoryVM.class);
    }

    @Override
    protected void initView() {
        placeholder = findView(R.id.placeholder);
        llHistory = findView(R.id.llHistory);
        llClearHistory = findView(R.id.llClearHistory);
        tvHotSearch = findView(R.id.tvHotSearch);
        rvHistory = findView(R.id.rvHistory);
        rvHot = findView(R.id.rvHot);
        // History terms flow in a wrapping Flexbox layout, while hot searches use a two-column
        // grid.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);

        rvHistory.setLayoutManager(manager);

        historyAdapter = new MatchSearchHistoryAdapter();
        rvHistory.setAdapter(historyAdapter);

        // The 10dp dimension, cast to whole pixels, is used for both spacing arguments of a
        // decoration whose span count matches the grid's 2 columns.
        int space = (int) ResUtils.getDimension(R.dimen.dp_10);
        rvHot.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvHot.addItemDecoration(new GridSpaceItemDecoration(2, space, space));

        hotAdapter = new MatchSearchHotAdapter();
        rvHot.setAdapter(hotAdapter);
    }

    @Override
    protected void processClick(View view) {

    }

}
