/*
 * Drives the score home from the app's start into each sport's settings screen, opens its tips
 * entries and checks each tips screen's title and body text, then that the title bar's back button
 * finishes the screen. The settings helper clicks a sport page's tvSet and takes the next screen
 * of the expected class; the tips helper clicks one entry on whichever settings screen it is
 * given.
 */
package com.yb.ballworld.match.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dragonports.sports.AppStart;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.ui.match.score.basketball.ScoreBasketballSetActivity;
import com.yb.ballworld.score.ui.match.score.football.ScoreFootballSetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Football tips: from the app's start, a sport page's settings ("设置") open the tips page:
 * football's in-app (type 1) and out-of-app (type 2) entries, basketball's in-app one with its own
 * text (sportType 2); back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ScoreFootballTipsActivityTest {

    /**
     * Runs after every test, pass or fail, so the app is stopped even when an assertion throws
     * midway.
     */
    @After
    public void tearDown() {
        AppStart.stop();
    }

    /**
     * The generic class lets one helper return either ScoreFootballSetActivity or
     * ScoreBasketballSetActivity without a cast at the call site.
     */
    private static <T extends Activity> T settings(MatchHomeFragment home, String sport, Class<T> expected) throws Exception {
        ScoreHome.sport(home, sport).getView().findViewById(R.id.tvSet).performClick();
        return ScoreHome.next(home.getActivity(), expected);
    }

    /**
     * The entry id, tipsOutApp or tipsInApp, is clicked on the screen passed in, so football and
     * basketball share this helper.
     */
    private static ScoreFootballTipsActivity tips(Activity settings, int entry) {
        settings.findViewById(entry).performClick();
        return ScoreHome.next(settings, ScoreFootballTipsActivity.class);
    }

    /**
     * An id that is absent or not a TextView ends the test with an exception rather than an
     * assertion failure.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTipEntryShowsItsOwnExplanationAndBackCloses() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        ScoreFootballSetActivity football = settings(home, "足球", ScoreFootballSetActivity.class);
        ScoreFootballTipsActivity out = tips(football, R.id.tipsOutApp);
        assertEquals("应用外提醒说明", text(out, R.id.titlebar_title));
        assertTrue(text(out, R.id.tvTipsContent).contains("系统通知"));
        // The in-app entry is opened from the same football settings screen after the out-of-app
        // one, without going back first.
        ScoreFootballTipsActivity in = tips(football, R.id.tipsInApp);
        assertEquals("应用内提醒说明", text(in, R.id.titlebar_title));
        assertTrue(text(in, R.id.tvTipsContent).contains("进球"));

        // The same home fragment is reused, so basketball's settings come from the page already
        // open.
        ScoreBasketballSetActivity basketball = settings(home, "篮球", ScoreBasketballSetActivity.class);
        ScoreFootballTipsActivity basket = tips(basketball, R.id.tipsInApp);
        assertTrue(text(basket, R.id.tvTipsContent).contains("每节比分"));
        // Only the start of closing is checked: isFinishing turns true once finish has been asked
        // for.
        basket.findViewById(R.id.titlebar_back).performClick();
        assertTrue(basket.isFinishing());
    }
}
