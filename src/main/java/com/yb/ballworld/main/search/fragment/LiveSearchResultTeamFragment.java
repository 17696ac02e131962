/*
 * Shows the team results for one search term and opens a team's detail page on tap. The term
 * travels from newInstance's arguments through initVM into the view model. bindEvent maps each
 * refreshData result to the team list, an empty page or an error page, and applies no filtering to
 * the results.
 */
package com.yb.ballworld.main.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.AppContext;
import com.yb.ballworld.baselib.data.live.data.entity.Teams;
import com.yb.ballworld.common.base.BaseRcvFragment;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.anchor.adapter.AnchorSearchTeamAdapter;
import com.yb.ballworld.main.search.vm.LiveSearchResultTeamhVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果更多球队
 */
public class LiveSearchResultTeamFragment extends BaseRcvFragment {
    private LiveSearchResultTeamhVM mPresenter;
    private AnchorSearchTeamAdapter matchAdapter = new AnchorSearchTeamAdapter(new ArrayList<>());

    public static LiveSearchResultTeamFragment newInstance(String search) {
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        LiveSearchResultTeamFragment instance = new LiveSearchResultTeamFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cast assumes the list sits inside a FrameLayout; the 10dp top margin is converted to
        // pixels for the current screen density.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.topMargin = DensityUtils.dp2px(10f);
        recyclerView.setLayoutParams(params);
        placeholderView.setEmptyImage(R.drawable.bg_live_search_empty_img);
        // Both gestures are off, so this class reloads only through refreshSearch.
        enableRefresh(false);
        enableLoadMore(false);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return matchAdapter;
    }

    @Override
    protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any failure, such as a stale position or an item that is not a Teams, is caught and
        // logged, so the tap then does nothing.
        try {
            Teams team = (Teams) matchAdapter.getData().get(position);
            // Both ids go out as serializable extras, so the detail page must read them under the
            // same keys and types.
            ARouter.getInstance()
                    .build("/SCORE/MatchLibDetailTeamActivity")
                    .withSerializable("sportId", team.getSportId())
                    .withSerializable("teamId", team.getTeamId())
                    .navigation(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Child-view taps are ignored; only whole-row taps navigate.
     */
    @Override
    protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(LiveSearchResultTeamhVM.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPresenter.setSearch(bundle.getString("search"));
        }
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        mPresenter.refreshData.observe(this, resource -> {
            // Ends the loading state before any check, even for a null resource.
            onDataLoadComplete();
            if (null == resource) {
                return;
            }
            if (resource.isSuccessed()) {
                List<Teams> data = resource.getData();
                // A successful null or empty list skips setNewData and shows the empty page, so
                // the adapter keeps whatever it held.
                if (data != null && data.size() > 0) {
                    matchAdapter.setNewData(data);
                    return;
                }
            } else {
                // Only a failure without network shows the error message; a failure with a network
                // clears the list and shows the no-team empty page.
                if (!NetworkUtils3.isNetworkAvailable(AppContext.getContext())) {
                    matchAdapter.setNewData(new ArrayList<>());
                    showPageError(resource.getErrorMsg());
                    return;
                }
                matchAdapter.setNewData(new ArrayList<>());
            }
            showPageEmpty("暂无相关球队");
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

    /**
     * Replaces the term on the view model and reloads, and the observer registered in bindEvent
     * renders the outcome.
     */
    public void refreshSearch(String content) {
        mPresenter.setSearch(content);
        mPresenter.refresh();
    }
}
