/*
 * Runs the Live tab's rank page against the stub server, and LiveTestSupport.stop runs after each
 * test. The first test logs in, sends a gift in room 502 and opens the rank page's price list. It
 * checks that the gifted anchor heads the list with value 100 and that row 9 reads 虚位以待, then
 * follows that anchor and looks for the record in the store. The second test stays a guest, taps
 * 关注 and expects the login screen instead.
 */
package com.yb.ballworld.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.home.fragment.AnchorHomeFragment;
import com.yb.ballworld.main.home.fragment.AnchorRankPageFragment;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The Live tab's 榜单 page: the anchor given a gift tops the 礼物榜 with the gift's value, the rest wait for gifts;
 * its 关注 follows the anchor (a guest's opens the log-in screen).
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorRankPageTest {

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    @Test
    public void giftedAnchorTopsTheGiftRankAndIsFollowed() throws Exception {
        MainNewActivity main = LiveTestSupport.startApp();
        LiveTestSupport.logIn("13800000001");
        // Opens the room of anchor 502, whose user id in the store is 10005 as the later asserts
        // show.
        PCLiveActivity room = LiveTestSupport.openRoom(main, "502");
        RecyclerView gifts = room.findViewById(R.id.rv_live_gifts);
        // Position 2 is clicked below, so at least three gifts must be loaded first.
        LiveTestSupport.awaitMain(() -> gifts.getAdapter().getItemCount() > 2);
        // Measure and layout make the RecyclerView bind holders; without them
        // findViewHolderForAdapterPosition returns null.
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1080, 200);
        gifts.findViewHolderForAdapterPosition(2).itemView.performClick(); // 奖杯, 100
        TextView balance = room.findViewById(R.id.tv_live_balance);
        // Balance text appearing is the sign that the gift request came back before the test moves
        // on.
        LiveTestSupport.awaitMain(() -> balance.getText().length() > 0);

        AnchorHomeFragment tab = LiveTestSupport.liveTab(main);
        tab.getView().findViewById(R.id.tv_live_rank).performClick();
        AnchorRankPageFragment ranks = tab.getRankPage();
        ranks.getView().findViewById(R.id.tv_anchor_rank_price).performClick();
        // The wait needs both ten rows and a user id on row 0, so the asserts only run once the
        // first row holds a real user.
        LiveTestSupport.awaitMain(() -> ranks.getAdapter().getItemCount() == 10
                && ranks.getAdapter().getData().get(0).getUserId() != null);
        assertEquals("100", ranks.getAdapter().getData().get(0).getValue());
        // The top row's nickname must match store user 10005, the anchor of room 502.
        assertEquals(StubServer.store().userById("10005").get("nickname").getAsString(),
                ranks.getAdapter().getData().get(0).getNickname());
        assertEquals("虚位以待", ranks.getAdapter().getData().get(9).getNickname());

        RecyclerView list = ranks.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Clearing old toasts makes the toast awaited below the one this follow click raises.
        ShadowToast.reset();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_follow_anchor).performClick();
        LiveTestSupport.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Logged-in user 10001 now follows anchor 10005 in the store.
        assertTrue(StubServer.store().has("followAuthor", "10001", "10005"));
    }

    @Test
    public void guestFollowLogsInFirst() throws Exception {
        // No logIn call here, so the tap below is made as a guest.
        AnchorHomeFragment tab = LiveTestSupport.liveTab(LiveTestSupport.startApp());
        tab.getView().findViewById(R.id.tv_live_rank).performClick();
        AnchorRankPageFragment ranks = tab.getRankPage();
        LiveTestSupport.awaitMain(() -> ranks.getAdapter().getItemCount() == 10);
        RecyclerView list = ranks.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_follow_anchor).performClick();
        // The login activity class is passed as the screen expected to start next.
        LiveTestSupport.startedActivity(UserLoginActivity.class);
    }
}
