/*
 * Drives the advertising banner strip: it observes the banner list from AdvertisingVM, appends a
 * lucky-box entry when a group is known, pushes the list into CommonBannerView and keeps one
 * BannerDelegate per relate-type/transit key for items whose transit is "1" or "2". A banner click
 * opens the lucky box, selects and starts the matching delegate, or hands the item to
 * BannerRouter. start, setUserVisible and onDestroy reach only the selected delegate, with a no-op
 * delegate as fallback, while onHiddenChanged reaches every delegate in the map.
 */
package com.belnevio.sports;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivitiesParam;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyBoxGroup;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.vm.AdvertisingVM;
import com.yb.ballworld.material.widget.CommonBannerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 广告条Manager，管理多个BannerDelegate
 */
public class AdvertisingBannerManager implements BannerDelegate {

  private FragmentActivity activity;
  //所有banner数据源
  private List<CommonBannerInfo> bannerInfos = new ArrayList<>();
  //展示的banner控件
  private CommonBannerView<CommonBannerInfo> bannerView;
  private RelativeLayout container;
  //关闭广告条Ui
  private ImageView closeView;
  //当前选中的banner
  private BannerDelegate currentDelegate;
  /**
   * Fallback returned by activeDelegate and selectDelegate when nothing usable is selected, so
   * forwarding calls need no null checks.
   */
  private BannerDelegate emptyDelegate = new NoopBannerDelegate();
  //直播参数集合
  private LiveActivitiesParam params;
  //广告条配置
  private AdvertisingVM advertisingVM;
  //第一次加载？
  private boolean firstLoad;
  //当前的tab标签
  private String tabType = "聊天";
  /**
   * Delegates keyed by buildKey; refreshDelegates replaces this map with a freshly built one after
   * each successful load.
   */
  private Map<String, BannerDelegate> delegateMap = new HashMap<>();
  //锦鲤红包
  private LuckyBoxSource luckyBoxSource;
  /**
   * Latest group from luckyBoxSource; while non-null, addLuckyBoxItem appends one synthetic banner
   * carrying it.
   */
  private LuckyBoxGroup luckyBoxGroup;

  //是否在聊天tab关闭过广告条
  private boolean chatClicked;
  //是否在主播tab关闭过广告条
  private boolean anchorClicked;

  /**
   * Set only by onCloseClick while tabType is "主播" and never reset in this class.
   */
  public boolean isAnchorClicked() {
    return anchorClicked;
  }

  /**
   * Set only by onCloseClick while tabType is "聊天" and never reset in this class.
   */
  public boolean isChatClicked() {
    return chatClicked;
  }

  /**
   * Looks up the banner and close views inside container, so that layout must hold
   * R.id.rvActivities and R.id.iv_advertising_del. bindObservers runs before setupBanner so the
   * data observer and click listeners exist before the first getAdvertising request.
   */
  public AdvertisingBannerManager(FragmentActivity activity,
      AdvertisingVM vm,
      RelativeLayout container,
      LiveActivitiesParam params, LuckyBoxSource luckyBoxSource) {
    this.activity = activity;
    this.luckyBoxSource = luckyBoxSource;

    bannerView = container.findViewById(R.id.rvActivities);
    closeView = container.findViewById(R.id.iv_advertising_del);
    bannerView.setDelayTime(3000);
    this.params = params;
    this.container = container;
    this.advertisingVM = vm;
    firstLoad = true;
    bindObservers();
    setupBanner();
  }

  /**
   * onBannerClick calls this right after selectDelegate, which is how a transit "2" delegate gets
   * started.
   */
  @Override
  public void start() {
    activeDelegate().start();
  }

  @Override
  public void setUserVisible(boolean isVisible) {
    activeDelegate().setUserVisible(isVisible);
  }

