/*
 * Shows a paged, pull-to-refresh list of withdrawal records, with two totals passed in by the
 * caller shown above the list. startActivity puts both totals in the intent, and initData shows
 * them divided by 100 before loading page 1. Refresh resets mPage to 1 and reloads. Load-more
 * increments mPage first and reloads. A shared callback appends each page. On a non-append load it
 * also clears the adapter and refetches account info to update the withdrawn total. mPage and
 * isLoadMore are shared between these paths and the callbacks.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.AccountInfo;
import com.belnevio.sports.PageResult3;
import com.belnevio.sports.UserRepository;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.adapter.WithdrawRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordActivity extends BaseRefreshActivity {
    private TextView tvTotalCommission;
    private TextView tvAlreadyMoney;
    private CommonTitleBar commonTitleBar;
    private HomePlaceholderView placeholderView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;


    private WithdrawRecordAdapter mAdapter;
    private UserRepository userHttpApi = new UserRepository();

    /**
     * Starts the screen for a result with request code 1100. The extra keys must match the ones
     * read back in initData.
     */
    public static void startActivity(Activity activity, int totalCommission, int alreadyMoney) {
        Intent intent = new Intent();
        intent.setClass(activity, WithdrawalRecordActivity.class);
        intent.putExtra("totalCommission", totalCommission);
        intent.putExtra("alreadyMoney", alreadyMoney);
        activity.startActivityForResult(intent, 1100);
    }

    private boolean hasLoadData;

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View p, int action, String extra) {
                // Only title-bar actions 1 and 2 close the screen, and every other action is
                // ignored.
                if (action == 2 || action == 1) {
                    WithdrawalRecordActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void processClick(View v) {

    }


    @Override
    public HomePlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withrawal_record;
    }

    @Override
    public void initVM() {

    }

    @Override
    protected void initView() {
        commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getLeftImageButton().setColorFilter(Color.parseColor("#1e1e1e"));
        tvTotalCommission = findViewById(R.id.totalCommission);
        tvAlreadyMoney = findViewById(R.id.alreadyMoney);
        placeholderView = findViewById(R.id.placeholder);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recycler);
        // The adapter starts empty and is filled only by loadWithdrawPage, which keeps this list
        // object through getData().
        List<PageResult3.WithdrawRecord> data = new ArrayList<>();
        mAdapter = new WithdrawRecordAdapter(data);
        recyclerView.setAdapter(mAdapter);
        initRefreshView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more starts enabled, is switched off by finishLoadMoreWithNoMoreData on the last
        // page, and is switched back on by any non-empty first page or later page.
        getSmartRefreshLayout().setEnableLoadMore(true);
    }

    @Override
    protected void initData() {
        // Missing extras default to 0. The integer division drops the fraction, so 12345 is shown
        // as "123".
        int totalCommission = getIntent().getIntExtra("totalCommission", 0);
        int alreadyMoney = getIntent().getIntExtra("alreadyMoney", 0);
        tvTotalCommission.setText(totalCommission / 100 + "");
        tvAlreadyMoney.setText(alreadyMoney / 100 + "");
        // The first load passes true, so the adapter is not cleared and account info is not
        // refetched. isLoadMore is still false, so a failure here leaves mPage at 1.
        loadWithdrawPage(true);
    }


    /**
     * mPage is 1-based and is read by the callbacks when the response arrives, not when the
     * request is sent. isLoadMore is true only after onLoadMore and tells onFailed to undo that
     * increment.
     */
    private int mPage = 1;
    private int pageSize = 10;
    boolean isLoadMore;

    private void refreshDataFromNet() {
        isLoadMore = false;
        // Passing false makes the callback clear the old rows before appending and refresh the
        // withdrawn total.
        loadWithdrawPage(false);
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // The reset must happen before the request so the empty-list and last-page checks in the
        // callback treat the response as page 1.
        mPage = 1;
        refreshDataFromNet();
    }

    @Override
    protected void onLoadMoreData() {
        super.onLoadMoreData();
        onLoadMore();
    }

    /**
     * isLoadMoreData decides whether rows already shown are kept (true) or cleared when the
     * response comes back (false). Each call requests pageSize records for the current mPage.
     */
    public void loadWithdrawPage(boolean isLoadMoreData) {
        LifecycleCallback<PageResult3> callback = new LifecycleCallback<PageResult3>(this) {
            @Override
            public void onSuccess(PageResult3 datas) {
                // A null response stops both indicators and returns without hiding the page
                // loading state or touching the list.
                if (datas == null) {
                    getSmartRefreshLayout().finishRefresh();
                    getSmartRefreshLayout().finishLoadMore();
                    return;
                } else {
                    hidePageLoading();
                    getSmartRefreshLayout().finishRefresh();
                }
                List<PageResult3.WithdrawRecord> list = datas.getRecords();
                // An empty first page clears the rows and shows the empty placeholder. An empty
                // later page falls through, so only the last-page check below changes anything.
                if (mPage == 1 && (list == null || list.size() == 0)) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    showPageEmpty("没有数据");
                    return;
                } else {
                    getSmartRefreshLayout().setEnableLoadMore(true);
                }

                // getPages() must be a numeric string, or parseInt throws. With pages "3",
                // load-more stops once mPage reaches 3.
                if (mPage >= Integer.parseInt(datas.getPages())) {
                    getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                } else {
                    getSmartRefreshLayout().finishLoadMore();
                }
                // Clearing happens only once a response arrives, so the old rows stay visible
                // while the refresh is in flight. The account request runs on its own, and a
                // failure there is ignored.
                if (!isLoadMoreData) {
                    mAdapter.getData().clear();
                    userHttpApi.getAccountInfo(new LifecycleCallback<AccountInfo>(WithdrawalRecordActivity.this) {
                        @Override
                        public void onSuccess(AccountInfo info) {
                            if (info != null) {
                                try {
                                    tvAlreadyMoney.setText(info.getAlreadyMoney() / 100 + "");
                                    // Posts the undivided amount, while the label shows it divided
                                    // by 100. For example, 250 is posted as 250 and shown as "2".
                                    // Any exception here is swallowed.
                                    LiveEventBus.get("KEY_WITHDRAW_ALREADYMONEY", Integer.class)
                                            .post(info.getAlreadyMoney());
                                } catch (Exception e) {
                                }
                            }
                        }

                        @Override
                        public void onFailed(int code, String msg) {

                        }
                    });
                }
                // A null record list is skipped without error. Otherwise the records are appended
                // after whatever rows remain.
                if (list != null) {
                    mAdapter.addData(list);
                    hasLoadData = true;
                }
            }

            @Override
            public void onFailed(int i, String errMsg) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, mPage goes from 2 to 3, the request fails, and mPage is
                // back at 2. Refresh and initial loads leave mPage unchanged.
                if (isLoadMore) {
                    mPage--;
                }
                getSmartRefreshLayout().finishRefresh();
                getSmartRefreshLayout().finishLoadMore();
            }
        };
        userHttpApi.getRemittanceRecords(pageSize, mPage, callback);
    }

    /**
     * The increment must come before loadWithdrawPage because the request reads mPage directly.
     */
    public void onLoadMore() {
        mPage++;
        isLoadMore = true;
        loadWithdrawPage(true);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }
}
