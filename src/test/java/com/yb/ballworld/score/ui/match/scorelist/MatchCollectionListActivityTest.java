package com.yb.ballworld.score.ui.match.scorelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchCollectionListActivity;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import stubserver.J;
import stubserver.Sports;
import stubserver.StubServer;

/**
 * Followed matches: a logged-in user who follows two of today's football matches and one of
 * yesterday's opens the followed list from the Match tab (the "回查" call for football): today shows the two, the day
 * before on the date strip shows the other; tapping its star unfollows it at the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MatchCollectionListActivityTest {

    @After
    public void tearDown() {
        UserSession.logout();
        UserManager.logout();
        AppStart.stop();
    }

    @Test
    public void followedMatchesListedAndStarUnfollows() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc123");
        login.findViewById(R.id.btn_login_submit).performClick();
        MainLooper.await(UserSession::isLogin, 10000);
        String uid = String.valueOf(UserManager.getUid2());
        // two of today's football matches by the stub's clock (its live ones began before midnight in a day's first hour)
        List<JsonObject> todays = StubServer.store().find("matches", m -> J.i(m, "sportType") == 1 && Instant.ofEpochMilli(
                J.num(m, "time")).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now())).subList(0, 2);
        for (JsonObject m : todays) {
            StubServer.store().relate("followMatch", uid, J.str(m, "id"), true);
        }
        StubServer.store().relate("followMatch", uid, "1010", true); // played yesterday

        // the Match tab's "回查" call (MatchHomeFragment.goMatchCollectionListActivity) for football
        ScoreHome.sport(home, "足球");
        MatchCollectionListActivity.start(home.getActivity(), 1);
        MatchCollectionListActivity a = ScoreHome.next(home.getActivity(), MatchCollectionListActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        MainLooper.await(() -> list.getChildCount() == 2, 60000);
        assertEquals(2, list.getAdapter().getItemCount());
        // the rows stand alone: no 暂无数据 placeholder over them
        assertEquals(View.GONE, a.findViewById(R.id.placeholder).getVisibility());
        String today = ScoreHome.texts(list.getChildAt(0)) + ScoreHome.texts(list.getChildAt(1));
        for (JsonObject m : todays) {
            assertTrue(today, today.contains(J.str(Sports.team(StubServer.store(), J.str(m, "hostTeamId")), "name")));
        }

        // the date strip ends on today; the day before shows only yesterday's followed match
        RecyclerView dates = a.findViewById(R.id.dateRecyclerView);
        int yesterday = dates.getAdapter().getItemCount() - 2;
        dates.scrollToPosition(yesterday);
        MainLooper.await(() -> dates.findViewHolderForAdapterPosition(yesterday) != null, 5000);
        ClickGuards.tap(dates.findViewHolderForAdapterPosition(yesterday).itemView);
        MainLooper.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 60000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScoreHome.texts(list.getChildAt(0)).contains("阿森纳|"));

        list.getChildAt(0).findViewById(R.id.hisfrStarIv).performClick();
        MainLooper.await(() -> !StubServer.store().rel("followMatch", uid).contains("1010"), 10000);
        assertEquals(2, StubServer.store().rel("followMatch", uid).size());
    }
}
