package com.yb.ballworld.match.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.dragonports.sports.RouteTables;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.ui.activity.KogDetailESportsActivity;
import com.yb.ballworld.match.ui.dialog.ESportMatchRelateActivityDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Job 27, e-sports: from the app's start, the scores tab's e-sports page lists the matches by game, and a match
 * opens the detail page of its game (through the app's route table) with the teams and the series score; the
 * league's name there lists the league's other matches, each opening its own detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ESportsTest {

    @Before
    public void setUp() throws Exception {
        Application app = AppStart.server();
        RouteTables.register();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        AppStart.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 8000);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tabListsMatchesByGameAndOpensTheGamesDetail() throws Exception {
        MatchHomeFragment scores = ScoresFromStart.scores();
        MatchHomeESportsFragment tab = (MatchHomeESportsFragment) ScoresFromStart.sportTab(scores, "电竞");
        RecyclerView list = tab.getView().findViewById(R.id.rcv_recycler);
        await(() -> list.getAdapter().getItemCount() > 0);
        int all = list.getAdapter().getItemCount();
        assertEquals("电竞-全部", tab.getTabText());

        tab.getView().findViewById(R.id.tv_esports_kog).performClick();
        await(() -> list.getAdapter().getItemCount() != all);
        assertEquals("电竞-王者荣耀", tab.getTabText());
        int kog = list.getAdapter().getItemCount();
        assertTrue(kog > 0 && kog < all);

        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View first = list.getChildAt(0);
        String hostTeam = text(first, R.id.tv_item_left_team_name);
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        KogDetailESportsActivity detail = ScoresFromStart.opened(scores.getActivity(), KogDetailESportsActivity.class);
        await(() -> text(detail.getWindow().getDecorView(), R.id.tv_esports_host).length() > 0);
        assertEquals(hostTeam, text(detail.getWindow().getDecorView(), R.id.tv_esports_host));
        assertEquals("KPL秋季赛", text(detail.getWindow().getDecorView(), R.id.tv_esports_league));
        // the first tab is the league table, counted by the server from the league's finished series
        await(() -> {
            RecyclerView table = detail.findViewById(R.id.rcv_recycler);
            return table != null && table.getAdapter() != null && table.getAdapter().getItemCount() > 0;
        });
        RecyclerView table = detail.findViewById(R.id.rcv_recycler);
        assertEquals(3, table.getAdapter().getItemCount());

        // the league's name lists the league's matches (the four KPL series); another one opens its own detail
        detail.findViewById(R.id.tv_esports_league).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ESportMatchRelateActivityDialog relate = ScoresFromStart.opened(detail, ESportMatchRelateActivityDialog.class);
        RecyclerView matches = ScoresFromStart.laidOut((RecyclerView) relate.findViewById(R.id.recyclerView));
        assertEquals(4, matches.getAdapter().getItemCount());
        int other = 0;
        while (text(matches.getChildAt(other), R.id.tv_item_left_team_name).equals(hostTeam)) {
            other++;
        }
        String otherHost = text(matches.getChildAt(other), R.id.tv_item_left_team_name);
        // a second tap within a second of the last one opens nothing (ClickDebounceUtils): a person takes longer
        Thread.sleep(1100);
        matches.getChildAt(other).performClick();
        assertTrue(relate.isFinishing());
        KogDetailESportsActivity next = ScoresFromStart.opened(relate, KogDetailESportsActivity.class);
        await(() -> text(next.getWindow().getDecorView(), R.id.tv_esports_host).length() > 0);
        assertEquals(otherHost, text(next.getWindow().getDecorView(), R.id.tv_esports_host));
    }

    @Test
    public void unknownMatchShowsTheErrorPageWithTheServersMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KogDetailESportsActivity.class).putExtra("matchId", "999999");
        KogDetailESportsActivity detail = Robolectric.buildActivity(KogDetailESportsActivity.class, intent).setup().get();
        PlaceholderView placeholder = detail.findViewById(R.id.pv_esports_detail);
        await(() -> placeholder.getState() == PlaceholderView.STATE_ERROR);
        assertEquals(PlaceholderView.STATE_ERROR, placeholder.getState());
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_esports_league).isEmpty());
    }
}
