/*
 * Fills the SCORE group's route map with fragment and activity destinations for match, live-score
 * and search screens. Each entry pairs a path key with a RouteMeta carrying the route kind, the
 * target class, a lower-cased path and group, an optional parameter-type map, priority -1 and
 * extra Integer.MIN_VALUE. The table is reached through the SCORE key that the md_score root
 * registers, and ARouter takes the group from a path's first segment, so a path must start with
 * /SCORE/ to be found here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yb.ballworld.score.ui.detail.fragment.AnchorThisFragment;
import com.yb.ballworld.score.ui.detail.fragment.live.LiveDataBasketballFragment;
import com.yb.ballworld.score.ui.detail.fragment.live.LiveDataFootballFragment;
import com.yb.ballworld.score.ui.detail.fragment.live.LiveScoreBaseballFragment;
import com.yb.ballworld.score.ui.detail.fragment.live.LiveScoreBasketballFragment;
import com.yb.ballworld.score.ui.detail.fragment.live.LiveScoreFootballFragment;
import com.yb.ballworld.score.ui.detail.fragment.live.LiveScoreTennisBallFragment;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.ui.match.score.activity.FootRankingActivity;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibActivity;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibDetailActivity;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibDetailRankActivity;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibTeamDetailActivity;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibTeamDetailTransferActivity;
import com.yb.ballworld.score.ui.match.score.activity.MatchSearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Only loadInto is present and the class holds no state, so calling it twice puts the same values
 * into the map again.
 */
public class ARouter$$Group$$SCORE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Route kind FRAGMENT marks a destination that is instantiated rather than started as an
    // activity; null means no autowired parameter types are declared.
    atlas.put("/SCORE/AnchorThisFragment", RouteMeta.build(RouteType.FRAGMENT, AnchorThisFragment.class, "/score/anchorthisfragment", "score", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap subclass, filled in its initializer block, declares one parameter,
    // sport_type, with type code 8, which ARouter uses when injecting that extra into the
    // activity.
    atlas.put("/SCORE/FootRankingActivity", RouteMeta.build(RouteType.ACTIVITY, FootRankingActivity.class, "/score/footrankingactivity", "score", new HashMap<String, Integer>() {{put("sport_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/SCORE/LiveDataBasketballFragment", RouteMeta.build(RouteType.FRAGMENT, LiveDataBasketballFragment.class, "/score/livedatabasketballfragment", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/SCORE/LiveDataFootballFragment", RouteMeta.build(RouteType.FRAGMENT, LiveDataFootballFragment.class, "/score/livedatafootballfragment", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/SCORE/LiveScoreBaseballFragment", RouteMeta.build(RouteType.FRAGMENT, LiveScoreBaseballFragment.class, "/score/livescorebaseballfragment", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/SCORE/LiveScoreBasketballFragment", RouteMeta.build(RouteType.FRAGMENT, LiveScoreBasketballFragment.class, "/score/livescorebasketballfragment", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/SCORE/LiveScoreFootballFragment", RouteMeta.build(RouteType.FRAGMENT, LiveScoreFootballFragment.class, "/score/livescorefootballfragment", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/SCORE/LiveScoreTennisBallFragment", RouteMeta.build(RouteType.FRAGMENT, LiveScoreTennisBallFragment.class, "/score/livescoretennisballfragment", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/SCORE/MatchHomeFragment", RouteMeta.build(RouteType.FRAGMENT, MatchHomeFragment.class, "/score/matchhomefragment", "score", null, -1, Integer.MIN_VALUE));
    // From here on the entries are ACTIVITY routes, and none but FootRankingActivity declares
    // parameter types.
    atlas.put("/SCORE/MatchLibActivity", RouteMeta.build(RouteType.ACTIVITY, MatchLibActivity.class, "/score/matchlibactivity", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/SCORE/MatchLibDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MatchLibDetailActivity.class, "/score/matchlibdetailactivity", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/SCORE/MatchLibDetailRankActivity", RouteMeta.build(RouteType.ACTIVITY, MatchLibDetailRankActivity.class, "/score/matchlibdetailrankactivity", "score", null, -1, Integer.MIN_VALUE));
    // The route name says DetailTeam while the class is MatchLibTeamDetailActivity, so callers
    // must use the route string exactly as written here.
    atlas.put("/SCORE/MatchLibDetailTeamActivity", RouteMeta.build(RouteType.ACTIVITY, MatchLibTeamDetailActivity.class, "/score/matchlibdetailteamactivity", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/SCORE/MatchLibTeamDetailTransferActivity", RouteMeta.build(RouteType.ACTIVITY, MatchLibTeamDetailTransferActivity.class, "/score/matchlibteamdetailtransferactivity", "score", null, -1, Integer.MIN_VALUE));
    atlas.put("/SCORE/MatchSearchActivity", RouteMeta.build(RouteType.ACTIVITY, MatchSearchActivity.class, "/score/matchsearchactivity", "score", null, -1, Integer.MIN_VALUE));
  }
}
