/*
 * Robolectric test that walks into the mission centre from the started app against the stub
 * server. A first call while logged out leads to the log-in screen, where a new number registers.
 * A second call opens MissionDetailsActivity, which the test builds from its intent. Once its
 * adapters fill from the server, the test checks the newbie and daily tasks and taps an unfinished
 * daily comment task, then listens on the event bus for the tab that tap names.
 */
package com.yb.ballworld.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.belnevio.sports.ActivityHelper;
import com.belnevio.sports.MissionGroup;
import com.belnevio.sports.NamedValue;
import com.belnevio.sports.RouteNavigator;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The mission centre, opened from the started app by the app's helper (its route
 * /BASE/MissionDetailsActivity, after the log-in it asks for), lists a logged-in user's newbie and daily tasks from the server
 * with their progress; tapping a task not yet done sends the user to the home tab where it is done.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionCentreTest {

    @After
    public void tearDown() {
        // Stops the stub server after each test, so the next test does not inherit its state.
        StubServer.stop();
    }

    @Test
    public void listsTheTasksAndSendsAnOpenOneToItsTab() throws Exception {
        MainNewActivity main = AppStart.start();
        // logged out, the app's helper opens the log-in (and register) screen first
        ActivityHelper.openMissionDetails(main);
        // The helper starts the log-in screen for a result, so its intent is read from the
        // for-result queue.
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(UserLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, toLogin).setup().get();
        // Switches the form to registering, so the unused number becomes a new account.
        login.findViewById(R.id.tv_login_switch_register).performClick();   // a new user registers
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000011");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc123");
        login.findViewById(R.id.btn_login_submit).performClick();
        // Waits up to 5000 ms for the session; if it never arrives, the assertion message carries
        // the latest toast.
        MainLooper.await(UserSession::isLogin, 5000);
        assertTrue("not logged in: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), UserSession.isLogin());

        // Called again, now logged in, so the route should lead to the mission screen.
        ActivityHelper.openMissionDetails(main);
        Intent started = shadowOf(main).getNextStartedActivity();
        // Passes over any log-in intents still queued, stopping at the first other screen or at
        // null.
        while (started != null && UserLoginActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(main).getNextStartedActivity();   // the log-in asked for above
        }
        assertNotNull("the route opens no screen", started);
        assertEquals(MissionDetailsActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<MissionDetailsActivity> controller = Robolectric.buildActivity(MissionDetailsActivity.class, started).setup();
        MissionDetailsActivity screen = controller.get();
        // The first index picks the group: 0 for newbie tasks and 1 for daily tasks, as the checks
        // below read them.
        MissionAdapter newbie = screen.adapters[0][0];
        MissionAdapter daily = screen.adapters[1][0];
        // The lists fill asynchronously from the server, so both must have items before any count
        // is checked.
        MainLooper.await(() -> newbie.getCount() > 0 && daily.getCount() > 0, 5000);

        assertEquals(2, newbie.getCount());
        List<String> dailyTitles = new ArrayList<>();
        MissionGroup comment = null;
        // Collects the daily titles for failure messages and keeps the task whose title holds 评论;
        // if several match, the last one wins.
        for (int i = 0; i < daily.getCount(); i++) {
            dailyTitles.add(daily.getItem(i).getTitle());
            if (daily.getItem(i).getTitle().contains("评论")) {
                comment = daily.getItem(i);
            }
        }
        assertEquals(dailyTitles.toString(), 3, daily.getCount());
        assertNotNull(dailyTitles.toString(), comment);
        // The comment task is unfinished, which is what makes its row's tap send the user away
        // rather than stay.
        assertEquals(0, comment.getFinishedCount());

        List<String> tabs = new ArrayList<>();
        // observeForever needs no lifecycle owner and records the name of every value posted under
        // this key.
        LiveEventBus.get("KEY_TASK_INTEGRAL_EVENT", NamedValue.class).observeForever(v -> tabs.add(v.name));
        // Assumes the table's child rows are in the same order as the adapter's items.
        int row = dailyTitles.indexOf(comment.getTitle());
        screen.pages[1].tableMissionMoney.getChildAt(row).performClick();
        MainLooper.await(() -> !tabs.isEmpty(), 5000);
        // The first posted name is the information tab's title, and the mission screen finishes
        // itself on the way there.
        assertEquals(RouteNavigator.TitleStrings.titleInformation, tabs.get(0));
        assertTrue(screen.isFinishing());
    }
}