  /**
   * Re-requests the banner list on every visibility change, then forwards the flag to all mapped
   * delegates, not just the selected one.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    if (advertisingVM != null) {
      advertisingVM.getAdvertising();
    }
    if (delegateMap != null && !delegateMap.isEmpty()) {
      for (Map.Entry<String, BannerDelegate> entity : delegateMap.entrySet()) {
        if (entity != null && entity.getValue() != null) {
          entity.getValue().onHiddenChanged(hidden);
        }
      }
    }
  }

  private void bindObservers() {
    advertisingVM.advertisingData.observe(activity, new Observer<Resource2<List<CommonBannerInfo>>>() {
      @Override
      public void onChanged(Resource2<List<CommonBannerInfo>> listResource2) {
        // Updates that arrive once the activity is finishing are ignored.
        if (listResource2 != null && activity != null && !activity.isFinishing()) {
          if (bannerView == null){
            return;
          }
          // A failed result leaves the previous list, delegates and firstLoad as they were.
          if (listResource2.isSuccessed()) {
            bannerInfos.clear();
            bannerInfos.addAll(listResource2.getData());
            // The close button is shown based on the server items alone, counted before the
            // lucky-box entry is appended.
            if (bannerInfos.size() > 0){
              closeView.setVisibility(View.VISIBLE);
            }
            // The lucky-box entry is appended after the server items, so it follows them in the
            // rotation.
            addLuckyBoxItem();
            bannerView.setData(bannerInfos);

            // Delegates are rebuilt before firstLoad is cleared, so presenters created from the
            // first response receive true.
            refreshDelegates();
            firstLoad = false;
          }
        }
      }
    });

    // Bound once; the constructor has already looked up bannerView and closeView before this runs.
    bannerView.setListener((data, position) -> onBannerClick(data, position));
    closeView.setOnClickListener(this::onCloseClick);
  }

  /**
   * Joins relate type and transit with an underscore, e.g. relate type "3" and transit "1" give
   * "3_1"; items sharing that pair share one delegate.
   */
  private String buildKey(CommonBannerInfo data) {
    return (data != null ? data.getRelateType() : "") + "_" + (data != null ? data.getTransit() : "");
  }

  /**
   * Reconciles delegateMap with bannerInfos: delegates whose key still appears are moved into a
   * new map, new keys get a new presenter, and the rest are destroyed. Example: old keys {a_2,
   * b_1} and items a_2, c_1 keep a_2's delegate, create one for c_1 and destroy b_1's.
   */
  private void refreshDelegates() {
    // An empty list destroys every delegate and resets the selection to the no-op delegate.
    if (bannerInfos == null || bannerInfos.isEmpty()) {
      if (delegateMap != null && !delegateMap.isEmpty()) {
        Collection<BannerDelegate> delegates = delegateMap.values();
        if (delegates != null && !delegates.isEmpty()) {
          for (BannerDelegate item : delegates) {
            item.onDestroy();
          }
        }
        delegateMap.clear();
        currentDelegate = emptyDelegate;
      }
      return;
    }
    Map<String, BannerDelegate> newDelegate = new HashMap<>();
    BannerDelegate delegate;
    String transit;
    String tag;
    for (int i = 0, size = bannerInfos.size(); i < size; i++) {
      CommonBannerInfo item = bannerInfos.get(i);
      // Transit values other than "1" and "2" fall through to the final else and also get no
      // delegate.
      if (item == null || "0".equals(item.getTransit())) {
        continue;
      }
      transit = item.getTransit();
      tag = buildKey(item);
      if ("2".equals(transit)) {
        // A key repeated within one list keeps the delegate made for its first item.
        if (newDelegate.get(tag) != null) {//已经加入
          continue;
        }
        delegate = delegateMap.get(tag);
        if (delegate == null) {
          // The anchor id is read from params, so params must be non-null once a transit "2" item
          // arrives.
          delegate = new LoginGiftPresenter(activity,
              params.getAnchorId(),
              item,
              firstLoad);
        } else {
          // Taking the reused delegate out of the old map keeps it out of the destroy pass below.
          delegateMap.remove(tag);
        }
      } else if ("1".equals(transit)) {
        if (newDelegate.get(tag) != null) {//已经加入
          continue;
        }
        delegate = delegateMap.get(tag);
        if (delegate == null) {
          delegate = new LiveActivitiesInvitePresenter(activity, item);
        } else {
          delegateMap.remove(tag);
        }
      } else {
        continue;
      }
      newDelegate.put(tag, delegate);
    }
    if (delegateMap != null && !delegateMap.isEmpty()) {
      Collection<BannerDelegate> oldDelegates = delegateMap.values();
      if (oldDelegates != null && !oldDelegates.isEmpty()) {
        for (BannerDelegate item : oldDelegates) {
          // A selected delegate that is being destroyed is swapped for the no-op one, so later
          // start or onDestroy calls never reach it.
          if (item != null && !newDelegate.containsValue(item)) {
            if (currentDelegate != null && currentDelegate == item) {
              currentDelegate = emptyDelegate;
            }
            item.onDestroy();
          }
        }
      }
    }
    delegateMap = newDelegate;
  }

