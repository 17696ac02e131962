/*
 * Fills the E_MATCH route map that ARouter reads the first time a path in this group is requested.
 * loadInto adds ten entries: the four per-game detail activities, each carrying an extras-type map
 * from detailParams, and six fragments (four league pages, one data page, one odds page) with no
 * extras map. Every entry passes priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.yb.ballworld.match.ui.activity.CsDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.DotaDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.KogDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.LolDetailESportsActivity;
import com.yb.ballworld.match.ui.fragment.MatchOddsESportsFragment;
import com.yb.ballworld.match.ui.fragment.cs.CsgoLeagueESportsFragment;
import com.yb.ballworld.match.ui.fragment.dota.DotaLeagueESportsFragment;
import com.yb.ballworld.match.ui.fragment.kog.KogDataESportsFragment;
import com.yb.ballworld.match.ui.fragment.kog.KogLeagueESportsFragment;
import com.yb.ballworld.match.ui.fragment.lol.LolLeagueESportsFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the E_MATCH group (ARouter's compiler writes one per group from the @Route classes).
 */
public class ARouter$$Group$$E_MATCH implements IRouteGroup {
  /**
   * Map.put replaces any route already stored under the same key, so a path repeated here or in
   * another group's table would silently take over the earlier route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the exact path callers build with, upper-case group included, while the RouteMeta
    // stores a lower-cased path and the group "e_match". The CS, DOTA, KOG and LOL detail routes
    // all take the same three typed extras.
    atlas.put("/E_MATCH/CS_DETAIL_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, CsDetailESportsActivity.class, "/e_match/cs_detail_activity", "e_match", detailParams(), -1, Integer.MIN_VALUE));
    atlas.put("/E_MATCH/DOTA_DETAIL_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, DotaDetailESportsActivity.class, "/e_match/dota_detail_activity", "e_match", detailParams(), -1, Integer.MIN_VALUE));
    atlas.put("/E_MATCH/KOG_DETAIL_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, KogDetailESportsActivity.class, "/e_match/kog_detail_activity", "e_match", detailParams(), -1, Integer.MIN_VALUE));
    // Fragment routes pass null for the extras map, so no typed parameters are declared for them.
    atlas.put("/E_MATCH/KOG_DATA_FRAGMENT", RouteMeta.build(RouteType.FRAGMENT, KogDataESportsFragment.class, "/e_match/kog_data_fragment", "e_match", null, -1, Integer.MIN_VALUE));
    atlas.put("/E_MATCH/KOG_LEAGUE_FRAGMENT", RouteMeta.build(RouteType.FRAGMENT, KogLeagueESportsFragment.class, "/e_match/kog_league_fragment", "e_match", null, -1, Integer.MIN_VALUE));
    atlas.put("/E_MATCH/LOL_LEAGUE_FRAGMENT", RouteMeta.build(RouteType.FRAGMENT, LolLeagueESportsFragment.class, "/e_match/lol_league_fragment", "e_match", null, -1, Integer.MIN_VALUE));
    atlas.put("/E_MATCH/DOTA_LEAGUE_FRAGMENT", RouteMeta.build(RouteType.FRAGMENT, DotaLeagueESportsFragment.class, "/e_match/dota_league_fragment", "e_match", null, -1, Integer.MIN_VALUE));
    atlas.put("/E_MATCH/CSGO_LEAGUE_FRAGMENT", RouteMeta.build(RouteType.FRAGMENT, CsgoLeagueESportsFragment.class, "/e_match/csgo_league_fragment", "e_match", null, -1, Integer.MIN_VALUE));
    atlas.put("/E_MATCH/EMATCH_ODDS_FRAGMENT", RouteMeta.build(RouteType.FRAGMENT, MatchOddsESportsFragment.class, "/e_match/ematch_odds_fragment", "e_match", null, -1, Integer.MIN_VALUE));
    atlas.put("/E_MATCH/LOL_DETAIL_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, LolDetailESportsActivity.class, "/e_match/lol_detail_activity", "e_match", detailParams(), -1, Integer.MIN_VALUE));
  }

  /** The extras the detail pages are opened with (ARouter's TypeKind: 8 string, 0 boolean). */
  private static Map<String, Integer> detailParams() {
    // A fresh HashMap on each call, so each detail route owns its map and changing one cannot
    // alter another's.
    Map<String, Integer> params = new HashMap<>();
    params.put("matchId", 8);
    params.put("battleId", 8);
    params.put("hasLive", 0);
    return params;
  }
}
