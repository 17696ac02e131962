package com.yb.ballworld.score.ui.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.BaseAccountManager;
import com.belnevio.sports.ChatRoomManager;
import com.belnevio.sports.ChatSessionManager;
import com.belnevio.sports.GiftDialog;
import com.belnevio.sports.ICallback;
import com.belnevio.sports.ImCallback;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResultCallback5;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.baselib.data.live.GiftPointMatch;
import com.yb.ballworld.baselib.widget.chat.GiftLayout;
import com.yb.ballworld.common.im.ry.RyImClient;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.detail.adapter.LiveChatAdapterMatch;
import com.yb.ballworld.score.ui.detail.fragment.MatchLiveChatFragment;
import com.yb.ballworld.score.ui.detail.vm.MatchLiveChatVM;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.TextMessage;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import stubs.im.ChatLink;
import stubserver.J;
import stubserver.StubServer;

/**
 * The match's 聊球 tab (Scores → the live match 1001 → 聊球), for a user logged in through the login screen: the
 * IM login the app makes lets the tab join the match's chat room; a message sent there is stored by the server and
 * reaches another member of the room; an empty one is refused. A member's message, its nickname URL-encoded as the tab
 * sends it, shows there under the plain name. A gift sent from the tab's panel is paid on the server: a 足球 (lite) once
 * its run of sends ends, the first eleven when the run passes ten; a 奖杯 (pro) at once; one dearer than the coins left
 * is refused (2001) and takes nothing. The server tells the match's chat room of each gift paid: another member sees its
 * row and animation, the sender its row. A 球钻 gift costs a hundredth of its price in 球钻, as its cell and the panel's
 * tip show. Through the app's chat client, a room message sent between its connect and its join reaches it once (as
 * history). The app's chat session, asked to join a room, enters it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MatchLiveChatTest {

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    @Test
    public void messageSentInTheMatchChatReachesAnotherMember() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        LiveTestSupport.startIm();
        LiveTestSupport.logIn("13800000001");
        String member = LiveTestSupport.member("13800000002", "1001");
        ScoreHome.tapRow(ScoreHome.list(ScoreHome.sport(home, "足球")), "阿森纳|");
        FootballMatchActivity a = ScoreHome.next(home.getActivity(), FootballMatchActivity.class);
        ViewPager pager = a.findViewById(R.id.vp_match_detail);
        MainLooper.await(() -> pager.getAdapter() != null && a.titles.contains("聊球"), 60000);
        pager.setCurrentItem(a.titles.indexOf("聊球"));
        MatchLiveChatFragment chat = joined(a);
        RecyclerView list = chat.getView().findViewById(R.id.msgRecyclerView);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int before = shown.size();

        EditText input = chat.getView().findViewById(R.id.et_chat_input);
        input.setText(" ");
        chat.getView().findViewById(R.id.tv_chat_send).performClick();
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, shown.size());

        input.setText("阿森纳加油");
        chat.getView().findViewById(R.id.tv_chat_send).performClick();
        ChatMsgBody sent = (ChatMsgBody) shown.get(shown.size() - 1);
        assertEquals("阿森纳加油", sent.getContent());
        LiveTestSupport.awaitMain(() -> sent.getStatus() == 1);
        assertEquals(1, sent.getStatus());
        // a wealthy or VIP user's 进入直播间 notice also goes out, 2 s after the join, when the user's wealth is in by then
        List<String> received = LiveTestSupport.received(member);
        received.remove("进入直播间");
        assertEquals(Collections.singletonList("阿森纳加油"), received);

        // the member answers as the app sends (ChatBarrageBean JSON in a text message, the nickname URL-encoded)
        String barrage = new JSONObject().put("content", "我也是").put("type", 0).put("userId", "10002")
                .put("nickname", URLEncoder.encode("足球老李", "UTF-8")).toString();
        ChatLink.post("/im/message/send", new JSONObject().put("token", member).put("type", "CHATROOM").put("targetId", "1001")
                .put("objectName", J.str(StubServer.store().list("chatMessages").get(0), "objectName"))
                .put("content", new JSONObject().put("content", barrage).toString()));
        LiveTestSupport.awaitMain(() -> "我也是".equals(((ChatMsgBody) shown.get(shown.size() - 1)).getContent()));
        ChatMsgBody answer = (ChatMsgBody) shown.get(shown.size() - 1);
        assertEquals("足球老李", answer.getNickName());
        list.scrollToPosition(shown.size() - 1);
        LiveTestSupport.awaitMain(() -> list.findViewHolderForAdapterPosition(shown.size() - 1) != null);
        String row = ScoreHome.texts(list.findViewHolderForAdapterPosition(shown.size() - 1).itemView);
        assertTrue(row, row.contains("足球老李") && !row.contains("%"));
        // the row is one line: the level badge, then the name and message
        View item = list.findViewHolderForAdapterPosition(shown.size() - 1).itemView;
        View badge = item.findViewById(R.id.ivLevel), words = item.findViewById(R.id.tvContent);
        assertTrue(badge.getRight() <= words.getLeft() && badge.getTop() < words.getBottom() && badge.getBottom() > words.getTop());

        // the messages fill the tab; the input bar stands full width at its foot
        View tab = chat.getView();
        View bar = tab.findViewById(R.id.inputChatLayout);
        assertEquals(tab.getWidth(), bar.getWidth());
        assertEquals(tab.getHeight(), bar.getBottom());
        assertTrue(list.getBottom() <= bar.getTop() && list.getHeight() > tab.getHeight() / 2);
    }

    @Test
    public void messageSentWhileTheChatIsOffOrRestrictedIsNotLeftPending() throws Exception {
        FootballMatchActivity a = chatTab("13800000001");
        MatchLiveChatFragment chat = joined(a);
        List<?> shown = ((BaseQuickAdapter<?, ?>) ((RecyclerView) chat.getView().findViewById(R.id.msgRecyclerView)).getAdapter()).getData();
        EditText input = chat.getView().findViewById(R.id.et_chat_input);
        try {
            // the chat switched off (active type 2): the message fails and may be sent again
            ChatRoomManager.getInstance().setActiveType("2");
            input.setText("阿森纳加油");
            chat.getView().findViewById(R.id.tv_chat_send).performClick();
            ChatMsgBody off = (ChatMsgBody) shown.get(shown.size() - 1);
            LiveTestSupport.awaitMain(() -> off.getStatus() != 0);
            assertEquals(2, off.getStatus());
            // the room restricted (gray type 2, the match's room of type 2): the message goes out and shows as sent
            ChatRoomManager.getInstance().setActiveType("1");
            ChatRoomManager.getInstance().setGrayActiveType("2");
            ChatRoomManager.getInstance().addItem("1001", "2");
            input.setText("再来一球");
            chat.getView().findViewById(R.id.tv_chat_send).performClick();
            ChatMsgBody restricted = (ChatMsgBody) shown.get(shown.size() - 1);
            LiveTestSupport.awaitMain(() -> restricted.getStatus() != 0);
            assertEquals(1, restricted.getStatus());
        } finally {
            ChatRoomManager.getInstance().setActiveType("1");
            ChatRoomManager.getInstance().setGrayActiveType("0");
            ChatRoomManager.getInstance().removeItem("1001");
        }
    }

    @Test
    public void roomMessageSentBetweenConnectAndJoinReachesTheJoiningMemberOnce() throws Exception {
        // the app's chat client, connected as IMMessageService connects it and joined as the tab joins (with history)
        AppStart.server();
        RyImClient client = RyImClient.getInstance();
        List<String> texts = new java.util.ArrayList<>();
        OnReceiveMessageWrapperListener receiver = new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile profile) {
                texts.add(((TextMessage) message.getContent()).getContent());
            }
        };
        RongIMClient.addOnReceiveMessageListener(receiver);
        try {
            client.logout();
            String[] connected = new String[1];
            client.connect("10001", LiveTestSupport.imToken("13800000001"), new ResultCallback5() {
                @Override
                public void onSuccess(String imUserId, String userToken) {
                    connected[0] = imUserId;
                }

                @Override
                public void onFail(int errorCode) {
                }
            });
            LiveTestSupport.awaitMain(() -> connected[0] != null);
            String member = LiveTestSupport.member("13800000002", "1001");
            say(member, "开球了"); // after the connect, before the join: history only
            boolean[] joined = new boolean[1];
            client.enterRoom("1001", 50, new ICallback() {
                @Override
                public void onSuccess() {
                    joined[0] = true;
                }

                @Override
                public void onFail(int code) {
                }
            });
            LiveTestSupport.awaitMain(() -> joined[0]);
            say(member, "进球了"); // after the join: by poll
            LiveTestSupport.awaitMain(() -> texts.contains("开球了") && texts.contains("进球了"));
            assertEquals(java.util.Arrays.asList("开球了", "进球了"), texts);
        } finally {
            RongIMClient.removeOnReceiveMessageListener(receiver);
            client.logout();
        }
    }

    @Test
    public void chatSessionJoinRoomEntersTheRoom() throws Exception {
        // the app's chat session as the splash sets it up, its client logged in; the match screen joins through it
        android.app.Application app = AppStart.server();
        ChatSessionManager.getInstance().init(BaseAccountManager.TYPE_NIM, "0", app);
        BaseAccountManager client = ChatSessionManager.getInstance().getClient();
        try {
            String[] connected = new String[1];
            client.login("10001", LiveTestSupport.imToken("13800000001"), new ResultCallback5() {
                @Override
                public void onSuccess(String imUserId, String userToken) {
                    connected[0] = imUserId;
                }

                @Override
                public void onFail(int errorCode) {
                }
            });
            LiveTestSupport.awaitMain(() -> connected[0] != null);
            int[] result = new int[1];
            ChatSessionManager.getInstance().joinRoom("1001", new ImCallback() {
                @Override
                public void onSuccess() {
                    result[0] = 1;
                }

                @Override
                public void onFail(int code) {
                    result[0] = code;
                }
            });
            LiveTestSupport.awaitMain(() -> result[0] != 0);
            assertEquals(1, result[0]);
        } finally {
            client.logout();
        }
    }

    @Test
    public void liteGiftsArePaidWhenTheirRunPassesTenAndWhenItEnds() throws Exception {
        GiftLayout panel = giftPanel("13800000001");
        long coins = coins();
        send(panel, "足球", 12);
        MainLooper.awaitTimed(() -> paid("足球").size() == 2, 30000);
        assertEquals(java.util.Arrays.asList(-110L, -10L), paid("足球"));
        assertEquals(coins - 120, coins());
    }

    @Test
    public void proGiftIsPaidAtOnce() throws Exception {
        GiftLayout panel = giftPanel("13800000001");
        long coins = coins();
        send(panel, "奖杯", 1);
        MainLooper.await(() -> paid("奖杯").size() == 1, 30000);
        assertEquals(Collections.singletonList(-100L), paid("奖杯"));
        assertEquals(coins - 100, coins());
    }

    @Test
    public void giftDearerThanTheCoinsLeftIsRefused() throws Exception {
        GiftLayout panel = giftPanel("13800000001");
        // the panel still shows the balance it opened with; the server has 50 coins left
        StubServer.store().userById("10001").addProperty("coins", 50);
        send(panel, "奖杯", 1);
        androidx.lifecycle.MutableLiveData<LiveDataResult<GiftPointMatch>> result = result(panel);
        MainLooper.await(() -> result.getValue() != null, 30000);
        assertEquals(2001, result.getValue().getErrorCode());
        assertEquals(50, coins());
        assertEquals(Collections.emptyList(), paid("奖杯"));
    }

    @Test
    public void giftsGivenInTheMatchChatShowToItsMembersAndTheSender() throws Exception {
        GiftLayout panel = giftPanel("13800000001");
        FootballMatchActivity a = (FootballMatchActivity) panel.getContext();
        MatchLiveChatFragment chat = joined(a);
        // another member, 10002, gives a 足球 (lite) and a 奖杯 (pro) from the match's 聊球 as the tab sends them
        String token = ((JSONObject) ChatLink.post("/qiutx-passport/app/v4/login",
                new JSONObject().put("phone", "13800000002").put("password", "abc123"))).getString("token");
        for (String gift : new String[]{"2", "3"}) {
            ChatLink.post("/live-product/v1/scoreLive/sendGift", new JSONObject().put("token", token).put("chatId", "1001")
                    .put("matchId", "1001").put("giftId", gift).put("count", "1").put("continuityStatus", "0"));
        }
        // the names as the server holds them now (another class renames 10002)
        String other = J.str(StubServer.store().userById("10002"), "nickname");
        String me = J.str(StubServer.store().userById("10001"), "nickname");
        RecyclerView strip = chat.getView().findViewById(R.id.recyclerViewGiftMatch);
        List<ChatMsgBody> rows = ((LiveChatAdapterMatch) strip.getAdapter()).getData();
        // each shows as a row of the gift strip and as an animation over the match's header (each for a while)
        java.util.Set<String> shown = new java.util.TreeSet<>();
        LiveTestSupport.awaitMain(() -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile(other + " 送出 [^|]+")
                    .matcher(ScoreHome.texts(a.getMatchTopLayout()));
            while (m.find()) {
                shown.add(m.group());
            }
            return rows.size() == 2 && shown.size() == 2;
        });
        assertEquals(java.util.Set.of(other + " 送出 足球", other + " 送出 奖杯"), shown);
        send(panel, "奖杯", 1);
        LiveTestSupport.awaitMain(() -> rows.size() == 3);
        assertEquals(java.util.Arrays.asList(other + " 足球 x1", other + " 奖杯 x1", me + " 奖杯 x1"), rows.stream()
                .map(m -> m.getNickName() + " " + m.getContent() + " x" + m.getCount()).collect(Collectors.toList()));
    }

    @Test
    public void qzGiftIsPaidInQzAtAHundredthOfItsPrice() throws Exception {
        GiftLayout panel = giftPanel("13800000003"); // 15 球钻
        com.google.gson.JsonObject user = StubServer.store().userById("10003");
        long coins = J.num(user, "coins");
        // the main screen reads the user again 3 s after it starts (MainNewActivity.initData): that comes before the
        // gifts, so the panel opens again on the 球钻 the session holds from before them
        LiveTestSupport.awaitMain(() -> SystemClock.uptimeMillis() > 4000);
        assertEquals("火箭\n10球钻", send(panel, "火箭", 1));
        assertEquals("-10 球钻", ((TextView) ((ViewGroup) panel.getChildAt(0)).getChildAt(2)).getText().toString()); // the tip
        LiveTestSupport.awaitMain(() -> J.num(user, "diamonds") != 15);
        assertEquals(5, J.num(user, "diamonds"));
        assertEquals(coins, J.num(user, "coins"));
        // the panel opens again on the 球钻 the user logged in with; the server refuses the second 火箭
        ShadowDialog.getLatestDialog().dismiss();
        ClickGuards.tap(((Activity) panel.getContext()).findViewById(R.id.iv_chat_gift));
        androidx.lifecycle.MutableLiveData<LiveDataResult<GiftPointMatch>> result = result(panel);
        send(panel, "火箭", 1);
        MainLooper.await(() -> result.getValue().getErrorCode() == 2001, 30000);
        assertEquals(2001, result.getValue().getErrorCode());
        assertEquals(5, J.num(user, "diamonds"));
    }

    /**
     * On a small phone, a run of gifts stays in the tab's gift strip: the message list keeps its room and the input bar
     * its place at the tab's foot.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void giftRunLeavesTheListAndInputBarTheirPlaceOnASmallScreen() throws Exception {
        FootballMatchActivity a = chatTab("13800000001");
        View tab = joined(a).getView();
        String token = ((JSONObject) ChatLink.post("/qiutx-passport/app/v4/login",
                new JSONObject().put("phone", "13800000002").put("password", "abc123"))).getString("token");
        for (int i = 0; i < 12; i++) {
            ChatLink.post("/live-product/v1/scoreLive/sendGift", new JSONObject().put("token", token).put("chatId", "1001")
                    .put("matchId", "1001").put("giftId", "3").put("count", "1").put("continuityStatus", "0"));
        }
        RecyclerView strip = tab.findViewById(R.id.recyclerViewGiftMatch);
        LiveTestSupport.awaitMain(() -> strip.getAdapter().getItemCount() == 12 && !strip.isLayoutRequested());
        View list = tab.findViewById(R.id.msgRecyclerView);
        assertTrue(list.getHeight() + " of " + tab.getHeight() + ", strip " + strip.getHeight(), list.getHeight() > 0);
        assertEquals(tab.getHeight(), tab.findViewById(R.id.inputChatLayout).getBottom());
    }

    /** The 聊球 tab of the match page, once it has joined the match's chat room. */
    private static MatchLiveChatFragment joined(FootballMatchActivity a) throws Exception {
        MatchLiveChatFragment chat = chat(a);
        java.lang.reflect.Field joined = MatchLiveChatFragment.class.getDeclaredField("isJoinChatRoom");
        joined.setAccessible(true);
        MainLooper.await(() -> {
            try {
                return joined.getBoolean(chat);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 30000);
        assertTrue(joined.getBoolean(chat));
        return chat;
    }

    /** The tab's result of the last gift it reported to the server. */
    private static androidx.lifecycle.MutableLiveData<LiveDataResult<GiftPointMatch>> result(GiftLayout panel) throws Exception {
        java.lang.reflect.Field vm = MatchLiveChatFragment.class.getDeclaredField("matchLiveChatVM");
        vm.setAccessible(true);
        return ((MatchLiveChatVM) vm.get(chat((FootballMatchActivity) panel.getContext()))).giftPointDataMatch;
    }

    private static MatchLiveChatFragment chat(FootballMatchActivity a) {
        return (MatchLiveChatFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchLiveChatFragment).findFirst().get();
    }

    /** The match 1001's page on its 聊球 tab, opened by the user of the phone logged in (the chat's IM started). */
    private static FootballMatchActivity chatTab(String phone) throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        LiveTestSupport.startIm();
        LiveTestSupport.logIn(phone);
        ScoreHome.tapRow(ScoreHome.list(ScoreHome.sport(home, "足球")), "阿森纳|");
        FootballMatchActivity a = ScoreHome.next(home.getActivity(), FootballMatchActivity.class);
        ViewPager pager = a.findViewById(R.id.vp_match_detail);
        MainLooper.await(() -> pager.getAdapter() != null && a.titles.contains("聊球"), 60000);
        pager.setCurrentItem(a.titles.indexOf("聊球"));
        return a;
    }

    /** The gift panel of the match 1001's 聊球 tab, opened by the user of the phone logged in (the chat's IM started). */
    private static GiftLayout giftPanel(String phone) throws Exception {
        FootballMatchActivity a = chatTab(phone);
        // the match pages of earlier tests in this JVM stay open, their chats still on the bus: close them
        AppContext.getActivities().stream().filter(o -> o instanceof BaseMatchActivity && o != a).forEach(Activity::finish);
        MainLooper.await(() -> a.findViewById(R.id.iv_chat_gift) != null, 30000);
        ClickGuards.tap(a.findViewById(R.id.iv_chat_gift));
        LiveTestSupport.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof GiftDialog);
        GiftLayout panel = (GiftLayout) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView grid = (RecyclerView) panel.getChildAt(1);
        LiveTestSupport.awaitMain(() -> grid.getAdapter().getItemCount() == 6);
        return panel;
    }

    /** Picks the gift in the panel's grid and taps 赠送 the times given; returns the gift's cell text. */
    private static String send(GiftLayout panel, String gift, int times) throws Exception {
        String cell = null;
        RecyclerView grid = (RecyclerView) panel.getChildAt(1);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (((TextView) row).getText().toString().startsWith(gift + "\n")) {
                cell = ((TextView) row).getText().toString();
                row.performClick();
            }
        }
        for (int i = 0; i < times; i++) {
            panel.getChildAt(panel.getChildCount() - 1).performClick();
            MainLooper.await(() -> false, 50);
        }
        return cell;
    }

    /** The member's text to the match 1001's chat room. */
    private static void say(String member, String text) throws Exception {
        ChatLink.post("/im/message/send", new JSONObject().put("token", member).put("type", "CHATROOM").put("targetId", "1001")
                .put("objectName", "RC:TxtMsg").put("content", new JSONObject().put("content", text).toString()));
    }

    private static long coins() {
        return J.num(StubServer.store().userById("10001"), "coins");
    }

    /** The amounts of the user's wallet rows for a gift, oldest first. */
    private static List<Long> paid(String gift) {
        return StubServer.store().find("walletFlow", f -> "10001".equals(J.str(f, "uid"))
                && ("送礼物:" + gift).equals(J.str(f, "title"))).stream().map(f -> J.num(f, "amount")).collect(Collectors.toList());
    }
}
