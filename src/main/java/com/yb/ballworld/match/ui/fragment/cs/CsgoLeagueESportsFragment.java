/*
 * Overrides only the parent's two hooks, so the parent's loading, refresh and empty-page handling
 * run unchanged with the CS type and the CS flag.
 */
package com.yb.ballworld.match.ui.fragment.cs;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yb.ballworld.match.ui.fragment.dota.DotaLeagueESportsFragment;

/**
 * CS 比赛详情的积分页（路由 /E_MATCH/CSGO_LEAGUE_FRAGMENT）：与 DOTA2 的同一张积分榜，第五列是回合差。
 */
@Route(path = "/E_MATCH/CSGO_LEAGUE_FRAGMENT")
public class CsgoLeagueESportsFragment extends DotaLeagueESportsFragment {

    @Override
    protected boolean isCsgo() {
        return true;
    }

    @Override
    protected String leagueType() {
        return "ES_League_Type_Csgo";
    }
}
