/*
 * Lists the user's recharge records in a pull-to-refresh, load-more RecyclerView backed by
 * RechargeVM. initVM obtains the view model and initView builds the views and adapter; both are
 * needed before bindEvent wires the refresh, retry, result and copy handlers. Every request goes
 * through getRechargeList, with true for the first page and false for the next, and one LiveData
 * observer turns each result into list content, an empty, error or loading state, and the
 * load-more switch. Returning from an activity started with REQUEST_CODE_FRESH_LIST reloads the
 * first page.
 */
package com.yb.ballworld.user.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.OnRefreshLoadMoreListener;
import com.belnevio.sports.RechargeListResult;
import com.belnevio.sports.RefreshLayout;
import com.belnevio.sports.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.adapter.RechargeListAdapter;
import com.yb.ballworld.user.ui.presenter.RechargeVM;

import java.util.ArrayList;
import java.util.List;

public class RechargeFragment extends BaseRefreshFragment {
    private PlaceholderView placeholder;
    private SmartRefreshLayout smartRecharge;
    private RechargeVM mPresenter;
    private RechargeListAdapter adapter;
    /**
     * Request code callers use so that onActivityResult reloads the list; the result code is not
     * checked.
     */
    public static int REQUEST_CODE_FRESH_LIST=1000;
    @Override
    protected int getLayoutId() {
        return R.layout.userspend_fragment_layout;
    }

    @Override
    protected void bindEvent() {
        smartRecharge.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh reloads page one and re-enables load more, which the observer may
                // have turned off.
                mPresenter.getRechargeList(true);
                smartRecharge.setEnableLoadMore(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getRechargeList(false);
            }
        });
        placeholder.setPageErrorRetryListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                // Retry from the error placeholder: show loading, drop old rows and fetch page one
                // again; the cleared list reaches the screen when the next result calls
                // notifyDataSetChanged.
                showPageLoading();
                clearAdapterData();
                mPresenter.getRechargeList(true);
            }
        });

        mPresenter.rechargeData.observe(this, new Observer<LiveDataResult<List<RechargeListResult.RechargeItem>>>() {
            @Override
            public void onChanged(LiveDataResult<List<RechargeListResult.RechargeItem>> listLiveDataResult) {
                // Every result, whatever its outcome, first ends the loading view and both the
                // refresh and load-more spinners.
                hidePageLoading();
                smartRecharge.finishRefresh();
                smartRecharge.finishLoadMore();
                // A null result is handled as an empty list with paging turned off.
                if (listLiveDataResult == null) {
                    showPageEmpty("暂无相关记录");
                    smartRecharge.setEnableLoadMore(false);
                    return;
                }
                if (listLiveDataResult.isSuccessed()) {
                    if (listLiveDataResult.getData() != null) {
                        if (adapter.getData() == null) {
                            adapter.setNewData(listLiveDataResult.getData());
                        } else {
                            // A successful page replaces the shown rows rather than appending to
                            // them: with 10 rows shown, a result of 10 leaves 10, not 20.
                            clearAdapterData();
                            adapter.getData().addAll(listLiveDataResult.getData());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        showPageEmpty("暂无相关记录");
                    }
                    // Load more stays on only while rows exist; a result of 0 items turns it off.
                    smartRecharge.setEnableLoadMore(adapter.getData() != null && !adapter.getData().isEmpty());
                    return;
                }
                // Code 101 shows the empty page only if no rows are shown, keeping existing rows
                // otherwise; 102 marks that no more data exists and returns early; any other code
                // shows the error message. Both 101 and the other codes then disable load more.
                if (listLiveDataResult.getErrorCode() == 101) {
                    if (adapter.getData() != null) {
                        if (adapter.getData().isEmpty()) {
                            showPageEmpty("暂无相关记录");
                        }
                    }
                } else if (listLiveDataResult.getErrorCode() == 102) {
                    smartRecharge.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    showPageError(listLiveDataResult.getErrorMsg());
                }
                smartRecharge.setEnableLoadMore(false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.tv_copy){
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the row's copy text to the clipboard under the label "Label" and
                    // confirms with a toast; taps on other child views are ignored.
                    cm.setPrimaryClip(ClipData.newPlainText("Label", ((RechargeListResult.RechargeItem) adapter.getItem(position)).getCopyText()));
                    ToastUtils.showShort(AppConstants3.COPIED_TIP);
                }
            }
        });
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        // Hands the base class the placeholder view found in initView.
        return placeholder;
    }


    /**
     * Does nothing if the adapter or its list is null or empty; clears the list in place without
     * notifying the adapter.
     */
    private void clearAdapterData() {
        if (adapter != null) {
            if (adapter.getData() != null) {
                if (adapter.getData().size() > 0) {
                    adapter.getData().clear();
                }
            }
        }
    }

    @Override
    protected void initView() {
        smartRecharge = (SmartRefreshLayout) findViewById(R.id.smart_spend);
        enableRefresh(true);
        enableLoadMore(true);
        initRefreshView();
        RecyclerView rvSpend = (RecyclerView) findViewById(R.id.rv_spend);
        // Starts with an empty mutable list that the observer later clears and fills in place.
        adapter = new RechargeListAdapter(new ArrayList<>());
        rvSpend.setAdapter(adapter);
        placeholder = (PlaceholderView) findViewById(R.id.placeholder);
    }

    @Override
    protected void processClick(View view) {
    }

    @Override
    protected void initData() {
        // First load: show the loading state, drop any rows and request page one.
        showPageLoading();
        clearAdapterData();
        mPresenter.getRechargeList(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUEST_CODE_FRESH_LIST){
            // mPresenter is still null if a result arrives before initVM has run, so the reload is
            // skipped then.
            if(mPresenter!=null){
                mPresenter.getRechargeList(true);

            }
        }
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(RechargeVM.class);
    }
}
