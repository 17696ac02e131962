/*
 * Registers five service implementations in the provider map, each keyed by the fully qualified
 * interface name it serves and carrying a /LIVE/ path in group LIVE. Keying by interface name lets
 * a service be found by its type. A later put with the same key replaces an earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.belnevio.sports.AnchorDetailProvider;
import com.belnevio.sports.RegisterActivitiesJsProvider;
import com.belnevio.sports.AnchorApplyJsBridge;
import com.belnevio.sports.AnchorApplyProvider;
import com.belnevio.sports.LiveServiceProvider;

import java.util.Map;

public class ARouter$$Providers$$md_live implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key names AnchorApplyJsProvider, the class is AnchorApplyJsBridge, and the path ends in
    // AnchorApplyJsInterface; each string must stay as written for its own kind of lookup.
    providers.put("com.yb.ballworld.baselib.web.provider.AnchorApplyJsProvider", RouteMeta.build(RouteType.PROVIDER, AnchorApplyJsBridge.class, "/LIVE/AnchorApplyJsInterface", "LIVE", null, -1, Integer.MIN_VALUE));
    providers.put("com.yb.ballworld.routerApi.IAnchorApplyProvider", RouteMeta.build(RouteType.PROVIDER, AnchorApplyProvider.class, "/LIVE/AnchorApplyProvider", "LIVE", null, -1, Integer.MIN_VALUE));
    providers.put("com.yb.ballworld.baselib.web.provider.RegisterActivitiesJsProvider", RouteMeta.build(RouteType.PROVIDER, RegisterActivitiesJsProvider.class, "/LIVE/RegisterActivitiesJsInterface", "LIVE", null, -1, Integer.MIN_VALUE));
    providers.put("com.yb.ballworld.routerApi.IAnchorDetailProvider", RouteMeta.build(RouteType.PROVIDER, AnchorDetailProvider.class, "/LIVE/anchor_detail", "LIVE", null, -1, Integer.MIN_VALUE));
    providers.put("com.yb.ballworld.baselib.provider.ILiveProvider", RouteMeta.build(RouteType.PROVIDER, LiveServiceProvider.class, "/LIVE/live_service", "LIVE", null, -1, Integer.MIN_VALUE));
  }
}
