/*
 * Hosts the micro-video home feed: a two-column staggered RecyclerView inside a
 * SmartRefreshLayout, fed by MicroVideoHomeVM through two LiveData streams. Refresh results
 * replace the list in place, and load-more results append to it with range notifications. initView
 * and bindEvent both use microVideoHomeVM, so the getViewModel call in initVM must have run before
 * them. Tapping a card caches the current list and paging state, then opens MicroVideoActivity.
 * Tab-reselection events scroll to the top and trigger a refresh, but only while the fragment is
 * flagged visible.
 */
package com.yb.ballworld.micro_video.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.ListQueryParams;
import com.belnevio.sports.MicroVideoBean;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.widget.StaggeredDividerItemDecoration;
import com.yb.ballworld.information.R;
import com.yb.ballworld.micro_video.activity.MicroVideoActivity;
import com.yb.ballworld.micro_video.adapter.MicroVideoHomeAapter;
import com.yb.ballworld.micro_video.presenter.MicroVideoHomeVM;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 微视频home
 *
 */
public class MicroVideoHomeFragment extends BaseRefreshFragment {
    private SmartRefreshLayout mLayout;
    private RecyclerView recyclerView;
    private PlaceholderView placeholderView;

    private MicroVideoHomeVM microVideoHomeVM;
    private MicroVideoHomeAapter adapter;//首页微视频 adapter
    /**
     * Set by onResume, onPause and setUserVisibleHint; the tab-reselection observers check it so a
     * hidden fragment does not scroll or refresh.
     */
    private boolean isVisible;

    public static MicroVideoHomeFragment newInstance() {
        return new MicroVideoHomeFragment();
    }

