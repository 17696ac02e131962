/*
 * Registers one fragment route, AccountFragment, under the group named USER$USER, which the
 * md_user root maps to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yb.ballworld.user.ui.account.AccountNewFragment;

import java.util.Map;

public class ARouter$$Group$$USER$USER implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route name differs from the AccountNewFragment class it opens.
    atlas.put("/USER$USER/AccountFragment", RouteMeta.build(RouteType.FRAGMENT, AccountNewFragment.class, "/user$user/accountfragment", "user$user", null, -1, Integer.MIN_VALUE));
  }
}
