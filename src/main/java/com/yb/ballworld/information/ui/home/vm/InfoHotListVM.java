/*
 * Builds the hot news feed by merging a paged hot-list request with a banner request and
 * publishing list and header data through LiveData. refresh sets count to 2 and fires both
 * requests, while loadMore sets count to 1 and fires only the list request. Each callback
 * decrements count, and the merge in onResultBack runs once it reaches zero. Responses wait in
 * fields between callbacks, and isReset decides whether the merged result goes to refreshData and
 * infoHotHeaderData or to loadMoreData.
 */
package com.yb.ballworld.information.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.ActRule;
import com.belnevio.sports.CommonHttpApi;
import com.belnevio.sports.ErrorHelper;
import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.ResponseListBean;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.home.bean.InfoListParam;
import com.yb.ballworld.information.ui.home.bean.hot.BulletBlocks;
import com.yb.ballworld.information.ui.home.bean.hot.InfoHotHeaderData;
import com.yb.ballworld.information.ui.home.bean.hot.InfoHotList;
import com.yb.ballworld.information.ui.home.bean.hot.NewsTopBlocks;
import com.yb.ballworld.information.ui.home.bean.hot.SpecialBlocks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoHotListVM extends BaseViewModel {
    private ErrorHelper httpApi = new ErrorHelper();
    private CommonHttpApi commonApi=new CommonHttpApi();
    public MutableLiveData<LiveDataResult<List<InfoNews>>> refreshData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<InfoNews>>> loadMoreData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<InfoHotHeaderData>> infoHotHeaderData = new MutableLiveData<>();

    public MutableLiveData<LiveDataResult<ActRule>> actRuleData = new MutableLiveData<>();

    /**
     * True when the last merge found banners, bullet blocks or special blocks.
     */
    private boolean hasHeaderData = false;
    //轮播
    private List<CommonBannerInfo> bannerList;
    //消息滚动条数据
    private List<BulletBlocks> bulletBlocks;
    ///小图数据
    private SpecialBlocks specialBlocks;

    protected int pageNum = 1;
    protected int pageSize = 15;
    protected boolean isEnableLoadMore;
    protected boolean isReset;
    protected int totalCount;
    private boolean isFromCache = false;
    private InfoListParam infoListParam = new InfoListParam();
    private InfoHotList hotList;
    /**
     * Number of outstanding requests whose results must arrive before a merge.
     */
    private int count = 0;

    public InfoHotListVM(@NonNull Application application) {
        super(application);
    }

    /**
     * On failure during load-more, the error is posted directly and count is decremented here
     * without merging. On failure during refresh, hotList is cleared and the merge still runs, so
     * banners can appear without news.
     */
    private OwnedCallback<InfoHotList> getScopeCallback() {
        return new OwnedCallback<InfoHotList>(this) {
            @Override
            public void onSuccess(InfoHotList data) {
                hotList = data;
                onResultBack();
            }

            @Override
            public void onFailed(int code, String message) {
                hotList = null;
                if (!isReset) {
                    --count;
                    LiveDataResult<List<InfoNews>> wl = new LiveDataResult<>();
                    wl.setError(code, message);
                    loadMoreData.setValue(wl);
                    return;
                }
                onResultBack();
            }
        };
    }

    // 等待所有并发请求都返回后再统一下发结果
    private void onResultBack() {
        // Example: refresh sets count to 2, the first callback drops it to 1 and returns, and the
        // second drops it to 0 and merges.
        --count;
        if (count == 0) {
            LiveDataResult<List<InfoNews>> wl = new LiveDataResult<>();
            LiveDataResult<InfoHotHeaderData> wl2 = new LiveDataResult<>();
            List<InfoNews> list = new ArrayList<>();
            // Bullet and special blocks are cleared on every merge but refilled only on refresh,
            // whereas bannerList is never cleared here, so load-more merges reuse the banners from
            // the last refresh.
            bulletBlocks = null;
            specialBlocks =null;
            if (hotList != null) {
                // Top-pinned news is placed before regular news, and only on refresh.
                if (isReset) {
                    bulletBlocks = hotList.getBulletBlocks();
                    specialBlocks = hotList.getSpecialBlocks();
                    List<NewsTopBlocks> newsTopList = hotList.getNewsTopBlocks();
                    if (newsTopList != null && newsTopList.size() > 0) {
                        list.addAll(newsTopList);
                    }
                }
                ResponseListBean<InfoNews> listBean = hotList.getNews();
                if (listBean != null) {
                    List<InfoNews> infoHotList = listBean.list;
                    // pageNum advances only for a non-empty page. Example: pageNum 1 with
                    // totalPage 4 enables load-more and moves to page 2.
                    if (infoHotList != null && infoHotList.size() > 0) {
                        isEnableLoadMore = pageNum < listBean.totalPage;
                        ++pageNum;
                        totalCount = listBean.totalCount;
                        list.addAll(infoHotList);
                    }
                }
            }

            boolean hasBanner = bannerList != null && !bannerList.isEmpty();
            boolean hasBulletBlocks = bulletBlocks != null && !bulletBlocks.isEmpty();
            boolean hasSpecialBlocks = specialBlocks != null;
            hasHeaderData = (hasBanner || hasBulletBlocks || hasSpecialBlocks);

            wl2.setData(new InfoHotHeaderData(bannerList, bulletBlocks, specialBlocks));

            // A refresh with header parts but no news still posts a list, which is empty; with
            // neither, the result is the Integer.MIN_VALUE no-data error.
            if (hasHeaderData || list.size() > 0) {
                wl.setData(list);
                // The tag tells the observer whether banners exist.
                wl.setTag(hasBanner);
            } else {
                wl.setError(Integer.MIN_VALUE, "暂无数据");
            }
            if (isReset) {
                //第一次刷新才需要刷新头部
                if (hasHeaderData) {
                    // The header is posted only on refresh and only when some header part exists,
                    // so a refresh with none leaves the previous header value in place.
                    infoHotHeaderData.setValue(wl2);
                }
                refreshData.setValue(wl);
            } else {
                loadMoreData.setValue(wl);
            }
            //重置状态
            isReset = false;
        }
    }

    /**
     * Rewinds paging and sets isReset so the next merge is routed to refreshData and rebuilds the
     * header.
     */
    private void resentLoadMoreStatus() {
        pageNum = 1;
        isEnableLoadMore = false;
        isReset = true;
    }

    /**
     * Paging values are sent as strings built from the current pageNum and pageSize.
     */
    private Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        return params;
    }

    /**
     * Runs independently of count and the merge, posting straight to actRuleData.
     */
    public void getActRule(){
        httpApi.getActRule(new OwnedCallback<ActRule>(this) {
            @Override
            public void onSuccess(ActRule data) {
                LiveDataResult<ActRule> wl = new LiveDataResult<>();
                wl.setData(data);
                actRuleData.setValue(wl);
            }

            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<ActRule> wl = new LiveDataResult<>();
                wl.setError(code,message);
                actRuleData.setValue(wl);
            }
        });
    }

    /**
     * Uses the current pageNum and the ids in infoListParam; refresh and loadMore set count before
     * calling this, because its callback's decrement decides when merging happens.
     */
    public void load() {
        httpApi.getHotList(isFromCache, infoListParam.getCategoryId(), infoListParam.getMediaType(), infoListParam.getSportType(), infoListParam.getTargetId(), getParams(), getScopeCallback());
    }

    public void loadBanner(){
        // Requests banners of type 2; a failure clears the list but still counts down so the merge
        // is not left waiting.
        commonApi.getBanners(2,new OwnedCallback<List<CommonBannerInfo>>(this) {
            @Override
            public void onFailed(int code, String message) {
                bannerList=null;
                onResultBack();
            }

            @Override
            public void onSuccess(List<CommonBannerInfo> data) {
                bannerList=data;
                onResultBack();
            }
        });
    }

    public void loadMore() {
        if (isEnableLoadMore) {
            count=1;
            load();
        } else {
            LiveDataResult<List<InfoNews>> wl = new LiveDataResult<>();
            // Integer.MAX_VALUE marks that every page has already been loaded.
            wl.setError(Integer.MAX_VALUE, "已加载全部");
            loadMoreData.setValue(wl);
        }
    }

    public void refresh() {
        // count and the reset state must be set before either request starts, since a callback
        // could otherwise merge against stale values.
        count = 2;
        resentLoadMoreStatus();
        load();
        loadBanner();
    }

    public void setFromCache(boolean fromCache) {
        isFromCache = fromCache;
    }

    public void setLoadParams(InfoListParam infoListParam) {
        this.infoListParam = infoListParam;
    }
}
