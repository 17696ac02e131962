package com.yb.ballworld.main.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.RegisterGiftDialog;
import com.belnevio.sports.ShareStatisticsManager;
import com.belnevio.sports.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.ClickGuards;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.baselib.data.Gift;
import com.yb.ballworld.cast.engine.DeviceListDialog;
import com.yb.ballworld.cast.engine.DlnaController;
import com.yb.ballworld.cast.engine.DlnaService;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.vm.LiveActivitiesInviteVM;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.main.liveroom.fragment.LiveChatFragment;
import com.yb.ballworld.material.widget.CommonBannerView;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.im.ChatLink;
import stubserver.StubServer;

/**
 * Watching a room, chatting in it, sending a gift and casting its video: the room opens on the anchor's
 * detail and stream; a gift takes its price from the viewer's coins, a gift dearer than the coins left
 * is refused with the server's message; a chat message sent and one from another member show in the room's chat, the
 * other member's also as a danmaku over the video; the
 * ad strip's registration gift opens the gift list, a gift is claimed once (coins added), one not open yet is not
 * claimed, its share activity pays the reward the viewer's shares reached; the cast button finds the TV (the search status then hidden) and casts the stream,
 * and its help tells how.
 */
@RunWith(RobolectricTestRunner.class)
public class PCLiveActivityTest {

    private MainNewActivity main;

    @Before
    public void setUp() throws Exception {
        main = LiveTestSupport.startApp();
    }

    @After
    public void tearDown() {
        DlnaController.getInstance().release();
        LiveTestSupport.stop();
    }

    /** The room as the app opens it: the anchor's card on the main screen's Live tab. */
    private PCLiveActivity openRoom(String anchorId) throws InterruptedException {
        return LiveTestSupport.openRoom(main, anchorId);
    }

    private static Gift gift(List<Gift> gifts, String name) {
        for (Gift g : gifts) {
            if (name.equals(g.getName())) {
                return g;
            }
        }
        throw new AssertionError("no gift " + name);
    }

    @Test
    public void giftTakesItsPriceFromTheBalance() throws Exception {
        LiveTestSupport.logIn("13800000001"); // 1200 coins + 10 for signing in
        PCLiveActivity room = openRoom("501");
        assertEquals("解说阿杰", ((TextView) room.findViewById(R.id.tv_live_anchor_name)).getText().toString());
        assertEquals("8001", room.getRoomParams().getRoomId());
        assertTrue(((DKVideoView) room.findViewById(R.id.live_video_view)).getUrl().endsWith("/stream/8001.m3u8"));

        RecyclerView gifts = room.findViewById(R.id.rv_live_gifts);
        LiveTestSupport.awaitMain(() -> gifts.getAdapter().getItemCount() == 6);
        com.yb.ballworld.main.liveroom.adapter.LiveGiftAdapter adapter =
                (com.yb.ballworld.main.liveroom.adapter.LiveGiftAdapter) gifts.getAdapter();
        TextView balance = room.findViewById(R.id.tv_live_balance);

        int trophy = adapter.getData().indexOf(gift(adapter.getData(), "奖杯"));
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1080, 200);
        gifts.findViewHolderForAdapterPosition(trophy).itemView.performClick();
        LiveTestSupport.awaitMain(() -> balance.getText().length() > 0);
        assertEquals("球票：1110", balance.getText().toString());

