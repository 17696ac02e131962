/*
 * Fragment base class that wires a SmartRefreshLayout to onRefreshData and onLoadMoreData.
 * Subclasses return the layout from getSmartRefreshLayout and call initRefreshView once it exists.
 * Until then the default null makes every helper a no-op. initRefreshView also starts with
 * load-more off and auto load-more on, so paging begins only after a subclass enables load-more.
 */
package com.yb.ballworld.common.base;

import androidx.annotation.NonNull;

import com.belnevio.sports.LoadMoreListener;
import com.belnevio.sports.OnRefreshListener;
import com.belnevio.sports.RefreshLayout;
import com.belnevio.sports.ImageLoadListener;
import com.belnevio.sports.RetainableFlag;
import com.belnevio.sports.UpdateTimeFormatter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.common.smartrefresh.CustomClassicsFooter;
import com.yb.ballworld.common.smartrefresh.CustomClassicsHeader;

/**
 * 带刷新控件的fragment基类
 *
 */
public abstract class BaseRefreshFragment extends BaseFragment {
    /**
     * Header that uses the time format and has last-update time display turned off.
     */
    protected ImageLoadListener getRefreshHeader() {
        return new CustomClassicsHeader(getContext())
                .setEnableLastTime(false)
                .setTimeFormat(new UpdateTimeFormatter("更新于 %s"));
    }

    /**
     * Footer built on the host activity; setFooterNoMoreDataMsg changes text only on this footer
     * type.
     */
    protected RetainableFlag getRefreshFooter() {
        return new CustomClassicsFooter(getActivity());
    }

    protected void onRefreshData() {
    }


    protected void onLoadMoreData() {

    }

    /**
     * 获取智能刷新控件
     *
     * @return
     */
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Default null; every helper checks it and does nothing until a subclass returns the
        // layout.
        return null;
    }

    /**
     * 是否显示刷新
     *
     * @param enable 刷新状态
     */
    public void enableRefresh(boolean enable) {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().setEnableRefresh(enable);
        }
    }

    /**
     * 是否显示加载
     *
     * @param enable 加载状态
     */
    public void enableLoadMore(boolean enable) {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().setEnableLoadMore(enable);
        }
    }

    /**
     * 是否显示自动加载
     *
     * @param enable 加载状态
     */
    public void enableAutoLoadMore(boolean enable) {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().setEnableAutoLoadMore(enable);
        }
    }

    /**
     * Header and footer are set without null checks, so overrides must return non-null values.
     */
    protected void initRefreshView() {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().setRefreshHeader(getRefreshHeader());
            getSmartRefreshLayout().setRefreshFooter(getRefreshFooter());
            // Load-more starts off; with auto load-more on, scrolling to the end triggers it once
            // a subclass enables load-more.
            enableLoadMore(false);
            enableAutoLoadMore(true);
            getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    onRefreshData();
                }
            });
            getSmartRefreshLayout().setOnLoadMoreListener(new LoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    onLoadMoreData();
                }
            });
        }
    }

    /**
     * 设置无更多数据信息
     *
     * @param msg
     */
    public void setFooterNoMoreDataMsg(String msg) {
        // A null message is ignored, and only a CustomClassicsFooter gets the new text.
        if (getSmartRefreshLayout() != null && msg != null) {
            RetainableFlag footer = getSmartRefreshLayout().getRefreshFooter();
            if (footer != null && footer instanceof CustomClassicsFooter) {
                CustomClassicsFooter customClassicsFooter = (CustomClassicsFooter) footer;
                customClassicsFooter.setTextNothing(msg);
            }
        }
    }

    /**
     * 自动加载数据
     */
    public void autoLoadData() {
        // Starts a refresh from code, which calls onRefreshData through the listener.
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().autoRefresh();
        }
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        // Ends the refresh; subclasses call it when their data request finishes.
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().finishRefresh();
        }
    }


    /**
     * 停止加载
     */
    public void stopLoadMore() {
        // Ends the load-more; subclasses call it when their next-page request finishes.
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().finishLoadMore();
        }
    }
}
