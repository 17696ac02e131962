/*
 * Registers the MATCH group's two provider routes, setting and match_service, each backed by an
 * implementation class from the score component.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yb.ballworld.score.component.provider.MatchProviderImpl;
import com.yb.ballworld.score.component.provider.SettingProviderImpl;

import java.util.Map;

/**
 * Route table of the MATCH group (ARouter's compiler writes one per group from the @Route classes).
 */
public class ARouter$$Group$$MATCH implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Providers are looked up by these exact keys; ARouter builds each once and returns the same
    // instance on later lookups.
    atlas.put("/MATCH/setting", RouteMeta.build(RouteType.PROVIDER, SettingProviderImpl.class, "/match/setting", "match", null, -1, Integer.MIN_VALUE));
    atlas.put("/MATCH/match_service", RouteMeta.build(RouteType.PROVIDER, MatchProviderImpl.class, "/match/match_service", "match", null, -1, Integer.MIN_VALUE));
  }
}
