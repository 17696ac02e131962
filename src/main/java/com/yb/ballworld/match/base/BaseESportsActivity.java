/*
 * Gives esports activities empty refresh and load-more hooks for subclasses to override. It also
 * splits bindEvent into setListener followed by bindVM.
 */
package com.yb.ballworld.match.base;

import android.app.Activity;

import com.yb.ballworld.common.base.SystemBarActivity;

/**
 * @Description 电竞页面 Activity 基类：在通用基类上加刷新相关的钩子，事件绑定分成
 * setListener 与 bindVM 两步。刷新布局由子类（BaseRefreshESportsActivity）接管。
 */
public abstract class BaseESportsActivity extends SystemBarActivity {

    protected void enableLoadMore(boolean enable) {
    }

    protected void enableRefresh(boolean enable) {
    }

    protected void stopRefresh() {
    }

    protected void stopLoadMore() {
    }

    protected void onRefreshData() {
    }

    protected void onLoadMoreData() {
    }

    /** 设置点击等监听 */
    protected void setListener() {
    }

    /** 订阅 ViewModel 的数据 */
    protected void bindVM() {
    }

    @Override
    protected void bindEvent() {
        // The order is fixed: click listeners are set up first, then the ViewModel subscriptions.
        setListener();
        bindVM();
    }

    protected Activity getBaseActivity() {
        return this;
    }
}
