package com.yb.ballworld.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.ActivityHelper;
import com.belnevio.sports.ConfirmDialog;
import com.belnevio.sports.Reserved;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.MainLooper;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.pelrorex.douqiu.xmsport.ui.splash.SplashActivity;
import com.yb.ballworld.user.ui.account.AccountNewFragment;
import com.dragonports.sports.R;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.user.ui.account.activity.AboutUsActivity;
import com.yb.ballworld.user.ui.account.activity.AccountInviteActivity;
import com.yb.ballworld.user.ui.account.activity.AccountInviteRecordActivity;
import com.yb.ballworld.user.ui.account.activity.PersonalizedPushActivity;
import com.yb.ballworld.user.ui.account.activity.SystemMessageListActivity;
import com.yb.ballworld.user.ui.account.activity.UserAttentionActivity;
import com.yb.ballworld.user.ui.account.activity.UserCollectionActivity;
import com.yb.ballworld.user.ui.account.activity.UserFeedbackActivity;
import com.yb.ballworld.user.ui.account.activity.UserMessageActivity;
import com.yb.ballworld.user.ui.account.activity.UserMyMessageActivity;
import com.yb.ballworld.user.ui.account.activity.WalletActivity;
import com.yb.ballworld.user.ui.ticket.BallTicketBuyActivity;
import com.yb.ballworld.user.ui.account.activity.WithdrawalActivityNews;
import com.yb.ballworld.user.ui.account.activity.WithdrawalRecordActivity;
import com.yb.ballworld.user.ui.login.UserLoginActivity;
import com.belnevio.sports.InfoShareDialog;
import com.belnevio.sports.SkinPreferences;
import com.yb.ballworld.widget.GifSkinImageView;
import android.graphics.drawable.ColorDrawable;
import java.io.File;
import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.main.vm.LiveActivitiesInviteVM;
import com.yb.ballworld.main.vm.LiveActivitiesVM;
import com.yb.ballworld.user.ui.account.activity.PrivateMessageActivity;
import com.yb.ballworld.user.ui.account.activity.RechargeConsumptionActivity;
import com.yb.ballworld.user.ui.account.activity.SkinManagerActivity;
import com.yb.ballworld.user.ui.account.activity.UnregisterActivity;
import com.yb.ballworld.user.ui.account.adapter.SkinListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.ViewModelStore;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The user screens against the stub server, from the app's start (AppStart): the Me tab and what
 * it opens, the log-in it opens, and the screens the app's helpers and jump-link routes open from
 * the main screen; and the rule that one log-out ends the user everywhere.
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    private MainNewActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppStart.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 5000);
    }

    /** The Me tab of the main screen, selected by its bottom tab. */
    private Fragment meTab() {
        Fragment me = AppStart.tab(main, 3);
        assertTrue(me instanceof AccountNewFragment);
        return me;
    }

    /** The screen of the given class that {@code from} started (the app's own intent), started. */
    static <T extends Activity> T opened(Activity from, Class<T> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        MainLooper.await(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, 5000);
        assertNotNull(cls.getSimpleName() + " was not opened", found[0]);
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Logs in as a user does: the Me tab's name opens the login screen; phone, password, submit. */
    private void logIn(String phone) throws InterruptedException {
        ClickGuards.tap(meTab().getView().findViewById(R.id.tvUsername));
        UserLoginActivity login = opened(main, UserLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc123");
        login.findViewById(R.id.btn_login_submit).performClick();
        awaitMain(UserSession::isLogin);
        assertTrue(UserSession.isLogin());
    }

    /** A screen by the ARouter path the app's jump links and helpers use, from the main screen. */
    private <T extends Activity> T route(Postcard postcard, Class<T> cls) throws InterruptedException {
        postcard.navigation(main);
        return opened(main, cls);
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
    public void aboutUsShowsTheServersContacts() throws Exception {
        ClickGuards.tap(meTab().getView().findViewById(R.id.ll_about_us));
        AboutUsActivity a = opened(main, AboutUsActivity.class);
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
     * From the invite page (its route) the user withdraws the commission (balance from the
     * server, amount, code, submit): a code other than the one sent is refused; the withdrawal shows on the
     * withdrawal-record screen.
     */
    @Test
    public void withdrawalIsMadeAndListed() throws Exception {
        logIn("13800000001");
        AccountInviteActivity invite = route(ARouter.getInstance().build("/USER/AccountInviteActivity")
                .withString("uid", String.valueOf(UserSession.getUid2())), AccountInviteActivity.class);
        invite.findViewById(R.id.btn_tixian).performClick();
        Activity w = opened(invite, WithdrawalActivityNews.class);
        TextView balance = w.findViewById(R.id.tv_withdrawal_balance);
        awaitMain(() -> balance.getText().length() > 0);
        assertEquals("58.5", balance.getText().toString());   // the user's cash, not the 1200 coins
        w.findViewById(R.id.btn_withdrawal_code).performClick();
        awaitMain(() -> !StubServer.store().list("smsCodes").isEmpty());
        String code = StubServer.store().list("smsCodes").get(0).get("code").getAsString();
        ((EditText) w.findViewById(R.id.et_withdrawal_amount)).setText("20");
        ((EditText) w.findViewById(R.id.et_withdrawal_code)).setText(code.equals("000000") ? "111111" : "000000");
        w.findViewById(R.id.btn_withdrawal_submit).performClick();
        awaitMain(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("58.5", balance.getText().toString());
        ((EditText) w.findViewById(R.id.et_withdrawal_code)).setText(code);
        w.findViewById(R.id.btn_withdrawal_submit).performClick();
        awaitMain(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        awaitMain(() -> "38.5".equals(balance.getText().toString()));
        assertEquals("38.5", balance.getText().toString());

        // no screen of the first commit opens the record list: its own intent
        Activity a = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        awaitMain(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shown(list).contains("20.0"));
    }

    /** A load-more of the withdrawal records that fails is asked for again: the second page still shows. */
    @Test
    public void failedLoadMoreOfWithdrawalsIsRetried() throws Exception {
        logIn("13800000001");
        String uid = String.valueOf(UserSession.getUid2());
        for (int i = 1; i <= 11; i++) {
            StubServer.store().list("walletFlow").add(stubserver.J.obj("uid", uid,
                    "id", 50 + i, "type", 2, "title", "提现", "amount", -i, "status", 1, "at", System.currentTimeMillis() - i * 60000L));
        }
        Activity a = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = a.findViewById(R.id.smartRefreshLayout);
        awaitMain(() -> list.getAdapter().getItemCount() == 10);
        UserSession.logout();   // the second page fails (401) until the user logs in again
        assertTrue(refresh.autoLoadMore());
        awaitMain(() -> refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        logIn("13800000001");
        assertTrue(refresh.autoLoadMore());
        awaitMain(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(11, list.getAdapter().getItemCount());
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

    /** The wallet's title bar (its title; its right-hand text) opens the recharge records: the user's wallet flow. */
    @Test
    public void walletRecordsListTheFlow() throws Exception {
        logIn("13800000001");
        StubServer.store().list("walletFlow").add(stubserver.J.obj("uid", String.valueOf(UserSession.getUid2()),
                "id", 42, "type", 1, "title", "签到奖励", "amount", 10, "status", 1, "at", System.currentTimeMillis()));
        ActivityHelper.openWallet(main);
        Activity w = opened(main, WalletActivity.class);
        CommonTitleBar bar = w.findViewById(R.id.commonTitleBar);
        assertEquals("我的钱包", bar.getCenterTextView().getText().toString());
        TextView records = bar.findViewById(R.id.tv_common_title_right);
        assertEquals(View.VISIBLE, records.getVisibility());
        assertEquals("充值记录", records.getText().toString());
        records.performClick();
        RecyclerView list = opened(w, RechargeConsumptionActivity.class).findViewById(R.id.rv_spend);
        awaitMain(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shown(list).containsAll(List.of("签到奖励", "10.0", "成功", "42")));
    }

    /**
     * The wallet (opened as the app's helper opens it) lists the server's pay channels by their names; paying the
     * first one's default amount makes an order, and the pay SDK stand-in leaves it unpaid, so the result
     * screen says so.
     */
    @Test
    public void walletOrderIsMadeAndStaysUnpaid() throws Exception {
        logIn("13800000001");
        ActivityHelper.openWallet(main);
        Activity w = opened(main, WalletActivity.class);
        RecyclerView channels = w.findViewById(R.id.rv_wallet_list);
        awaitMain(() -> channels.getAdapter().getItemCount() == 3);
        // channels and amounts show as rows to tap
        awaitMain(() -> channels.getChildCount() == 3);
        assertEquals(List.of("支付宝", "微信支付", "网页支付"), shown(channels));
        channels.getChildAt(0).performClick();
        RecyclerView amounts = w.findViewById(R.id.rv_wallet_money_list);
        awaitMain(() -> amounts.getChildCount() > 0);
        assertTrue(amounts.getChildCount() > 0);
        w.findViewById(R.id.btSubmit).performClick();
        Intent[] next = new Intent[1];
        awaitMain(() -> (next[0] = Shadows.shadowOf(w).getNextStartedActivity()) != null);
        assertEquals(BallTicketBuyActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(next[0].getBooleanExtra("paid", true));
        Activity result = Robolectric.buildActivity(BallTicketBuyActivity.class, next[0]).setup().get();
        assertEquals("支付未完成", ((TextView) result.findViewById(R.id.tv_pay_result)).getText().toString());
    }

    /** A typed amount longer than the maximum is cut to it ("50001" to "5000"); the order is for the amount shown. */
    @Test
    public void walletOrdersTheShortenedTypedAmount() throws Exception {
        logIn("13800000001");
        ActivityHelper.openWallet(main);
        Activity w = opened(main, WalletActivity.class);
        RecyclerView channels = w.findViewById(R.id.rv_wallet_list);
        awaitMain(() -> channels.getChildCount() == 3);
        channels.getChildAt(0).performClick();
        EditText money = w.findViewById(R.id.cetInputMoney);
        awaitMain(() -> money.getVisibility() == View.VISIBLE);
        money.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        money.setText("50001");
        assertEquals("5000", money.getText().toString());
        w.findViewById(R.id.btSubmit).performClick();
        awaitMain(() -> !StubServer.store().list("payOrders").isEmpty());
        assertEquals(1, StubServer.store().list("payOrders").size());
        assertEquals(5000.0, StubServer.store().list("payOrders").get(0).get("amount").getAsDouble(), 0);
    }

    /**
     * My messages (UserMyMessageActivity; nothing in the first commit opens it: its own intent): the
     * comments/replies tab shows each comment's words, its article and its time.
     */
    @Test
    public void myMessagesShowMyCommentsWithTheirArticles() throws Exception {
        logIn("13800000002");
        Activity mine = Robolectric.buildActivity(UserMyMessageActivity.class,
                new Intent(main, UserMyMessageActivity.class)).setup().get();
        ViewPager pages = mine.findViewById(R.id.viewpager);
        pages.setCurrentItem(1);
        awaitMain(() -> {
            Fragment tab = ((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(1);
            RecyclerView rows = tab.getView() == null ? null : tab.getView().findViewById(R.id.rcv_recycler);
            return rows != null && rows.getChildCount() > 0;
        });
        View row = ((RecyclerView) ((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(1)
                .getView().findViewById(R.id.rcv_recycler)).getChildAt(0);
        assertFalse(((TextView) row.findViewById(R.id.tv_reply_content)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_reply_title).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.tv_reply_time)).getText().toString()
                .matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    /**
     * The message centre lists the kinds; opening one lists its notices and marks the kind read,
     * and the centre shows that. (No screen of the first commit opens the centre: its own intent.)
     */
    @Test
    public void messageCentreListsNoticesAndMarksAKindRead() throws Exception {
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
        Activity notices = opened(a, SystemMessageListActivity.class);
        RecyclerView noticeList = notices.findViewById(R.id.recyclerView);
        awaitMain(() -> noticeList.getAdapter().getItemCount() > 0);
        assertEquals(2, noticeList.getAdapter().getItemCount());
        assertTrue(shown(noticeList).containsAll(List.of("系统升级通知", "新功能上线")));
        awaitMain(() -> !shown(list).isEmpty() && !firstRowUnread(list));
        assertFalse(firstRowUnread(list));
    }

    private static boolean firstRowUnread(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message_unread)
                .getVisibility() == View.VISIBLE;
    }

    /** The Me tab's follow list shows whom the user follows; the row's button unfollows on the server. */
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
        Fragment me = meTab();
        me.getView().findViewById(R.id.iv_my_attention).performClick();
        Activity a = opened(main, UserAttentionActivity.class);
        awaitMain(() -> pageList(a) != null && pageList(a).getAdapter().getItemCount() == 1);
        RecyclerView list = pageList(a);
        assertTrue(shown(list).containsAll(List.of("足球老李", "已关注")));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention_action).performClick();
        awaitMain(() -> shown(list).contains("关注"));
        assertTrue(shown(list).contains("关注"));

        me.getView().findViewById(R.id.iv_my_attention).performClick();
        Activity again = opened(main, UserAttentionActivity.class);
        awaitMain(() -> pageList(again) != null && again.findViewById(R.id.pv_placeholder) != null
                && texts(again.findViewById(R.id.pv_placeholder), new ArrayList<>()).size() > 0);
        assertEquals(0, pageList(again).getAdapter().getItemCount());
    }

    /** A collected article is listed under 我的收藏 (its route) and its row takes it off the server's favourites. */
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
        Postcard collections = ARouter.getInstance().build("/USER/UserCollectionList")
                .withInt("type", 1).withLong("userId", UserSession.getUid2());
        Activity a = route(collections, UserCollectionActivity.class);
        awaitMain(() -> pageList(a) != null && pageList(a).getAdapter().getItemCount() == 1);
        RecyclerView list = pageList(a);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_collection_remove).performClick();
        assertEquals(0, list.getAdapter().getItemCount());

        Activity again = route(ARouter.getInstance().build("/USER/UserCollectionList")
                .withInt("type", 1).withLong("userId", UserSession.getUid2()), UserCollectionActivity.class);
        awaitMain(() -> pageList(again) != null && again.findViewById(R.id.pv_placeholder).getVisibility() == View.VISIBLE
                && texts(again.findViewById(R.id.pv_placeholder), new ArrayList<>()).size() > 0);
        assertEquals(0, pageList(again).getAdapter().getItemCount());
    }

    /** Feedback (the screen's own start, as a feedback type) needs a text; a written one is sent and the form clears. */
    @Test
    public void feedbackIsSent() throws Exception {
        logIn("13800000001");
        UserFeedbackActivity.toActivity(main, UserFeedbackActivity.IS_FEEDBACK);
        Activity a = opened(main, UserFeedbackActivity.class);
        MainLooper.await(() -> a.findViewById(R.id.bt_feedback_submit) != null, 5000);
        a.findViewById(R.id.bt_feedback_submit).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        EditText content = a.findViewById(R.id.et_feedback_content);
        content.setText("比分页希望能按时间排序");
        a.findViewById(R.id.bt_feedback_submit).performClick();
        awaitMain(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", content.getText().toString());
    }

    /** The invite page (its route) counts the friends who signed up with the user's code and their commission. */
    @Test
    public void invitePageCountsInvitedFriends() throws Exception {
        logIn("13800000001");
        Activity a = route(ARouter.getInstance().build("/USER/AccountInviteActivity")
                .withString("uid", String.valueOf(UserSession.getUid2())), AccountInviteActivity.class);
        TextView visits = a.findViewById(R.id.tv_visit);
        awaitMain(() -> "2".equals(visits.getText().toString()));
        assertEquals("2", visits.getText().toString());
        assertEquals("10", ((TextView) a.findViewById(R.id.award)).getText().toString());
        assertTrue(UserSession.getInviteUrl().endsWith("code=QW1001"));
        // sharing takes the bundled invite logo (an asset) and opens the share sheet
        a.findViewById(R.id.btn_visit).performClick();
        awaitMain(() -> ShadowDialog.getLatestDialog() instanceof InfoShareDialog
                || "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog() instanceof InfoShareDialog);

        // the title bar's record button lists the two friends with their phones
        ((com.yb.ballworld.common.widget.CommonTitleBar) a.findViewById(R.id.commonTitleBar)).getRightImageButton().performClick();
        Activity records = opened(a, AccountInviteRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycler);
        awaitMain(() -> rows.getChildCount() == 2);
        assertEquals(2, rows.getChildCount());
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_invite_mobile)).getText().toString().startsWith("138"));
    }

    /**
     * The Me tab shows the logged-in user's name; its follow entry and push settings open their
     * screens; a log-out shows the log-in prompt again.
     */
    @Test
    public void meTabShowsTheUserAndOpensItsScreens() throws Exception {
        logIn("13800000001");
        Fragment me = meTab();
        TextView name = me.getView().findViewById(R.id.tvUsername);
        awaitMain(() -> "球迷小王".equals(name.getText().toString()));
        assertEquals("球迷小王", name.getText().toString());
        me.getView().findViewById(R.id.ll_push).performClick();
        PersonalizedPushActivity p = opened(main, PersonalizedPushActivity.class);

        // The push preference is kept across visits
        CompoundButton box = p.findViewById(R.id.cb_setting_float_play);
        boolean before = box.isChecked();
        box.performClick();
        me.getView().findViewById(R.id.ll_push).performClick();
        PersonalizedPushActivity again = opened(main, PersonalizedPushActivity.class);
        assertEquals(!before, ((CompoundButton) again.findViewById(R.id.cb_setting_float_play)).isChecked());

        UserSession.logout();
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).post(new Reserved());
        awaitMain(() -> !"球迷小王".equals(name.getText().toString()));
        assertEquals("登录/注册", name.getText().toString());
    }

    /** The Me tab's 隐私政策 and 用户协议 open the app's own pages (assets), each with its title. */
    @Test
    public void privacyAndAgreementPagesAreShipped() throws Exception {
        int[] rows = {R.id.ll_privacy, R.id.ll_protocol};
        String[] titles = {"隐私政策", "用户协议"};
        for (int i = 0; i < rows.length; i++) {
            meTab().getView().findViewById(rows[i]).performClick();
            Activity web = opened(main, WebActivity.class);
            String url = web.getIntent().getStringExtra(WebActivity.KEY_WEB_URL);
            try (InputStream in = web.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + titles[i] + "</title>"));
            }
        }
    }

    /**
     * The Me tab's 在线客服 opens the web chat at the address the main screen fetched when it started, and keeps
     * opening it once the server names none.
     */
    @Test
    public void onlineServiceOpensTheWebChatFetchedAtStart() throws Exception {
        View service = meTab().getView().findViewById(R.id.ll_online_service);
        service.performClick();
        assertTrue(opened(main, WebActivity.class).getIntent().getStringExtra(WebActivity.KEY_WEB_URL).endsWith("/h5/service"));
        StubServer.store().one("config").addProperty("echatUrl", "");
        service.performClick();
        assertTrue(opened(main, WebActivity.class).getIntent().getStringExtra(WebActivity.KEY_WEB_URL).endsWith("/h5/service"));
    }

    /** Private messages (nothing opens the screen: its own intent) start on the first bottom tab; a tap selects the other. */
    @Test
    public void privateMessagesSwitchBottomTabs() {
        Activity a = Robolectric.buildActivity(PrivateMessageActivity.class).setup().get();
        ViewGroup tabs = a.findViewById(R.id.ll_bottom_tab);
        assertTrue(tabs.getChildAt(0).isSelected());
        tabs.getChildAt(1).performClick();
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
    }

    /** Unregistering (nothing opens the screen: its own intent) takes only the SMS code sent to the user's phone. */
    @Test
    public void unregisterNeedsTheSentCode() throws Exception {
        logIn("13800000001");
        Activity a = Robolectric.buildActivity(UnregisterActivity.class).setup().get();
        a.findViewById(R.id.getAuthCode).performClick();
        awaitMain(() -> !StubServer.store().list("smsCodes").isEmpty());
        String code = StubServer.store().list("smsCodes").get(0).get("code").getAsString();
        for (String typed : new String[]{code.equals("000000") ? "111111" : "000000", code}) {
            ((EditText) a.findViewById(R.id.cetAuthCode)).setText(typed);
            View send = a.findViewById(R.id.btSend);
            ClickGuards.waitOut(shadowOf(send).getOnClickListener(), 1000);   // the button's own guard drops a second tap within a second
            send.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_title_publish_sure).performClick();
            if (!typed.equals(code)) {
                awaitMain(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
                assertTrue(UserSession.isLogin());
            }
        }
        awaitMain(() -> !UserSession.isLogin());
        assertTrue(StubServer.store().find("users", u -> "13800000001".equals(u.get("phone").getAsString())).isEmpty());
    }

    /**
     * 注销账号's confirm reads as a dialog: a white panel with the message above 取消 and 确定 on one line, each
     * worded; a finger on 取消 closes it.
     */
    @Test
    public void theUnregisterConfirmIsAPanelWithItsMessageAboveCancelAndSure() throws Exception {
        logIn("13800000001");
        Activity a = Robolectric.buildActivity(UnregisterActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.cetAuthCode)).setText("123456");
        ClickGuards.finger(a.findViewById(R.id.btSend));
        // the main screen's sign-in dialog for the day may come over it after the log-in
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ConfirmDialog).findFirst().get();
        TextView message = dialog.findViewById(R.id.tv_msg);
        TextView cancel = dialog.findViewById(R.id.tv_title_publish_cancel);
        TextView sure = dialog.findViewById(R.id.tv_title_publish_sure);
        assertNotNull(((View) message.getParent()).getBackground());
        assertEquals("取消", cancel.getText().toString());
        assertEquals("确定", sure.getText().toString());
        int[] messageAt = new int[2], cancelAt = new int[2], sureAt = new int[2];
        message.getLocationInWindow(messageAt);
        cancel.getLocationInWindow(cancelAt);
        sure.getLocationInWindow(sureAt);
        assertTrue(messageAt[1] + message.getHeight() <= cancelAt[1]);
        assertTrue(cancelAt[1] == sureAt[1] && cancelAt[0] + cancel.getWidth() <= sureAt[0]);
        ClickGuards.finger(cancel);
        assertFalse(dialog.isShowing());
    }

    /**
     * The skin page (nothing opens it: its own intent) lists the server's skins after the default. Choosing
     * 绿茵草地 downloads its package and applies it: a skin-aware view takes the skin's colour, and the page shows
     * it chosen, and a restart of the app keeps it; choosing the default restores the app's own colour.
     */
    @Test
    public void skinPageAppliesAChosenSkinAndTheDefaultRestores() throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the splash's day-mode skin switch (500 ms after it opened) is over
        SkinManagerActivity page = Robolectric.buildActivity(SkinManagerActivity.class).setup().get();
        assertEquals("皮肤管理", page.<CommonTitleBar>findViewById(R.id.commonTitleBar).getCenterTextView().getText().toString());
        RecyclerView list = page.findViewById(R.id.rvSkinManager);
        awaitMain(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(shown(list).containsAll(List.of("绿茵草地", "深夜看球")));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        awaitMain(() -> "skin_green.skin".equals(SkinPreferences.getInstance().getSkinName()));
        assertTrue(new File(com.yb.ballworld.skin.SkinManager.getInstance().getSkinFilePath()).length() > 100 * 1024);
        GifSkinImageView view = new GifSkinImageView(main);
        view.setBackgroundResource(R.color.color_skin_navigationbar);
        assertEquals(0xFFE8F5E9, ((ColorDrawable) view.getBackground()).getColor());

        // a restart: the launcher again, its skin load 500 ms after it opened; the default does not come back over the skin
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MainLooper.await(() -> SkinPreferences.getInstance().getSkinName().isEmpty(), 2000);
        view.applySkin();
        assertEquals(0xFFE8F5E9, ((ColorDrawable) view.getBackground()).getColor());

        RecyclerView again = Robolectric.buildActivity(SkinManagerActivity.class).setup().get().findViewById(R.id.rvSkinManager);
        awaitMain(() -> again.getAdapter().getItemCount() == 3);
        assertTrue(((SkinListAdapter) again.getAdapter()).getItem(1).isSelected());
        again.findViewHolderForAdapterPosition(0).itemView.performClick();
        awaitMain(() -> SkinPreferences.getInstance().getSkinName().isEmpty());
        view.applySkin();
        assertEquals(0xFFFFFFFF, ((ColorDrawable) view.getBackground()).getColor());
    }

    /** The live activities' requests: the server's running activities, and the share rewards of one of them. */
    @Test
    public void activitiesAndShareRewardsComeFromTheServer() throws Exception {
        LiveActivitiesVM top = AppStart.viewModel(new ViewModelStore(), LiveActivitiesVM.class);
        top.getActivities();
        awaitMain(() -> top.activitiesData.getValue() != null);
        assertEquals(2, top.activitiesData.getValue().getData().size());
        assertFalse(top.enableRemove(top.activitiesData.getValue().getData(), "2"));
        LiveActivitiesInviteVM invite = AppStart.viewModel(new ViewModelStore(), LiveActivitiesInviteVM.class);
        invite.setActivities(new Gson().fromJson("{\"link\":\"302\"}", CommonBannerInfo.class));
        invite.getDataList();
        awaitMain(() -> invite.listData.getValue() != null);
        assertEquals(2, invite.listData.getValue().getData().size());
    }
}
