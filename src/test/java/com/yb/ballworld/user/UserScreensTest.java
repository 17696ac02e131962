package com.yb.ballworld.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.R;
import com.yb.ballworld.user.ui.account.activity.AboutUsActivity;
import com.yb.ballworld.user.ui.account.activity.SystemMessageListActivity;
import com.yb.ballworld.user.ui.account.activity.WithdrawalActivityNews;
import com.yb.ballworld.user.ui.account.activity.WithdrawalRecordActivity;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The user screens against the stub server, opened as the app opens them (an intent with the
 * callers' extras), after a log-in on the login screen: the system notices (job 7), about us
 * (job 10); and the rule that one log-out ends the user everywhere.
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        AppContext.init(app);
        UserSession.logout();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    private static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 5000);
    }

    private static void logIn(String phone) throws InterruptedException {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc123");
        login.findViewById(R.id.btn_login_submit).performClick();
        awaitMain(UserSession::isLogin);
        assertTrue(UserSession.isLogin());
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void systemNoticesAreListed() throws Exception {
        logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMessageListActivity.class)
                .putExtra("title", "系统通知").putExtra("type", 1).putExtra("uid", UserSession.getUid2());
        Activity a = Robolectric.buildActivity(SystemMessageListActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        awaitMain(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> shown = texts(list, new ArrayList<>());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("系统升级通知"));
        assertTrue(shown.toString(), shown.contains("新功能上线"));
    }

    @Test
    public void aboutUsShowsTheServersContacts() throws Exception {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView qq = a.findViewById(R.id.tvServerQQ);
        TextView owner = a.findViewById(R.id.tv_owner);
        awaitMain(() -> qq.getText().toString().contains("800000002")
                && owner.getText().toString().contains("运营"));
        assertEquals("客服QQ：800000002", qq.getText().toString());
        assertEquals("本应用由体育资讯服务团队运营", owner.getText().toString());
    }

    /** A log-out through either session class ends the user for both (they read one cache). */
    @Test
    public void oneLogOutEndsTheUserEverywhere() throws Exception {
        logIn("13800000001");
        assertTrue(UserManager.isLogin());
        UserSession.logout();
        assertFalse(UserManager.isLogin());
        assertEquals(0L, (long) UserManager.getUid2());

        logIn("13800000001");
        UserManager.logout();
        assertFalse(UserSession.isLogin());
        assertEquals("", UserSession.getToken());
    }

    /**
     * Job 6: the user withdraws on the withdrawal screen (balance from the server, amount, code,
     * submit); the withdrawal shows on the withdrawal-record screen.
     */
    @Test
    public void withdrawalIsMadeAndListed() throws Exception {
        logIn("13800000001");
        Activity w = Robolectric.buildActivity(WithdrawalActivityNews.class).setup().get();
        TextView balance = w.findViewById(R.id.tv_withdrawal_balance);
        awaitMain(() -> balance.getText().length() > 0);
        ((EditText) w.findViewById(R.id.et_withdrawal_amount)).setText("20");
        ((EditText) w.findViewById(R.id.et_withdrawal_code)).setText("123456");
        w.findViewById(R.id.btn_withdrawal_submit).performClick();
        awaitMain(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        Activity a = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        awaitMain(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list, new ArrayList<>()).contains("20.0"));
    }
}
