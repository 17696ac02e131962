package com.yb.ballworld.score.ui.match.scorelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dragonports.sports.AppStart;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 14, scores by sport: on the main screen's Match tab the football page lists today's football
 * matches (in its pull-to-refresh), and the basketball tab the basketball ones; a match reads as a row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ScoreListTabsTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    @Test
    public void eachSportPageListsItsOwnMatches() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        BaseIndexFragment football = ScoreHome.sport(home, "足球");
        assertTrue(ScoreHome.list(football).getAdapter().getItemCount() > 0);
        assertEquals("完整", football.getTabText());
        assertEquals(1, ((BaseScoreListFragment) football.getCurFragment()).getSportType());
        // the list is what the page's pull-to-refresh holds
        assertSame(football.getCurFragment().getView().findViewById(R.id.smartRefreshLayout), ScoreHome.list(football).getParent());

        BaseIndexFragment basketball = ScoreHome.sport(home, "篮球");
        assertTrue(ScoreHome.list(basketball).getAdapter().getItemCount() > 0);
        assertEquals(2, ((BaseScoreListFragment) basketball.getCurFragment()).getSportType());
        // a match not started names both its teams on its row
        RecyclerView rows = ScoreHome.list(basketball);
        View notStarted = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View line = rows.getChildAt(i).findViewById(R.id.sbasketNotStartView);
            notStarted = line != null && line.isShown() ? line : notStarted;
        }
        assertTrue(((TextView) notStarted.findViewById(R.id.hisfrMatchTeamRightTv)).getText().length() > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void footballMatchesReadAsRows() throws Exception {
        RecyclerView list = ScoreHome.list(ScoreHome.sport(ScoreHome.open(), "足球"));
        int matches = 0;
        View started = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.hisfrMatchTeamLeftTv) != null && row.getBottom() <= list.getHeight()) {
                matches++;
                // a row shows the line of its state alone: started or not started
                assertTrue(ScoreHome.texts(row), row.findViewById(R.id.sfHasStartView).isShown() != row.findViewById(R.id.sfnsvItemView).isShown());
            }
            if (started == null && row.findViewById(R.id.hisfrMatchScoreLeftTv) != null) {
                started = row;
            }
        }
        assertTrue("matches on the screen: " + matches, matches >= 5);
        assertOneLine(started, R.id.hisfrMatchScoreLeftTv);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void tennisAndBaseballMatchesReadAsLines() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        for (boolean baseball : new boolean[]{false, true}) {
            RecyclerView list = ScoreHome.list(ScoreHome.other(home, baseball));
            View row = list.getChildAt(0);
            // the stub has one such match today: five rows of its height fit the list
            assertTrue(ScoreHome.texts(row) + row.getHeight(), row.getHeight() * 5 <= list.getHeight());
            assertOneLine(row, R.id.hisfrMatchSocre1Tv);
        }
    }

    /** Home team, score and away team on one line: each one's middle within the score's height. */
    private static void assertOneLine(View row, int scoreId) {
        View score = row.findViewById(scoreId);
        for (int id : new int[]{R.id.hisfrMatchTeamLeftTv, R.id.hisfrMatchTeamRightTv}) {
            View v = row.findViewById(id);
            int middle = top(v)[1] + v.getHeight() / 2;
            assertTrue(ScoreHome.texts(v), middle >= top(score)[1] && middle <= top(score)[1] + score.getHeight());
        }
    }

    private static int[] top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at;
    }
}
