package com.yb.ballworld.main.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.ui.dialog.LiveBetDialog;
import com.yb.ballworld.main.ui.fragment.BetWinRateFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 41, bet win-rate: in a room opened from the Live tab, the bet bar opens the room's bet on its match,
 * which shows both sides; a stake on the host is taken from
 * the viewer's coins and counted on its side, and a stake above the coins left is refused in the dialog.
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
    public void stakeIsTakenFromTheCoinsAndCountedOnItsSide() throws Exception {
        MainNewActivity main = LiveTestSupport.startApp();
        LiveTestSupport.logIn("13800000001"); // 1200 coins + 10 for signing in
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
        TextView coins = dialog.getContentView().findViewById(R.id.tv_bet_balance);
        LiveTestSupport.awaitMain(() -> coins.getText().length() > 0);
        assertEquals("可用球钻：1210", coins.getText().toString());

        EditText amount = dialog.getContentView().findViewById(R.id.et_bet_amount);
        amount.setText("5000");
        dialog.getContentView().findViewById(R.id.tv_bet_confirm).performClick();
        assertEquals("球钻不足", ShadowToast.getTextOfLatestToast());

        amount.setText("100");
        dialog.getContentView().findViewById(R.id.tv_bet_confirm).performClick();
        LiveTestSupport.awaitMain(() -> "100".equals(hostStakes.getText().toString()));
        assertEquals("100", hostStakes.getText().toString());
        assertTrue(dialogOf(panel) == null);
        TextView players = panel.getView().findViewById(R.id.tv_bet_match_total_num);
        assertEquals("参与竞猜1人", players.getText().toString());
    }
}
