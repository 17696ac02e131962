package com.yb.ballworld.main.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.ui.dialog.LiveBetDialog;
import com.yb.ballworld.main.ui.fragment.BetWinRateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 41, bet win-rate: the room's bet on its match shows both sides; a stake on the host is taken from
 * the viewer's coins and counted on its side, and a stake above the coins left is refused in the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BetWinRateFragmentTest {

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
    }

    @After
    public void tearDown() {
        LiveTestSupport.stop();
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
        LiveTestSupport.logIn("13800000001"); // 1200 coins
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment panel = BetWinRateFragment.newInstance(1, "8001", "1001");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        TextView hostTeam = panel.getView().findViewById(R.id.tv_bet_match_left_team_name);
        TextView hostStakes = panel.getView().findViewById(R.id.tv_bet_match_left_num);
        LiveTestSupport.awaitMain(() -> hostTeam.getText().length() > 0);
        assertEquals("0", hostStakes.getText().toString());

        panel.getView().findViewById(R.id.cl_bet_match_left_confirm).performClick();
        LiveTestSupport.awaitMain(() -> dialogOf(panel) != null);
        LiveBetDialog dialog = dialogOf(panel);
        TextView coins = dialog.getContentView().findViewById(R.id.tv_bet_balance);
        LiveTestSupport.awaitMain(() -> coins.getText().length() > 0);
        assertEquals("可用球钻：1200", coins.getText().toString());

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
