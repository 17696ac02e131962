/*
 * Fills the USER group's route map with account, wallet and login activities plus three provider
 * services. The provider entries here are looked up by path. The md_user provider table registers
 * the same three classes under interface names with the same paths, so either lookup reaches the
 * same class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnevio.sports.LoginHelperProvider;
import com.belnevio.sports.UserInfoProvider;
import com.belnevio.sports.WalletJsInterface;
import com.yb.ballworld.user.ui.account.activity.AccountInviteActivity;
import com.yb.ballworld.user.ui.account.activity.PersonalHomepageActivity;
import com.yb.ballworld.user.ui.account.activity.RechargeConsumptionActivity;
import com.yb.ballworld.user.ui.account.activity.UserAttentionActivity;
import com.yb.ballworld.user.ui.account.activity.UserCollectionActivity;
import com.yb.ballworld.user.ui.account.activity.WalletActivity;
import com.yb.ballworld.user.ui.account.activity.WithdrawalActivityNews;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import java.util.Map;

/**
 * Has no fields; loadInto only writes into the map supplied by the caller.
 */
public class ARouter$$Group$$USER implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/USER/AccountInviteActivity", RouteMeta.build(RouteType.ACTIVITY, AccountInviteActivity.class, "/user/accountinviteactivity", "user", null, -1, Integer.MIN_VALUE));
    // A PROVIDER route targets a service class rather than a screen; its path matches the one
    // md_user lists for LoginHelperProvider.
    atlas.put("/USER/LoginHelper", RouteMeta.build(RouteType.PROVIDER, LoginHelperProvider.class, "/user/loginhelper", "user", null, -1, Integer.MIN_VALUE));
    // The route name LoginRegisterActivity opens UserLoginActivity, so callers must use the name,
    // not the class, to reach it.
    atlas.put("/USER/LoginRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, UserLoginActivity.class, "/user/loginregisteractivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/USER/PersonalHomepageActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalHomepageActivity.class, "/user/personalhomepageactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/USER/RechargeConsumptionActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeConsumptionActivity.class, "/user/rechargeconsumptionactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/USER/UserAttentionActivity", RouteMeta.build(RouteType.ACTIVITY, UserAttentionActivity.class, "/user/userattentionactivity", "user", null, -1, Integer.MIN_VALUE));
    // Named UserCollectionList but opens UserCollectionActivity.
    atlas.put("/USER/UserCollectionList", RouteMeta.build(RouteType.ACTIVITY, UserCollectionActivity.class, "/user/usercollectionlist", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/USER/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/user/walletactivity", "user", null, -1, Integer.MIN_VALUE));
    // This is the second of three providers here; WalletJsInterface is registered under the same
    // path in md_user.
    atlas.put("/USER/WalletJsInterface", RouteMeta.build(RouteType.PROVIDER, WalletJsInterface.class, "/user/walletjsinterface", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/USER/WithdrawalActivityNews", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivityNews.class, "/user/withdrawalactivitynews", "user", null, -1, Integer.MIN_VALUE));
    // The path keeps underscores and lower case. The md_news provider table uses the same final
    // segment under /INFORMATION, so the group segment is what tells the two apart.
    atlas.put("/USER/info_http_api_provider", RouteMeta.build(RouteType.PROVIDER, UserInfoProvider.class, "/user/info_http_api_provider", "user", null, -1, Integer.MIN_VALUE));
  }
}
