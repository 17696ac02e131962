/*
 * Each method returns a PreloaderResult for one slot of the live home, and the ARouter provider
 * base lets callers look it up by route.
 */
package com.belnevio.sports;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 直播模块的预加载服务（路由 /LIVE/live_service）：启动时在后台取直播首页的今日热门、主播、轮播图、
 * 热门赛事与专题，结果交给 HomeListManager 拼成首页列表。每个方法都会阻塞到请求结束，不要在主线程调用。
 */
public interface LiveService extends IProvider {
    PreloaderResult loadTodayHot();

    PreloaderResult loadAnchors();

    PreloaderResult loadBanners();

    PreloaderResult loadHotMatches();

    PreloaderResult loadSpecials();
}
