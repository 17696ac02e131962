/*
 * Base fragment for a refreshable list laid out by common_layout_refresh_list, with an optional
 * header view placed above the list. initView binds the views, wires the refresh layout, and sets
 * a vertical LinearLayoutManager and the subclass's adapter. It then inserts the header from
 * getTopHeaderVew if one is returned. Both the first load and the placeholder's retry go through
 * initData, which calls showPageLoading and then onRefreshData.
 */
package com.yb.ballworld.match.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.ClickDebounceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.match.R;

/**
 * @Description 基类
 */
public abstract class BaseRefreshCommonESportsFragment extends BaseRefreshESportsFragment  {



    private SmartRefreshLayout refreshLayout;
    private PlaceholderView placeholderView;
    private RecyclerView recyclerView;
    /**
     * 可在此处添加添加固定头部
     */
    private LinearLayout rootLl;


    @Override
    protected void initView() {
        refreshLayout = findView(R.id.srl_refresh);
        placeholderView = findView(R.id.pv_placeholder);
        recyclerView = findView(R.id.rcv_recycler);
        rootLl = findView(R.id.ll_refresh_root);

        // Runs after refreshLayout is bound, since getRefreshLayout returns that field and
        // initRefreshLayout skips all wiring when it is null.
        initRefreshLayout();
        initRecyclerView();
        View topHeaderView = getTopHeaderVew();
        if (topHeaderView != null) {
            addTopHeader(topHeaderView);
        }
    }

    protected LinearLayout getRootLl() {
        return rootLl;
    }

    protected View getTopHeaderVew() {
        return null;
    }

    protected void addTopHeader(View topHeaderView){
        // Nothing happens when the header or rootLl is null. Otherwise the view goes through
        // ClickDebounceUtils.removeFromParent and is inserted at index 0, ahead of every child
        // rootLl already has.
        if (topHeaderView != null && rootLl != null) {
            ClickDebounceUtils.removeFromParent(topHeaderView);
            rootLl.addView(topHeaderView, 0);
        }
    }

    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getAdapter is called twice here. When it returns null, the list keeps only its layout
        // manager and gets no adapter.
        if (getAdapter() != null) {
            recyclerView.setAdapter(getAdapter());
        }
    }

    protected abstract BaseQuickAdapter getAdapter();

    @Override
    protected void setListener() {
        placeholderView.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns the full first load, so showPageLoading is called again before
                // onRefreshData.
                initData();
            }
        });
    }

    @Override
    protected void observeEvent() {

    }

    @Override
    protected void initData() {
        showPageLoading();
        onRefreshData();
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_refresh_list;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

}
