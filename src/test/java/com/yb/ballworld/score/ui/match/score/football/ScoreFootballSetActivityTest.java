package com.yb.ballworld.score.ui.match.score.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.PreferenceUtils;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.component.provider.SettingProviderImpl;
import com.yb.ballworld.score.ui.match.score.baseball.ScoreBaseballSetActivity;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Score settings: the app's start takes each sport's push switches from the server (all of football's seven,
 * corner among them, and basketball's three); on the football page's settings (its "设置", which this version keeps
 * hidden; the click opens the sport's settings) turning the corner push off in the push sheet is sent to the server,
 * shown as "6/7", and comes back from the server after the local copy is lost. With 中文繁体 chosen there, each row
 * shows each side's own traditional name. On baseball's settings the 按联赛排序 switch, once turned on, is on again at the
 * next visit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ScoreFootballSetActivityTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    @Test
    public void cornerPushOffIsSavedOnTheServerAndRestoredFromIt() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        // the start's preload asks the server for the switches (AppInitializer.loadUserSettings)
        MainLooper.await(() -> "7/7".equals(PreferenceUtils.getString("f_attPushSwitchNum", ""))
                && "3/3".equals(PreferenceUtils.getString("b_attPushSwitchNum_basket", "")), 20000);
        assertTrue(PreferenceUtils.getBoolean("BASKETBALL_MATCH_CHAPTER_HINT_basket", false));
        ScoreFootballSetActivity activity = settings(home);
        TextView count = activity.findViewById(R.id.tv_score_event_push_count);
        assertEquals("7/7", count.getText().toString());

        activity.findViewById(R.id.ll_match_push).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.checktv_JiaoQiuSwitch).performClick();
        sheet.dismiss();
        MainLooper.await(() -> "6/7".equals(count.getText().toString()), 20000);
        assertEquals("6/7", count.getText().toString());
        assertFalse(PreferenceUtils.getBoolean("f_attPushJiaoQiu", true));

        // The local copy is lost (another device): the server's list brings the choice back.
        PreferenceUtils.putBoolean("f_attPushJiaoQiu", true);
        PreferenceUtils.putString("f_attPushSwitchNum", "7/7");
        new SettingProviderImpl().querySettingPushList(1);
        MainLooper.await(() -> !PreferenceUtils.getBoolean("f_attPushJiaoQiu", true), 20000);
        assertFalse(PreferenceUtils.getBoolean("f_attPushJiaoQiu", true));
        assertEquals("6/7", PreferenceUtils.getString("f_attPushSwitchNum", ""));
    }

    @Test
    public void traditionalNamesKeepEachSide() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        ScoreFootballSetActivity activity = settings(home);
        activity.findViewById(R.id.ll_Language_switch).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_traditional).performClick();
        activity.finish();
        RecyclerView list = ScoreHome.list(ScoreHome.sport(home, "足球"));
        // the rows rebind on the next layout pass
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertTrue(sides(list), sides(list).contains("皇家马德里-巴塞罗那;"));
    }

    @Test
    public void baseballSortByLeagueIsKeptForTheNextVisit() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        ScoreBaseballSetActivity activity = baseballSettings(home);
        CompoundButton sort = activity.findViewById(R.id.tv_match_sort);
        assertFalse(sort.isChecked());
        sort.performClick();
        activity.finish();
        CompoundButton again = baseballSettings(home).findViewById(R.id.tv_match_sort);
        assertTrue(again.isChecked());
    }

    /** Baseball's page (under "其他") "设置" opens the baseball settings. */
    private static ScoreBaseballSetActivity baseballSettings(MatchHomeFragment home) throws Exception {
        ScoreHome.other(home, true).getView().findViewById(R.id.tvSet).performClick();
        return ScoreHome.next(home.getActivity(), ScoreBaseballSetActivity.class);
    }

    /** The two team names each shown row holds, "host-guest;" a row. */
    private static String sides(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView host = list.getChildAt(i).findViewById(R.id.hisfrMatchTeamLeftTv);
            TextView guest = list.getChildAt(i).findViewById(R.id.hisfrMatchTeamRightTv);
            if (host != null && guest != null) {
                out.append(host.getText()).append('-').append(guest.getText()).append(';');
            }
        }
        return out.toString();
    }

    /** The football page's "设置" opens the football settings. */
    private static ScoreFootballSetActivity settings(MatchHomeFragment home) throws Exception {
        ScoreHome.sport(home, "足球").getView().findViewById(R.id.tvSet).performClick();
        return ScoreHome.next(home.getActivity(), ScoreFootballSetActivity.class);
    }
}
