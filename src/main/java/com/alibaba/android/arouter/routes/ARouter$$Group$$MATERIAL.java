/*
 * Registers two fragment routes in the MATERIAL group into the route map it is given, each tied to
 * the fragment class it opens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yb.ballworld.material.view.ui.home.MaterialHomeFragment;
import com.yb.ballworld.material.view.ui.home.MaterialMatchNewFragment;

import java.util.Map;

public class ARouter$$Group$$MATERIAL implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The entry is keyed by the mixed-case path, while the path and group stored inside the
    // RouteMeta are lower-cased, and no parameter types are recorded.
    atlas.put("/MATERIAL/MaterialFragment", RouteMeta.build(RouteType.FRAGMENT, MaterialHomeFragment.class, "/material/materialfragment", "material", null, -1, Integer.MIN_VALUE));
    atlas.put("/MATERIAL/MaterialMatchFragment", RouteMeta.build(RouteType.FRAGMENT, MaterialMatchNewFragment.class, "/material/materialmatchfragment", "material", null, -1, Integer.MIN_VALUE));
  }
}
