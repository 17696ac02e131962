/*
 * Shows the post results for one search term in a list and opens a post's detail page when an item
 * is tapped. newInstance stores the term in the arguments, initVM hands it to the view model, and
 * bindEvent turns each refreshData result into the list, an empty page or an error page. Before
 * posts reach the adapter, ifShowCircleJc may drop some of them from the received list in place.
 * refreshSearch lets a host swap in a new term and reload without recreating the fragment.
 */
package com.yb.ballworld.main.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.SwitchChecker;
import com.belnevio.sports.AppContext;
import com.yb.ballworld.common.base.BaseRcvFragment;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.anchor.adapter.AnchorSearchPostAdapter;
import com.yb.ballworld.main.search.vm.LiveSearchResultPostVM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索结果更多贴子
 */
public class LiveSearchResultPostFragment extends BaseRcvFragment {
    /**
     * Set in initVM, and bindEvent, refreshData, loadMoreData and refreshSearch all dereference
     * it, so they rely on initVM having run first.
     */
    private LiveSearchResultPostVM mPresenter;
    private AnchorSearchPostAdapter postAdapter = new AnchorSearchPostAdapter(new ArrayList<>());

    public static LiveSearchResultPostFragment newInstance(String search) {
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        LiveSearchResultPostFragment instance = new LiveSearchResultPostFragment();
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    protected void initView() {
        super.initView();
        placeholderView.setEmptyImage(R.drawable.bg_live_search_empty_img);
        // Pull-to-refresh and load-more gestures are both switched off, so refreshSearch is the
        // way this class itself starts a new search.
        enableRefresh(false);
        enableLoadMore(false);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return postAdapter;
    }

    @Override
    protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<CommunityPost> data = postAdapter.getData();
        // The bounds check and null check turn a stale position or a null entry into a no-op
        // instead of an exception.
        if (null != data && position < data.size()) {
            CommunityPost post = data.get(position);
            if (post != null) {
                ARouter.getInstance()
                        .build("/INFORMATION/TopicDetailActivity")
                        .withString("topic_id", post.id)
                        .withBoolean("isToFirst", true)
                        .navigation(getContext());
            }
        }
    }

    @Override
    protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on a child view navigate exactly like taps on the whole row.
        onItemClick(adapter, view, position);
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(LiveSearchResultPostVM.class);
        Bundle bundle = getArguments();
        // Without arguments the view model's term is left unset.
        if (bundle != null) {
            mPresenter.setSearch(bundle.getString("search"));
        }
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        mPresenter.refreshData.observe(this, resource -> {
            // Called before the null check so the loading state ends even when no usable result
            // arrives.
            onDataLoadComplete();
            if (null == resource) {
                return;
            }
            if (resource.isSuccessed()) {
                List<CommunityPost> data = resource.getData();
                // A successful but null or empty list falls through to the empty page below
                // without calling setNewData, so the adapter keeps its previous data.
                if (data != null && data.size() > 0) {
                    ifShowCircleJc(data);
                    postAdapter.setNewData(data);
                    return;
                }
            } else {
                // With no network the page shows the server's error message; with a network the
                // list is cleared and the same empty page as a zero-result search is shown.
                if (!NetworkUtils3.isNetworkAvailable(AppContext.getContext())) {
                    postAdapter.setNewData(new ArrayList<>());
                    showPageError(resource.getErrorMsg());
                    return;
                }
                postAdapter.setNewData(new ArrayList<>());
            }
            showPageEmpty("暂无相关帖子");
        });
    }

    @Override
    protected void refreshData() {
        mPresenter.refresh();
    }

    @Override
    protected void loadMoreData() {
        mPresenter.loadMore();
    }

    public void refreshSearch(String content) {
        mPresenter.setSearch(content);
        mPresenter.refresh();
    }

    /**
     * Keeps every post when the switch is on. Otherwise it removes, from the given list itself,
     * each non-null post whose circleName contains 竞猜, so a circle named 足球竞猜 is dropped while a
     * post with an empty circleName stays.
     */
    public void ifShowCircleJc(List<CommunityPost> data) {
        boolean switchWOn = SwitchChecker.isSwitchWOn();
        if (switchWOn) {
            return;
        }
        try {
            // The iterator's own remove is used because removing through the list during a
            // for-each loop would throw ConcurrentModificationException.
            for (Iterator<CommunityPost> iterator = data.iterator(); iterator.hasNext(); ) {
                CommunityPost communityPost = iterator.next();
                if (communityPost != null && !TextUtils.isEmpty(communityPost.circleName) && communityPost.circleName.contains("竞猜")) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            // An exception here is only logged, so the list may be left partly filtered.
            e.printStackTrace();
        }
    }
}
