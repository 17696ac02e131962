package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yb.ballworld.score.ui.detail.fragment.MatchLiveChatFragment;

import java.util.Map;

/**
 * Route table of the E_LIVE group (ARouter's compiler writes one per group from the @Route classes).
 */
public class ARouter$$Group$$E_LIVE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/E_LIVE/LIVE_CHAT_ROOM_FRAGMENT", RouteMeta.build(RouteType.FRAGMENT, MatchLiveChatFragment.class, "/e_live/live_chat_room_fragment", "e_live", null, -1, Integer.MIN_VALUE));
  }
}
