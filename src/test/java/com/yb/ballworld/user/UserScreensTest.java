package com.yb.ballworld.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.Reserved;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.R;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.user.ui.account.activity.AboutUsActivity;
import com.yb.ballworld.user.ui.account.activity.AccountInviteActivity;
import com.yb.ballworld.user.ui.account.activity.PersonalizedPushActivity;
import com.yb.ballworld.user.ui.account.activity.SystemMessageListActivity;
import com.yb.ballworld.user.ui.account.activity.UserAttentionActivity;
import com.yb.ballworld.user.ui.account.activity.UserCollectionActivity;
import com.yb.ballworld.user.ui.account.activity.UserFeedbackActivity;
import com.yb.ballworld.user.ui.account.activity.UserMessageActivity;
import com.yb.ballworld.user.ui.account.activity.WalletActivity;
import com.yb.ballworld.user.ui.ticket.BallTicketBuyActivity;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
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

    private static List<String> shown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return texts(list, new ArrayList<>());
    }

    /** The list the screen's current page shows (the refresh-list layout of the user fragments). */
    private static RecyclerView pageList(Activity a) {
        return a.findViewById(R.id.rcv_recycler);
    }

    /**
     * Job 6: the wallet lists the server's pay channels; paying the first one's default amount makes an
     * order, and the pay SDK stand-in leaves it unpaid, so the result screen says so.
     */
    @Test
    public void walletOrderIsMadeAndStaysUnpaid() throws Exception {
        logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)
                .putExtra(WalletActivity.UID, UserSession.getUid2());
        Activity w = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        RecyclerView channels = w.findViewById(R.id.rv_wallet_list);
        awaitMain(() -> channels.getAdapter().getItemCount() == 3);
        w.findViewById(R.id.btSubmit).performClick();
        Intent[] next = new Intent[1];
        awaitMain(() -> (next[0] = Shadows.shadowOf(w).getNextStartedActivity()) != null);
        assertEquals(BallTicketBuyActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(next[0].getBooleanExtra("paid", true));
        Activity result = Robolectric.buildActivity(BallTicketBuyActivity.class, next[0]).setup().get();
        assertEquals("支付未完成", ((TextView) result.findViewById(R.id.tv_pay_result)).getText().toString());
    }

    /** Job 7: the message centre lists the kinds; opening one marks it read, and the list shows that. */
    @Test
    public void messageCentreMarksAKindRead() throws Exception {
        logIn("13800000001");
        Activity a = Robolectric.buildActivity(UserMessageActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        awaitMain(() -> list.getAdapter().getItemCount() == 3);
        List<String> rows = shown(list);
        assertTrue(rows.toString(), rows.contains("系统通知") && rows.contains("互动消息"));
        assertTrue(firstRowUnread(list));
        // the swipe list wraps each row in its menu layout: the tap goes to the row itself
        View row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message_title);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(SystemMessageListActivity.class.getName(), next.getComponent().getClassName());
        awaitMain(() -> !shown(list).isEmpty() && !firstRowUnread(list));
        assertFalse(firstRowUnread(list));
    }

    private static boolean firstRowUnread(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message_unread)
                .getVisibility() == View.VISIBLE;
    }

    /** Job 8: the Me tab's follow list shows whom the user follows; the row's button unfollows on the server. */
    @Test
    public void followListShowsAndUnfollows() throws Exception {
        logIn("13800000001");
        AtomicBoolean followed = new AtomicBoolean();
        new UserRepository().followAuthor("10002", new ResultCallback2<Object>() {
            @Override
            public void onSuccess(Object data) {
                followed.set(true);
            }

            @Override
            public void onFailed(int code, String message) {
            }
        });
        awaitMain(followed::get);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAttentionActivity.class)
                .putExtra("clickType", 1).putExtra("indexType", 0).putExtra("userId", String.valueOf(UserSession.getUid2()));
        Activity a = Robolectric.buildActivity(UserAttentionActivity.class, intent).setup().get();
        awaitMain(() -> pageList(a) != null && pageList(a).getAdapter().getItemCount() == 1);
        RecyclerView list = pageList(a);
        assertTrue(shown(list).containsAll(List.of("足球老李", "已关注")));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention_action).performClick();
        awaitMain(() -> shown(list).contains("关注"));
        assertTrue(shown(list).contains("关注"));

        Activity again = Robolectric.buildActivity(UserAttentionActivity.class, intent).setup().get();
        awaitMain(() -> pageList(again) != null && again.findViewById(R.id.pv_placeholder) != null
                && texts(again.findViewById(R.id.pv_placeholder), new ArrayList<>()).size() > 0);
        assertEquals(0, pageList(again).getAdapter().getItemCount());
    }

    /** Job 8: a collected article is listed under 我的收藏 and its row takes it off the server's favourites. */
    @Test
    public void collectedNewsIsListedAndRemoved() throws Exception {
        logIn("13800000001");
        AtomicBoolean collected = new AtomicBoolean();
        new InformationHttpApi().collectNews("1", new ResultCallback2<com.belnevio.sports.ApiResponse>() {
            @Override
            public void onSuccess(com.belnevio.sports.ApiResponse data) {
                collected.set(true);
            }

            @Override
            public void onFailed(int code, String message) {
            }
        });
        awaitMain(collected::get);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCollectionActivity.class)
                .putExtra("type", 1).putExtra("userId", UserSession.getUid2());
        Activity a = Robolectric.buildActivity(UserCollectionActivity.class, intent).setup().get();
        awaitMain(() -> pageList(a) != null && pageList(a).getAdapter().getItemCount() == 1);
        RecyclerView list = pageList(a);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_collection_remove).performClick();
        assertEquals(0, list.getAdapter().getItemCount());

        Activity again = Robolectric.buildActivity(UserCollectionActivity.class, intent).setup().get();
        awaitMain(() -> pageList(again) != null && again.findViewById(R.id.pv_placeholder).getVisibility() == View.VISIBLE
                && texts(again.findViewById(R.id.pv_placeholder), new ArrayList<>()).size() > 0);
        assertEquals(0, pageList(again).getAdapter().getItemCount());
    }

    /** Job 10: feedback needs a text; a written one is sent and the form clears. */
    @Test
    public void feedbackIsSent() throws Exception {
        logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserFeedbackActivity.class)
                .putExtra("type", UserFeedbackActivity.IS_FEEDBACK);
        Activity a = Robolectric.buildActivity(UserFeedbackActivity.class, intent).setup().get();
        MainLooper.await(() -> a.findViewById(R.id.bt_feedback_submit) != null, 5000);
        a.findViewById(R.id.bt_feedback_submit).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        EditText content = a.findViewById(R.id.et_feedback_content);
        content.setText("比分页希望能按时间排序");
        a.findViewById(R.id.bt_feedback_submit).performClick();
        awaitMain(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", content.getText().toString());
    }

    /** Job 9: the invite page counts the friends who signed up with the user's code and their commission. */
    @Test
    public void invitePageCountsInvitedFriends() throws Exception {
        logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountInviteActivity.class)
                .putExtra("uid", String.valueOf(UserSession.getUid2()));
        Activity a = Robolectric.buildActivity(AccountInviteActivity.class, intent).setup().get();
        TextView visits = a.findViewById(R.id.tv_visit);
        awaitMain(() -> "2".equals(visits.getText().toString()));
        assertEquals("2", visits.getText().toString());
        assertEquals("10", ((TextView) a.findViewById(R.id.award)).getText().toString());
        assertTrue(UserSession.getInviteUrl().endsWith("code=QW1001"));
    }

    /**
     * Job 5: the Me tab, opened by its route as the main screen opens it, shows the logged-in user's name;
     * its follow entry and push settings open their screens.
     */
    @Test
    public void meTabShowsTheUserAndOpensItsScreens() throws Exception {
        logIn("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment me = (Fragment) ARouter.getInstance().build("/USER$USER/AccountFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        TextView name = me.getView().findViewById(R.id.tvUsername);
        awaitMain(() -> "球迷小王".equals(name.getText().toString()));
        me.getView().findViewById(R.id.iv_my_attention).performClick();
        assertEquals(UserAttentionActivity.class.getName(),
                Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        me.getView().findViewById(R.id.ll_push).performClick();
        Intent push = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(PersonalizedPushActivity.class.getName(), push.getComponent().getClassName());

        // Job 10: the push preference is kept across visits
        Activity p = Robolectric.buildActivity(PersonalizedPushActivity.class, push).setup().get();
        CompoundButton box = p.findViewById(R.id.cb_setting_float_play);
        boolean before = box.isChecked();
        box.performClick();
        Activity again = Robolectric.buildActivity(PersonalizedPushActivity.class, push).setup().get();
        assertEquals(!before, ((CompoundButton) again.findViewById(R.id.cb_setting_float_play)).isChecked());

        UserSession.logout();
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).post(new Reserved());
        awaitMain(() -> !"球迷小王".equals(name.getText().toString()));
        assertEquals("登录/注册", name.getText().toString());
    }
}
