package com.yb.ballworld.score.ui.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.detail.fragment.MatchLiveChatFragment;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import stubs.im.ChatLink;
import stubserver.J;
import stubserver.StubServer;

/**
 * The match's 聊球 tab (Scores → the live match 1001 → 聊球), for a user logged in through the login screen: the
 * IM login the app makes lets the tab join the match's chat room; a message sent there is stored by the server and
 * reaches another member of the room; an empty one is refused. A member's message, its nickname URL-encoded as the tab
 * sends it, shows there under the plain name.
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
        MatchLiveChatFragment chat = (MatchLiveChatFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchLiveChatFragment).findFirst().get();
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
    }
}
