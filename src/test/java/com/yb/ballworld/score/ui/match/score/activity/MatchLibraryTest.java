package com.yb.ballworld.score.ui.match.score.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SpUtils;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.RouteTables;
import com.yb.ballworld.score.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Job 26, data library: the library lists the leagues of a region by country, a league's page shows its
 * table (computed by the server from the finished matches), and a team's page shows the team and its
 * matches. A tap on a league and on a table row opens the next page through the app's SCORE routes.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchLibraryTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        SpUtils.init(app);
        AppContext.init(app);
        RouteTables.register();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 10000);
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void leagueListThenTableThenTeam() throws Exception {
        // the library: Europe (the first region shown) lists England with the Premier League
        MatchLibActivity lib = Robolectric.buildActivity(MatchLibActivity.class).setup().get();
        RecyclerView groups = lib.findViewById(R.id.rv_match_lib_group);
        await(() -> groups.getAdapter().getItemCount() > 0);
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        List<String> shown = texts(groups);
        assertTrue(shown.toString(), shown.contains("英格兰") && shown.contains("英超") && shown.contains("西甲"));
        assertTrue(!shown.contains("中超"));

        // a tap on the league opens its page (route /SCORE/MatchLibDetailActivity), on the table tab (积分):
        // every team of the league, the leader first
        View premierLeague = null;
        for (int i = 0; i < groups.getChildCount(); i++) {
            LinearLayout leagues = groups.getChildAt(i).findViewById(R.id.ll_country_leagues);
            for (int j = 0; j < leagues.getChildCount(); j++) {
                if (texts(leagues.getChildAt(j)).contains("英超")) {
                    premierLeague = leagues.getChildAt(j);
                }
            }
        }
        premierLeague.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MatchLibDetailActivity.class.getName(), intent.getComponent().getClassName());
        MatchLibDetailActivity league = Robolectric.buildActivity(MatchLibDetailActivity.class, intent).setup().get();
        ViewPager pager = league.findViewById(R.id.vp_match_lib_container);
        await(() -> pager.getAdapter() != null);
        assertEquals(6, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        await(() -> league.findViewById(R.id.rcv_integral) != null
                && ((RecyclerView) league.findViewById(R.id.rcv_integral)).getAdapter().getItemCount() > 0);
        RecyclerView table = league.findViewById(R.id.rcv_integral);
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        table.layout(0, 0, 1080, 4000);
        LinearLayout rows = null;
        for (int i = 0; i < table.getChildCount(); i++) {
            LinearLayout teams = table.getChildAt(i).findViewById(R.id.ll_teams);
            if (teams != null && teams.getChildCount() > 0) {
                rows = teams;
            }
        }
        assertTrue(rows != null && rows.getChildCount() >= 4);
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_team_rank)).getText().toString());
        int firstPoints = Integer.parseInt(((TextView) rows.getChildAt(0).findViewById(R.id.tv_team_points)).getText().toString());
        int lastPoints = Integer.parseInt(((TextView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tv_team_points)).getText().toString());
        assertTrue(firstPoints >= lastPoints);
        String leader = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_team_name)).getText().toString();

        // a tap on the leader's row opens its team page (route /SCORE/MatchLibDetailTeamActivity): its name and its matches
        rows.getChildAt(0).performClick();
        Intent teamIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MatchLibTeamDetailActivity.class.getName(), teamIntent.getComponent().getClassName());
        MatchLibTeamDetailActivity team = Robolectric.buildActivity(MatchLibTeamDetailActivity.class, teamIntent).setup().get();
        await(() -> leader.equals(((TextView) team.findViewById(R.id.tv_team_detail_name)).getText().toString()));
        assertEquals(leader, ((TextView) team.findViewById(R.id.tv_team_detail_name)).getText().toString());
        await(() -> team.findViewById(R.id.rcv_match_lib_container) != null
                && ((RecyclerView) team.findViewById(R.id.rcv_match_lib_container)).getAdapter() != null
                && ((RecyclerView) team.findViewById(R.id.rcv_match_lib_container)).getAdapter().getItemCount() > 1);
        assertTrue(((RecyclerView) team.findViewById(R.id.rcv_match_lib_container)).getAdapter().getItemCount() > 1);
    }
}
