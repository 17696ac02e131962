/*
 * Drives the profile flow end to end under Robolectric. A real login through the login screen
 * fills the session, then the profile screen is built, its save button is clicked, and the result
 * is checked in three places. The session store, the collected KEY_UpdateUserInfo events and a
 * direct HTTP read from the server at app.server.url must all carry the new nickname. Login and
 * save finish asynchronously, so each step waits through awaitMain before asserting.
 */
package com.yb.ballworld.user.ui.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belnevio.sports.UserInfoUpdateEvent;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.R;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The profile: a user who logged in on the login screen opens the profile, sees the phone
 * masked, changes the nickname and saves; the server keeps it, the session holds it and the
 * screens listening on KEY_UpdateUserInfo are told.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server is started and both UserSession and UserManager are cleared before every
        // test, so no login from another test carries over.
        AppStart.server();
        UserSession.logout();
        UserManager.logout();
    }

    @After
    public void tearDown() {
        AppStart.stop();
    }

    private static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 5000);
    }

    @Test
    public void nicknameChangeIsSavedAndAnnounced() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc123");
        login.findViewById(R.id.btn_login_submit).performClick();
        // Login completes after the click returns, so the test waits until the session reports
        // logged in before it opens the profile.
        awaitMain(UserSession::isLogin);
        assertTrue(UserSession.isLogin());

        List<UserInfoUpdateEvent> events = new ArrayList<>();
        // Registered before the profile is built so the event posted by the save is captured;
        // observeForever needs no lifecycle owner.
        LiveEventBus.get("KEY_UpdateUserInfo", UserInfoUpdateEvent.class).observeForever(events::add);
        AccountInfoActivity a = Robolectric.buildActivity(AccountInfoActivity.class, new Intent()).setup().get();
        // The first three and last four digits stay visible, so 13800000002 shows as 138****0002.
        assertEquals("138****0002", ((TextView) a.findViewById(R.id.tv_account_phone)).getText().toString());

        ((EditText) a.findViewById(R.id.et_account_nickname)).setText("新的昵称");
        a.findViewById(R.id.btn_account_save).performClick();
        // The save is asynchronous; the first collected event marks that it has finished.
        awaitMain(() -> !events.isEmpty());

        assertEquals("新的昵称", UserSession.getUserInfo().getNickName());
        assertEquals("新的昵称", events.get(0).getNickname());
        // the server kept it: a fresh read of the user answers with the new name
        String url = System.getProperty("app.server.url") + "/qiutx-usercenter/v1/user/info/" + UserSession.getUid2();
        // UserSession.getUid2 supplies the id in the path. Try-with-resources closes the stream
        // even when the assertion inside throws.
        try (InputStream in = new URL(url).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertEquals("新的昵称", JsonParser.parseString(body).getAsJsonObject()
                    .getAsJsonObject("data").get("nickName").getAsString());
        }
    }
}
