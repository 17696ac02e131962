package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table for the LIVEzone group (anchor space pages of the news module:
 * /LIVEzone/AnchorDynamicFragment). The pages are added here as they join the build.
 */
public class ARouter$$Group$$LIVEzone implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
