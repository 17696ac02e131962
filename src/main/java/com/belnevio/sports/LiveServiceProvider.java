/*
 * Fills the live home's preload slots by running one request per slot and waiting on it with
 * blockingFirst. The outcome becomes a PreloaderResult: data when an item arrives, empty when the
 * stream ends with none, or code -1 with the exception message when it throws. Most slots use the
 * CallbackHelper field, while banners go through the inherited getApi.
 */
package com.belnevio.sports;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.entity.Anchor;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorHotMatch;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播模块的预加载服务：在调用线程上阻塞取直播首页各栏目（直播列表第一页、轮播图、热门赛事、各类主播与专题），
 * 成功时结果带数据，请求出错时带错误码与说明。
 */
@Route(path = "/LIVE/live_service")
public class LiveServiceProvider extends NetworkApi implements LiveService {

    /**
     * This is the first page's size, sent by loadAnchors as the string "20".
     */
    static final int PAGE_SIZE = 20;

    private final CallbackHelper api = new CallbackHelper();

    /**
     * No setup is needed, because the requests here do not use the context.
     */
    @Override
    public void init(Context context) {
    }

    /** 今日热门：直播列表的第一页（按服务器的热度顺序） */
    @Override
    public PreloaderResult loadTodayHot() {
        // Today's hot is the same first page as loadAnchors, so both slots get the same data.
        return loadAnchors();
    }

    @Override
    public PreloaderResult loadAnchors() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        try {
            // blockingFirst(null) returns null when the stream ends with no item, and that maps to
            // empty rather than a crash.
            AnchorResponse page = api.requestNewLiveList(params).blockingFirst(null);
            return page == null ? PreloaderResult.empty() : PreloaderResult.success(page);
        } catch (RuntimeException e) {
            // A failed request surfaces here as a RuntimeException, so -1 covers every failure and
            // the message may be null.
            return PreloaderResult.error(-1, e.getMessage());
        }
    }

    @Override
    public PreloaderResult loadBanners() {
        try {
            List<CommonBannerInfo> banners = getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/anonymous/v1/index/banner"))
                    .list(CommonBannerInfo.class).blockingFirst(null);
            return banners == null ? PreloaderResult.empty() : PreloaderResult.success(banners);
        } catch (RuntimeException e) {
            return PreloaderResult.error(-1, e.getMessage());
        }
    }

    @Override
    public PreloaderResult loadHotMatches() {
        try {
            List<AnchorHotMatch> matches = api.requestHotMatches().blockingFirst(null);
            return matches == null ? PreloaderResult.empty() : PreloaderResult.success(matches);
        } catch (RuntimeException e) {
            return PreloaderResult.error(-1, e.getMessage());
        }
    }

    @Override
    public PreloaderResult loadSpecials() {
        try {
            Anchor anchor = api.requestAllTypeAnchors().blockingFirst(null);
            return anchor == null ? PreloaderResult.empty() : PreloaderResult.success(anchor);
        } catch (RuntimeException e) {
            return PreloaderResult.error(-1, e.getMessage());
        }
    }
}
