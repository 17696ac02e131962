package com.yb.ballworld.information;

import static org.robolectric.Shadows.shadowOf;


import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.baselib.data.UserInfo;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stub server for the information tests, logs a data user in, waits for live data. */
final class InfoTestSupport {
    private InfoTestSupport() {
    }

    static Application start() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        AppContext.init(app);
        UserSession.logout();
        UserManager.logout();
        return app;
    }

    static void stop() {
        UserSession.logout();
        UserManager.logout();
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    /** Logs a data user in (phone 1380000000N) the way the login screen does and keeps the session. */
    static UserInfo logIn(String phone) {
        UserInfo user = new NetworkApi().getApi(RequestBuilder2.postForm(NetworkApi.getBaseUrl() + "/qiutx-passport/app/v4/login"))
                .add("phone", phone).add("password", "abc123").asClass(UserInfo.class).blockingFirst();
        UserSession.saveUserInfo(user);
        UserManager.saveUserInfo(user);
        return user;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 60000);
    }

    /**
     * Runs the main looper, moving its clock on with the wait (delayed tasks run too), until the
     * condition holds; a loaded machine gets up to a minute, a passing wait ends as soon as it holds.
     */
    static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every value the live data takes from now on. */
    static <T> List<T> record(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        return values;
    }

    /** Runs the request and waits for the next value of the live data. */
    static <T> T next(LiveData<T> data, Runnable request) throws InterruptedException {
        List<T> values = record(data);
        int before = values.size();
        request.run();
        await(() -> values.size() > before);
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
