/*
 * Routes to the library home and waits for the view model's first group data. It then picks a
 * region and waits for one of its leagues, finds the 篮球 tab among the laid-out sport tabs, taps
 * it, and waits for a basketball league. The lists helper scans every group's leagues in the
 * adapter data for an exact name match, so leagues not scrolled into view still count.
 */
package com.yb.ballworld.score.ui.match.score.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.baselib.api.MatchLibVM;
import com.yb.ballworld.baselib.widget.drag.MatchLib;
import com.yb.ballworld.baselib.widget.drag.MatchLibGroup;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.score.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The data library's home (/SCORE/MatchLibActivity, which nothing in the app opens: opened by its route
 * after the app's start): a region lists its countries' leagues of the chosen sport, and the 篮球 tab
 * beside 足球 switches the sport.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchLibHomeTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    @SuppressWarnings("unchecked")
    private static boolean lists(RecyclerView groups, String league) {
        // An unchecked cast: the group list's adapter is taken as a BaseQuickAdapter of
        // MatchLibGroup, and every league of every group is compared.
        for (MatchLibGroup g : ((BaseQuickAdapter<MatchLibGroup, ?>) groups.getAdapter()).getData()) {
            for (MatchLib lib : g.getList()) {
                if (league.equals(lib.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void basketballTabListsTheRegionsBasketballLeagues() throws Exception {
        MainNewActivity main = AppStart.start();
        ARouter.getInstance().build("/SCORE/MatchLibActivity").navigation(main);
        MatchLibActivity lib = ScoresFromStart.opened(main, MatchLibActivity.class);
        RecyclerView groups = lib.findViewById(R.id.rv_match_lib_group);

        // the first region's answer lands first, so it can't replace the one clicked below
        MatchLibVM vm = AppStart.viewModel(lib.getViewModelStore(), MatchLibVM.class);
        MainLooper.await(() -> vm.libGroupData.getValue() != null, 10000);
        ListView regions = lib.findViewById(R.id.lv_match_lib_region);
        // The item view passed is null; both the position and the id are 2.
        regions.performItemClick(null, 2, 2);   // 亚洲
        // Waits up to 10000 ms for a league of that region; the assert that follows checks the
        // same condition again.
        MainLooper.await(() -> lists(groups, "中超"), 10000);
        assertTrue(lists(groups, "中超"));

        // Tabs are read from laid-out children, so the sport list is laid out first.
        RecyclerView sports = ScoresFromStart.laidOut((RecyclerView) lib.findViewById(R.id.rv_match_lib_sport));
        View basketball = null;
        for (int i = 0; i < sports.getChildCount(); i++) {
            // contentEquals compares the tab's CharSequence directly; if several tabs matched, the
            // loop would keep the last.
            if ("篮球".contentEquals(((TextView) sports.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                basketball = sports.getChildAt(i);
            }
        }
        assertNotNull("the 篮球 tab is not on the screen", basketball);
        basketball.performClick();
        // Drains the work the tab click posted, before waiting for the basketball answer.
        shadowOf(Looper.getMainLooper()).idle();
        MainLooper.await(() -> lists(groups, "CBA"), 10000);
        assertTrue(lists(groups, "CBA"));
    }
}
