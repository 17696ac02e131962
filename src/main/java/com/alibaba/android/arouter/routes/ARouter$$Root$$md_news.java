/*
 * Maps three group names to their group classes; the MATERIAL entry points at the two-fragment
 * MATERIAL table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$md_news implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("INFORMATION", ARouter$$Group$$INFORMATION.class);
    // Keys are case-sensitive, so LIVEzone must match a path's first segment exactly.
    routes.put("LIVEzone", ARouter$$Group$$LIVEzone.class);
    routes.put("MATERIAL", ARouter$$Group$$MATERIAL.class);
  }
}
