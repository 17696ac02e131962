package com.dragonports.sports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.ConfigLoader;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.UserSession;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.common.widget.CommonViewPager;
import com.yb.ballworld.common.widget.TabSelector;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The app's start for tests, as a user starts it: the stub server (app.server.url), the launcher
 * activity of the manifest (the splash), the first-start agreement read and accepted, the splash's
 * timers run, then every screen it opens until the main screen; returns the started main screen.
 * tab(main, i) then selects a bottom tab as a user taps it.
 */
public final class AppStart {
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private AppStart() {
    }

    public static MainNewActivity start() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        // a first start: no user left in the session's static cache by an earlier test of this JVM
        UserSession.logout();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> current = open(intent);
        // waits on what the splash waits on, not on fixed sleeps: the channel config answers on a network
        // thread (real time, however loaded the machine); the countdown runs on the main looper's clock,
        // which moves on only once the config is in
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            acceptAgreement(ShadowDialog.getLatestDialog());
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next = shadowOf(current.get()).getNextStartedActivity(); next != null;
                 next = shadowOf(current.get()).getNextStartedActivity()) {
                ActivityController<? extends Activity> previous = current;
                current = open(next);
                if (previous.get().isFinishing()) {
                    previous.pause().stop().destroy();   // as the system ends a finished screen (its timers stop)
                }
                if (current.get() instanceof MainNewActivity) {
                    // the splash reaches the main screen from its timer and its config load alike: a second
                    // start of the same screen it queued before it ended is not followed
                    while (shadowOf(current.get()).peekNextStartedActivity() != null
                            && MainNewActivity.class.getName().equals(
                            shadowOf(current.get()).peekNextStartedActivity().getComponent().getClassName())) {
                        shadowOf(current.get()).getNextStartedActivity();
                    }
                    return (MainNewActivity) current.get();
                }
            }
            View error = current.get().findViewById(R.id.ff_error_layout);
            if (error != null && error.getVisibility() == View.VISIBLE) {
                throw new AssertionError("the splash could not load the channel config");
            }
            if (ConfigLoader.getInstance().hasLoadSuccess()) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            } else {
                Thread.sleep(5);
            }
        }
        throw new AssertionError("the app did not reach the main screen; it shows " + current.get().getClass().getName());
    }

    /**
     * Without the launcher, for a test of one screen or one request: the stub server (app.server.url)
     * and the app's settings the screens and requests read. Returns the application.
     */
    public static Application server() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        AppContext.init(app);
        return app;
    }

    /** A view model of the given type held by the store, made by the app's factory as a screen gets it. */
    public static <T extends ViewModel> T viewModel(ViewModelStore store, Class<T> type) {
        return new ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication()))
                .get(type);
    }

    /**
     * Stops the stub server and drops its address, and ends the screens this test opened, as the system ends
     * them: a screen left running would still take the app's bus events (chat messages) in the next test.
     */
    public static void stop() {
        for (ActivityController<? extends Activity> screen : OPENED) {
            if (!screen.get().isDestroyed()) {   // the splash start() ended itself
                screen.pause().stop().destroy();
            }
        }
        OPENED.clear();
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    /** Taps the main screen's bottom tab {@code index} (0 live, 1 scores, 2 news, 3 me); returns its page. */
    public static Fragment tab(MainNewActivity main, int index) {
        TabSelector<?> tabs = main.findViewById(R.id.tab_selector);
        tabs.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonViewPager pages = main.findViewById(R.id.vp_main_container);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
    }

    /** The first-start agreement dialog: tick "read" and agree. Returns whether it was there. */
    static boolean acceptAgreement(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        View read = dialog.findViewById(R.id.rbReadParent);
        View sure = dialog.findViewById(R.id.tv_title_publish_sure);
        if (read == null || sure == null) {
            return false;
        }
        read.performClick();
        sure.performClick();
        return true;
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = opened(Robolectric.buildActivity(cls, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** A screen a test opened, ended by {@link #stop()}. */
    public static <T extends Activity> ActivityController<T> opened(ActivityController<T> screen) {
        OPENED.add(screen);
        return screen;
    }
}