  /**
   * 初始化banner
   */
  private void setupBanner() {
    bannerView.setPageTransformer(null);
    bannerView.setUnSelectRes(-1);
    bannerView.setSelectRes(-1);
    bannerView.setDelayTime(3000);
    bannerView.setCurrentType(2);
    bannerView.setLeftRightMargin(0);
    // tabType still holds its initial "聊天" here because setupBanner runs from the constructor, so
    // this request is made at construction.
    if ("聊天".equals(tabType)) {
      advertisingVM.getAdvertising();
    }
    // Without a lucky-box source the banner shows server data only.
    if (luckyBoxSource == null){
      return;
    }
    // Registering the observer before refresh lets the group produced by refresh reach
    // onLuckyBoxChanged.
    luckyBoxSource.observeLuckyBox(this::onLuckyBoxChanged);
    luckyBoxSource.refresh();
  }

  /**
   * With a group already present, the old synthetic item is swapped for one carrying the new group
   * and the view is updated locally; for the first group it re-requests the banner list instead,
   * and the observer appends the item. A null group after a non-null one removes the item without
   * adding another.
   */
  private void onLuckyBoxChanged(LuckyBoxGroup newLuckyBoxGroup) {
    if (luckyBoxGroup != null) {
      removeLuckyBoxItem();
      luckyBoxGroup = newLuckyBoxGroup;
      addLuckyBoxItem();
      notifyBannerData();
    } else {
      luckyBoxGroup = newLuckyBoxGroup;
      advertisingVM.getAdvertising();
    }
  }


  /**
   * Records the close for "聊天" or "主播" only, then stops looping and hides the whole container.
   */
  private void onCloseClick(View view) {
    if ("聊天".equals(tabType)) {
      chatClicked = true;
    } else if ("主播".equals(tabType)) {
      anchorClicked = true;
    }
    bannerView.setBannerCanLoop(false);
    container.setVisibility(View.GONE);
  }

  /**
   * A non-null lucky-box group marks the synthetic item. Transit "2" selects and starts its
   * delegate; "1" or any other non-empty value except "0" does nothing here; an empty or "0"
   * transit goes to BannerRouter.
   */
  private void onBannerClick(CommonBannerInfo data, int position) {
    if (data.getLuckyBoxGroup() != null) {
      luckyBoxSource.openLuckyBox();
    } else {
      String transit = data.getTransit();
      if (!TextUtils.isEmpty(transit) && !transit.equals("0")) {
        if (transit.equals("2")) {
          final String tag = buildKey(data);
          selectDelegate(tag);
          start();
        }
      } else {
        BannerRouter.routeBanner(activity, data);
      }
    }
  }

  /**
   * 通知数据变化
   */
  public void notifyBannerData() {
    bannerView.setData(bannerInfos);
  }

  private BannerDelegate activeDelegate() {
    return currentDelegate == null ? emptyDelegate : currentDelegate;
  }

  /**
   * An unknown key selects the no-op delegate, so a click on an item with no live delegate starts
   * nothing.
   */
  private void selectDelegate(String tag) {
    BannerDelegate newSelectDelegate = delegateMap.get(tag);
    currentDelegate = newSelectDelegate == null ? emptyDelegate : newSelectDelegate;
  }

  public void setTabType(String tabType) {
    this.tabType = tabType;
  }

  /**
   * Each call appends one more entry; onLuckyBoxChanged removes the previous one first and the
   * observer starts from a cleared list, so those paths hold one lucky-box item at a time.
   */
  public void addLuckyBoxItem() {
    if (luckyBoxGroup != null) {
      CommonBannerInfo bannerInfo = new CommonBannerInfo();
      bannerInfo.setLuckyBoxGroup(luckyBoxGroup);
      bannerInfos.add(bannerInfo);
    }
  }

  /**
   * Removes only the first item carrying a lucky-box group, then stops.
   */
  public void removeLuckyBoxItem() {
    Iterator<CommonBannerInfo> iterator = bannerInfos.iterator();
    while (iterator.hasNext()) {
      LuckyBoxGroup data = iterator.next().getLuckyBoxGroup();
      if (data != null) {
        iterator.remove();
        break;
      }
    }
  }

  /**
   * Destroys only the selected delegate; destroyDelegates handles the whole map.
   */
  @Override
  public void onDestroy() {
    activeDelegate().onDestroy();
  }

  /**
   * Destroys every mapped delegate and empties the map, leaving currentDelegate pointing at
   * whichever was selected.
   */
  public void destroyDelegates() {
    if (delegateMap == null || delegateMap.isEmpty()) {
      return;
    }
    Collection<BannerDelegate> values = delegateMap.values();
    if (values != null && !values.isEmpty()) {
      for (BannerDelegate item : values) {
        item.onDestroy();
      }
    }
    delegateMap.clear();
  }
}
