package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yb.ballworld.information.HomeInformationFragment;

import java.util.Map;

/**
 * Route table for the INFORMATION group (news, community, author space, picks pages of the news
 * module). Loaded when the group is first needed; every path here starts with /INFORMATION/.
 */
public class ARouter$$Group$$INFORMATION implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/INFORMATION/HomeInformationFragment", RouteMeta.build(RouteType.FRAGMENT, HomeInformationFragment.class, "/INFORMATION/HomeInformationFragment", "INFORMATION", null, -1, Integer.MIN_VALUE));
  }
}
