/*
 * Builds the followed-posts tab on top of CommunityBaseFragment, which supplies the list view,
 * mAdapter, the publish button and the refresh/load-more plumbing. The tab hides the publish
 * button and runs refresh again whenever the event bus reports a login or a logout. Refresh
 * results replace the adapter's data and load-more results are appended. Both paths mark every
 * post as item view type 2 before it is shown. Any failure ends in either the empty page or, when
 * offline, the error page with the server message.
 */
package com.yb.ballworld.information.ui.community.view;

import android.view.View;

import androidx.lifecycle.Observer;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.AppContext;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.CommunityFollowAdapter;
import com.yb.ballworld.information.ui.community.CommunityHotAdapter;
import com.yb.ballworld.information.ui.community.presenter.CommunityFollowVM;

import java.util.ArrayList;
import java.util.List;

public class CommunityFollowFragment extends CommunityBaseFragment {

    private CommunityFollowVM followVM;

    public static CommunityFollowFragment newInstance() {
        CommunityFollowFragment fragment = new CommunityFollowFragment();
        return fragment;
    }

    @Override
    public CommunityHotAdapter getAdapter() {
        // Each call creates a new, empty CommunityFollowAdapter, returned as the
        // CommunityHotAdapter type the base class expects.
        return new CommunityFollowAdapter(new ArrayList<>());
    }

    @Override
    protected void initBusObserver() {
        super.initBusObserver();
        // The publish button is hidden on this tab.
        btnPublish.setVisibility(View.GONE);

        // Login and logout events both trigger a full refresh through followVM.
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                refresh();
            }
        });
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(this, new Observer<Reserved>() {
            @Override
            public void onChanged(Reserved reserved) {
                refresh();
            }
        });
    }

    @Override
    public void initDataObserver() {
        followVM.refreshData.observe(this, new Observer<LiveDataResult<List<CommunityPost>>>() {
            @Override
            public void onChanged(LiveDataResult<List<CommunityPost>> refreshData) {
                // Loading completion is signalled before the null check, so the refresh indicator
                // stops on every outcome.
                onDataLoadComplete();
                if (refreshData == null) {
                    return;
                }
                if (refreshData.isSuccessed()) {
                    List<CommunityPost> list = refreshData.getData();
                    followVM.ifShowCircleJc(list);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Every post is given view type 2, so the adapter renders them all as the
                        // same kind of item.
                        list.get(i).setItemViewType(2);
                    }
                    mAdapter.replaceData(list);
                    boolean hasData = mAdapter.getData() != null && mAdapter.getData().size() > 0;
                    setEnableLoadMore(hasData);
                    // A non-empty success ends here. An empty success falls through to the empty
                    // page below.
                    if (hasData) {
                        return;
                    }
                } else {
                    // Error code Integer.MIN_VALUE clears the list and shows the empty page
                    // instead of an error.
                    if (refreshData.getErrorCode() == Integer.MIN_VALUE) {
                        mAdapter.setNewData(new ArrayList<>());
                        setEnableLoadMore(false);

                    } else {
                        // For other errors, being offline shows the error page and keeps the shown
                        // items. Being online clears the list and shows the empty page.
                        if (!NetworkUtils3.isConnected(AppContext.getContext())) {
                            showPageError(refreshData.getErrorMsg());
                            return;
                        }
                        mAdapter.setNewData(new ArrayList<>());
                        setEnableLoadMore(false);

                    }
                }
                showPageEmpty();

            }
        });

        followVM.loadMoreData.observe(this, new Observer<LiveDataResult<List<CommunityPost>>>() {
            @Override
            public void onChanged(LiveDataResult<List<CommunityPost>> loadMoreData) {
                onDataLoadComplete();
                if (loadMoreData == null) {
                    return;
                }
                if (loadMoreData.isSuccessed()) {
                    List<CommunityPost> list = loadMoreData.getData();
                    // A null or empty page is ignored. Otherwise it is appended, so 20 shown posts
                    // plus a page of 10 gives 30.
                    if (list != null && list.size() > 0) {
                        followVM.ifShowCircleJc(list);

                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            list.get(i).setItemViewType(2);
                        }

                        if (mAdapter.getData() == null) {
                            mAdapter.replaceData(list);
                        } else {
                            mAdapter.getData().addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {//fail
                    // Only Integer.MAX_VALUE ends paging with the no-more-data state. Other
                    // load-more failures change nothing beyond stopping the indicator.
                    if (loadMoreData.getErrorCode() == Integer.MAX_VALUE) {
                        finishLoadMoreWithNoMoreData();

                    }
                }
            }
        });
    }

    @Override
    protected void initVM() {
        super.initVM();
        followVM = getViewModel(CommunityFollowVM.class);
    }


    @Override
    public void loadMore() {
        // The result comes back through the loadMoreData observer.
        followVM.loadMore();
    }

    @Override
    public void refresh() {
        // The result comes back through the refreshData observer, which replaces the whole list.
        followVM.refresh();
    }

    @Override
    public String showEmptyMsg() {
        return getString(R.string.now_no_data_attention);
    }
}
