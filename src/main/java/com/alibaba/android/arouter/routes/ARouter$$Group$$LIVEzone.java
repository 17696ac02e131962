package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yb.ballworld.information.ui.personal.view.anchor.AnchorDynamicFragment;

import java.util.Map;

/**
 * Route table of the LIVEzone group (ARouter's compiler writes one per group from the @Route classes).
 */
public class ARouter$$Group$$LIVEzone implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/LIVEzone/AnchorDynamicFragment", RouteMeta.build(RouteType.FRAGMENT, AnchorDynamicFragment.class, "/livezone/anchordynamicfragment", "LIVEzone", null, -1, Integer.MIN_VALUE));
  }
}
