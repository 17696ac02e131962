package com.yb.ballworld.score.ui.match.scorelist.vm;

/**
 * Why a score list reload was started, from first load to cache display.
 */
public enum RefreshType {
    LOADING,//初步加载
    FILTER_LOADING,//筛选加载
    PULL_LOADING,//下拉加载
    NO_LOADING, //不加载
    TIMER_LOADING,//定时加载
    CACHE,//缓存显示
    TAB_LOADING
}
