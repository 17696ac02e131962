package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Interface-name index for the INFORMATION providers. Each path's first segment, INFORMATION, is
 * the group that this module's root table registers.
 */
public class ARouter$$Providers$$md_news implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    RouteClasses.put(providers, "com.yb.ballworld.routerApi.IInfoHttpAPIProvider", RouteMeta.build(RouteType.PROVIDER, RouteClasses.built("com.belnevio.sports.InfoHttpApiProvider"), "/INFORMATION/info_http_api_provider", "INFORMATION", null, -1, Integer.MIN_VALUE));
    RouteClasses.put(providers, "com.yb.ballworld.routerApi.IReportProvider", RouteMeta.build(RouteType.PROVIDER, RouteClasses.built("com.belnevio.sports.ReportProvider"), "/INFORMATION/ireport_provider", "INFORMATION", null, -1, Integer.MIN_VALUE));
  }
}
