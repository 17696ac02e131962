/*
 * One tab of the news home page, built on BaseInfoListFragment. It builds the adapter, passes
 * refresh and paging to InfoNewsListVM, and draws the results that view model posts. refreshData
 * replaces the whole list and decides whether paging is allowed, while loadMoreData appends a page
 * or marks the end. Results are handled the same way as in InfoHotListFragment, but this tab has
 * no header stream.
 */
package com.yb.ballworld.information.ui.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.NetworkUtils3;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.home.adapter.InfoNewsListAdapter;
import com.yb.ballworld.information.ui.home.bean.InfoListParam;
import com.yb.ballworld.information.ui.home.vm.InfoNewsListVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯首页的一个标签（推荐、足球、篮球、联赛……）：该标签下的资讯分页，新的在前。
 */
@Route(path = "/INFORMATION/InfoNewsListFragment")
public class InfoNewsListFragment extends BaseInfoListFragment {
    private InfoNewsListVM newsVM;

    @Override
    protected void initVM() {
        super.initVM();
        newsVM = getViewModel(InfoNewsListVM.class);
    }

    @Override
    public InfoNewsListAdapter getAdapter() {
        return new InfoNewsListAdapter(new ArrayList<>(), labelType);
    }

    @Override
    public void refresh() {
        // The tab fields are wrapped into new filters and handed over before refresh, so the
        // request uses the values current at this moment.
        newsVM.setLoadParams(new InfoListParam(tabId, categoryId, sportType, targetId, mediaType));
        newsVM.refresh();
    }

    @Override
    public void loadMore() {
        newsVM.loadMore();
    }

    @Override
    public void initDataObserver() {
        newsVM.refreshData.observe(this, result -> {
            // Called first, so the loading state ends even when the result is null or failed.
            onDataLoadComplete();
            if (result == null) {
                return;
            }
            if (result.isSuccessed()) {
                List<InfoNews> list = result.getData() == null ? new ArrayList<>() : setNewsShadowType(result.getData());
                mAdapter.setNewData(list);
                // Load-more is enabled only when the new list is non-empty. A null payload becomes
                // an empty list and so disables it.
                setEnableLoadMore(!list.isEmpty());
            } else {
                showError(result);
            }
        });
        newsVM.loadMoreData.observe(this, result -> {
            onDataLoadComplete();
            if (result == null) {
                return;
            }
            if (result.isSuccessed()) {
                if (result.getData() != null && !result.getData().isEmpty()) {
                    mAdapter.addData(result.getData());
                }
            } else if (result.getErrorCode() == Integer.MAX_VALUE) {
                finishLoadMoreWithNoMoreData();
            }
        });
    }

    /** 没有数据时是空页；请求失败时，离线为可重试的错误页，在线为空页 */
    private void showError(LiveDataResult<List<InfoNews>> result) {
        mAdapter.setNewData(new ArrayList<>());
        setEnableLoadMore(false);
        // Integer.MIN_VALUE skips the network check and always leads to the empty page. Any other
        // code shows the error page only when no network is available.
        if (result.getErrorCode() != Integer.MIN_VALUE && !NetworkUtils3.isNetworkAvailable(AppContext.getContext())) {
            showPageError(result.getErrorMsg());
        } else {
            showPageEmpty(getString(R.string.info_place_holder_no_data));
        }
    }
}
