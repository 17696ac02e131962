/*
 * Exercises the login screen against the server started in setUp. A known phone logs in, and a
 * wrong password yields the server's toast. Register mode rejects a weak password and accepts a
 * stronger one. A logged-in user sets a new password on AccountSetPwdActivity and then logs in
 * with it. Success is detected by the activity finishing and refusal by a toast, and each outcome
 * is checked against UserSession.
 */
package com.yb.ballworld.user.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;

import com.yb.ballworld.user.ui.account.activity.AccountSetPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Log in and register: the login screen against the stub server. A data user logs in with
 * phone and password; a new phone registers; a wrong password is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each of the three tests restarts the server and starts logged out, so no test depends on
        // another's session.
        AppStart.server();
        UserSession.logout();
        UserManager.logout();
    }

    @After
    public void tearDown() {
        AppStart.stop();
    }

    /**
     * Polls on the main looper until the condition holds, bounded by the 5000 passed to
     * MainLooper.await.
     */
    private static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 5000);
    }

    /**
     * Casts the found view to EditText, so the id must name one.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void dataUserLogsInWithPassword() throws Exception {
        List<UserInfo> posted = new ArrayList<>();
        // Subscribed before the screen exists so the success post is caught; a size of 1 below
        // shows it is posted exactly once per login.
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observeForever(posted::add);
        UserLoginActivity a = Robolectric.buildActivity(UserLoginActivity.class).setup().get();

        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_password, "abc123");
        a.findViewById(R.id.btn_login_submit).performClick();
        // A successful login finishes the screen, which is the signal to start asserting.
        awaitMain(a::isFinishing);

        assertTrue(UserSession.isLogin());
        assertEquals("13800000001", UserSession.getUserInfo().getUserName());
        assertFalse(UserManager.getToken().isEmpty());
        // shadowOf exposes the result code the screen set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, posted.size());
    }

    @Test
    public void newPhoneRegistersAndWrongPasswordIsRefused() throws Exception {
        UserLoginActivity a = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // wrong password: the server's message, still logged out
        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_password, "wrong1");
        a.findViewById(R.id.btn_login_submit).performClick();
        // The refusal arrives only as a toast, so the test waits until one has been shown.
        awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLogin());

        // register: the form shows the code row, a weak password is refused before any request
        a.findViewById(R.id.tv_login_switch_register).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_login_code).getVisibility());
        type(a, R.id.et_login_phone, "13912345678");
        type(a, R.id.et_login_password, "123456");
        a.findViewById(R.id.btn_login_submit).performClick();
        // No wait precedes this check, so it holds only if the refusal happens inside the click
        // handler itself.
        assertFalse(UserSession.isLogin());

        // Letters plus digits, eight characters long, passes the check that refused 123456.
        type(a, R.id.et_login_password, "abc12345");
        a.findViewById(R.id.btn_login_submit).performClick();
        awaitMain(a::isFinishing);
        assertTrue(UserSession.isLogin());
        assertEquals("13912345678", UserSession.getUserInfo().getUserName());
        // getIsNewUser of 1 marks the account as created by this registration.
        assertEquals(1, UserSession.getUserInfo().getIsNewUser());
    }

    /**
     * Setting a password (AccountSetPwdActivity; nothing in the first commit opens it): its "set" banner is
     * hidden until the server took the new password, which then logs in.
     */
    @Test
    public void aLoggedInUserSetsANewPassword() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, "13800000002");
        type(login, R.id.et_login_password, "abc123");
        login.findViewById(R.id.btn_login_submit).performClick();
        awaitMain(login::isFinishing);

        AccountSetPwdActivity.startActivity(login, UserSession.getUserInfo(), "86");
        // Robolectric records the started intent instead of launching it; building the screen from
        // that intent delivers its extras.
        Intent open = shadowOf(login).getNextStartedActivity();
        AccountSetPwdActivity set = Robolectric.buildActivity(AccountSetPwdActivity.class, open).setup().get();
        assertEquals(View.GONE, set.findViewById(R.id.set_sucess).getVisibility());
        type(set, R.id.et_set_pwd, "xyz98765");
        set.findViewById(R.id.btSend).performClick();
        // The banner becomes visible only after the server accepts the password, so its visibility
        // is the completion signal.
        awaitMain(() -> set.findViewById(R.id.set_sucess).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, set.findViewById(R.id.set_sucess).getVisibility());

        // Only UserSession is cleared. A fresh login with xyz98765 then shows the server now
        // accepts the new password for this phone.
        UserSession.logout();
        UserLoginActivity again = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        type(again, R.id.et_login_phone, "13800000002");
        type(again, R.id.et_login_password, "xyz98765");
        again.findViewById(R.id.btn_login_submit).performClick();
        awaitMain(again::isFinishing);
        assertTrue(UserSession.isLogin());
    }
}
