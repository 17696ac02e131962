package com.dragonports.sports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * Starts the app on this host (the README's start command):
 * <pre>
 *   mvn -q test -Dtest=LaunchApp                                   # the launcher, splash to main screen
 *   mvn -q test -Dtest=LaunchApp -Dapp.open=/USER/LoginRegisterActivity   # a screen by its ARouter path
 *   mvn -q test -Dtest=LaunchApp -Dapp.open=com.yb.ballworld.user.ui.account.activity.AboutUsActivity
 * </pre>
 * The stub server starts first on a free loopback port (the app's hosts read app.server.url), then
 * Robolectric boots the Application named in the manifest. Without app.open the launcher activity
 * (MAIN/LAUNCHER) is started and run like a first start: the agreement dialog is read and accepted
 * (-Dapp.agree=false leaves it open), the splash's timers run, and every screen the app starts is
 * followed until it settles. The texts of the last screen (and of a dialog over it) are printed and a
 * PNG of it is written (-Dapp.screenshot=path, default target/app-screen.png). Extras for a screen
 * opened by path: -Dapp.extras=key=value,key2=value2 (strings).
 * Not matched by surefire's default includes, so `mvn verify` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LaunchApp {
    /** How long the app is left to run (splash countdown, delayed start-up work), in seconds. */
    private static final int RUN_SECONDS = Integer.getInteger("app.seconds", 8);

    @BeforeClass
    public static void startServer() throws Exception {
        String url = StubServer.start(0);
        System.setProperty("app.server.url", url);
        System.out.println("stub server: " + url);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        String open = System.getProperty("app.open", "").trim();
        Activity shown = open.isEmpty() ? startLauncher(app) : openScreen(app, open);
        report(shown);
    }

    /**
     * The start the tests take (AppStart: launcher, agreement accepted, main screen), then every
     * activity the app starts until it settles. With -Dapp.agree=false the launcher is left at the
     * agreement dialog.
     */
    private Activity startLauncher(Application app) throws Exception {
        Activity current;
        if ("false".equals(System.getProperty("app.agree"))) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
            }
            current = start(launch);
        } else {
            current = AppStart.start();
            System.out.println("agreement accepted; started: " + current.getClass().getName());
        }
        for (int second = 0; second < RUN_SECONDS; second++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            pause();
            Intent next = shadowOf(current).getNextStartedActivity();
            while (next != null) {
                current = start(next);
                next = shadowOf(current).getNextStartedActivity();
            }
        }
        return current;
    }

    private static Activity start(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        String name = component.getClassName();
        System.out.println("started: " + name);
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** A screen by ARouter path (/GROUP/Name) or activity class name, as the app's own calls open it. */
    private Activity openScreen(Application app, String target) throws Exception {
        Intent intent = new Intent();
        String extras = System.getProperty("app.extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        if (!target.startsWith("/")) {
            intent.setComponent(new ComponentName(app, target));
            return start(intent);
        }
        RouteTables.register();
        ARouter.init(app);
        Postcard postcard = ARouter.getInstance().build(target);
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        System.out.println("route " + target + " -> " + destination.getName() + " (" + postcard.getType() + ")");
        if (postcard.getType() == RouteType.ACTIVITY) {
            intent.setComponent(new ComponentName(app, destination));
            intent.putExtras(postcard.getExtras());
            return start(intent);
        }
        if (postcard.getType() == RouteType.FRAGMENT) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment fragment = (Fragment) destination.getConstructor().newInstance();
            fragment.setArguments(postcard.getExtras());
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ShadowLooper.idleMainLooper(RUN_SECONDS, java.util.concurrent.TimeUnit.SECONDS);
            return host;
        }
        Object service = postcard.getProvider();
        System.out.println("service: " + service);
        return null;
    }

    /** Lets requests on other threads answer, then runs what they posted to the main thread. */
    private static void pause() throws InterruptedException {
        Thread.sleep(Duration.ofMillis(150).toMillis());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void report(Activity activity) throws Exception {
        if (activity == null) {
            return;
        }
        pause();
        System.out.println("screen: " + activity.getClass().getName() + ", title: " + activity.getTitle());
        View decor = activity.getWindow().getDecorView();
        printTexts(decor, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog over it:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
        File png = new File(System.getProperty("app.screenshot", "target/app-screen.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + png.getAbsolutePath() + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
    }

    private static void printTexts(View v, String indent) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                System.out.println(indent + "text: " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i), indent);
            }
        }
    }
}
