package com.yb.ballworld.score.ui.match.score.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.belnevio.sports.PreferenceUtils;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.component.provider.SettingProviderImpl;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 18, score settings: the app's start takes the football push switches from the server (six
 * of the seven on); on the football page's settings (its "设置", which this version keeps hidden;
 * the click opens the sport's settings) turning the goal push off in the push sheet is sent to the
 * server, shown as "5/7", and comes back from the server after the local copy is lost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ScoreFootballSetActivityTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    @Test
    public void goalPushOffIsSavedOnTheServerAndRestoredFromIt() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        // the start's preload asks the server for the switches (AppInitializer.loadUserSettings)
        MainLooper.await(() -> "6/7".equals(PreferenceUtils.getString("f_attPushSwitchNum", "")), 20000);
        ScoreHome.sport(home, "足球").getView().findViewById(R.id.tvSet).performClick();
        ScoreFootballSetActivity activity = ScoreHome.next(home.getActivity(), ScoreFootballSetActivity.class);
        TextView count = activity.findViewById(R.id.tv_score_event_push_count);
        assertEquals("6/7", count.getText().toString());

        activity.findViewById(R.id.ll_match_push).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.checktv_scoreSwitch).performClick();
        sheet.dismiss();
        MainLooper.await(() -> "5/7".equals(count.getText().toString()), 20000);
        assertEquals("5/7", count.getText().toString());
        assertFalse(PreferenceUtils.getBoolean("f_attPushScore", true));

        // The local copy is lost (another device): the server's list brings the choice back.
        PreferenceUtils.putBoolean("f_attPushScore", true);
        PreferenceUtils.putString("f_attPushSwitchNum", "6/7");
        new SettingProviderImpl().querySettingPushList(1);
        MainLooper.await(() -> !PreferenceUtils.getBoolean("f_attPushScore", true), 20000);
        assertFalse(PreferenceUtils.getBoolean("f_attPushScore", true));
        assertEquals("5/7", PreferenceUtils.getString("f_attPushSwitchNum", ""));
    }
}
