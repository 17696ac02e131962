/*
 * Shows the user's search history and a list of hot searches for match search, and turns a tap on
 * either list into a search request. MatchHotVM supplies both lists through its historyData and
 * hotData LiveData. initData asks it for both, and the observers in bindEvent fill the adapters
 * and toggle visibility. A tapped term is posted on the "KEY_MATCH_SEARCH_EVENT" bus. This
 * fragment observes the same key and passes each posted term to updateHistory, so picking a term
 * also records it in history. bindEvent uses the views, adapters and dialog built in initView and
 * the view model from initVM, so it must run after both.
 */
package com.yb.ballworld.score.ui.home.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ConfirmDialog;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ScreenMetrics;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.HotSearch;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.material.widget.GridSpaceItemDecoration;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.adapter.MatchSearchHistoryAdapter;
import com.yb.ballworld.score.ui.match.score.adapter.MatchSearchHotAdapter;

import java.util.List;

public class HotSearchHistoryFragment extends BaseFragment {

    /**
     * Backs rvHistory. It is replaced wholesale with setNewData each time historyData delivers a
     * successful result.
     */
    private MatchSearchHistoryAdapter historyAdapter;
    private LinearLayout llHistory;
    private LinearLayout llClearHistory;
    private PlaceholderView placeholder;
    private TextView tvHotSearch;
    private RecyclerView rvHistory;
    private RecyclerView rvHot;
    private MatchSearchHotAdapter hotAdapter;
    /**
     * Confirmation dialog for clearing history. It is created once in initView and reused for
     * every tap on llClearHistory.
     */
    private ConfirmDialog delDialog;
    private MatchHotVM mPresenter;

    public static HotSearchHistoryFragment newInstance() {
        return new HotSearchHistoryFragment();
    }


    /**
     * Type 1 shows the empty page and type 2 shows the error page, but only while both the hot
     * list and the history list are GONE. If either list is visible, any type just hides the
     * loading page. Type 0 with both lists GONE matches neither branch, so the placeholder is left
     * as it was.
     */
    private void showPlaceHolder(int placeHolderType, String msg) {
        if (rvHot.getVisibility() == View.GONE && rvHistory.getVisibility() == View.GONE) {
            if (placeHolderType == 1) {
                showPageEmpty(msg);
            } else if (placeHolderType == 2) {
                showPageError(msg);
            }
        } else {
            hidePageLoading();
        }
    }

