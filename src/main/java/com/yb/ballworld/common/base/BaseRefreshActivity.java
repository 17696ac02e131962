/*
 * Activity base class that wires a SmartRefreshLayout to two hooks: a pull-down runs onRefreshData
 * and a load-more runs onLoadMoreData. Subclasses return their layout from getSmartRefreshLayout
 * and call initRefreshView after the layout exists. Until then the default null makes every helper
 * a no-op. The helpers toggle refresh and load-more, start either one on demand, finish them and
 * set the footer text shown when no more data is left.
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

public abstract class BaseRefreshActivity extends SystemBarActivity {
    /**
     * Header that uses the time format and has last-update time display turned off.
     */
    protected ImageLoadListener getRefreshHeader() {
        return new CustomClassicsHeader(getContext())
                .setEnableLastTime(false)
                .setTimeFormat(new UpdateTimeFormatter("更新于 %s"));
    }

    /**
     * Footer built on this activity; setFooterNoMoreDataMsg works only with this footer type.
     */
    protected RetainableFlag getRefreshFooter() {
        return new CustomClassicsFooter(this);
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
        // Default null; every helper below checks it and does nothing until a subclass returns a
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

    protected void initRefreshView() {
        if (getSmartRefreshLayout() != null) {
            // A null header or footer from an override is skipped, and the layout keeps what it
            // had.
            ImageLoadListener header = getRefreshHeader();
            if (header != null) {
                getSmartRefreshLayout().setRefreshHeader(header);
            }
            RetainableFlag footer = getRefreshFooter();
            if (footer != null) {
                getSmartRefreshLayout().setRefreshFooter(footer);
            }
            // The refresh callbacks receive the layout but ignore it and call the activity hooks.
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
        if (getSmartRefreshLayout() != null) {
            // Starts a refresh from code, which in turn calls onRefreshData through the listener.
            getSmartRefreshLayout().autoRefresh();
        }
    }

    /**
     * 自动加载更多数据
     */
    public void autoLoadMore() {
        if (getSmartRefreshLayout() != null) {
            // Starts a load-more from code, which calls onLoadMoreData through the listener.
            getSmartRefreshLayout().autoLoadMore();
        }
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().finishRefresh();
        }
    }

    /**
     * 停止刷新
     */
    public void stopRefresh(boolean noMore) {
        if (getSmartRefreshLayout() != null) {
            // Ends the refresh first, then sets whether the footer reports no more data.
            getSmartRefreshLayout().finishRefresh();
            getSmartRefreshLayout().setNoMoreData(noMore);
        }
    }


    /**
     * 停止加载
     */
    public void stopLoadMore() {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().finishLoadMore();
        }
    }
}