        int car = adapter.getData().indexOf(gift(adapter.getData(), "跑车"));
        gifts.scrollToPosition(car);
        gifts.layout(0, 0, 1080, 200);
        ShadowToast.reset();
        gifts.findViewHolderForAdapterPosition(car).itemView.performClick();
        LiveTestSupport.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("球票：1110", balance.getText().toString());
    }

    /** The first page of the room's ad strip, laid out as the screen lays it out. */
    private static android.view.View adPage(PCLiveActivity room) throws InterruptedException {
        CommonBannerView<?> strip = room.findViewById(R.id.rvActivities);
        LiveTestSupport.awaitMain(() -> strip.getViewPager().getAdapter() != null
                && strip.getViewPager().getAdapter().getCount() > 0);
        strip.measure(android.view.View.MeasureSpec.makeMeasureSpec(240, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(288, android.view.View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 240, 288);
        return strip.getViewPager().getChildAt(0);
    }

    @Test
    public void registrationGiftFromTheAdStripIsClaimedOnce() throws Exception {
        LiveTestSupport.logIn("13800000001"); // 1200 coins + 10 for signing in
        // the gift banner's presenter says so once its gift list is in and has a gift to claim
        List<Boolean> giftsIn = new CopyOnWriteArrayList<>();
        LiveEventBus.get("KEY_LIVE_ACTIVITYS_REGISTER_HAS_SHOW_", Boolean.class).observeForever(giftsIn::add);
        PCLiveActivity room = openRoom("501");
        android.view.View page = adPage(room);
        LiveTestSupport.awaitMain(() -> !giftsIn.isEmpty());
        page.performClick();
        LiveTestSupport.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof RegisterGiftDialog);
        RegisterGiftDialog dialog = (RegisterGiftDialog) ShadowDialog.getLatestDialog();
        RecyclerView gifts = dialog.findViewById(R.id.rv_register_gift);
        gifts.measure(0, 0);
        gifts.layout(0, 0, 900, 600);
        assertEquals(3, gifts.getAdapter().getItemCount());
        TextView coinGift = gifts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_register_gift_status);
        assertEquals("立即领取", coinGift.getText().toString());

        gifts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_receive_tab1).performClick();
        LiveTestSupport.awaitMain(() -> dialog.findViewById(R.id.frame_receive).getVisibility() == android.view.View.VISIBLE);
        gifts.layout(0, 0, 900, 600);
        assertEquals("已领取", ((TextView) gifts.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_register_gift_status)).getText().toString());
        assertEquals(1230, stubserver.J.num(StubServer.store().userById("10001"), "coins"));

        // a gift not open yet shows the "coming soon" page instead of claiming (a tap after the list's 600 ms guard)
        ClickGuards.waitOut(((BaseQuickAdapter<?, ?>) gifts.getAdapter()).getOnItemChildClickListener(), 600);
        gifts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_receive_tab1).performClick();
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.frame_receive_not_layout).getVisibility());
    }

    /** The ad strip's share activity (分享得球钻): entering the room pays the reward the viewer's shares have reached. */
    @Test
    public void shareActivityOfTheAdStripPaysTheRewardReached() throws Exception {
        LiveTestSupport.logIn("13800000001"); // 30 diamonds
        // a share, as the app reports one on a platform's success (the platforms' stand-ins share nothing)
        ShareStatisticsManager.getInstance().reportShareStatistics("501", "0");
        LiveTestSupport.awaitMain(() -> !StubServer.store().list("shares").isEmpty());
        openRoom("501");
        LiveTestSupport.awaitMain(() -> ShadowToast.showedToast("分享奖励到账：5球钻"));
        assertTrue(ShadowToast.showedToast("分享奖励到账：5球钻"));
        assertEquals(35, stubserver.J.num(StubServer.store().userById("10001"), "diamonds"));
    }

    /** A share made from the room (the viewer leaves for the platform and comes back) pays when the room shows again. */
    @Test
    public void shareFromTheRoomPaysOnTheReturn() throws Exception {
        LiveTestSupport.logIn("13800000001"); // 30 diamonds
        PCLiveActivity room = openRoom("501");
        // the strip's share activity has its rules (none reached yet) before the viewer leaves to share
        LiveActivitiesInviteVM invite = AppContext.getViewModel(room, LiveActivitiesInviteVM.class);
        LiveTestSupport.awaitMain(() -> invite.listData.getValue() != null);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(room);   // off to the platform
        ShareStatisticsManager.getInstance().reportShareStatistics("501", "0");
        LiveTestSupport.awaitMain(() -> !StubServer.store().list("shares").isEmpty());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(room);  // and back
        LiveTestSupport.awaitMain(() -> ShadowToast.showedToast("分享奖励到账：5球钻"));
        assertEquals(35, stubserver.J.num(StubServer.store().userById("10001"), "diamonds"));
    }

    private static DeviceListDialog dialogOf(PCLiveActivity room) {
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceListDialog) {
                return (DeviceListDialog) f;
            }
        }
        return null;
    }

    @Test
    public void castButtonCastsTheStreamToTheTv() throws Exception {
        PCLiveActivity room = openRoom("501");
        room.findViewById(R.id.iv_live_cast).performClick();
        LiveTestSupport.awaitMain(() -> dialogOf(room) != null);
        DeviceListDialog dialog = dialogOf(room);
        // the system runs the service the dialog starts: it brings up the controller and searches
        Intent search = LiveTestSupport.startedService(DlnaService.class);
        Robolectric.buildService(DlnaService.class, search).create().startCommand(0, 1);
        LiveTestSupport.awaitMain(() -> !DlnaController.getInstance().getDevices().isEmpty());
        RecyclerView devices = dialog.getContentView().findViewById(R.id.rcv_device_container);
        LiveTestSupport.awaitMain(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() > 0);
        // the search status ("没有找到可投屏的设备" and the like) is hidden beside a device found
        boolean statusHidden = false;
        for (android.view.View v = dialog.getContentView().findViewById(R.id.tv_search_status); v != null;
             v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
            statusHidden |= v.getVisibility() != android.view.View.VISIBLE;
        }
        assertTrue(statusHidden);
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 800);
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        LiveTestSupport.awaitMain(() -> DlnaController.getInstance().isConnected());
        assertTrue(DlnaController.getInstance().isConnected());
        assertTrue(DlnaController.getInstance().isSameTag("8001"));

        // a finger on the list's help picture opens the help page: its title and how to cast
        ClickGuards.finger(dialog.getContentView().findViewById(R.id.iv_help));
        android.view.ViewGroup help = dialog.getContentView().findViewById(R.id.ll_device_help);
        assertEquals(android.view.View.VISIBLE, help.getVisibility());
        android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) help.findViewById(R.id.scrollView)).getChildAt(0);
        assertEquals("投屏帮助", ((TextView) page.getChildAt(0)).getText().toString());
        assertTrue(((TextView) page.getChildAt(1)).getText().toString().contains("同一个无线网络"));
    }

    /** A guest (no log-in) is connected to the IM by its device id: it joins the room's chat and reads it, but may not speak. */
    @Test
    public void guestReadsTheRoomChat() throws Exception {
        LiveTestSupport.startIm();
        String member = LiveTestSupport.member("13800000002", "8001");
        PCLiveActivity room = openRoom("501");
        LiveChatFragment chat = room.getChatFragment();
        LiveTestSupport.awaitMain(chat::isJoined);
        assertTrue(chat.isJoined());
        ChatLink.post("/im/message/send", new JSONObject().put("token", member).put("type", "CHATROOM")
                .put("targetId", "8001").put("objectName", "RC:TxtMsg")
                .put("content", new JSONObject().put("content", "{\"content\":\"开球了\"}").toString()));
        LiveTestSupport.awaitMain(() -> chat.getAdapter().getData().size() == 1);
        assertEquals("开球了", chat.getAdapter().getData().get(0).getContent());
        ((EditText) chat.getView().findViewById(R.id.et_live_chat_input)).setText("好球！");
        chat.getView().findViewById(R.id.tv_live_chat_send).performClick();
        assertEquals("登录后才能发言", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatMessageSentInTheRoomShowsInItsChat() throws Exception {
        // the chat service the splash starts logs the user into the IM (a guest first, the user once logged in)
        LiveTestSupport.startIm();
        LiveTestSupport.logIn("13800000001");
        String member = LiveTestSupport.member("13800000002", "8001");
        // the server gives a user's IM token to that user alone
        try {
            ChatLink.post("/qiutx-usercenter/getRongCloud/token", new JSONObject().put("token", UserSession.getToken())
                    .put("userId", "10002").put("isLogin", 1));
            throw new AssertionError("another user's IM token was issued");
        } catch (ChatLink.ChatException e) {
            assertEquals(403, e.code);
        }

        PCLiveActivity room = openRoom("501");
        LiveChatFragment chat = room.getChatFragment();
        LiveTestSupport.awaitMain(chat::isJoined);
        assertTrue(chat.isJoined());
        EditText input = chat.getView().findViewById(R.id.et_live_chat_input);
        input.setText("  ");
        chat.getView().findViewById(R.id.tv_live_chat_send).performClick();
        input.setText("好球！");
        chat.getView().findViewById(R.id.tv_live_chat_send).performClick();
        LiveTestSupport.awaitMain(() -> chat.getAdapter().getData().size() == 1);
        assertEquals("好球！", chat.getAdapter().getData().get(0).getContent());
        assertEquals("8001", chat.getAdapter().getData().get(0).getSessionId());
        // stored by the server and delivered to the other member; the empty one was never sent
        assertEquals(java.util.Collections.singletonList("好球！"), LiveTestSupport.received(member));

        // the other member's message reaches the room's chat
        ChatLink.post("/im/message/send", new JSONObject().put("token", member).put("type", "CHATROOM")
                .put("targetId", "8001").put("objectName", "RC:TxtMsg")
                .put("content", new JSONObject().put("content", "{\"content\":\"欢迎来到直播间\",\"nickname\":\"解说阿杰\"}").toString()));
        LiveTestSupport.awaitMain(() -> chat.getAdapter().getData().size() == 2);
        assertEquals("欢迎来到直播间", chat.getAdapter().getData().get(1).getContent());
        assertEquals("解说阿杰", chat.getAdapter().getData().get(1).getNickName());
        // and flies over the video as a danmaku
        DanmakuView danmaku = (DanmakuView) ((android.view.ViewGroup) room.findViewById(R.id.fl_live_danmaku)).getChildAt(0);
        LiveTestSupport.awaitMain(() -> danmaku.getCurrentVisibleDanmakus().size() == 1);
        assertEquals("欢迎来到直播间", String.valueOf(danmaku.getCurrentVisibleDanmakus().last().text));
    }
}
