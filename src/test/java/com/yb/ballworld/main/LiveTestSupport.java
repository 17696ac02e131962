package com.yb.ballworld.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.R;
import com.dragonports.sports.RouteTables;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The live tests' start: the stub server, the app's settings and routes, and logging in through the login screen. */
public final class LiveTestSupport {

    private LiveTestSupport() {
    }

    public static void start() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        AppContext.init(app);
        UserSession.logout();
        UserManager.logout();
        RouteTables.register();
        ARouter.init(app);
    }

    public static void stop() {
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    /**
     * Waits for requests on other threads, running what they post to the main thread; the main
     * looper's clock moves on with the wait, so delayed tasks run too.
     */
    public static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void logIn(String phone) throws InterruptedException {
        UserLoginActivity a = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_login_password)).setText("abc123");
        a.findViewById(R.id.btn_login_submit).performClick();
        awaitMain(a::isFinishing);
    }
}
