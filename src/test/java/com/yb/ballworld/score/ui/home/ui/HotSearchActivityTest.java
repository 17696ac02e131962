/*
 * Robolectric tests drive the match search page from app start. Each test opens the Match tab
 * through ScoreHome, taps its search icon and takes the HotSearchActivity that tap starts. The
 * shared helper results types a word, taps the search button and waits first for the fragment
 * tagged TAG_02 to have a view, then for its list to hold rows, so checks run only on laid-out
 * results. Apart from the empty-search case, the tests read rows, positions and input text from
 * the live views.
 */
package com.yb.ballworld.score.ui.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.GroupViewProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.MainLooper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.HotSearch;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.common.widget.sticky.PowerfulStickyDecoration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Search matches: from the app's start, the Match tab's search opens the search page; an
 * empty search is refused, a team's name lists its matches from the back end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class HotSearchActivityTest {

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so what AppStart started is stopped before the next
        // test opens the home again.
        AppStart.stop();
    }

    @Test
    public void aTeamsNameListsItsMatches() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        home.getView().findViewById(R.id.iv_match_home_search).performClick();
        HotSearchActivity search = ScoreHome.next(home.getActivity(), HotSearchActivity.class);

        search.findViewById(R.id.ivSearch).performClick();
        // An empty box is refused with a toast and no TAG_02 result fragment is ever added.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(search.getSupportFragmentManager().findFragmentByTag("TAG_02"));

        RecyclerView results = results(search, "阿森纳");
        assertTrue(results.getChildCount() > 0);
        // Only rows attached to the RecyclerView are checked, not every item in the adapter.
        for (int i = 0; i < results.getChildCount(); i++) {
            String row = ScoreHome.texts(results.getChildAt(i));
            assertTrue(row, row.contains("阿森纳"));
        }
        // Once results show, the TAG_01 fragment stays attached but is no longer visible.
        assertFalse(search.getSupportFragmentManager().findFragmentByTag("TAG_01").isVisible());
        // the found matches stand under the header of their date
        java.lang.reflect.Field provider = PowerfulStickyDecoration.class.getDeclaredField("provider");
        provider.setAccessible(true);
        GroupViewProvider dates = (GroupViewProvider) provider.get(results.getItemDecorationAt(0));
        HotMatchScoreBean first = (HotMatchScoreBean) ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().get(0);
        assertEquals(first.getMatchDate(), ((TextView) dates.getGroupView(0)).getText().toString());
    }

    /** A found match reads as a line: home logo (small), home name, score, away name, away logo. */
    @Test
    public void aFoundMatchReadsAsOneLine() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        home.getView().findViewById(R.id.iv_match_home_search).performClick();
        View row = results(ScoreHome.next(home.getActivity(), HotSearchActivity.class), "巴塞罗那").getChildAt(0);
        // The ids are listed in their expected left-to-right order, and the loop compares each
        // cell with the one before it.
        int[] ids = {R.id.iv_match_icon_home, R.id.iv_match_name_home, R.id.tv_match_home_score, R.id.tv_match_away_score,
                R.id.iv_match_name_away, R.id.iv_match_icon_away};
        View first = row.findViewById(ids[0]);
        for (int i = 1; i < ids.length; i++) {
            View before = row.findViewById(ids[i - 1]), cell = row.findViewById(ids[i]);
            // Each cell must lie right of the previous one under the same parent and overlap the
            // first logo vertically, which keeps all six cells on one line.
            assertTrue(i + ": " + ScoreHome.texts(row), before.getLeft() < cell.getLeft() && before.getParent() == cell.getParent()
                    && cell.getTop() < first.getBottom() && cell.getBottom() > first.getTop());
        }
        // The logo must be narrower than an eighth of the row: a 720 px row allows a logo of at
        // most 89 px.
        assertTrue("logo " + first.getWidth() + " of " + row.getWidth(), first.getWidth() * 8 < row.getWidth());
    }

    /** A word without hits after one with: the 未搜索到相关内容 placeholder stands over the last word's rows, on a plain ground. */
    @Test
    public void aSearchWithoutHitsShowsItsPlaceholderOverTheLastRows() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        home.getView().findViewById(R.id.iv_match_home_search).performClick();
        HotSearchActivity search = ScoreHome.next(home.getActivity(), HotSearchActivity.class);
        // A search with hits runs first, so its rows are still laid out when the search without
        // hits follows.
        RecyclerView rows = results(search, "申花");
        ((EditText) search.findViewById(R.id.etInput)).setText("南极企鹅队");
        ClickGuards.finger(search.findViewById(R.id.ivSearch));
        View placeholder = search.getSupportFragmentManager().findFragmentByTag("TAG_02").getView().findViewById(R.id.placeholder);
        // The wait also needs a nonzero height and no pending layout, so the window positions read
        // below are final.
        MainLooper.await(() -> ScoreHome.texts(placeholder).contains("未搜索到相关内容|") && placeholder.getHeight() > 0
                && !placeholder.isLayoutRequested(), 60000);
        View row = rows.getChildAt(0);
        int[] p = new int[2], r = new int[2];
        placeholder.getLocationInWindow(p);
        row.getLocationInWindow(r);
        // The placeholder's top must be at or above the row's top and its bottom at or below the
        // row's bottom. A placeholder at 100 with height 500 covers a row at 150 with height 80.
        assertTrue(p[1] + "+" + placeholder.getHeight() + " over row " + r[1] + "+" + row.getHeight(),
                p[1] <= r[1] && p[1] + placeholder.getHeight() >= r[1] + row.getHeight());
        android.view.ViewGroup ground = (android.view.ViewGroup) placeholder.getParent();
        // The placeholder needs its own background, and a higher child index puts it after the
        // list in its parent, so it is drawn on top.
        assertTrue(placeholder.getBackground() != null && ground.indexOfChild(placeholder) > ground.indexOfChild(rows));
    }

    /** A hot word longer than the box's 12 characters fills the box cut to 12, the caret at its end, and opens its results. */
    @Test
    public void aHotWordLongerThanTheBoxIsCutAndSearched() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        home.getView().findViewById(R.id.iv_match_home_search).performClick();
        HotSearchActivity search = ScoreHome.next(home.getActivity(), HotSearchActivity.class);
        // The posted word has 15 characters; keeping the first 12 leaves the name, nine
        // characters, plus "202".
        LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).post(new HotSearch("英格兰足球超级联赛2026赛季"));
        MainLooper.await(() -> search.getSupportFragmentManager().findFragmentByTag("TAG_02") != null, 10000);
        assertTrue(search.getSupportFragmentManager().findFragmentByTag("TAG_02") != null
                && search.getSupportFragmentManager().findFragmentByTag("TAG_02").isVisible());
        EditText input = search.findViewById(R.id.etInput);
        assertEquals("英格兰足球超级联赛202", input.getText().toString());
        // A selection end of 12 puts the caret right after the last kept character.
        assertEquals(12, input.getSelectionEnd());
    }

    private static RecyclerView results(HotSearchActivity search, String text) throws Exception {
        ((EditText) search.findViewById(R.id.etInput)).setText(text);
        search.findViewById(R.id.ivSearch).performClick();
        MainLooper.await(() -> search.getSupportFragmentManager().findFragmentByTag("TAG_02") != null
                && search.getSupportFragmentManager().findFragmentByTag("TAG_02").getView() != null, 10000);
        RecyclerView results = search.getSupportFragmentManager().findFragmentByTag("TAG_02").getView().findViewById(R.id.recyclerView);
        // The fragment can exist before the back end answers, so the rows get a separate, longer
        // wait.
        MainLooper.await(() -> results.getChildCount() > 0, 60000);
        return results;
    }
}
