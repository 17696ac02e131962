/*
 * Shows a paged list of invite records under the visitor count and reward passed in as extras.
 * initData requests page 1 and observes matchData, and one observer handles every response. The
 * refresh path resets mPage and clears isLoadMore. The load-more path sets isLoadMore and requests
 * mPage + 1. The observer reads isLoadMore to decide whether to advance mPage and append, or to
 * replace the list, and it marks no more data once mPage reaches the page count.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.PagedResponse;
import com.belnevio.sports.ResUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.activity.vm.InviteRecordVM;
import com.yb.ballworld.user.ui.account.adapter.VisitorRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountInviteRecordActivity extends BaseRefreshActivity {

    private com.yb.ballworld.common.widget.CommonTitleBar commonTitleBar;
    private TextView tvVisit;
    private TextView tvaward;
    private boolean hasLoadData;
    private VisitorRecordAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Page numbers start at 1. onRefreshData resets to 1, and a load-more advances by one once the
     * requested page arrives.
     */
    private int mPage = 1;
    private InviteRecordVM mPresenter;


    private SmartRefreshLayout refreshLayout;
    private HomePlaceholderView placeholderView;
    /**
     * Shared between the request methods and the matchData observer; a response is interpreted
     * with the flag set by the most recent request, and the flag starts false, so the first load
     * replaces the list.
     */
    boolean isLoadMore;


    private void refreshDataFromNet() {
        isLoadMore = false;
        // Refresh passes false as the second argument, where the initial load and load-more pass
        // true.
        mPresenter.loadVisitRecord(mPage, false);
    }

    /**
     * award must be a string Integer.parseInt accepts, because initData parses it on start.
     */
    public static void startActivity(Context context, String uid, String visit, String award) {
        Intent intent = new Intent();
        intent.setClass(context, AccountInviteRecordActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("visit", visit);
        intent.putExtra("award", award);
        context.startActivity(intent);
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_invite_record;
    }

    @Override
    public HomePlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void initData() {
        String visit = getIntent().getStringExtra("visit");
        String award = getIntent().getStringExtra("award");
        tvVisit.setText(visit);
        // Integer division by 100 truncates, so an award of "250" shows as 2.
        tvaward.setText(Integer.parseInt(award) / 100 + "");
        // Issued before the observer is registered; isLoadMore is still false, so this result
        // replaces the list and leaves mPage at 1.
        mPresenter.loadVisitRecord(mPage, true);
        mPresenter.matchData.observe(this, new Observer<LiveDataResult<PagedResponse>>() {
            @Override
            public void onChanged(LiveDataResult<PagedResponse> listLiveDataResult) {
                // A response without data only stops both spinners and leaves the list and mPage
                // untouched.
                if (null == listLiveDataResult.getData()) {
                    getSmartRefreshLayout().finishRefresh();
                    getSmartRefreshLayout().finishLoadMore();
                } else {
                    hidePageLoading();
                    getSmartRefreshLayout().finishRefresh();
                    List<PagedResponse.UserRecord> additions = listLiveDataResult.getData().getRecords();
                    // With mPage 2, load-more requests page 3, and mPage becomes 3 only when this
                    // response arrives.
                    if (AccountInviteRecordActivity.this.isLoadMore) {
                        mPage++;
                    }
                    // An empty first page clears the list and shows the empty state.
                    if (mPage == 1 && (additions == null || additions.size() == 0)) {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        showPageEmpty(ResUtils.getString(R.string.user_no_data));
                        return;
                    }
                    getSmartRefreshLayout().setEnableLoadMore(true);
                    // pages arrives as a string. With pages "3", the no-more-data state is set
                    // once mPage reaches 3.
                    if (mPage  >= Integer.parseInt(listLiveDataResult.getData().getPages())) {
                        getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                    } else {
                        getSmartRefreshLayout().finishLoadMore();
                    }
                    // On a refresh or the initial load the new page replaces the old rows instead
                    // of appending to them.
                    if (!AccountInviteRecordActivity.this.isLoadMore) {
                        mAdapter.getData().clear();
                    }
                    if (additions != null) {
                        mAdapter.addData(additions);
                        hasLoadData = true;
                    }
                }
            }
        });

    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(InviteRecordVM.class);
    }

    @Override
    protected void initView() {
        placeholderView = findViewById(R.id.placeholder);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        commonTitleBar = findViewById(R.id.commonTitleBar);
        TextView tvCenterView = commonTitleBar.getCenterTextView();
        tvCenterView.setText(ResUtils.getString(R.string.user_invite_record));
        tvCenterView.setTextColor(Color.parseColor("#555555"));
        commonTitleBar.getLeftImageButton().setColorFilter(Color.parseColor("#1e1e1e"));
        tvVisit = findViewById(R.id.tv_visit);
        tvaward = findViewById(R.id.award);
        recyclerView = findViewById(R.id.recycler);
        // Starts empty; the matchData observer fills or clears the list through getData.
        mAdapter = new VisitorRecordAdapter(new ArrayList<PagedResponse.UserRecord>());
        recyclerView.setAdapter(mAdapter);
        initRefreshView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getSmartRefreshLayout().setEnableLoadMore(true);
        commonTitleBar.setListener((view, action, extra) -> {
            if (action == 2 || action == 1) {
                finish();
            }
        });
    }

    /**
     * mPage is advanced only when the requested page arrives, so a failed page is retried on the
     * next load-more.
     */
    public void onLoadMore() {
        int page = mPage + 1;
        isLoadMore = true;
        mPresenter.loadVisitRecord(page, true);
    }

    @Override
    protected void onLoadMoreData() {
        super.onLoadMoreData();
        onLoadMore();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // Reset before the request so the response is checked as page 1, which lets an empty
        // result show the empty state.
        mPage = 1;
        refreshDataFromNet();
    }

    @Override
    protected void processClick(View view) {
    }
}
