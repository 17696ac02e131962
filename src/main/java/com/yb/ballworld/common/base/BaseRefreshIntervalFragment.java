package com.yb.ballworld.common.base;

/**
 * 带下拉刷新的页面基类（资料库各标签页用）：刷新布局、刷新与加载更多回调都来自 BaseRefreshFragment。
 */
public abstract class BaseRefreshIntervalFragment extends BaseRefreshFragment {
}
