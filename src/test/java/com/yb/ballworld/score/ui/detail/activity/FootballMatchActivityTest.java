package com.yb.ballworld.score.ui.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.FootballPlayerInfoDialog;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Jobs 20 and 24: a score-list row opens the football detail (MatchRouter, sport 1); the header shows
 * the two teams and the live score from the back end, the tabs follow the switches, and on the
 * line-up tab a player's head opens his card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class FootballMatchActivityTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void liveMatchShowsHeaderTabsAndPlayerCard() throws Exception {
        FragmentActivity launcher = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MatchRouter.openMatchPage(launcher, 1001, 1);
        Intent started = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(FootballMatchActivity.class.getName(), started.getComponent().getClassName());

        FootballMatchActivity a = Robolectric.buildActivity(FootballMatchActivity.class, started).setup().get();
        TextView host = a.findViewById(R.id.tvHostName);
        ViewPager pager = a.findViewById(R.id.vp_match_detail);
        MainLooper.await(() -> pager.getAdapter() != null && host.getText().length() > 0, 20000);
        assertEquals("阿森纳", host.getText().toString());
        assertEquals("切尔西", ((TextView) a.findViewById(R.id.tvGuestName)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvMatchScoreLayout).getVisibility());
        assertTrue(a.titles.contains("阵容"));

        pager.setCurrentItem(a.titles.indexOf("阵容"));
        MainLooper.await(() -> {
            RecyclerView rv = a.findViewById(R.id.rv_battle_array);
            return rv != null && rv.getChildCount() > 2;
        }, 20000);
        RecyclerView lineup = a.findViewById(R.id.rv_battle_array);
        View firstPlayerRow = lineup.getChildAt(1);
        TextView name = firstPlayerRow.findViewById(R.id.tv_left_player_name);
        assertTrue(name.getText().length() > 0);

        firstPlayerRow.findViewById(R.id.iv_left_player_icon).performClick();
        MainLooper.await(() -> ShadowDialog.getLatestDialog() instanceof FootballPlayerInfoDialog, 20000);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof FootballPlayerInfoDialog);
        TextView cardName = card.findViewById(R.id.tv_name);
        assertNotNull(cardName);
        assertEquals(name.getText().toString(), cardName.getText().toString());
    }
}
