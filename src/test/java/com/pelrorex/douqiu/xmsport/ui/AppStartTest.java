/*
 * Checks the launch flow under Robolectric: AppStart.start() brings up the main screen, whose tab
 * strip is clicked tab by tab while the pager and its fragments are checked, and two tests build
 * the splash activity directly. One declines the agreement dialog, the other starts the splash
 * when it is not its task's root. Both splash cases expect it to finish without starting any
 * activity.
 */
package com.pelrorex.douqiu.xmsport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentPagerAdapter;

import com.dragonports.sports.AppStart;
import com.dragonports.sports.R;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.pelrorex.douqiu.xmsport.ui.splash.SplashActivity;
import com.yb.ballworld.common.widget.CommonViewPager;
import com.yb.ballworld.common.widget.TabSelector;
import com.yb.ballworld.main.home.fragment.AnchorHomeFragment;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.information.HomeInformationFragment;
import com.yb.ballworld.user.ui.account.AccountNewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The launcher (splash) asks for the agreement on a first start; once agreed it opens
 * the main screen, whose four bottom tabs (live, scores, news, me) each switch to their page.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        // Stops the stub server each test may have started.
        StubServer.stop();
    }

    @Test
    public void launcherLeadsToTheMainScreenWhoseTabsSwitchPages() throws Exception {
        MainNewActivity main = AppStart.start();
        TabSelector<?> tabs = main.findViewById(R.id.tab_selector);
        CommonViewPager pages = main.findViewById(R.id.vp_main_container);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pages.getAdapter();
        Class<?>[] expected = {AnchorHomeFragment.class, MatchHomeFragment.class,
                HomeInformationFragment.class, AccountNewFragment.class};
        assertEquals(expected.length, tabs.getChildCount());
        // Walking from the last tab to the first means page 0 is reached last, after other pages
        // were shown, so its switch back is checked too.
        for (int i = expected.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            // Lets the pager's fragment transactions run so the page's fragment can be resumed
            // when checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pages.getCurrentItem());
            assertEquals(expected[i], adapter.getItem(i).getClass());
            // The fragment's simple name is the failure message, naming the page that did not
            // resume.
            assertTrue(expected[i].getSimpleName(), adapter.getItem(i).isResumed());
        }
    }

    @Test
    public void decliningTheAgreementClosesTheSplashAndOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent, so the splash gets the same intent a home-screen start gives it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // setup() runs the lifecycle through resume, by which point the agreement dialog is
        // expected to be the latest one shown.
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_title_publish_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theLauncherOverARunningTaskClosesTheSplashAndStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch);
        shadowOf(controller.get()).setIsTaskRoot(false);   // the app's task already runs a screen
        // The flag must be set on the instance before create(); only create() runs here, and the
        // splash is expected to finish during it.
        Activity splash = controller.create().get();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
