package com.yb.ballworld.score.ui.match.score.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.common.widget.picker.OptionPickerView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.ui.match.dialog.SeasonSelectDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Data library, from the app's start: the scores tab's 其他 page searches the library; a blank search
 * is refused, a search lists the leagues whose name holds the words, a league opens its page with its table
 * (computed by the server from the finished matches), and a table row opens the team's page with its matches.
 * Each page opens through the app's SCORE routes.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchLibraryTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 10000);
    }

    @Test
    public void searchALeagueThenItsTableThenATeam() throws Exception {
        MatchHomeFragment scores = ScoresFromStart.scores();
        Fragment other = ScoresFromStart.sportTab(scores, "其他");
        other.getView().findViewById(R.id.matchTennisBaseBallTab).findViewById(R.id.iv_search).performClick();
        MatchSearchActivity search = ScoresFromStart.opened(scores.getActivity(), MatchSearchActivity.class);

        EditText input = search.findViewById(R.id.etInput);
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.getSupportFragmentManager().findFragmentByTag("TAG_HISTORY").isVisible());
        input.setText("超");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.getSupportFragmentManager().findFragmentByTag("TAG_RESULT") != null);
        Fragment result = search.getSupportFragmentManager().findFragmentByTag("TAG_RESULT");
        RecyclerView leagues = result.getView().findViewById(R.id.recyclerView);
        await(() -> leagues.getAdapter() != null && leagues.getAdapter().getItemCount() > 0);
        // 英超 and 中超
        assertEquals(2, leagues.getAdapter().getItemCount());
        View premierLeague = null;
        ScoresFromStart.laidOut(leagues);
        for (int i = 0; i < leagues.getChildCount(); i++) {
            String name = ((TextView) leagues.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            if (name.contains("英超")) {
                premierLeague = leagues.getChildAt(i);
            }
        }
        premierLeague.performClick();

        // the league's page (route /SCORE/MatchLibDetailActivity), on the table tab (积分): every team, the leader first
        MatchLibDetailActivity league = ScoresFromStart.opened(search, MatchLibDetailActivity.class);
        ViewPager pager = league.findViewById(R.id.vp_match_lib_container);
        await(() -> pager.getAdapter() != null);
        assertEquals(6, pager.getAdapter().getCount());
        // the season: its name in the title bar, and by name on the season picker's wheel
        assertEquals("2026-2027", ((TextView) league.findViewById(R.id.tv_detail_title_season_name)).getText().toString());
        league.findViewById(R.id.ll_detail_title_season).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SeasonSelectDialog seasons = null;
        for (Fragment f : league.getSupportFragmentManager().getFragments()) {
            if (f instanceof SeasonSelectDialog) {
                seasons = (SeasonSelectDialog) f;
            }
        }
        OptionPickerView<?> picker = seasons.getDialog().findViewById(R.id.opv_dialog_date_select);
        List<String> drawn = ScoresFromStart.drawnTexts(picker.getOptionsWv1());
        assertEquals(Collections.singletonList("2026-2027"), drawn);
        seasons.dismiss();
        pager.setCurrentItem(2);
        await(() -> league.findViewById(R.id.rcv_integral) != null
                && ((RecyclerView) league.findViewById(R.id.rcv_integral)).getAdapter().getItemCount() > 0);
        RecyclerView table = ScoresFromStart.laidOut(league.findViewById(R.id.rcv_integral));
        LinearLayout rows = null;
        for (int i = 0; i < table.getChildCount(); i++) {
            LinearLayout teams = table.getChildAt(i).findViewById(R.id.ll_teams);
            if (teams != null && teams.getChildCount() > 0) {
                rows = teams;
            }
        }
        assertTrue(rows != null && rows.getChildCount() >= 4);
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_team_rank)).getText().toString());
        int firstPoints = Integer.parseInt(((TextView) rows.getChildAt(0).findViewById(R.id.tv_team_points)).getText().toString());
        int lastPoints = Integer.parseInt(((TextView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tv_team_points)).getText().toString());
        assertTrue(firstPoints >= lastPoints);
        String leader = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_team_name)).getText().toString();

        // a tap on the leader's row opens its team page (route /SCORE/MatchLibDetailTeamActivity): its name and its matches
        rows.getChildAt(0).performClick();
        MatchLibTeamDetailActivity team = ScoresFromStart.opened(league, MatchLibTeamDetailActivity.class);
        await(() -> leader.equals(((TextView) team.findViewById(R.id.tv_team_detail_name)).getText().toString()));
        assertEquals(leader, ((TextView) team.findViewById(R.id.tv_team_detail_name)).getText().toString());
        await(() -> team.findViewById(R.id.rcv_match_lib_container) != null
                && ((RecyclerView) team.findViewById(R.id.rcv_match_lib_container)).getAdapter() != null
                && ((RecyclerView) team.findViewById(R.id.rcv_match_lib_container)).getAdapter().getItemCount() > 1);
        // the server's channel info (riskFlag 0, stored at the start) lets the schedule show its odds columns
        ScoresFromStart.laidOut((RecyclerView) team.findViewById(R.id.rcv_match_lib_container));
        assertEquals("让球", ((TextView) team.findViewById(R.id.tv_schedule_asia_rate_title)).getText().toString());

        // the line-up tab (阵容): a row per player of the squad, each with the player's name
        ((ViewPager) team.findViewById(R.id.vp_match_lib_container)).setCurrentItem(1);
        await(() -> team.findViewById(R.id.rc_player) != null
                && ((RecyclerView) team.findViewById(R.id.rc_player)).getAdapter().getItemCount() > 1);
        RecyclerView players = ScoresFromStart.laidOut((RecyclerView) team.findViewById(R.id.rc_player));
        String name = ((TextView) players.getChildAt(1).findViewById(R.id.tv_name)).getText().toString();
        assertTrue(name, !name.isEmpty());
    }
}
