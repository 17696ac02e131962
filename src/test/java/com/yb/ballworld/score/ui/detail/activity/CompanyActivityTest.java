package com.yb.ballworld.score.ui.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.ConfirmDialog;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.detail.fragment.CompanyListFragment;
import com.yb.ballworld.score.ui.detail.fragment.MyCompanyFragment;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Odds companies, from a football match's detail reached from the app's start: "我的定制"
 * lists the user's companies (all of them by default); removing one and leaving asks to save, saving sends the new list to the server, and the next visit shows
 * it, with the removed company unticked under "更多公司".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CompanyActivityTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    /**
     * The football detail of the live match 1001, opened from its row on the Match tab. Nothing in
     * the app starts CompanyActivity; its start() clears the detail's match id ("退出赛事详情"),
     * so it is meant to be opened from a match's detail: the test calls it there.
     */
    private static FootballMatchActivity detail() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        ScoreHome.tapRow(ScoreHome.list(ScoreHome.sport(home, "足球")), "阿森纳|");
        FootballMatchActivity a = ScoreHome.next(home.getActivity(), FootballMatchActivity.class);
        MainLooper.await(() -> ((ViewPager) a.findViewById(R.id.vp_match_detail)).getAdapter() != null, 60000);
        return a;
    }

    private static CompanyActivity open(FootballMatchActivity from) {
        CompanyActivity.start(from);
        return ScoreHome.next(from, CompanyActivity.class);
    }

    /** The list of tab 0 (我的定制) or 1 (更多公司). */
    private static RecyclerView list(CompanyActivity a, int page) {
        ((ViewPager) a.findViewById(R.id.vp_cus)).setCurrentItem(page);
        Class<?> kind = page == 0 ? MyCompanyFragment.class : CompanyListFragment.class;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + page);
    }

    private static String book(RecyclerView rv, int row) {
        return ((TextView) rv.getChildAt(row).findViewById(R.id.tv_book)).getText().toString();
    }

    @Test
    public void removedCompanyIsSavedAndStaysOut() throws Exception {
        FootballMatchActivity match = detail();
        CompanyActivity a = open(match);
        RecyclerView mine = list(a, 0);
        MainLooper.await(() -> mine.getChildCount() == 6, 60000);
        assertEquals(6, mine.getChildCount());
        String removed = book(mine, 0);
        mine.getChildAt(0).findViewById(R.id.iv_remove).performClick();
        MainLooper.await(() -> mine.getChildCount() == 5, 5000);

        ClickGuards.tap(a.findViewById(R.id.rl_left_back));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof ConfirmDialog);
        ask.findViewById(R.id.tv_title_publish_sure).performClick();
        MainLooper.await(a::isFinishing, 10000);
        assertTrue(a.isFinishing());

        CompanyActivity again = open(match);
        RecyclerView mine2 = list(again, 0);
        MainLooper.await(() -> mine2.getChildCount() == 5, 60000);
        assertEquals(5, mine2.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertFalse(removed.equals(book(mine2, i)));
        }
        RecyclerView all = list(again, 1);
        // 行数先到，各行的选中状态随后按"我的"列表标上
        MainLooper.await(() -> all.getChildCount() == 6 && marked(all, removed), 60000);
        for (int i = 0; i < all.getChildCount(); i++) {
            assertEquals(!removed.equals(book(all, i)), all.getChildAt(i).findViewById(R.id.iv_edit).isSelected());
        }
    }

    private static boolean marked(RecyclerView all, String removed) {
        for (int i = 0; i < all.getChildCount(); i++) {
            if (removed.equals(book(all, i)) == all.getChildAt(i).findViewById(R.id.iv_edit).isSelected()) {
                return false;
            }
        }
        return true;
    }
}
