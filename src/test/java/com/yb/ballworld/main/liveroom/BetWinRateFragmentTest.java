package com.yb.ballworld.main.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnevio.sports.UserSession;
import com.dragonports.sports.ClickGuards;
import com.google.gson.JsonObject;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.ui.dialog.LiveBetDialog;
import com.yb.ballworld.main.ui.dialog.LiveBetResultDialog;
import com.yb.ballworld.main.ui.fragment.BetWinRateFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.im.ChatLink;
import stubserver.J;
import stubserver.StubServer;

/**
 * Bet win-rate: in a room opened from the Live tab, the bet bar opens the room's bet on its match,
 * which shows both sides; a stake on the host is taken from
 * the viewer's 球钻 (diamonds) and counted on its side, and a stake above the 球钻 left is refused in the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BetWinRateFragmentTest {

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    private static Fragment winRatePage(PCLiveActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof BetWinRateFragment) {
                return f;
            }
        }
        return null;
    }

    private static LiveBetDialog dialogOf(Fragment panel) {
        for (Fragment f : panel.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveBetDialog && ((LiveBetDialog) f).isShowing()) {
                return (LiveBetDialog) f;
            }
        }
        return null;
    }

    @Test
    public void stakeIsTakenFromTheDiamondsAndCountedOnItsSide() throws Exception {
        MainNewActivity main = LiveTestSupport.startApp();
        LiveTestSupport.logIn("13800000002"); // 120 diamonds, 5600 coins + 10 for signing in
        PCLiveActivity room = LiveTestSupport.openRoom(main, "501");
        // the room's bet bar above the chat opens the bet page, whose first tab bets on the winner
        ViewGroup bar = room.findViewById(R.id.ll_live_bet_title);
        LiveTestSupport.awaitMain(() -> bar.getChildCount() > 0);
        bar.getChildAt(0).performClick();
        LiveTestSupport.awaitMain(() -> winRatePage(room) != null && winRatePage(room).getView() != null);
        Fragment panel = winRatePage(room);
        TextView hostTeam = panel.getView().findViewById(R.id.tv_bet_match_left_team_name);
        TextView hostStakes = panel.getView().findViewById(R.id.tv_bet_match_left_num);
        LiveTestSupport.awaitMain(() -> hostTeam.getText().length() > 0);
        assertEquals("0", hostStakes.getText().toString());

        panel.getView().findViewById(R.id.cl_bet_match_left_confirm).performClick();
        LiveTestSupport.awaitMain(() -> dialogOf(panel) != null);
        LiveBetDialog dialog = dialogOf(panel);
        TextView diamonds = dialog.getContentView().findViewById(R.id.tv_bet_balance);
        LiveTestSupport.awaitMain(() -> diamonds.getText().length() > 0);
        assertEquals("可用球钻：120", diamonds.getText().toString());

        EditText amount = dialog.getContentView().findViewById(R.id.et_bet_amount);
        amount.setText("5000");
        dialog.getContentView().findViewById(R.id.tv_bet_confirm).performClick();
        assertEquals("球钻不足", ShadowToast.getTextOfLatestToast());

        amount.setText("100");
        dialog.getContentView().findViewById(R.id.tv_bet_confirm).performClick();
        LiveTestSupport.awaitMain(() -> "100".equals(hostStakes.getText().toString()));
        assertEquals("100", hostStakes.getText().toString());
        assertTrue(dialogOf(panel) == null);
        JsonObject user = StubServer.store().userById("10002");
        assertEquals(20, J.num(user, "diamonds"));
        assertEquals(5610, J.num(user, "coins"));
        TextView players = panel.getView().findViewById(R.id.tv_bet_match_total_num);
        assertEquals("参与竞猜1人", players.getText().toString());
        // and on the room's bet bar above the chat at once
        TextView barHost = bar.getChildAt(0).findViewById(R.id.tv_bet_left_num);
        LiveTestSupport.awaitMain(() -> "100".equals(barHost.getText().toString()));
        assertEquals("100", barHost.getText().toString());
        assertEquals("参与竞猜1人", ((TextView) bar.getChildAt(0).findViewById(R.id.tv_bet_num_prompt)).getText().toString());
        // a finger on the bet bar, then on 聊天: the bet page gives way to the chat
        ClickGuards.finger(bar.getChildAt(0));
        ClickGuards.finger(room.findViewById(R.id.tv_live_tab_chat));
        assertTrue(!((ViewGroup) room.findViewById(R.id.fl_live_bet_content)).getChildAt(0).isShown()
                && room.findViewById(R.id.fl_live_chat).isShown());
    }

    private static LiveBetResultDialog resultDialog(PCLiveActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveBetResultDialog) {
                return (LiveBetResultDialog) f;
            }
        }
        return null;
    }

    /**
     * A finger on a side of the room's bet page (主胜 or 客胜), then 100 typed and a finger on the dialog's 确认竞猜:
     * the stake placed. Returns the side's odds as its page showed them ("系数1.37" gives 1.37).
     */
    private static java.math.BigDecimal stakeByFinger(PCLiveActivity room, int side, int rate, String words)
            throws InterruptedException {
        ViewGroup bar = room.findViewById(R.id.ll_live_bet_title);
        LiveTestSupport.awaitMain(() -> bar.getChildCount() > 0);
        bar.getChildAt(0).performClick();
        LiveTestSupport.awaitMain(() -> winRatePage(room) != null && winRatePage(room).getView() != null);
        Fragment panel = winRatePage(room);
        LiveTestSupport.awaitMain(() -> panel.getView().findViewById(R.id.cl_bet_match_left_confirm).isEnabled());
        String odds = ((TextView) panel.getView().findViewById(rate)).getText().toString();
        TextView sideWords = panel.getView().findViewById(side);
        assertEquals(words, sideWords.getText().toString());
        ClickGuards.finger(sideWords);
        LiveTestSupport.awaitMain(() -> dialogOf(panel) != null);
        assertNotNull("a finger on " + words + " opens the bet dialog", dialogOf(panel));
        ((EditText) dialogOf(panel).getContentView().findViewById(R.id.et_bet_amount)).setText("100");
        ClickGuards.finger(dialogOf(panel).getContentView().findViewById(R.id.tv_bet_confirm));
        LiveTestSupport.awaitMain(() -> dialogOf(panel) == null);
        return new java.math.BigDecimal(odds.substring(2));
    }

    /**
     * Once the room's match has finished (1001 ends 1-0 for the host), entering the room again settles the
     * stake on the host at the odds its page showed: the result dialog tells the winnings and they reach the 球钻 once.
     * The stake is placed by a finger on a phone's screen: on 主胜 in the bet page, then on the dialog's 确认竞猜.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void finishedMatchSettlesTheStakeOnceAndShowsTheResult() throws Exception {
        MainNewActivity main = LiveTestSupport.startApp();
        LiveTestSupport.logIn("13800000002"); // 120 diamonds
        PCLiveActivity room = LiveTestSupport.openRoom(main, "501");
        long earns = stakeByFinger(room, R.id.tv_bet_match_left_confirm_title, R.id.tv_bet_content_left_rate, "主胜")
                .multiply(java.math.BigDecimal.valueOf(10000)).longValue();
        assertTrue(resultDialog(room) == null);
        JsonObject user = StubServer.store().userById(UserSession.getUid2());
        assertEquals(20, J.num(user, "diamonds"));

        StubServer.store().need("matches", "1001").addProperty("status", 3);
        PCLiveActivity again = LiveTestSupport.openRoom(main, "501");
        LiveTestSupport.awaitMain(() -> resultDialog(again) != null && resultDialog(again).getView() != null);
        assertEquals("恭喜赢得 " + earns / 100 + " 球钻",
                ((TextView) resultDialog(again).getView().findViewById(R.id.tv_bet_result_earns)).getText().toString());
        assertEquals(20 + earns / 100, J.num(user, "diamonds"));
        // asked again, the same result, credited no more
        JSONObject result = (JSONObject) ChatLink.get("/live-product/get/recently/ended/guessing", "roomId", "8001",
                "token", UserSession.getToken());
        assertEquals(earns, result.getLong("userEarnsAllQZ"));
        assertEquals(20 + earns / 100, J.num(user, "diamonds"));
    }

    /** A drawn match (1001 ends 1-1) wins neither side: a stake on 客胜 is settled and pays nothing back. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void drawnMatchPaysNeitherSide() throws Exception {
        MainNewActivity main = LiveTestSupport.startApp();
        LiveTestSupport.logIn("13800000002"); // 120 diamonds
        PCLiveActivity room = LiveTestSupport.openRoom(main, "501");
        stakeByFinger(room, R.id.tv_bet_match_right_confirm_title, R.id.tv_bet_content_right_rate, "客胜");
        JsonObject user = StubServer.store().userById(UserSession.getUid2());
        assertEquals(20, J.num(user, "diamonds"));

        JsonObject match = StubServer.store().need("matches", "1001");
        match.addProperty("guestTeamScore", 1);
        match.addProperty("status", 3);
        JsonObject stake = StubServer.store().list("bets").get(0);
        LiveTestSupport.openRoom(main, "501");
        LiveTestSupport.awaitMain(() -> J.bool(stake, "settled"));
        assertTrue(J.bool(stake, "settled"));
        assertEquals(20, J.num(user, "diamonds"));
    }
}
