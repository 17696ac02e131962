package com.yb.ballworld.score.ui.match.score.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.belnevio.sports.PreferenceUtils;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.component.provider.SettingProviderImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Job 18, score settings: turning on the goal push in the football settings' push sheet is sent to
 * the server, shown as "1/7", and comes back from the server after the local copy is lost.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreFootballSetActivityTest {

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
    public void goalPushIsSavedOnTheServerAndRestoredFromIt() throws Exception {
        ScoreFootballSetActivity activity = Robolectric.buildActivity(ScoreFootballSetActivity.class).setup().get();
        activity.findViewById(R.id.ll_match_push).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.checktv_scoreSwitch).performClick();
        sheet.dismiss();

        TextView count = activity.findViewById(R.id.tv_score_event_push_count);
        MainLooper.await(() -> "1/7".equals(count.getText().toString()), 20000);
        assertEquals("1/7", count.getText().toString());
        assertTrue(PreferenceUtils.getBoolean("f_attPushScore", false));

        // The local copy is lost (another device): the server's list brings the choice back.
        PreferenceUtils.putBoolean("f_attPushScore", false);
        PreferenceUtils.putString("f_attPushSwitchNum", "0/7");
        new SettingProviderImpl().querySettingPushList(1);
        MainLooper.await(() -> PreferenceUtils.getBoolean("f_attPushScore", false), 20000);
        assertTrue(PreferenceUtils.getBoolean("f_attPushScore", false));
        assertEquals("1/7", PreferenceUtils.getString("f_attPushSwitchNum", ""));
    }
}
