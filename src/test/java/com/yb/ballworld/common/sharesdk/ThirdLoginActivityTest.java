/*
 * The test walks from the main screen's tab at index 3 to the login screen, then to the
 * third-party login page. Each activity is built from the intent the previous one recorded. It
 * then passes the third-party page's result back to the login screen by hand and checks the toast
 * that follows.
 */
package com.yb.ballworld.common.sharesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.R;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Third-party login: the login screen (from the Me tab of the started app)'s WeChat button opens the third-party login page; with
 * WeChat not on the phone the page closes without an authorisation and the login screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginActivityTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void weChatLoginWithoutWeChatReturnsCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNewActivity main = AppStart.start();
        // Tapping the username on that tab records the login screen's intent on the main screen's
        // shadow rather than starting it.
        ClickGuards.tap(AppStart.tab(main, 3).getView().findViewById(R.id.tvUsername));
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, toLogin).setup().get();
        login.findViewById(R.id.tv_login_wechat).performClick();
        // The WeChat button starts the page for a result, so its intent is read from the
        // for-result queue. It is the same intent later matched in receiveResult.
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(ThirdLoginActivity.class.getName(), started.getComponent().getClassName());

        ThirdLoginActivity third = Robolectric.buildActivity(ThirdLoginActivity.class, started).setup().get();
        // The page finishes during setup with RESULT_CANCELED, which is how it reports that no
        // authorisation was obtained.
        assertTrue(third.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(third).getResultCode());

        // Activities built separately do not exchange results, so the page's result code and
        // intent are handed to the login screen's onActivityResult here.
        shadowOf(login).receiveResult(started, shadowOf(third).getResultCode(), shadowOf(third).getResultIntent());
        assertEquals(app.getString(R.string.user_login_third_cancelled), ShadowToast.getTextOfLatestToast());
    }
}
