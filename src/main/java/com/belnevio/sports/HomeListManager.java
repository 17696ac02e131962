/*
 * Builds the home list from four preloaded requests: banners, specials, hot matches and anchors.
 * Request ids are stored in the singleton by setters; loadAll then clears the items and registers
 * an ObserverHelper callback for each positive id. Each callback holds the items lock while it
 * appends a section group on success or counts a failure. It then bumps completedCount, zeroes its
 * id and calls notifyIfComplete. After the fourth callback, the groups are sorted by level and
 * published on resultLiveData, or an error is sent if all four failed. Anchor results also drive
 * paging through page, hasMore and totalCount.
 */
package com.belnevio.sports;

import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.entity.Anchor;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorBannerBeanGroup;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorHotMatch;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorHotMatchGroup;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorResponse;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorSpecialGroup;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorTodayHotGroup;
import com.yb.ballworld.common.data.bean.LevelComparable;
import com.yb.ballworld.main.R;
import com.yb.ballworld.skin.SkinManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeListManager {
    /**
     * Shared by the four callbacks and also used as their lock. Sections are appended in arrival
     * order and sorted only at the end.
     */
    private List<LevelComparable> items = new ArrayList<>();
    private int bannerRequestId;
    private int specialRequestId;
    private int hotMatchRequestId;
    private int anchorRequestId;
    /**
     * Both counters are reset by loadAll and reset, and loadAll's callbacks change them only while
     * holding the items lock.
     */
    private int failCount = 0;
    private int completedCount = 0;
    /**
     * Orders by ascending getLevel using only the sign of the difference: levels 3 and 1 give 1,
     * so the level-1 group comes first. Declared raw so it can be passed directly to
     * Collections.sort on the item list.
     */
    public static Comparator levelComparator = new Comparator<LevelComparable>() {
        @Override
        public int compare(LevelComparable o1, LevelComparable o2) {
            int cha = o1.getLevel() - o2.getLevel();
            int result = 0;
            if (cha > 0) {
                result = 1;
            } else if (cha < 0) {
                result = -1;
            }
            return result;
        }
    };
    /**
     * Receives either the sorted list or an error with code -1 each time a round of four callbacks
     * completes.
     */
    private LiveDataResult<List<ItemTypeProvider2>> resultLiveData = new LiveDataResult<>();
    private int page = 1;
    private int totalCount = 0;
    private boolean hasMore;
    /**
     * volatile so a thread that passes the unlocked null check in getInstance sees a fully built
     * instance.
     */
    private static volatile HomeListManager instance;
    //加锁
    public static HomeListManager getInstance() {
        if (instance == null) {
            synchronized (HomeListManager.class) {
                if (instance == null) {
                    // 单例不存在 新建一个
                    instance = new HomeListManager();
                }
            }
        }
        return instance;
    }
    public static void addBanners(List<LevelComparable> items, List<CommonBannerInfo> anchorBannerBeans) {
        // A null or empty banner list adds no group, so that section is left out of the result.
        if (anchorBannerBeans != null && !anchorBannerBeans.isEmpty()) {
            // Picks each banner's placeholder to match the skin: the _dark horizontal icon when
            // SkinManager reports the default skin, the plain one otherwise. Null entries are
            // skipped.
            for (CommonBannerInfo responseBanner : anchorBannerBeans) {//处理肤色
                if (responseBanner != null) {
                    responseBanner.setDefaultResId(SkinManager.getInstance().isDefaultSkinApplied() ? R.drawable.icon_default_hor_dark : R.drawable.icon_default_hor);
                }
            }
            AnchorBannerBeanGroup bannerBeanGroup = new AnchorBannerBeanGroup();
            bannerBeanGroup.setLevel(HomeSectionLevels.BANNER);
            bannerBeanGroup.setBannerBeans(anchorBannerBeans);
            items.add(bannerBeanGroup);
        }
    }
    public static void addHotAnchors(List<LevelComparable> items, List<AnchorInfo> hotAnchors) {
        if (hotAnchors != null && !hotAnchors.isEmpty()) {
            AnchorTodayHotGroup todayHot = new AnchorTodayHotGroup();
            todayHot.setLevel(HomeSectionLevels.TODAY_HOT);
            todayHot.setHotAnchors(hotAnchors);
            items.add(todayHot);
        }
    }
    /**
     * 热门赛事
     */
    public static void addHotMatches(List<LevelComparable> items, List<AnchorHotMatch> matches) {
        try {
            if (matches != null && !matches.isEmpty()) {
                AnchorHotMatchGroup hotMatchBean = new AnchorHotMatchGroup();
                hotMatchBean.setLevel(HomeSectionLevels.HOT_MATCH);
                hotMatchBean.setHotMatchs(matches);
                items.add(hotMatchBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void addSpecials(List<LevelComparable> items, Anchor anchor) {
        try {
            // A null bannerList throws here and is caught, so no special group is added, but the
            // callback still counts the request as completed.
            if (anchor != null && !anchor.getBannerList().isEmpty()) {
                AnchorSpecialGroup special = new AnchorSpecialGroup();
                special.setLevel(HomeSectionLevels.SPECIAL);
                special.setSpecials(anchor.getBannerList());
                items.add(special);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 轮播图requestId
     */
    public int getBannerRequestId() {
        return bannerRequestId;
    }
    public void setBannerRequestId(int bannerRequestId) {
        this.bannerRequestId = bannerRequestId;
    }
    /**
     * Counts completed callbacks, not successes. Example: the banner request fails and three
     * succeed, so failCount is 1, which is below 4, and three groups are sorted and published. The
     * error is sent only when all four fail.
     */
    private void notifyIfComplete() {
        if (completedCount == 4) {
            try {
                if (items != null && failCount < 4) {
                    Collections.sort(items, levelComparator);//排序
                    List<LevelComparable> dataArray = getItems();
                    // Publishes a new list, so a later items.clear() does not empty what observers
                    // hold; the group objects themselves are shared. addAll compiles because
                    // LevelComparable is a subtype of ItemTypeProvider2.
                    List<ItemTypeProvider2> data = new ArrayList<>();
                    data.addAll(dataArray);
                    resultLiveData.setData(data);
                } else {
                    resultLiveData.setError(-1, "网络异常");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                resultLiveData.setError(-1, "网络异常");
            }
        }
    }
    public List<LevelComparable> getItems() {
        return items;
    }
    public int getCompletedCount() {
        return completedCount;
    }
    public int getAnchorRequestId() {
        return anchorRequestId;
    }
    public void setAnchorRequestId(int anchorRequestId) {
        this.anchorRequestId = anchorRequestId;
    }
    public int getHotMatchRequestId() {
        return hotMatchRequestId;
    }
    public void setHotMatchRequestId(int hotMatchRequestId) {
        this.hotMatchRequestId = hotMatchRequestId;
    }
    /**
     * 当前加载分页
     */
    public int getPage() {
        return page;
    }
    public LiveDataResult<List<ItemTypeProvider2>> getResultLiveData() {
        return resultLiveData;
    }
    public int getSpecialRequestId() {
        return specialRequestId;
    }
    public void setSpecialRequestId(int specialRequestId) {
        this.specialRequestId = specialRequestId;
    }
    public int getTotalCount() {
        return totalCount;
    }
    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }
    /**
     * 是否有分页
     */
    public boolean hasMore() {
        return hasMore;
    }
    /**
     * A result is published only when all four request ids are positive. An id of 0 registers no
     * callback, so completedCount cannot reach 4. Each id is zeroed as its result arrives, so
     * calling again without setting new ids registers nothing.
     */
    public void loadAll() {
        // page is not reset here, so repeated rounds keep advancing it; reset returns it to 1.
        failCount = 0;
        completedCount = 0;
        items.clear();
        int requestId = getInstance().getBannerRequestId();
        if (requestId > 0) {
            ObserverHelper.addCallback(requestId, new DataListener2<PreloaderResult<List<CommonBannerInfo>>>() {
                @Override
                public void onDataArrived(PreloaderResult<List<CommonBannerInfo>> result) {
                    synchronized (items) {
                        if (result.isSuccess()) {
                            addBanners(items, result.getData());
                        } else {
                            failCount++;
                        }
                        completedCount++;
                        // Zeroing the id stops a later loadAll from registering again for a
                        // request that already delivered.
                        HomeListManager.getInstance().setBannerRequestId(0);
                        notifyIfComplete();
                    }
                }
            });
        }
        requestId = getInstance().getSpecialRequestId();
        if (requestId > 0) {
            ObserverHelper.addCallback(requestId, new DataListener2<PreloaderResult<Anchor>>() {
                @Override
                public void onDataArrived(PreloaderResult<Anchor> result) {
                    synchronized (items) {
                        if (result.isSuccess()) {
                            addSpecials(items, result.getData());
                        } else {
                            failCount++;
                        }
                        completedCount++;
                        HomeListManager.getInstance().setSpecialRequestId(0);
                        notifyIfComplete();
                    }
                }
            });
        }
        requestId = getInstance().getHotMatchRequestId();
        if (requestId > 0) {
            ObserverHelper.addCallback(requestId, new DataListener2<PreloaderResult<List<AnchorHotMatch>>>() {
                @Override
                public void onDataArrived(PreloaderResult<List<AnchorHotMatch>> result) {
                    synchronized (items) {
                        if (result.isSuccess()) {
                            addHotMatches(items, result.getData());
                        } else {
                            failCount++;
                        }
                        completedCount++;
                        HomeListManager.getInstance().setHotMatchRequestId(0);
                        notifyIfComplete();
                    }
                }
            });
        }
        requestId = getInstance().getAnchorRequestId();
        if (requestId > 0) {
            ObserverHelper.addCallback(requestId, new DataListener2<PreloaderResult<AnchorResponse>>() {
                @Override
                public void onDataArrived(PreloaderResult<AnchorResponse> result) {
                    synchronized (items) {
                        if (result.isSuccess()) {
                            AnchorResponse data = result.getData();
                            // page counts loaded anchor pages: with page 1 and totalPage 3,
                            // hasMore becomes true and page becomes 2. It advances even when the
                            // list is empty.
                            hasMore = page < data.totalPage;
                            page++;
                            totalCount = data.totalCount;
                            List<AnchorInfo> hotAnchors = data.list;
                            if (hotAnchors != null && !hotAnchors.isEmpty()) {
                                addHotAnchors(items, data.list);
                            }
                        } else {
                            failCount++;
                        }
                        completedCount++;
                        HomeListManager.getInstance().setAnchorRequestId(0);
                        notifyIfComplete();
                    }
                }
            });
        }
    }
    /**
     * Unlike loadAll, this also returns paging to page 1 with no more pages. Request ids are left
     * as they are.
     */
    public void reset() {
        items.clear();
        failCount = 0;
        completedCount = 0;
        page = 1;
        totalCount = 0;
        hasMore = false;
    }
    public void setTodayHotRequestId(int todayHotRequestId) {
        this.todayHotRequestId = todayHotRequestId;
    }
    private int todayHotRequestId;
}