    @Override
    protected void bindEvent() {
        // Retry shows the loading page and calls initData, whose result comes back through
        // refreshData and hides the loader there.
        placeholderView.setPageErrorRetryListener(v -> {
            showPageLoading();
            initData();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                // 滚动监听，用于界面滚动的时候暂停 Glide 的请求
                FragmentActivity activity = getActivity();
                // Glide requests are paused while the list is dragged or flinging and resumed when
                // it is idle. The isDestroyed check matters because Glide refuses to start a load
                // for a destroyed activity.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (activity != null) {
                        if (!getActivity().isDestroyed()) {
                            Glide.with(getActivity()).resumeRequests();
                        }
                    }
                } else {
                    if (activity != null) {
                        if (!getActivity().isDestroyed()) {
                            Glide.with(getActivity()).pauseRequests();
                        }
                    }
                }
            }

        });

        microVideoHomeVM.refreshData.observe(this, new Observer<LiveDataResult<List<MicroVideoBean>>>() {
            @Override
            public void onChanged(LiveDataResult<List<MicroVideoBean>> result) {
                // Indicators are stopped before the null check, so even a null result ends the
                // spinners. resetNoMoreData clears an earlier "no more data" footer so paging can
                // work again after a refresh.
                hidePageLoading();
                getSmartRefreshLayout().finishLoadMore();
                getSmartRefreshLayout().finishRefresh();
                getSmartRefreshLayout().resetNoMoreData();
                if (result == null) {
                    return;
                }
                if (result.isSuccessed()) {
                    List<MicroVideoBean> oldList;
                    oldList = adapter.getData();
                    // The adapter's own list is cleared and refilled in place, so adding to
                    // oldList changes the adapter's data directly. For example, with 20 old items
                    // and 10 new ones, the list scrolls to the top, empties, is notified, receives
                    // the 10 items and is notified again.
                    if (oldList != null) {
                        recyclerView.scrollToPosition(0);
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        oldList = new ArrayList<>();
                    }
                    oldList.addAll(result.getData());
                    if (!oldList.isEmpty()) {
                        adapter.notifyDataSetChanged();
                    } else {
                        showPageEmpty(ResUtils.getString(R.string.info_place_holder_no_data));
                    }
                    getSmartRefreshLayout().setEnableLoadMore(!oldList.isEmpty());
                } else {
                    // On failure, the list is emptied, load-more is turned off and the
                    // network-error page is shown.
                    adapter.setNewData(new ArrayList<>());
                    getSmartRefreshLayout().setEnableLoadMore(false);
                    showPageError(ResUtils.getString(R.string.info_net_exception));
                }

            }
        });

        microVideoHomeVM.loadMoreData.observe(this, new Observer<LiveDataResult<List<MicroVideoBean>>>() {
            @Override
            public void onChanged(LiveDataResult<List<MicroVideoBean>> result) {
                hidePageLoading();
                getSmartRefreshLayout().finishLoadMore();
                getSmartRefreshLayout().finishRefresh();
                if (result == null) {
                    return;
                }
                if (result.isSuccessed()) {
                    if (adapter.getData() == null) {
                        adapter.setNewData(result.getData());
                    } else {
                        // Only the appended range is announced. With 20 cells and 10 new items,
                        // notifyItemRangeInserted(20, 10) binds just the new cells.
                        int positionStart = adapter.getData().size();
                        int itemCount = result.getData().size();
                        adapter.getData().addAll(result.getData());
                        adapter.notifyItemRangeInserted(positionStart, itemCount);
                    }
                } else {
                    // An error code of Integer.MAX_VALUE is treated as end of data, so the footer
                    // shows the no-more message set in initView; other errors only stop the
                    // loading indicator.
                    if (result.getErrorCode() == Integer.MAX_VALUE) {
                        getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The whole list, the view model's paging state and the tapped position are
                    // passed as strings, so the player screen can open at the same item and keep
                    // paging from the same point. Any exception is caught so a bad tap does not
                    // crash the feed.
                    ListQueryParams.cacheItems(adapter.getData());
                    Map<String, String> params = ListQueryParams.buildParams("1",
                            "",
                            "",
                            String.valueOf(microVideoHomeVM.getPageNum()),
                            String.valueOf(microVideoHomeVM.getPageSize()),
                            String.valueOf(microVideoHomeVM.isEnableLoadMore()),
                            String.valueOf(microVideoHomeVM.isReset()),
                            String.valueOf(position));
                    // Started with request code 10000; onActivityResult only delegates to super.
                    MicroVideoActivity.lunch(MicroVideoHomeFragment.this, params, 10000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
            }
        });
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(this, new Observer<Reserved>() {
            @Override
            public void onChanged(Reserved logoutEvent) {
            }
        });
        LiveEventBus.get("KEY_MAIN_HOME_TAB_SELECTED____", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChecked) {
                // Ignored unless this fragment is currently shown, so reselecting the tab only
                // refreshes the visible feed.
                if (!isVisible) {
                    return;
                }
                try {
                    if (recyclerView != null) {
                        // Scrolling happens only when the list is not already at the top.
                        // autoRefresh then animates the header and fires the refresh callback,
                        // which leads to initData.
                        if (recyclerView.canScrollVertically(-1)) {
                            recyclerView.scrollToPosition(0);
                        }
                        getSmartRefreshLayout().autoRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        LiveEventBus.get("KEY_INFO_TAB_BAR_SELECT_EVENT", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer selectIndex) {
                // Same as the home-tab handler, but driven by the info tab bar and calling
                // mLayout, which is the same object getSmartRefreshLayout returns.
                if (!isVisible) {
                    return;
                }
                if (recyclerView != null) {
                    try {
                        if (recyclerView.canScrollVertically(-1)) {
                            recyclerView.scrollToPosition(0);
                        }
                        mLayout.autoRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public boolean enableLazyData() {
        // Loading is lazy: data is requested when the fragment is first shown rather than when its
        // view is created.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mcro_video;
    }


    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mLayout;
    }

    @Override
    protected void initData() {
        microVideoHomeVM.refresh();
    }

    @Override
    protected void initVM() {
        super.initVM();
        microVideoHomeVM = getViewModel(MicroVideoHomeVM.class);
    }

    @Override
    protected void initView() {
        recyclerView = findView(R.id.recyclerView);
        // The view model receives the RecyclerView before the adapter is attached below.
        microVideoHomeVM.setRecyclerView(recyclerView);
        mLayout = findView(R.id.smartRefreshLayout);
        placeholderView = findView(R.id.placeholder);
        // Two vertical columns with a dp_6 divider, matching the dp_6 that MicroVideoHomeAapter
        // subtracts from half the screen width.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getContext(), (int) getResources().getDimension(R.dimen.dp_6)));
        // A non-null empty list is passed so getData() is never null and the refresh path can
        // clear and refill it in place; the activity supplies the screen width used to size the
        // cards.
        adapter = new MicroVideoHomeAapter(new ArrayList<>(), getActivity());
        recyclerView.setAdapter(adapter);
        initRefreshView();
        enableRefresh(true);
        // Load-more starts off and is enabled only after a refresh returns a non-empty list.
        enableLoadMore(false);
        setFooterNoMoreDataMsg(ResUtils.getString(R.string.info_no_more_content));
    }


    @Override
    protected void processClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onLoadMoreData() {
        microVideoHomeVM.loadMore();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause so bus events received while the fragment is in the background do
        // nothing.
        isVisible = false;
    }

    @Override
    protected void onRefreshData() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint sets the flag too, for fragments hosted in pagers that stay resumed
        // while they are off screen.
        isVisible = isVisibleToUser;
    }

}