    @Override
    protected void bindEvent() {
        delDialog.setOnDialogListener(new ConfirmDialog.OnDialogListener() {
            @Override
            public void cancel() {
                delDialog.dismiss();
            }

            @Override
            public void sure() {
                delDialog.dismiss();
                // The dialog is dismissed before clearHistory is called, so it closes even if
                // clearing takes time.
                mPresenter.clearHistory();
            }
        });
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button reloads both lists, since the error page can stand for either
                // request failing.
                showPageLoading();
                mPresenter.getHistory();
                mPresenter.getHot();
            }
        });
        llClearHistory.setOnClickListener(v -> {
            delDialog.show();
            delDialog.setConfirmText("确定");
        });
        // A successful result shows the history header and list even when the data is empty. A
        // failed result hides both and asks for the empty page, which appears only if the hot list
        // is hidden too.
        mPresenter.historyData.observe(this, wl -> {
            if (wl.isSuccessed()) {
                llHistory.setVisibility(View.VISIBLE);
                rvHistory.setVisibility(View.VISIBLE);
                historyAdapter.setNewData(wl.getData());
                showPlaceHolder(0, "暂无数据");
            } else {
                llHistory.setVisibility(View.GONE);
                rvHistory.setVisibility(View.GONE);
                showPlaceHolder(1, "暂无数据");
            }
        });
        // Any posted term, including those posted by the item click listeners below, is handed to
        // the view model to record in history. Null events are skipped.
        LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).observe(this, new Observer<HotSearch>() {
            @Override
            public void onChanged(HotSearch eventData) {
                if (null != eventData) {
                    mPresenter.updateHistory(eventData);
                }
            }
        });

        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The size check guards against a click position outside the current data. Blank names
            // are ignored, so no empty search is posted.
            if (historyAdapter.getData() != null && historyAdapter.getData().size() > position) {
                HotSearch search = historyAdapter.getData().get(position);
                if (search != null && !TextUtils.isEmpty(search.getName())) {
                    // A new HotSearch carrying only the name is posted rather than the list item
                    // itself.
                    LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).post(new HotSearch(search.getName()));
                }
            }

        });
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (hotAdapter.getData() != null && hotAdapter.getData().size() > position) {
                HotSearch search = hotAdapter.getData().get(position);
                if (search != null && !TextUtils.isEmpty(search.getName())) {
                    LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).post(new HotSearch(search.getName()));
                }
            }
        });
        mPresenter.hotData.observe(this, new Observer<LiveDataResult<List<HotSearch>>>() {
            @Override
            public void onChanged(LiveDataResult<List<HotSearch>> wl) {
                // Loading is shown first, and each branch then calls showPlaceHolder, which hides
                // it again if either list is visible.
                showPageLoading();
                if (wl.isSuccessed()) {
                    if (wl.getData() == null || wl.getData().isEmpty()) {
                        rvHot.setVisibility(View.GONE);
                        tvHotSearch.setVisibility(View.GONE);
                        showPlaceHolder(1, "暂无数据");
                    } else {
                        rvHot.setVisibility(View.VISIBLE);
                        tvHotSearch.setVisibility(View.VISIBLE);
                        List<HotSearch> tempData = wl.getData();
                        // Keeps at most the first 10 hot terms by clearing the tail of the
                        // delivered list in place. For example, 15 items means subList(10, 15) is
                        // cleared and 10 remain. This mutates the list held by the LiveDataResult.
                        if (tempData.size() > 10) {
                            tempData.subList(10, tempData.size()).clear();
                        }
                        hotAdapter.setNewData(tempData);
                        showPlaceHolder(0, "暂无数据");
                    }
                } else {
                    rvHot.setVisibility(View.GONE);
                    tvHotSearch.setVisibility(View.GONE);
                    // An empty error message from the result falls back to a fixed network-error
                    // text.
                    showPlaceHolder(2, TextUtils.isEmpty(wl.getErrorMsg()) ? "网络异常" : wl.getErrorMsg());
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
        mPresenter = getViewModel(MatchHotVM.class);
    }


    @Override
    protected void initView() {
        placeholder = findView(R.id.placeholder);
        llHistory = findView(R.id.llHistory);
        llClearHistory = findView(R.id.llClearHistory);
        tvHotSearch = findView(R.id.tvHotSearch);
        rvHistory = findView(R.id.rvHistory);
        rvHot = findView(R.id.rvHot);
        tvHotSearch.setText("热门搜索");
        // Flexbox lets history terms wrap by their own width instead of sitting in fixed columns.
        rvHistory.setLayoutManager(new FlexboxLayoutManager(mContext));
        historyAdapter = new MatchSearchHistoryAdapter();
        rvHistory.setAdapter(historyAdapter);
        int space10 = (int) ResUtils.getDimension(R.dimen.dp_10);
        // Width given to each of the two hot-search columns: screen width minus dp_24 and two
        // dp_80 margins, halved. For example, 1080 px with dp_24 at 72 px and dp_80 at 240 px
        // gives (1080 - 72 - 480) / 2 = 264 px.
        float itemWidth = (ScreenMetrics.getScreenWidth() - ResUtils.getDimension(R.dimen.dp_24) - ResUtils.getDimension(R.dimen.dp_80) * 2) / 2;
        rvHot.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvHot.addItemDecoration(new GridSpaceItemDecoration(2, space10, (int) itemWidth));
        hotAdapter = new MatchSearchHotAdapter();
        rvHot.setAdapter(hotAdapter);
        // The dialog is not cancelable from outside, so it closes only through cancel or sure.
        delDialog = new ConfirmDialog(mContext, "", "你确定要删除历史记录吗？", false);
    }

    @Override
    protected void processClick(View v) {

    }

}
