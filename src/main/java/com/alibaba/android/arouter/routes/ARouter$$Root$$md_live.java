/*
 * Maps group LIVE to its group class; LIVE is the group named by the /LIVE/ provider paths in
 * md_live.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$md_live implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("LIVE", ARouter$$Group$$LIVE.class);
  }
}
