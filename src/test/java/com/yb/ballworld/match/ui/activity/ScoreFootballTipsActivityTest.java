package com.yb.ballworld.match.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.yb.ballworld.score.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Job 19, football tips: the settings screens open the tips page with type 1 (in-app reminders,
 * football or basketball by sportType) or type 2 (out-of-app notifications); back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreFootballTipsActivityTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    private static ScoreFootballTipsActivity open(int type, int sportType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreFootballTipsActivity.class)
                .putExtra("type", type).putExtra("sportType", sportType);
        return Robolectric.buildActivity(ScoreFootballTipsActivity.class, intent).setup().get();
    }

    private static String text(ScoreFootballTipsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTipTypeShowsItsOwnExplanationAndBackCloses() {
        ScoreFootballTipsActivity out = open(2, 1);
        assertEquals("应用外提醒说明", text(out, R.id.titlebar_title));
        assertTrue(text(out, R.id.tvTipsContent).contains("系统通知"));

        ScoreFootballTipsActivity football = open(1, 1);
        assertEquals("应用内提醒说明", text(football, R.id.titlebar_title));
        assertTrue(text(football, R.id.tvTipsContent).contains("进球"));

        ScoreFootballTipsActivity basketball = open(1, 2);
        assertTrue(text(basketball, R.id.tvTipsContent).contains("每节比分"));

        basketball.findViewById(R.id.titlebar_back).performClick();
        assertTrue(basketball.isFinishing());
    }
}
