/*
 * Drives the match filter screen under Robolectric: it opens the screen from the football page
 * through its filter icon, waits for the hot-league page to count its matches, unticks one league
 * and confirms. It then checks the saved league filter and the football list that reloads with it.
 * The static football field is set when the screen is opened and read again after confirming, to
 * count the list's rows. Two more tests check that a cached schedule filter is kept for its own
 * date only, and that with the stub server stopped the filter offers nothing to confirm.
 */
package com.yb.ballworld.score.ui.match.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * Filter by league: from the app's start, the Match tab's filter on the football page opens
 * on its hot-league page with every league of today's hot matches selected; unticking one league lowers the count, and confirming saves a
 * league filter without it for the football list, which then holds the matches the count names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MatchFilterActivityTest {

    @After
    public void tearDown() {
        // Runs after every test, including the one that stopped the stub server before opening the
        // filter.
        AppStart.stop();
    }

    /**
     * The Match tab's filter icon on the football page (MatchHomeFragment's ivMatchFilter: this
     * version keeps the icon hidden, its click still opens the filter for the page's sport, status
     * and date); the filter screen it starts.
     */
    private static MatchFilterActivity openFromFootballPage(boolean serverDown) throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        football = ScoreHome.sport(home, "足球");
        // The server is stopped only after the football page has loaded, so only the filter
        // screen's own request meets it stopped.
        if (serverDown) {
            StubServer.stop();
        }
        home.getView().findViewById(R.id.ivMatchFilter).performClick();
        return ScoreHome.next(home.getActivity(), MatchFilterActivity.class);
    }

    /** The football page the filter was opened from. */
    private static BaseIndexFragment football;

    /** The leagues page (the pager's first); ImmersionBar's own headless fragment sits in the same manager. */
    private static MatchFilterFragment leagues(MatchFilterActivity activity) {
        // findFirst().get() throws NoSuchElementException if no MatchFilterFragment has been added
        // yet.
        return activity.getSupportFragmentManager().getFragments().stream().filter(MatchFilterFragment.class::isInstance)
                .map(MatchFilterFragment.class::cast).findFirst().get();
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Measures and lays out the whole window at an exact 1080x1920, because a RecyclerView
        // creates its row views only during layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void untickingALeagueSavesAFilterWithoutIt() throws Exception {
        MatchFilterActivity activity = openFromFootballPage(false);
        MatchFilterFragment leagues = leagues(activity);
        TextView count = activity.findViewById(R.id.bottombar_matchCount);
        // Waits up to 20 s for the hot page to exist and the count to read 已选 with a nonzero
        // number; an "已选0/" text means the matches are not counted yet.
        MainLooper.await(() -> leagues.filterSubFragment != null && count.getText().toString().startsWith("已选")
                && !count.getText().toString().startsWith("已选0/"), 20000);

        MatchFilterSubFragment hot = leagues.filterSubFragment;
        assertEquals(MatchFilterConstants.FilterId.FOOTBALL_HOT, hot.matchFilterSubVM.getTabType());
        int all = hot.matchFilterSubVM.getMatchCount();
        assertTrue(all > 0);
        // Every match starts selected: with 12 matches the text is "已选12/12场".
        assertEquals("已选" + all + "/" + all + "场", count.getText().toString());

        layout(activity);
        RecyclerView groups = hot.getView().findViewById(R.id.recyclerView);
        RecyclerView items = groups.getChildAt(0).findViewById(R.id.recyclerView);
        // A second pass is needed because the inner list only exists once the first pass has
        // created the outer list's first group row.
        layout(activity);
        View first = items.getChildAt(0);
        String name = ((TextView) first.findViewById(R.id.tvMatchEventFilterLeagueName)).getText().toString();
        // n is that league's match count from its row; with all = 12 and n = 3, the wait below
        // ends on "已选9/".
        int n = Integer.parseInt(((TextView) first.findViewById(R.id.tvMatchEventFilterLeagueNumber)).getText().toString());
        first.performClick();
        MainLooper.await(() -> count.getText().toString().startsWith("已选" + (all - n) + "/"), 5000);
        assertEquals("已选" + (all - n) + "/" + all + "场", count.getText().toString());

        activity.findViewById(R.id.bottombar_okBtn).performClick();
        // Confirming closes the screen at once, before anything is checked on the list.
        assertTrue(activity.isFinishing());
        MatchFilterConfig saved = MatchFilterConstants.loadMatchFilterConfig(1, 0);
        // isAll is false because one league is no longer ticked.
        assertFalse(saved.isAll);
        assertEquals(Integer.valueOf(MatchFilterConstants.FilterId.FOOTBALL_HOT), saved.getId());
        List<String> ids = saved.getLeagueIdList();
        assertNotNull(ids);
        assertFalse(ids.isEmpty());
        // The league's id is found from its shown name through the hot page's adapter data.
        assertFalse("unticked " + name + " still saved", ids.contains(leagueIdOf(hot, name)));

        // the football list reloads with the saved leagues: as many matches as the count said, none of the unticked league
        List<String> rows = new ArrayList<>();
        // The lambda is polled repeatedly, so rows is cleared and rebuilt on every try.
        MainLooper.await(() -> {
            rows.clear();
            for (Object row : ((BaseQuickAdapter<?, ?>) ScoreHome.list(football).getAdapter()).getData()) {
                // Only match rows are counted; any other row type in the adapter's data is
                // skipped.
                if (row instanceof MatchScheduleScoreBean) {
                    rows.add(((MatchScheduleScoreBean) row).match.leagueName);
                }
            }
            // The wait ends only when the list holds matches and none of them belongs to the
            // unticked league.
            return !rows.isEmpty() && !rows.contains(name);
        }, 20000);
        // The list must hold exactly the number of matches the count showed: 12 − 3 = 9 in the
        // example above.
        assertEquals(rows.toString(), all - n, rows.size());
        assertFalse(rows.contains(name));
    }

    @Test
    public void aScheduleFilterIsKeptForItsOwnDateOnly() {
        ArrayList<String> leagues = new ArrayList<>(Arrays.asList("1", "3"));
        // Saves leagues "1" and "3" for 2026-12-18, under the same list passed twice.
        MatchFilterConstants.saveCacheFilterIds(1, MatchFilterConstants.Status.STATUS_UNCOMING, "2026-12-18", 9, "足球-热门",
                false, leagues, leagues, 1);
        assertEquals(leagues, MatchFilterConstants.getCacheFilterIds(1, 1, "2026-12-18", 9, 1));
        // The same date but a different fourth argument (6 instead of 9) finds nothing.
        assertTrue(MatchFilterConstants.getCacheFilterIds(1, 1, "2026-12-18", 6, 1).isEmpty());
        // Opened for another day, the old day's choice is dropped for good.
        assertTrue(MatchFilterConstants.getCacheFilterIds(1, 1, "2026-12-19", 9, 1).isEmpty());
        // Reading the original date again now finds nothing, so the read for 2026-12-19 removed
        // the old entry.
        assertTrue(MatchFilterConstants.getCacheFilterIds(1, 1, "2026-12-18", 9, 1).isEmpty());
    }

    @Test
    public void withTheServerDownNothingCanBeConfirmed() throws Exception {
        MatchFilterActivity activity = openFromFootballPage(true);
        MatchFilterFragment leagues = leagues(activity);
        // Waits up to 20 s for the leagues page to show its error placeholder.
        MainLooper.await(() -> leagues.getPlaceholderView().getState() == PlaceholderView.STATE_ERROR, 20000);
        assertEquals(PlaceholderView.STATE_ERROR, leagues.getPlaceholderView().getState());
        // Both the confirm button and the select-all button must stay disabled while no data has
        // loaded.
        assertFalse(activity.findViewById(R.id.bottombar_okBtn).isEnabled());
        assertFalse(activity.findViewById(R.id.bottombar_allSlt).isEnabled());
    }

    private static String leagueIdOf(MatchFilterSubFragment page, String name) {
        RecyclerView groups = page.getView().findViewById(R.id.recyclerView);
        com.yb.ballworld.score.ui.match.filter.adapter.MatchFilterLeagueAdapter a =
                (com.yb.ballworld.score.ui.match.filter.adapter.MatchFilterLeagueAdapter) groups.getAdapter();
        // Walks every group's leagues and returns the id of the first one whose cnAlias equals the
        // name, or null if none matches.
        for (com.yb.ballworld.score.data.MatchFilterDataTitleListBean g : a.getAllData()) {
            for (com.yb.ballworld.score.data.MatchFilterDataLeagueBean l : g.getResultList()) {
                if (name.equals(l.getCnAlias())) {
                    return l.getId();
                }
            }
        }
        return null;
    }
}
