/*
 * Gives esports fragments refresh hooks that do nothing by default. getRefreshHeader and
 * getRefreshFooter return null, and the enable, stop and data callbacks are empty until a subclass
 * overrides them. bindEvent runs setListener, then bindVM.
 */
package com.yb.ballworld.match.base;

import androidx.fragment.app.FragmentActivity;

import com.belnevio.sports.ImageLoadListener;
import com.belnevio.sports.RetainableFlag;
import com.yb.ballworld.common.base.BaseFragment;

/**
 * @Description 电竞页面基类：在通用 Fragment 基类上加刷新相关的钩子（刷新头/尾、开关、停止、
 * 刷新与加载更多回调），事件绑定分成 setListener 与 bindVM 两步。刷新布局由子类
 * （BaseRefreshESportsFragment）接管，这里的默认实现什么都不做。
 */
public abstract class BaseESportsFragment extends BaseFragment {

    protected ImageLoadListener getRefreshHeader() {
        return null;
    }

    protected RetainableFlag getRefreshFooter() {
        return null;
    }

    public void enableLoadMore(boolean enable) {
    }

    public void enableRefresh(boolean enable) {
    }

    public void stopRefresh() {
    }

    public void stopLoadMore() {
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
        setListener();
        bindVM();
    }

    protected FragmentActivity getBaseActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }
}
