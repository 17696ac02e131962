package com.yb.ballworld.score.ui.match.scorelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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

/**
 * Job 14, scores by sport: on the main screen's Match tab the football page lists today's football
 * matches (in its pull-to-refresh), and the basketball tab the basketball ones.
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
    }
}
