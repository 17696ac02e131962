package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yb.ballworld.information.ui.personal.view.community.PersonalPostReleaseFragment;
import com.yb.ballworld.information.ui.personal.view.info.InfoZoneCommentFragment;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.user.ui.account.activity.PersonalHomepageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 34, an author's space on the personal page: its first tab lists the author's posts and its
 * last the author's comments, each from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTabsTest {

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
    }

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    private static RecyclerView rowsOf(ViewPager tabs, int index) throws InterruptedException {
        tabs.setCurrentItem(index);
        Fragment page = ((FragmentStatePagerAdapter) tabs.getAdapter()).getItem(index);
        InfoTestSupport.awaitMain(() -> page.getView() != null);
        RecyclerView rows = page.getView().findViewById(R.id.recyclerView);
        InfoTestSupport.awaitMain(() -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    @Test
    public void theAuthorsPostsAndCommentsTabsList() throws Exception {
        LiveTestSupport.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomepageActivity.class).putExtra("userId", "10002");
        PersonalHomepageActivity page = Robolectric.buildActivity(PersonalHomepageActivity.class, intent).setup().get();
        ViewPager tabs = page.findViewById(R.id.main_vp_container);
        InfoTestSupport.awaitMain(() -> tabs.getAdapter() != null);
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) tabs.getAdapter();
        int last = pages.getCount() - 1;
        assertTrue(pages.getItem(0) instanceof PersonalPostReleaseFragment);
        assertTrue(pages.getItem(last) instanceof InfoZoneCommentFragment);

        assertEquals(2, rowsOf(tabs, 0).getAdapter().getItemCount());
        assertTrue(rowsOf(tabs, last).getAdapter().getItemCount() > 0);
    }
}
