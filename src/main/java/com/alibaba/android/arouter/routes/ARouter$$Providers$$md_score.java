/*
 * Registers the match and setting services by their interface names, both under group MATCH, which
 * the md_score root also maps to its route group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.yb.ballworld.score.component.provider.MatchProviderImpl;
import com.yb.ballworld.score.component.provider.SettingProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$md_score implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.yb.ballworld.baselib.provider.IMatchProvider", RouteMeta.build(RouteType.PROVIDER, MatchProviderImpl.class, "/MATCH/match_service", "MATCH", null, -1, Integer.MIN_VALUE));
    // Priority -1 and extra Integer.MIN_VALUE are the same values that every route and provider
    // entry in these tables carries.
    providers.put("com.yb.ballworld.baselib.provider.ISettingProvider", RouteMeta.build(RouteType.PROVIDER, SettingProviderImpl.class, "/MATCH/setting", "MATCH", null, -1, Integer.MIN_VALUE));
  }
}
