/*
 * Static, non-instantiable factory that maps a WorldCupBean's sport type to a fresh score index
 * page, or to null when no page applies.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.worldcup;

import com.yb.ballworld.baselib.api.data.WorldCupBean;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.BasketballIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.football.FootballIndexFragment;

/**
 * 比分首页最前面的赛事专题 tab（世界杯等，服务器下发的标签 getMatchLableList）：
 * 按标签的运动类型给出该运动的比分列表页（1 足球，2 篮球）；其它类型没有页面，返回 null（不加 tab）。
 */
public final class WorldCupFragmentFactory {

    private WorldCupFragmentFactory() {
    }

    public static BaseFragment buildWorldCupFragment(WorldCupBean bean) {
        // A null bean returns null, the same as an unsupported sport type, so callers handle a
        // single null case.
        if (bean == null) {
            return null;
        }
        // Each call creates a new fragment instance; none is cached.
        switch (bean.getSportType()) {
            case 1:
                return FootballIndexFragment.newInstance();
            case 2:
                return BasketballIndexFragment.newInstance();
            default:
                return null;
        }
    }
}
