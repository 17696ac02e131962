package com.yb.ballworld.score.ui.match.score.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.MainLooper;
import com.google.gson.JsonObject;
import com.yb.ballworld.common.widget.picker.OptionPickerView;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.ui.match.dialog.RoundSelectDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stubserver.J;
import stubserver.Sports;
import stubserver.StubServer;

/**
 * A league's page reached as a user reaches it (比分 → 其他 → search → the league), with the server's data:
 * the schedule's round picker, the overview's season-best teams (basketball's in points), the basketball table, the
 * nations' ranks, the league's players by value, a cup's header counts, overview and table, the table's home and away
 * buttons, and the 数据 tab's team tables, counted from the teams' games, all, at home or away.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaguePickersTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    /** From the app's start: the scores tab's 其他 page, its search, and the league named so among the results. */
    private static MatchLibDetailActivity league(String words, String name) throws Exception {
        MatchHomeFragment scores = ScoresFromStart.scores();
        Fragment other = ScoresFromStart.sportTab(scores, "其他");
        other.getView().findViewById(R.id.matchTennisBaseBallTab).findViewById(R.id.iv_search).performClick();
        MatchSearchActivity search = ScoresFromStart.opened(scores.getActivity(), MatchSearchActivity.class);
        EditText input = search.findViewById(R.id.etInput);
        input.setText(words);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MainLooper.await(() -> search.getSupportFragmentManager().findFragmentByTag("TAG_RESULT") != null, 10000);
        RecyclerView leagues = search.getSupportFragmentManager().findFragmentByTag("TAG_RESULT").getView().findViewById(R.id.recyclerView);
        MainLooper.await(() -> leagues.getAdapter() != null && leagues.getAdapter().getItemCount() > 0, 10000);
        ScoresFromStart.laidOut(leagues);
        for (int i = 0; i < leagues.getChildCount(); i++) {
            if (name.equals(((TextView) leagues.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                leagues.getChildAt(i).performClick();
                return ScoresFromStart.opened(search, MatchLibDetailActivity.class);
            }
        }
        throw new AssertionError("no league " + name + " found for " + words);
    }

    /** Taps the league page's tab titled so. */
    private static void tab(MatchLibDetailActivity league, String title) throws InterruptedException {
        // the tabs are laid once the season is known
        MainLooper.await(() -> ((ViewPager) league.findViewById(R.id.vp_match_lib_container)).getAdapter() != null, 10000);
        ScoresFromStart.tap(league.getWindow().getDecorView(), title);
    }

    /** Taps a wheel {@code steps} rows off its middle, as a finger taps the row it wants, and lets it settle there. */
    static void tapRow(OptionPickerView<?> picker, int steps) {
        View wheel = picker.getOptionsWv1();
        ScoresFromStart.laidOut(picker);
        float rowHeight = (float) wheel.getHeight() / 7;
        float y = wheel.getHeight() / 2f + steps * rowHeight;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, y, 0));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            picker.draw(new Canvas(Bitmap.createBitmap(1080, 4000, Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void scheduleRoundPickerLoadsTheRoundPicked() throws Exception {
        MatchLibDetailActivity league = league("超", "英超");
        tab(league, "赛程");
        TextView roundName = league.findViewById(R.id.tv_schedule_round_name);
        RecyclerView list = league.findViewById(R.id.rcv_match_lib_container);
        // it opens on the latest round played (英超: rounds 15 to 18, 17 under way)
        MainLooper.await(() -> "第17轮".contentEquals(roundName.getText()) && list.getAdapter().getItemCount() == 4, 10000);
        assertEquals("第17轮", roundName.getText().toString());

        league.findViewById(R.id.ll_schedule_round_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RoundSelectDialog picker = null;
        for (Fragment f : league.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : Collections.<Fragment>emptyList()) {
                if (child instanceof RoundSelectDialog) {
                    picker = (RoundSelectDialog) child;
                }
            }
        }
        // one group: its wheel is hidden, the rounds' wheel stands on the round shown
        OptionPickerView<?> groups = picker.getDialog().findViewById(R.id.opv_dialog_round_select1);
        OptionPickerView<?> rounds = picker.getDialog().findViewById(R.id.opv_dialog_round_select2);
        assertEquals(View.GONE, groups.getVisibility());
        assertEquals(Arrays.asList("第15轮", "第16轮", "第17轮", "第18轮"), rounds.getOptionsWv1().getData());
        assertEquals("第17轮", rounds.getOpt1SelectedData());
        tapRow(rounds, -2);
        assertEquals("第15轮", rounds.getOpt1SelectedData());
        picker.getDialog().findViewById(R.id.tv_dialog_round_confirm).performClick();

        // the round picked is loaded: its name, and its three matches (all finished)
        MainLooper.await(() -> "第15轮".contentEquals(roundName.getText()) && list.getAdapter().getItemCount() == 3, 10000);
        assertEquals("第15轮", roundName.getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void overviewShowsTheSeasonBestTeams() throws Exception {
        RecyclerView best = seasonBests("超", "英超");
        // counted by the server from the season's finished matches: 曼城 scored 6, 利物浦 conceded 1
        View first = best.getChildAt(0);
        assertEquals("进球最多", ((TextView) first.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("曼城", ((TextView) first.findViewById(R.id.tv_name_left)).getText().toString());
        assertEquals("6球", ((TextView) first.findViewById(R.id.tv_value_left)).getText().toString());
        assertEquals("5球", ((TextView) first.findViewById(R.id.tv_value_right)).getText().toString());
        View second = best.getChildAt(1);
        assertEquals("失球最少", ((TextView) second.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("利物浦", ((TextView) second.findViewById(R.id.tv_name_left)).getText().toString());
        assertEquals("1球", ((TextView) second.findViewById(R.id.tv_value_left)).getText().toString());
    }

    @Test
    public void basketballOverviewCountsItsBestsInPoints() throws Exception {
        RecyclerView best = seasonBests("CBA", "CBA");
        // the season's one finished game: 辽宁本钢 104-96 浙江稠州
        View first = best.getChildAt(0);
        assertEquals("得分最多", ((TextView) first.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("辽宁本钢", ((TextView) first.findViewById(R.id.tv_name_left)).getText().toString());
        assertEquals("104分", ((TextView) first.findViewById(R.id.tv_value_left)).getText().toString());
    }

    @Test
    public void basketballTableShowsItsSeasonsTeamsWithTheirWinRates() throws Exception {
        MatchLibDetailActivity league = league("NBA", "NBA");
        tab(league, "排名");
        RecyclerView table = league.findViewById(R.id.rcv_basket_rank);
        // the group's title, the header, then the six teams: three won their one match, three lost it
        MainLooper.await(() -> table.getAdapter().getItemCount() == 8, 10000);
        ScoresFromStart.laidOut(table);
        List<String> rates = new ArrayList<>();
        for (int i = 2; i < table.getChildCount(); i++) {
            rates.add(((TextView) table.getChildAt(i).findViewById(R.id.tv_integral_win)).getText().toString());
        }
        assertEquals(Arrays.asList("100.0%", "100.0%", "100.0%", "0.0%", "0.0%", "0.0%"), rates);
    }

    @Test
    public void basketballBestPlayersCountTheirPoints() throws Exception {
        MatchLibDetailActivity league = league("NBA", "NBA");
        tab(league, "最佳");
        league.findViewById(R.id.tv_best_player).performClick();
        RecyclerView players = league.findViewById(R.id.rcv_best);
        MainLooper.await(() -> players.getAdapter().getItemCount() > 0, 10000);
        // from the finished games' box scores: 掘金's first man, 26 of its 121 points
        View first = ScoresFromStart.laidOut(players).getChildAt(0);
        assertEquals("T.艾伦 26", ((TextView) first.findViewById(R.id.tv_item_name)).getText() + " "
                + ((TextView) ((ViewGroup) first.findViewById(R.id.tv_data)).getChildAt(0)).getText());
    }

    @Test
    public void profileTabRanksTheNationalTeams() throws Exception {
        MatchLibDetailActivity league = league("超", "英超");
        tab(league, "资料");
        RecyclerView ranks = league.findViewById(R.id.mList);
        MainLooper.await(() -> ranks.getAdapter().getItemCount() > 0, 10000);
        assertEquals("国家队排名", ((TextView) league.findViewById(R.id.tvCountry)).getText().toString());
        // every national team of the server's data, the best rated first
        assertEquals(14, ranks.getAdapter().getItemCount());
        ScoresFromStart.laidOut(ranks);
        assertEquals("阿根廷", ((TextView) ranks.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("法国", ((TextView) ranks.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void profileTabValuesTheLeaguesOwnPlayers() throws Exception {
        MatchLibDetailActivity league = league("超", "英超");
        tab(league, "资料");
        ScoresFromStart.tap(league.getWindow().getDecorView(), "球员身价");
        RecyclerView ranks = league.findViewById(R.id.mList);
        // the six teams' 84 players, the first 50 by value
        MainLooper.await(() -> ranks.getAdapter().getItemCount() == 50, 10000);
        List<String> teams = Arrays.asList("阿森纳", "切尔西", "曼城", "利物浦", "热刺", "曼联");
        ScoresFromStart.laidOut(ranks);
        for (int i = 0; i < ranks.getChildCount(); i++) {
            String row = ((TextView) ranks.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            assertTrue(row, teams.contains(row.substring(row.lastIndexOf(' ') + 1)));
        }
    }

    /** The league's 概况 tab: its four season bests, laid out. */
    private static RecyclerView seasonBests(String search, String name) throws Exception {
        MatchLibDetailActivity league = league(search, name);
        tab(league, "概况");
        RecyclerView best = league.findViewById(R.id.rcv_info_team_best);
        MainLooper.await(() -> best.getAdapter().getItemCount() == 4, 10000);
        return ScoresFromStart.laidOut(best);
    }

    @Test
    public void aCupsHeaderCountsTheTeamsThatPlayIt() throws Exception {
        MatchLibDetailActivity league = league("欧冠", "欧冠");
        TextView teams = league.findViewById(R.id.tv_match_lib_detail_team_num);
        MainLooper.await(() -> !"球队--".contentEquals(teams.getText()), 10000);
        // its six teams (of 英超 and 西甲) and their 84 players
        assertEquals("球队6", teams.getText().toString());
        assertEquals("球员84", ((TextView) league.findViewById(R.id.tv_match_lib_detail_player_num)).getText().toString());
    }

    @Test
    public void aCupsOverviewAndTableHoldTheTeamsThatPlayIt() throws Exception {
        MatchLibDetailActivity league = league("欧冠", "欧冠");
        tab(league, "概况");
        TextView teams = league.findViewById(R.id.tv_info_teams);
        MainLooper.await(() -> teams.getText().toString().startsWith("球队"), 10000);
        assertEquals("球队  6", teams.getText().toString());
        // 巴塞罗那 1-1 阿森纳, its one game played: 阿森纳 leads on the teams' order
        assertEquals("领头  阿森纳", ((TextView) league.findViewById(R.id.tv_info_leader)).getText().toString());
        tab(league, "积分");
        MainLooper.await(() -> league.findViewById(R.id.rcv_integral) != null
                && ((RecyclerView) league.findViewById(R.id.rcv_integral)).getAdapter().getItemCount() > 0, 10000);
        ViewGroup rows = ScoresFromStart.laidOut((RecyclerView) league.findViewById(R.id.rcv_integral)).getChildAt(1).findViewById(R.id.ll_teams);
        assertEquals(6, rows.getChildCount());
        assertEquals("阿森纳", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_team_name)).getText().toString());
    }

    /** The table's 主场 and 客场 buttons: each team's row counts its home games, or its away games, alone. */
    @Test
    public void theTablesHomeAndAwayButtonsCountEachTeamsHomeOrAwayGames() throws Exception {
        MatchLibDetailActivity league = league("超", "英超");
        tab(league, "积分");
        // 阿森纳's 英超 games, 2-2 at home to 曼城 and 3-0 at 曼联: played, won/drawn/lost, goals, difference, points
        MainLooper.await(() -> standings(league).contains("|阿森纳|2|1/1/0|5/2|3|4|"), 10000);
        assertTrue(standings(league), standings(league).contains("|阿森纳|2|1/1/0|5/2|3|4|"));
        View buttons = league.findViewById(R.id.matchFloatTabIntegral);
        ClickGuards.tap(buttons.findViewById(R.id.btn_host_place));
        MainLooper.await(() -> standings(league).contains("|阿森纳|1|0/1/0|2/2|0|1|"), 10000);
        assertTrue(standings(league), standings(league).contains("|阿森纳|1|0/1/0|2/2|0|1|"));
        ClickGuards.tap(buttons.findViewById(R.id.btn_away_place));
        MainLooper.await(() -> standings(league).contains("|阿森纳|1|1/0/0|3/0|3|3|"), 10000);
        assertTrue(standings(league), standings(league).contains("|阿森纳|1|1/0/0|3/0|3|3|"));
    }

    /** The 积分 table's texts, row after row. */
    private static String standings(MatchLibDetailActivity league) {
        RecyclerView table = league.findViewById(R.id.rcv_integral);
        return table == null || table.getAdapter() == null ? "" : ScoreHome.texts(ScoresFromStart.laidOut(table));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi") // a phone's screen: the 全部/主场/客场 buttons stand on it
    public void theDataTabsTablesRowTheTeamsCountedFromTheirGamesAllHomeOrAway() throws Exception {
        MatchLibDetailActivity league = league("超", "英超");
        tab(league, "数据");
        ViewPager pages = league.findViewById(R.id.vp_match_lib_container);
        // the 数据 page (the pager's other pages hold buttons under the same ids)
        RecyclerView tables = league.findViewById(R.id.x_tab_match_data);
        View data = pageHolding(pages, tables);
        RecyclerView counts = data.findViewById(R.id.rv_dataRight);
        // the pager settled on 数据 (it slides a step each frame: computeScroll), the first table (让球统计, riskFlag off) in
        MainLooper.settle(pages);
        MainLooper.awaitTimed(() -> ScoreHome.texts(counts).startsWith("赛 ↓|上盘|"), 10000);
        assertTrue(ScoreHome.texts(tables).startsWith("让球统计|大小统计|进球总数|"));
        // 进球总数: 阿森纳's 英超 games, 2-2 at home to 曼城 and 3-0 at 曼联, by their total goals
        ClickGuards.finger(tables.getChildAt(2));
        MainLooper.await(() -> "2|3.5|0|0|0|1|1|0|0|0|".equals(row(data, "阿森纳")), 10000);
        assertEquals("2|3.5|0|0|0|1|1|0|0|0|", row(data, "阿森纳"));
        ClickGuards.finger(data.findViewById(R.id.btn_host_place));
        MainLooper.await(() -> "1|4.0|0|0|0|0|1|0|0|0|".equals(row(data, "阿森纳")), 10000);
        assertEquals("1|4.0|0|0|0|0|1|0|0|0|", row(data, "阿森纳"));
        ClickGuards.finger(data.findViewById(R.id.btn_away_place));
        MainLooper.await(() -> "1|3.0|0|0|0|1|0|0|0|0|".equals(row(data, "阿森纳")), 10000);
        assertEquals("1|3.0|0|0|0|1|0|0|0|0|", row(data, "阿森纳"));
    }

    /** The 数据 page's footer dates its figures by the time of 英超's latest finished match. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void theDataTabsFooterDatesItsFiguresByTheSeasonsLatestFinishedMatch() throws Exception {
        MatchLibDetailActivity league = league("超", "英超");
        long latest = 0;
        for (JsonObject m : StubServer.store().find("matches", m -> "1".equals(J.str(m, "leagueId")) && Sports.status(m) == 3)) {
            latest = Math.max(latest, Sports.time(m));
        }
        String expected = "数据更新于" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(latest));
        tab(league, "数据");
        ViewPager pages = league.findViewById(R.id.vp_match_lib_container);
        RecyclerView tables = league.findViewById(R.id.x_tab_match_data);
        TextView remark = pageHolding(pages, tables).findViewById(R.id.remark);
        MainLooper.settle(pages);
        MainLooper.awaitTimed(() -> tables.getChildCount() > 1, 10000);
        // a table picked reads its footer again
        ClickGuards.finger(tables.getChildAt(1));
        MainLooper.await(() -> remark.getText().toString().endsWith(expected), 10000);
        assertTrue(latest > 0);
        assertTrue(remark.getText().toString(), remark.getText().toString().endsWith(expected));
    }

    /** The pager's page that holds the view. */
    private static View pageHolding(ViewPager pages, View inside) {
        View page = inside;
        while (page.getParent() != pages) {
            page = (View) page.getParent();
        }
        return page;
    }

    /** The 数据 table's figures on a team's row (its name and its figures stand in two lists, row for row). */
    private static String row(View data, String team) {
        RecyclerView names = ScoresFromStart.laidOut((RecyclerView) data.findViewById(R.id.rv_dataLeft));
        RecyclerView counts = ScoresFromStart.laidOut((RecyclerView) data.findViewById(R.id.rv_dataRight));
        for (int i = 0; i < names.getChildCount(); i++) {
            if (ScoreHome.texts(names.getChildAt(i)).endsWith("|" + team + "|")) {
                return ScoreHome.texts(counts.getChildAt(i));
            }
        }
        return null;
    }
}
