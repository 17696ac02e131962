package com.yb.ballworld.score.ui.match.scorelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.PreferenceUtils;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.RouteTables;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.BasketballIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.football.FootballIndexFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Job 14, scores by sport: the football page lists today's football matches, the basketball page
 * the basketball ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreListTabsTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        AppContext.init(app);
        RouteTables.register();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    private static int rows(FragmentActivity host, BaseIndexFragment page) throws Exception {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        MainLooper.await(() -> page.getCurFragment() instanceof BaseScoreListFragment
                && ((BaseScoreListFragment) page.getCurFragment()).getRecyclerView() != null
                && ((BaseScoreListFragment) page.getCurFragment()).getRecyclerView().getAdapter() != null
                && ((BaseScoreListFragment) page.getCurFragment()).getRecyclerView().getAdapter().getItemCount() > 0, 20000);
        RecyclerView list = ((BaseScoreListFragment) page.getCurFragment()).getRecyclerView();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void eachSportPageListsItsOwnMatches() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FootballIndexFragment football = FootballIndexFragment.newInstance();
        assertTrue(rows(host, football) > 0);
        assertEquals("完整", football.getTabText());
        assertEquals(1, ((BaseScoreListFragment) football.getCurFragment()).getSportType());

        BasketballIndexFragment basketball = BasketballIndexFragment.newInstance();
        assertTrue(rows(host, basketball) > 0);
        assertEquals(2, ((BaseScoreListFragment) basketball.getCurFragment()).getSportType());
    }
}
