/*
 * The hot tab of the news home page, built on BaseInfoListFragment. It supplies the adapter,
 * forwards refresh and paging to InfoHotListVM, and renders what that view model posts. Three
 * LiveData streams drive the screen: refreshData replaces the list, loadMoreData appends a page or
 * ends paging, and infoHotHeaderData fills the header inside the adapter. initVM has to run before
 * refresh, loadMore or initDataObserver, because all of them read hotVM.
 */
package com.yb.ballworld.information.ui.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.InfoHeaderBuilder;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.NetworkUtils3;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.home.adapter.InfoNewsListAdapter;
import com.yb.ballworld.information.ui.home.bean.InfoListParam;
import com.yb.ballworld.information.ui.home.bean.hot.InfoHotHeaderData;
import com.yb.ballworld.information.ui.home.vm.InfoHotListVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯首页的“热门”页：头部是轮播、滚动消息与专题赛事，下面是置顶资讯和按热度排的资讯分页。
 */
@Route(path = "/INFORMATION/InfoHotListFragment")
public class InfoHotListFragment extends BaseInfoListFragment {
    private InfoHotListVM hotVM;

    @Override
    protected void initVM() {
        super.initVM();
        hotVM = getViewModel(InfoHotListVM.class);
    }

    @Override
    public InfoNewsListAdapter getAdapter() {
        // Each call builds a new adapter with an empty list and the labelType held by the base
        // class.
        return new InfoNewsListAdapter(new ArrayList<>(), labelType);
    }

    @Override
    public void refresh() {
        // The filters are rebuilt from the current tab fields and set before refresh is called, so
        // the refresh request sees them.
        hotVM.setLoadParams(new InfoListParam(tabId, categoryId, sportType, targetId, mediaType));
        hotVM.refresh();
    }

    @Override
    public void loadMore() {
        hotVM.loadMore();
    }

    @Override
    public void initDataObserver() {
        hotVM.refreshData.observe(this, result -> {
            // The loading state ends before any check is made, so even a null result stops it.
            onDataLoadComplete();
            if (result == null) {
                return;
            }
            if (result.isSuccessed()) {
                // A null list becomes an empty one. Otherwise setNewsShadowType from the base
                // class transforms the items before they replace the adapter data.
                List<InfoNews> list = result.getData() == null ? new ArrayList<>() : setNewsShadowType(result.getData());
                mAdapter.setNewData(list);
                // Paging is enabled only when the first page has items. For example, a page of 0
                // items turns load-more off.
                setEnableLoadMore(!list.isEmpty());
            } else {
                showError(result);
            }
        });
        hotVM.loadMoreData.observe(this, result -> {
            onDataLoadComplete();
            if (result == null) {
                return;
            }
            if (result.isSuccessed()) {
                // A null or empty page adds nothing and leaves load-more as it was.
                if (result.getData() != null && !result.getData().isEmpty()) {
                    mAdapter.addData(result.getData());
                }
            } else if (result.getErrorCode() == Integer.MAX_VALUE) {
                finishLoadMoreWithNoMoreData();
            }
        });
        hotVM.infoHotHeaderData.observe(this, result -> {
            // The header is filled only for a successful, non-null result while the fragment has a
            // context. This observer does not touch the loading state.
            if (result != null && result.isSuccessed() && result.getData() != null && getContext() != null) {
                InfoHotHeaderData header = result.getData();
                InfoHeaderBuilder.populateHeader(mAdapter, getContext(), header.getBannerList(), header.getBulletBlocks(),
                        header.getSpecialBlocks());
            }
        });
    }

    /** 没有数据时是空页；请求失败时，离线为可重试的错误页，在线为空页 */
    private void showError(LiveDataResult<List<InfoNews>> result) {
        // The list is cleared and paging is switched off before either page is shown, so no stale
        // items stay behind it.
        mAdapter.setNewData(new ArrayList<>());
        setEnableLoadMore(false);
        // Worked cases: an error code of Integer.MIN_VALUE always gives the empty page. An error
        // code of 500 while offline gives the error page with its message. An error code of 500
        // while online gives the empty page.
        if (result.getErrorCode() != Integer.MIN_VALUE && !NetworkUtils3.isNetworkAvailable(AppContext.getContext())) {
            showPageError(result.getErrorMsg());
        } else {
            showPageEmpty(getString(R.string.info_place_holder_no_data));
        }
    }
}
