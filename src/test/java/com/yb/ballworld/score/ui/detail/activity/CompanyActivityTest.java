package com.yb.ballworld.score.ui.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.ConfirmDialog;
import com.belnevio.sports.PreferenceUtils;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.fragment.CompanyListFragment;
import com.yb.ballworld.score.ui.detail.fragment.MyCompanyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Job 23, odds companies: "我的定制" lists the user's companies (all of them by default); removing
 * one and leaving asks to save, saving sends the new list to the server, and the next visit shows
 * it, with the removed company unticked under "更多公司".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CompanyActivityTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        AppContext.init(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    private static CompanyActivity open() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompanyActivity.start(from);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(CompanyActivity.class, started).setup().get();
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
        CompanyActivity a = open();
        RecyclerView mine = list(a, 0);
        MainLooper.await(() -> mine.getChildCount() == 6, 60000);
        assertEquals(6, mine.getChildCount());
        String removed = book(mine, 0);
        mine.getChildAt(0).findViewById(R.id.iv_remove).performClick();
        MainLooper.await(() -> mine.getChildCount() == 5, 5000);

        a.findViewById(R.id.rl_left_back).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof ConfirmDialog);
        ask.findViewById(R.id.tv_title_publish_sure).performClick();
        MainLooper.await(a::isFinishing, 10000);
        assertTrue(a.isFinishing());

        CompanyActivity again = open();
        RecyclerView mine2 = list(again, 0);
        MainLooper.await(() -> mine2.getChildCount() == 5, 60000);
        assertEquals(5, mine2.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertFalse(removed.equals(book(mine2, i)));
        }
        RecyclerView all = list(again, 1);
        MainLooper.await(() -> all.getChildCount() == 6, 60000);
        for (int i = 0; i < all.getChildCount(); i++) {
            assertEquals(!removed.equals(book(all, i)), all.getChildAt(i).findViewById(R.id.iv_edit).isSelected());
        }
    }
}
