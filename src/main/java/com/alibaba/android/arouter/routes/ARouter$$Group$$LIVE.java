/*
 * Fills the LIVE route map with eight entries: two anchor-application activities, one fragment and
 * five providers. Several paths name something other than their class: NewLiveMainFragment opens
 * AnchorHomeFragment, and the two JsInterface paths resolve to AnchorApplyJsBridge and
 * RegisterActivitiesJsProvider. Every entry passes no extras map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.yb.ballworld.main.anchor.activity.AnchorApplyResultActivity;
import com.yb.ballworld.main.anchor.activity.AnchorApplyWebActivity;
import com.yb.ballworld.main.home.fragment.AnchorHomeFragment;
import com.belnevio.sports.AnchorApplyJsBridge;
import com.belnevio.sports.AnchorDetailProvider;
import com.belnevio.sports.AnchorApplyProvider;
import com.belnevio.sports.LiveServiceProvider;
import com.belnevio.sports.RegisterActivitiesJsProvider;

import java.util.Map;

/**
 * Route table of the LIVE group (ARouter's compiler writes one per group from the @Route classes).
 */
public class ARouter$$Group$$LIVE implements IRouteGroup {
  /**
   * Keys use the upper-case LIVE group while each RouteMeta stores "live"; a caller's path must
   * match the key exactly, case included.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/LIVE/AnchorApplyResultActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorApplyResultActivity.class, "/live/anchorapplyresultactivity", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/LIVE/AnchorApplyWebActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorApplyWebActivity.class, "/live/anchorapplywebactivity", "live", null, -1, Integer.MIN_VALUE));
    // The path, not the class, is what callers depend on: AnchorHomeFragment can be swapped for
    // another fragment here without changing them.
    atlas.put("/LIVE/NewLiveMainFragment", RouteMeta.build(RouteType.FRAGMENT, AnchorHomeFragment.class, "/live/newlivemainfragment", "live", null, -1, Integer.MIN_VALUE));
    // From here on the entries are providers, which ARouter creates once and reuses rather than
    // opening as pages.
    atlas.put("/LIVE/anchor_detail", RouteMeta.build(RouteType.PROVIDER, AnchorDetailProvider.class, "/live/anchor_detail", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/LIVE/AnchorApplyJsInterface", RouteMeta.build(RouteType.PROVIDER, AnchorApplyJsBridge.class, "/live/anchorapplyjsinterface", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/LIVE/AnchorApplyProvider", RouteMeta.build(RouteType.PROVIDER, AnchorApplyProvider.class, "/live/anchorapplyprovider", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/LIVE/RegisterActivitiesJsInterface", RouteMeta.build(RouteType.PROVIDER, RegisterActivitiesJsProvider.class, "/live/registeractivitiesjsinterface", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/LIVE/live_service", RouteMeta.build(RouteType.PROVIDER, LiveServiceProvider.class, "/live/live_service", "live", null, -1, Integer.MIN_VALUE));
  }
}
