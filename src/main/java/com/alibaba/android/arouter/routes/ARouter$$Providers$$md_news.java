/*
 * Registers two services of the INFORMATION group by interface name, one for HTTP info requests
 * and one for reporting.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.belnevio.sports.ReportProvider;
import com.belnevio.sports.InfoHttpApiProvider;

import java.util.Map;

public class ARouter$$Providers$$md_news implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /INFORMATION/info_http_api_provider shares its last segment with a USER route, and
    // the group segment keeps the two paths distinct.
    providers.put("com.yb.ballworld.routerApi.IInfoHttpAPIProvider", RouteMeta.build(RouteType.PROVIDER, InfoHttpApiProvider.class, "/INFORMATION/info_http_api_provider", "INFORMATION", null, -1, Integer.MIN_VALUE));
    // The key and the path differ in case: the key says IReportProvider and the path says
    // ireport_provider.
    providers.put("com.yb.ballworld.routerApi.IReportProvider", RouteMeta.build(RouteType.PROVIDER, ReportProvider.class, "/INFORMATION/ireport_provider", "INFORMATION", null, -1, Integer.MIN_VALUE));
  }
}
