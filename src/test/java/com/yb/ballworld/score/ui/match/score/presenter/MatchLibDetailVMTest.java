package com.yb.ballworld.score.ui.match.score.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The league page's best lists are routed by the list tag the page asks with (1 teams, 2 players): the request
 * callback's own tag field must not stand in for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchLibDetailVMTest {

    @Before
    public void setUp() throws Exception {
        AppStart.server();
    }

    @After
    public void tearDown() {
        AppStart.stop();
    }

    @Test
    public void bestListsGoToTheListTheyWereAskedFor() throws Exception {
        MatchLibDetailVM vm = new MatchLibDetailVM(RuntimeEnvironment.getApplication());
        vm.getBasketballStatBest("2101", 1, 2);
        MainLooper.await(() -> vm.playerBestListResult.getValue() != null, 8000);
        assertNotNull(vm.playerBestListResult.getValue());
        assertTrue(vm.playerBestListResult.getValue().isSuccessed());
        assertNull(vm.teamBestListResult.getValue());
        // the stat type rides on the result
        assertEquals(1, vm.playerBestListResult.getValue().getTag());

        vm.getBasketballStatBest("2101", 1, 1);
        MainLooper.await(() -> vm.teamBestListResult.getValue() != null, 8000);
        assertTrue(vm.teamBestListResult.getValue().isSuccessed());
        assertTrue(!vm.teamBestListResult.getValue().getData().isEmpty());
    }
}
