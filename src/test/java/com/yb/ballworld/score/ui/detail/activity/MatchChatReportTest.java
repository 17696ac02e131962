/*
 * Checks the match chat report flow end to end under Robolectric. It opens the scores home, logs
 * in through the login screen, opens match 1001's football page and switches to its 聊球 tab. It
 * then taps the report icon until the reason dialog shows, picks the third reason, and polls the
 * stub server's reports list for the saved record. The tear-down clears both session holders and
 * stops the app, so login state does not carry into the next test.
 */
package com.yb.ballworld.score.ui.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.ReportReason;
import com.belnevio.sports.ReportReasonDialog;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.google.gson.JsonObject;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/**
 * A match's 聊球 tab: its report button (the INFORMATION report service) shows the server's report
 * reasons, and the reason picked is reported against the match (type 7) at the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MatchChatReportTest {

    @After
    public void tearDown() {
        UserSession.logout();
        UserManager.logout();
        AppStart.stop();
    }

    @Test
    public void reportButtonShowsReasonsAndSendsTheReport() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc123");
        login.findViewById(R.id.btn_login_submit).performClick();
        // The login submit finishes asynchronously, so this waits up to 10 s for UserSession to
        // report a login before opening the match page.
        MainLooper.await(UserSession::isLogin, 10000);

        MatchRouter.openMatchPage(home.getActivity(), 1001, 1);
        FootballMatchActivity a = ScoreHome.next(home.getActivity(), FootballMatchActivity.class);
        ViewPager pager = a.findViewById(R.id.vp_match_detail);
        // indexOf is only meaningful once 聊球 is in titles, so the wait covers both the adapter and
        // the title; selecting earlier would pass -1 to setCurrentItem.
        MainLooper.await(() -> pager.getAdapter() != null && a.titles.contains("聊球"), 60000);
        pager.setCurrentItem(a.titles.indexOf("聊球"));
        // A one-element array lets the polling lambda hand back the view it found, since the
        // lambda can only capture effectively final locals.
        View[] report = new View[1];
        MainLooper.await(() -> (report[0] = a.findViewById(R.id.iv_chat_report)) != null, 60000);
        // the reasons load as the chat page attaches the service; a tap before they are in only reloads them
        MainLooper.awaitTimed(() -> {
            // The click happens inside the polled condition, so every check taps again until a
            // showing ReportReasonDialog is the latest dialog.
            report[0].performClick();
            return ShadowDialog.getLatestDialog() instanceof ReportReasonDialog && ShadowDialog.getLatestDialog().isShowing();
        }, 60000);
        ReportReasonDialog dialog = (ReportReasonDialog) ShadowDialog.getLatestDialog();
        List<String> names = dialog.getData().stream().map(ReportReason::getName).collect(Collectors.toList());
        // The comparison is order-sensitive, so the dialog must list the reasons in the server's
        // order.
        assertEquals(List.of("垃圾广告", "色情低俗", "人身攻击", "虚假信息", "其他"), names);

        RecyclerView reasons = dialog.findViewById(R.id.rv_reason);
        // The dialog's RecyclerView gets an explicit measure and layout here; without it
        // findViewHolderForAdapterPosition can return null.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1920);
        // Position 2 is the third name, 人身攻击, which the record below must carry with reasonId "3".
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Picking a reason closes the dialog at once, before the server holds the report, hence
        // the poll that follows.
        assertFalse(dialog.isShowing());
        // the server's record of reports sent by users (it records other reports too)
        JsonObject[] found = new JsonObject[1];
        MainLooper.await(() -> (found[0] = StubServer.store().list("reports").stream().filter(o -> o.has("targetId"))
                .findFirst().orElse(null)) != null, 10000);
        JsonObject r = found[0];
        assertEquals("1001", r.get("targetId").getAsString());
        assertEquals(7, r.get("type").getAsInt());
        assertEquals("3", r.get("reasonId").getAsString());
        assertTrue(r.get("reason").getAsString().contains("人身攻击"));
    }
}
