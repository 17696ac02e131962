package com.yb.ballworld.match.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.dragonports.sports.RouteTables;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.base.BaseDetailESportsActivity;
import com.yb.ballworld.match.model.MatchStatus;
import com.yb.ballworld.match.ui.activity.CsDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.DotaDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.KogDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.LolDetailESportsActivity;
import com.yb.ballworld.match.ui.adapter.MatchListRcvAdapter;
import com.yb.ballworld.match.ui.dialog.ESportMatchRelateActivityDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * E-sports: from the app's start, the scores tab's e-sports page lists the matches by game, and a match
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
        ClickGuards.tap(first);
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
        // a team's line: rank, logo, name, won, drawn, lost, small score and points side by side
        oneLine(ScoresFromStart.laidOut(table).getChildAt(0), R.id.tv_item_rank, R.id.iv_item_team_logo, R.id.tv_item_team_name,
                R.id.tv_item_win, R.id.tv_item_draw, R.id.tv_item_lose, R.id.tv_item_small_score, R.id.tv_item_integral);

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
        ClickGuards.tap(matches.getChildAt(other));
        assertTrue(relate.isFinishing());
        KogDetailESportsActivity next = ScoresFromStart.opened(relate, KogDetailESportsActivity.class);
        await(() -> text(next.getWindow().getDecorView(), R.id.tv_esports_host).length() > 0);
        assertEquals(otherHost, text(next.getWindow().getDecorView(), R.id.tv_esports_host));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the row measured as drawn on a phone
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aFingerOnTheLiveRowOpensTheLiveMatch() throws Exception {
        MatchHomeFragment scores = ScoresFromStart.scores();
        MatchHomeESportsFragment tab = (MatchHomeESportsFragment) ScoresFromStart.sportTab(scores, "电竞");
        RecyclerView list = tab.getView().findViewById(R.id.rcv_recycler);
        // the scores pager slides to the page as the screen's frames are drawn (a finger on a sliding pager stops it)
        View screen = scores.getActivity().getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        int[] at = new int[2];
        MainLooper.awaitTimed(() -> {
            screen.draw(frame);
            list.getLocationInWindow(at);
            return list.getChildCount() > 0 && at[0] == 0;
        }, 8000);
        // the live LOL series (its achievement icons shown beside the teams), scrolled to, takes the finger as a row
        List<MatchItem> matches = ((MatchListRcvAdapter) list.getAdapter()).getData();
        int live = 0;
        while (matches.get(live).getStatus() != MatchStatus.MATCHING.code) {
            live++;
        }
        list.scrollToPosition(live);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第2局", text(list.findViewHolderForAdapterPosition(live).itemView, R.id.tv_match_status)); // one map won, the second in play
        ClickGuards.finger(list.findViewHolderForAdapterPosition(live).itemView);
        LolDetailESportsActivity detail = ScoresFromStart.opened(scores.getActivity(), LolDetailESportsActivity.class);
        await(() -> text(detail.getWindow().getDecorView(), R.id.tv_esports_host).length() > 0);
        assertEquals("战鹰电竞", text(detail.getWindow().getDecorView(), R.id.tv_esports_host));
    }

    /** Taps a game on the scores tab's e-sports page, then its first match; returns the detail page opened. */
    private static <T extends BaseDetailESportsActivity> T detail(int game, Class<T> page) throws Exception {
        MatchHomeFragment scores = ScoresFromStart.scores();
        MatchHomeESportsFragment esports = (MatchHomeESportsFragment) ScoresFromStart.sportTab(scores, "电竞");
        RecyclerView list = esports.getView().findViewById(R.id.rcv_recycler);
        await(() -> list.getAdapter().getItemCount() > 0);
        int all = list.getAdapter().getItemCount();
        esports.getView().findViewById(game).performClick();
        await(() -> list.getAdapter().getItemCount() != all);
        ClickGuards.tap(ScoresFromStart.laidOut(list).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        return ScoresFromStart.opened(scores.getActivity(), page);
    }

    /** The list of the detail page's tab i, once loaded, laid out. */
    private static RecyclerView tab(BaseDetailESportsActivity detail, int i) throws Exception {
        ViewPager pager = detail.findViewById(R.id.vp_esports_detail);
        await(() -> pager.getAdapter() != null);
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
        await(() -> page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.rcv_recycler)).getAdapter().getItemCount() > 0);
        return ScoresFromStart.laidOut((RecyclerView) page.getView().findViewById(R.id.rcv_recycler));
    }

    /** The text of a column of a league table's row. */
    private static String cell(RecyclerView table, int row, int column) {
        View cell = ((ViewGroup) table.getChildAt(row).findViewById(R.id.integralContainer)).getChildAt(column);
        // the team's column holds its logo and name
        return ((TextView) (cell instanceof TextView ? cell : ((ViewGroup) cell).getChildAt(1))).getText().toString();
    }

    @Test
    public void dotaDetailShowsTheLeagueTableAndTheOdds() throws Exception {
        DotaDetailESportsActivity detail = detail(R.id.tv_esports_dota, DotaDetailESportsActivity.class);
        // 亚洲邀请赛: 远古守卫 won both its series (4 maps to 1), 夜魇军团 one, 天辉之光 none
        RecyclerView table = tab(detail, 0);
        assertEquals(5, table.getAdapter().getItemCount());
        assertEquals("亚洲邀请赛", text(table.getChildAt(0), R.id.groupName));
        assertEquals("小分", text(table.getChildAt(1), R.id.tv_title_name));
        assertEquals("远古守卫", cell(table, 2, 1));
        assertEquals("3", cell(table, 2, 5));
        assertEquals("6", cell(table, 2, 6));

        // the odds, a row a company: 远古守卫 won this series 2:1, so its odds fell from the opening ones
        RecyclerView odds = tab(detail, 1);
        assertEquals(6, odds.getAdapter().getItemCount());
        assertEquals("澳门", text(odds.getChildAt(0), R.id.tv_item_name));
        assertTrue(Double.parseDouble(text(odds.getChildAt(0), R.id.tv_homeValue)) < Double.parseDouble(text(odds.getChildAt(0), R.id.tv_homeValue0)));
    }

    @Test
    public void csDetailTableCountsTheRoundDifference() throws Exception {
        // 亚洲公开赛: 灰狼 and 白鸦 won a series each, 灰狼 by more maps; 灰狼's rounds: 16:14 and 16:12
        RecyclerView table = tab(detail(R.id.tv_esports_cs, CsDetailESportsActivity.class), 0);
        assertEquals("回合差", text(table.getChildAt(1), R.id.tv_title_name));
        assertEquals("灰狼", cell(table, 2, 1));
        assertEquals("6", cell(table, 2, 5));
    }

    @Test
    public void kogDataPageReadsATeamsRecordAndEachMatchOnOneLine() throws Exception {
        RecyclerView data = tab(detail(R.id.tv_esports_kog, KogDetailESportsActivity.class), 1);
        // the host's record: its name, wins, losses and win rate side by side on one line
        View record = data.getChildAt(0);
        assertEquals("主队近期战绩", text(record, R.id.tv_item_title));
        oneLine(record, R.id.tv_item_team_name, R.id.tv_item_win, R.id.tv_item_lose, R.id.tv_item_win_rate);
        // one of its matches: date, BO, the two teams and their scores on one line
        oneLine(data.getChildAt(1), R.id.tv_item_date, R.id.tv_item_bo, R.id.tv_top_team_name, R.id.tv_top_team_score,
                R.id.tv_bottom_team_score, R.id.tv_bottom_team_name);
    }

    /** The row's views lie on one line (same vertical centre), each right of the one before. */
    private static void oneLine(View row, int... ids) {
        for (int i = 1; i < ids.length; i++) {
            View before = row.findViewById(ids[i - 1]);
            View cell = row.findViewById(ids[i]);
            assertEquals(before.getTop() + before.getBottom(), cell.getTop() + cell.getBottom());
            assertTrue(before.getRight() <= cell.getLeft());
        }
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
