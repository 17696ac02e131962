/*
 * Registers three user services by interface name. Their /USER/ paths match the PROVIDER entries
 * in the USER group table, so the same classes are reachable by path or by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.belnevio.sports.LoginHelperProvider;
import com.belnevio.sports.UserInfoProvider;
import com.belnevio.sports.WalletJsInterface;

import java.util.Map;

public class ARouter$$Providers$$md_user implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Unlike the third entry, this key is not under routerApi; the stored group is upper-case
    // USER, where the USER group table stores user.
    providers.put("com.yb.ballworld.user.ui.login.LoginHelper", RouteMeta.build(RouteType.PROVIDER, LoginHelperProvider.class, "/USER/LoginHelper", "USER", null, -1, Integer.MIN_VALUE));
    providers.put("com.yb.ballworld.baselib.web.provider.WalletJsProvider", RouteMeta.build(RouteType.PROVIDER, WalletJsInterface.class, "/USER/WalletJsInterface", "USER", null, -1, Integer.MIN_VALUE));
    providers.put("com.yb.ballworld.routerApi.IUserProvider", RouteMeta.build(RouteType.PROVIDER, UserInfoProvider.class, "/USER/info_http_api_provider", "USER", null, -1, Integer.MIN_VALUE));
  }
}
