package com.yb.ballworld.score.ui.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.MatchRouter;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.score.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.StubServer;

/**
 * Jobs 21 and 22: the basketball, tennis and baseball rows open their own detail screens; each shows
 * its two sides from the back end and its match tab (the baseball tab lists the innings).
 */
@RunWith(RobolectricTestRunner.class)
public class OtherSportsMatchActivityTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    private static BaseMatchActivity open(int matchId, int sport, Class<?> expected) throws Exception {
        FragmentActivity launcher = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MatchRouter.openMatchPage(launcher, matchId, sport);
        Intent started = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        BaseMatchActivity a = Robolectric.buildActivity((Class<BaseMatchActivity>) expected, started).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_match_detail);
        TextView host = a.findViewById(R.id.tvHostName);
        MainLooper.await(() -> pager.getAdapter() != null && host.getText().length() > 0, 20000);
        return a;
    }

    @Test
    public void basketballTennisAndBaseballOpenTheirScreens() throws Exception {
        BaseMatchActivity basketball = open(2001, 2, BasketballMatchActivity.class);
        assertEquals("湖人", ((TextView) basketball.findViewById(R.id.tvHostName)).getText().toString());
        assertTrue(basketball.titles.contains("赛况"));

        BaseMatchActivity tennis = open(3001, 5, TennisballMatchActivity.class);
        assertEquals("张明远", ((TextView) tennis.findViewById(R.id.tvHostName)).getText().toString());
        assertTrue(tennis.titles.contains("赛况"));

        BaseMatchActivity baseball = open(4001, 3, BaseballMatchActivity.class);
        LinearLayout innings = baseball.findViewById(R.id.ll_baseball_header);
        MainLooper.await(() -> innings != null && innings.getChildCount() > 2, 20000);
        assertTrue(innings.getChildCount() > 2);
        TextView total = (TextView) innings.getChildAt(innings.getChildCount() - 1);
        assertEquals("总分", total.getText().toString());
    }
}
