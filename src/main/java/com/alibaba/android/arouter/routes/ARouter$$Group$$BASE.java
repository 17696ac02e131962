package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yb.ballworld.mission.MissionDetailsActivity;

import java.util.Map;

/**
 * Route table of the BASE group (ARouter's compiler writes one per group from the @Route classes).
 */
public class ARouter$$Group$$BASE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/BASE/MissionDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MissionDetailsActivity.class, "/base/missiondetailsactivity", "base", null, -1, Integer.MIN_VALUE));
  }
}
