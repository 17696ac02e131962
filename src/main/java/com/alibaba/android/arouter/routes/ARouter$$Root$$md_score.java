/*
 * Maps three groups to their classes; SCORE leads to the fifteen-route table, and MATCH names the
 * group of md_score's providers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$md_score implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("E_LIVE", ARouter$$Group$$E_LIVE.class);
    routes.put("MATCH", ARouter$$Group$$MATCH.class);
    routes.put("SCORE", ARouter$$Group$$SCORE.class);
  }
}
