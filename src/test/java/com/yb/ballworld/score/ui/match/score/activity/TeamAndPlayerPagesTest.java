package com.yb.ballworld.score.ui.match.score.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerMatch;
import com.yb.ballworld.common.widget.picker.OptionPickerView;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.match.dialog.MatchLibTeamDetailInfoHistoryDialog;
import com.yb.ballworld.score.ui.match.dialog.TeamSeasonSelectDialog;
import com.yb.ballworld.score.ui.match.score.adapter.MatchLibTeamDetailLineupLeftAdapter;
import com.yb.ballworld.score.ui.match.score.basketball.BasketBallPlayerDetailActivity;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibTeamDetailDataFooterBallFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibTeamDetailLineupFooterBallFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibTeamDetailScheduleFragment;
import com.yb.ballworld.score.ui.match.score.presenter.BasketBallPlayerDetailVM;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/**
 * The data library's team page and player page, from the app's start (a match's row, its detail, the team's logo):
 * the team's season (a year, its competitions together) picked from its chip reloads the tabs; its honours; the 数据
 * tab's tables counted by the server from the team's matches; the 赛程 tab's games of the side picked; the strips of the
 * 赛程, 数据 and 阵容 tabs (each competition of the year, after 全部 on 赛程 and 数据); a football player's career and a
 * basketball player's page with his overview and his games.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamAndPlayerPagesTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    private static <T extends Fragment> T shown(MatchLibTeamDetailActivity page, Class<T> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The views laid out side by side: each some pixels wide, level with the first, right of the one before. */
    private static void inOneRow(View... views) {
        ScoresFromStart.laidOut(views[0].getRootView());
        int[] first = new int[2], at = new int[2];
        views[0].getLocationInWindow(first);
        int right = 0;
        for (View v : views) {
            v.getLocationInWindow(at);
            assertTrue(v.getWidth() > 0 && at[1] == first[1] && at[0] >= right);
            right = at[0] + v.getWidth();
        }
    }

    @Test
    public void theScheduleTabsSidesAndTitlesEachReadInOneRow() throws Exception {
        MatchLibTeamDetailActivity team = ScoreHome.teamPage("足球", "曼城");
        schedule(team, 5);
        LinearLayout sides = team.findViewById(R.id.liner_zhuge);
        assertEquals("全部|主场|客场|", ScoreHome.texts(sides));
        inOneRow(sides.getChildAt(0), sides.getChildAt(1), sides.getChildAt(2));
        // the chosen side (全部) is drawn unlike the others
        assertNotEquals(sides.getChildAt(0).getBackground().getCurrent().getConstantState(),
                sides.getChildAt(1).getBackground().getCurrent().getConstantState());
        inOneRow(team.findViewById(R.id.tv_schedule_left_team_title), team.findViewById(R.id.tv_schedule_score_title),
                team.findViewById(R.id.tv_schedule_right_team_right), team.findViewById(R.id.tv_schedule_corners_title));
    }

    @Test
    public void theScheduleStripOffersAllAndEachCompetitionAndATapShowsItsGames() throws Exception {
        MatchLibTeamDetailActivity team = ScoreHome.teamPage("足球", "曼城");
        // 全部 first: 英超's four games and 欧冠's one, each row naming its competition
        String all = ScoreHome.texts(schedule(team, 5));
        assertTrue(all, all.contains("英超|") && all.contains("欧冠|"));
        View page = shown(team, MatchLibTeamDetailScheduleFragment.class).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_schedule_round_container).getVisibility());
        LinearLayout rounds = page.findViewById(R.id.ll_tabs);
        assertEquals("全部|英超|欧冠|", ScoreHome.texts(rounds));
        inOneRow(rounds.getChildAt(0), rounds.getChildAt(1), rounds.getChildAt(2));
        rounds.getChildAt(2).performClick();
        assertTrue(ScoreHome.texts(schedule(team, 1)).contains("皇家马德里|"));
        rounds.getChildAt(1).performClick();
        assertFalse(ScoreHome.texts(schedule(team, 4)).contains("皇家马德里|"));
    }

    @Test
    public void theSeasonChipOffersOneEntryAYearNamingItsCompetitionsAndTheTabsReload() throws Exception {
        MatchLibTeamDetailActivity team = ScoreHome.teamPage("足球", "阿森纳");
        TextView chip = team.findViewById(R.id.tv_team_detail_season);
        MainLooper.await(() -> "2026-2027 英超,欧冠".contentEquals(chip.getText()), 60000);
        AtomicInteger schedules = new AtomicInteger();
        AtomicInteger tables = new AtomicInteger();
        team.getVm().scheduleMatch.observeForever(r -> schedules.incrementAndGet());
        team.getVm().teamData.observeForever(r -> tables.incrementAndGet());
        schedules.set(0);
        tables.set(0);

        chip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TeamSeasonSelectDialog picker = shown(team, TeamSeasonSelectDialog.class);
        OptionPickerView<?> wheel = picker.getDialog().findViewById(R.id.opv_dialog_date_select);
        assertEquals(Arrays.asList("2026-2027 英超,欧冠"), ScoresFromStart.drawnTexts(wheel.getOptionsWv1()));
        picker.getDialog().findViewById(R.id.tv_dialog_season_confirm).performClick();
        // the schedule and the 数据 tab ask again, for both competitions of the year
        MainLooper.await(() -> schedules.get() > 0 && tables.get() > 0, 60000);
        assertEquals("1101,1401", team.getSeasonId());
        assertEquals("2026-2027 英超,欧冠", chip.getText().toString());
    }

    /** The 赛程 tab's list once it holds this many games (below its header row), laid out. */
    private static RecyclerView schedule(MatchLibTeamDetailActivity team, int games) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        MainLooper.await(() -> (list[0] = team.findViewById(R.id.rcv_match_lib_container)) != null
                && list[0].getAdapter().getItemCount() == games + 1, 60000);
        assertEquals(games + 1, list[0].getAdapter().getItemCount());
        return ScoresFromStart.laidOut(list[0]);
    }

    @Test
    public void theScheduleShowsPlayedScoresAndKeepsToTheSide() throws Exception {
        MatchLibTeamDetailActivity team = ScoreHome.teamPage("足球", "曼城");
        // 全部: 利物浦 under way, at 阿森纳 and 热刺 played, at 切尔西 to come; 欧冠's 皇家马德里 to come
        RecyclerView games = schedule(team, 5);
        View played = null;
        for (int i = 1; i < games.getChildCount(); i++) {
            if ("热刺".contentEquals(((TextView) games.getChildAt(i).findViewById(R.id.tv_item_match_host_name)).getText())) {
                played = games.getChildAt(i);
            }
        }
        TextView score = played.findViewById(R.id.tv_item_match_whole_score);
        assertEquals(View.VISIBLE, score.getVisibility());
        assertEquals("1-4", score.getText().toString());
        assertEquals("半 1-2", ((TextView) played.findViewById(R.id.tv_item_match_half_score)).getText().toString());
        // its opening handicap (热刺 takes half a goal) and goal line, and its corners (6 to 热刺, 2 to 曼城)
        assertEquals("-0.5 2.5/3 6-2", ((TextView) played.findViewById(R.id.tv_item_match_rang_qiu)).getText() + " "
                + ((TextView) played.findViewById(R.id.tv_item_match_big_small)).getText() + " "
                + ((TextView) played.findViewById(R.id.tv_item_match_corners)).getText());

        team.findViewById(R.id.btn_away_place).performClick();
        assertFalse(ScoreHome.texts(schedule(team, 3)).contains("利物浦|"));
    }

    @Test
    public void theHonoursOpenFromThePage() throws Exception {
        MatchLibTeamDetailActivity team = ScoreHome.teamPage("足球", "阿森纳");
        View honours = team.findViewById(R.id.tv_team_detail_honor);
        MainLooper.await(honours::isShown, 60000);
        honours.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MatchLibTeamDetailInfoHistoryDialog dialog = shown(team, MatchLibTeamDetailInfoHistoryDialog.class);
        RecyclerView list = ScoresFromStart.laidOut((RecyclerView) dialog.getDialog().findViewById(R.id.rc_history));
        assertEquals(2, list.getAdapter().getItemCount());
        // each title with its count, its seasons latest first
        String first = ScoreHome.texts(ScoresFromStart.laidOut(list.getChildAt(0)));
        assertTrue(first, first.contains("联赛冠军 ×3|") && first.indexOf("2003-2004|") < first.indexOf("1997-1998|"));
    }

    @Test
    public void theDataTabDrawsTheTablesCountedFromTheMatches() throws Exception {
        MatchLibTeamDetailActivity team = ScoreHome.teamPage("足球", "阿森纳");
        ((ViewPager) team.findViewById(R.id.vp_match_lib_container)).setCurrentItem(2);
        LinearLayout[] tables = new LinearLayout[1];
        MainLooper.await(() -> (tables[0] = team.findViewById(R.id.ll_contains)) != null && tables[0].getChildCount() == 5, 60000);
        // 全部 so far: 英超's 2-2 at home to 曼城 (1-0 at the half; scored 44', 51', let in 72', 73') and 3-0 away at
        // 曼联 (1-0 at the half; 32', 52', 52'), 欧冠's 1-1 away at 巴塞罗那 (1-0 at the half; 27', let in 89');
        // rows home, away, all
        assertEquals("进球总数|", ScoreHome.texts(tables[0].getChildAt(0).findViewById(R.id.tv_title)));
        LinearLayout goals = tables[0].getChildAt(0).findViewById(R.id.ll_talbe);
        assertEquals("总|3|0|0|1|1|1|0|0|0|", ScoreHome.texts(goals.getChildAt(3)));
        LinearLayout scored = tables[0].getChildAt(1).findViewById(R.id.ll_talbe);
        assertEquals("主|2|0|0|1|1|0|0|", ScoreHome.texts(scored.getChildAt(1)));
        assertEquals("总|6|0|1|2|3|0|0|", ScoreHome.texts(scored.getChildAt(3)));
        LinearLayout conceded = tables[0].getChildAt(2).findViewById(R.id.ll_talbe);
        assertEquals("客|1|0|0|0|0|0|1|", ScoreHome.texts(conceded.getChildAt(2)));
        LinearLayout halves = tables[0].getChildAt(4).findViewById(R.id.ll_talbe);
        assertEquals("总|1|2|0|0|0|0|0|0|0|", ScoreHome.texts(halves.getChildAt(3)));
    }

    @Test
    public void theDataAndLineupStripsOfferTheCompetitionsAndATapRecounts() throws Exception {
        MatchLibTeamDetailActivity team = ScoreHome.teamPage("足球", "阿森纳");
        ViewPager pages = team.findViewById(R.id.vp_match_lib_container);
        pages.setCurrentItem(2);
        View data = shown(team, MatchLibTeamDetailDataFooterBallFragment.class).getView();
        LinearLayout tables = data.findViewById(R.id.ll_contains);
        // the games by total goals, all of them: 全部's three, then 欧冠's one (1-1)
        Predicate<String> counted = row -> tables.getChildCount() == 5 && row.equals(ScoreHome.texts(
                ((LinearLayout) tables.getChildAt(0).findViewById(R.id.ll_talbe)).getChildAt(3)));
        MainLooper.await(() -> counted.test("总|3|0|0|1|1|1|0|0|0|"), 60000);
        LinearLayout strip = data.findViewById(R.id.ll_tabs);
        assertEquals("全部|英超|欧冠|", ScoreHome.texts(strip));
        strip.getChildAt(2).performClick();
        MainLooper.await(() -> counted.test("总|1|0|0|1|0|0|0|0|0|"), 60000);
        assertTrue(counted.test("总|1|0|0|1|0|0|0|0|0|"));

        // the line-up offers the competitions alone; rated first: 英超's K.赖特 (2 goals, an assist), 欧冠's F.马丁 (an assist)
        pages.setCurrentItem(1);
        View lineup = shown(team, MatchLibTeamDetailLineupFooterBallFragment.class).getView();
        RecyclerView players = lineup.findViewById(R.id.rc_player);
        Predicate<String> first = name -> players.getAdapter().getItemCount() > 1
                && ScoreHome.texts(ScoresFromStart.laidOut(players).getChildAt(1)).contains(name + "|");
        MainLooper.await(() -> first.test("K.赖特"), 60000);
        strip = lineup.findViewById(R.id.ll_tabs);
        assertEquals("英超|欧冠|", ScoreHome.texts(strip));
        strip.getChildAt(1).performClick();
        MainLooper.await(() -> first.test("F.马丁"), 60000);
        assertTrue(first.test("F.马丁"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // names measured as drawn on a phone
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aPlayersLineupFiguresLieOnHisRowUnderTheirTitles() throws Exception {
        MatchLibTeamDetailActivity team = ScoreHome.teamPage("足球", "阿森纳");
        ((ViewPager) team.findViewById(R.id.vp_match_lib_container)).setCurrentItem(1);
        View lineup = shown(team, MatchLibTeamDetailLineupFooterBallFragment.class).getView();
        RecyclerView players = lineup.findViewById(R.id.rc_player);
        RecyclerView figures = lineup.findViewById(R.id.rc_info);
        MainLooper.await(() -> players.getAdapter().getItemCount() > 1 && figures.getAdapter().getItemCount() > 1, 60000);
        ScoresFromStart.laidOut(lineup.getRootView());
        // numbered as a match's line-up numbers him: M.贝克, the first substitute, 17
        assertEquals("17", ((MatchLibTeamDetailLineupLeftAdapter) players.getAdapter()).getData().stream()
                .filter(one -> "M.贝克".equals(one.getCnName())).findFirst().get().getShirtNumber());
        // his number, picture and name on one line, his age under his name, his 13 figures on one line beside it, at its height
        View player = players.getChildAt(1);
        View row = figures.getChildAt(1);
        View picture = player.findViewById(R.id.tv_logo);
        View rank = player.findViewById(R.id.tv_rank);
        TextView name = player.findViewById(R.id.tv_name);
        View age = player.findViewById(R.id.tv_age);
        int[] r = new int[2], p = new int[2], n = new int[2], g = new int[2], top = new int[2];
        rank.getLocationInWindow(r);
        picture.getLocationInWindow(p);
        name.getLocationInWindow(n);
        age.getLocationInWindow(g);
        player.getLocationInWindow(top);
        assertTrue(r[0] + rank.getWidth() <= p[0] && p[0] + picture.getWidth() <= n[0] && p[1] + picture.getHeight() <= top[1] + player.getHeight());
        assertTrue(age.getWidth() > 0 && g[0] == n[0] && g[1] >= n[1] + name.getHeight() && g[1] + age.getHeight() <= top[1] + player.getHeight());
        // the whole name (H.罗德里格斯) on its line
        assertTrue(name.getLineCount() == 1 && name.getLayout().getEllipsisCount(0) == 0);
        int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9,
                R.id.tv_10, R.id.tv_11, R.id.tv_12, R.id.tv_13};
        View[] cells = new View[13];
        for (int i = 0; i < 13; i++) {
            cells[i] = row.findViewById(ids[i]);
        }
        inOneRow(cells);
        int[] left = new int[2], right = new int[2];
        player.getLocationInWindow(left);
        row.getLocationInWindow(right);
        assertEquals(left[1], right[1]);
        assertEquals(player.getHeight(), row.getHeight());
        // each title over its figure, the header as high as the left column's
        LinearLayout titles = figures.getChildAt(0).findViewById(R.id.layout_container);
        assertEquals(13, titles.getChildCount());
        for (int i = 0; i < 13; i++) {
            assertEquals(cells[i].getLeft(), titles.getChildAt(i).getLeft());
        }
        assertEquals(players.getChildAt(0).getHeight(), figures.getChildAt(0).getHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the season's line count, its text measured as drawn on a phone
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aFootballPlayersCareerListsItsSeasons() throws Exception {
        BasketBallPlayerDetailActivity player = ScoreHome.playerPage(ScoreHome.teamPage("足球", "阿森纳"), "J.霍尔");
        // the career table sits in the overview's header, its list's first row
        RecyclerView career = inOverview(player, R.id.rv_match_list, list -> list.getAdapter().getItemCount() == 2);
        ScoresFromStart.laidOut((RecyclerView) player.findViewById(R.id.rv_list));
        // the title row, then 英超's
        assertEquals(2, career.getChildCount());
        assertTrue(ScoreHome.texts(career.getChildAt(1)).contains("英超|"));
        // the season on one line
        assertEquals(1, ((TextView) career.getChildAt(1).findViewById(R.id.tv_0)).getLineCount());
        // a title over each value: the last, 评分, over the rating
        ViewGroup titles = (ViewGroup) career.getChildAt(0);
        TextView rated = (TextView) titles.getChildAt(titles.getChildCount() - 1);
        assertEquals("评分", rated.getText().toString());
        assertEquals(career.getChildAt(1).findViewById(R.id.tv_10).getLeft(), rated.getLeft());
        // 评分: the average of the ratings the server gives his 英超 games (an assist against 曼城, none at 曼联)
        BasketBallPlayerDetailVM recent = AppStart.viewModel(new ViewModelStore(), BasketBallPlayerDetailVM.class);
        recent.getBasketBallPlayerMatch(player.getIntent().getStringExtra("playerId"), "1101", false);
        MainLooper.await(() -> recent.playerMatch.getValue() != null, 60000);
        List<BasketBallPlayerMatch> games = recent.playerMatch.getValue().getData();
        double sum = 0;
        for (BasketBallPlayerMatch game : games) {
            sum += game.points;
        }
        assertEquals(String.format(Locale.ROOT, "%.1f", sum / games.size()),
                ((TextView) career.getChildAt(1).findViewById(R.id.tv_10)).getText().toString());
        // his birth date (counted back from today) named on its line
        String born = ScoreHome.texts((View) player.findViewById(R.id.tv_birdday).getParent());
        assertTrue(born, born.matches("生日\\|\\d{4}-\\d{2}-\\d{2}\\|"));
    }

    /** A football player's club badge on his overview opens his club's page by a finger. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aFootballPlayersClubBadgeOpensHisClub() throws Exception {
        clubBadgeOpensHisClub("足球", "阿森纳", "J.霍尔");
    }

    /** The same on a basketball player's overview, a head of its own. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aBasketballPlayersClubBadgeOpensHisClub() throws Exception {
        clubBadgeOpensHisClub("篮球", "湖人", "P.布朗");
    }

    private static void clubBadgeOpensHisClub(String sport, String team, String playerName) throws Exception {
        BasketBallPlayerDetailActivity player = ScoreHome.playerPage(ScoreHome.teamPage(sport, team), playerName);
        ClickGuards.finger(inOverview(player, R.id.iv_team_logo, v -> v.getWidth() > 0));
        MatchLibTeamDetailActivity club = ScoreHome.next(player, MatchLibTeamDetailActivity.class);
        TextView name = club.findViewById(R.id.tv_team_detail_name);
        MainLooper.await(() -> team.contentEquals(name.getText()), 60000);
        assertEquals(team, name.getText().toString());
    }

    @Test
    public void aBasketballPlayerPageShowsHisOverviewAndGames() throws Exception {
        // 湖人's page (from the live match 湖人 - 勇士), its line-up, then P.布朗 (the first of the squad)
        BasketBallPlayerDetailActivity player = ScoreHome.playerPage(ScoreHome.teamPage("篮球", "湖人"), "P.布朗");
        // the overview's header is its list's first row
        TextView summary = inOverview(player, R.id.tv_league_name, text -> text.getText().length() > 0);
        assertEquals("湖人", ((TextView) player.findViewById(R.id.tv_player_team)).getText().toString());
        // NBA so far: one game finished, 99-115 to 凯尔特人, 22% of the points his
        assertEquals("2026-2027赛季数据概况", summary.getText().toString());
        assertEquals("21.0", ((TextView) player.findViewById(R.id.tv_points)).getText().toString());
        // the season's figures under their titles
        ViewGroup figures = (ViewGroup) player.findViewById(R.id.tv_points).getParent();
        ViewGroup head = (ViewGroup) figures.getParent();
        assertEquals("得分|篮板|助攻|盖帽|抢断|失误|犯规|时间|", ScoreHome.texts(head.getChildAt(head.indexOfChild(figures) - 1)));

        ((ViewPager) player.findViewById(R.id.vp_player_container)).setCurrentItem(1);
        RecyclerView[] games = new RecyclerView[1];
        MainLooper.await(() -> {
            for (Fragment f : player.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(R.id.ll_tabs) != null) {
                    games[0] = f.getView().findViewById(R.id.rv_list);
                }
            }
            return games[0] != null && games[0].getAdapter().getItemCount() == 2;
        }, 60000);
        String game = ScoreHome.texts(ScoresFromStart.laidOut(games[0]).getChildAt(1));
        assertTrue(game, game.contains("湖人|") && game.contains("凯尔特人|") && game.contains("99-115|") && game.contains("21|"));
    }

    /** A view of the player page's overview header (its list's first row, laid out until it is there), once ready. */
    private static <V extends View> V inOverview(BasketBallPlayerDetailActivity player, int id, Predicate<V> ready)
            throws InterruptedException {
        AtomicReference<V> found = new AtomicReference<>();
        MainLooper.await(() -> {
            RecyclerView overview = player.findViewById(R.id.rv_list);
            if (overview != null) {
                ScoresFromStart.laidOut(overview);
            }
            found.set(player.findViewById(id));
            return found.get() != null && ready.test(found.get());
        }, 60000);
        return found.get();
    }

    @Test
    public void aBasketballTeamsHalfScoreStandsWithItsTeams() throws Exception {
        // 湖人 - 凯尔特人 99-115, 47-58 at the half; basketball's host stands on the right
        RecyclerView games = schedule(ScoreHome.teamPage("篮球", "湖人"), 3);
        View played = null;
        for (int i = 1; i < games.getChildCount(); i++) {
            played = ScoreHome.texts(games.getChildAt(i)).contains("凯尔特人|") ? games.getChildAt(i) : played;
        }
        assertEquals("115-99", ((TextView) played.findViewById(R.id.tv_item_match_whole_score)).getText().toString());
        assertEquals("半 58-47", ((TextView) played.findViewById(R.id.tv_item_match_half_score)).getText().toString());
    }
}
