/*
 * Match detail screen for League of Legends, registered with ARouter at the path on the class.
 * start opens it for one match id, and addTabs builds both tabs from the same MatchInfo: the LOL
 * standings first, then the shared odds page.
 */
package com.yb.ballworld.match.ui.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.ActivityHelper;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.match.base.BaseDetailESportsActivity;

import java.util.List;

/**
 * 英雄联盟比赛详情。
 */
@Route(path = "/E_MATCH/LOL_DETAIL_ACTIVITY")
public class LolDetailESportsActivity extends BaseDetailESportsActivity {

    public static void start(Context context, String matchId) {
        // Passes this class to the base start, so the screen that opens is the LOL detail page.
        start(context, LolDetailESportsActivity.class, matchId);
    }

    @Override
    protected void addTabs(MatchInfo info, List<String> titles, List<Fragment> fragments) {
        addTab(titles, fragments, "积分", ActivityHelper.newLolLeagueFragment(info));
        addTab(titles, fragments, "指数", ActivityHelper.newOddsFragment(info));
    }
}
