/*
 * Provides an abstract base for e-sports match list tabs. It reads a MatchInfo from the arguments
 * and binds a recycler, a refresh layout and a placeholder from one shared layout. It switches
 * between the placeholder and the list: the showPage methods hide the list while the placeholder
 * shows the empty, error or loading state, and hidePageLoading shows the list again. Load-more is
 * turned off, so only pull-to-refresh is available; subclasses supply everything else.
 */
package com.yb.ballworld.match.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ErrorMsgUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.base.BaseRefreshESportsFragment;

public abstract class BaseMatchESportsFragment extends BaseRefreshESportsFragment {
    protected RecyclerView recyclerView;

    protected SmartRefreshLayout refreshLayout;

    protected PlaceholderView placeholderView;

    /**
     * Stays null when there are no arguments or no "MATCH_INFO" entry; read it through
     * getMatchInfo.
     */
    private MatchInfo matchInfo;

    @Override
    protected void getIntentData() {
        Bundle arguments = getArguments();
        // Leaves matchInfo null; getMatchInfo then creates an empty one.
        if (arguments == null) return;

        matchInfo = arguments.getParcelable("MATCH_INFO");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_layout_refresh_list;
    }

    /**
     * Creates an empty MatchInfo on first use and keeps it, so callers never receive null and
     * repeated calls return the same object.
     */
    protected MatchInfo getMatchInfo() {
        if (matchInfo == null) {
            matchInfo = new MatchInfo();
        }

        return matchInfo;
    }

    @Override
    protected void initView() {
        recyclerView = findView(R.id.rcv_recycler);
        refreshLayout = findView(R.id.srl_refresh);
        refreshLayout.setEnableLoadMore(false);
        placeholderView = findView(R.id.pv_placeholder);

        initRefreshLayout();
    }

    @Override
    protected void observeEvent() {
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Every show/hide method checks for null, so it can be called before initView has found the
     * views without throwing.
     */
    @Override
    public void showPageEmpty() {
        if (getPlaceholderView() != null) {
            getPlaceholderView().showEmpty("暂无比赛数据");
        }

        if (recyclerView != null) {
            // INVISIBLE rather than GONE, so the list keeps its layout space while the placeholder
            // is shown.
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showPageError(String msg) {
        if (getPlaceholderView() != null) {
            // The raw message goes through ErrorMsgUtils.getErrorMsg before it is displayed.
            getPlaceholderView().showError(ErrorMsgUtils.getErrorMsg(msg));
        }

        if (recyclerView != null) {
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showPageLoading() {
        if (getPlaceholderView() != null) {
            getPlaceholderView().showLoading();
        }

        if (recyclerView != null) {
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hidePageLoading() {
        if (getPlaceholderView() != null) {
            getPlaceholderView().hideLoading();
        }

        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
