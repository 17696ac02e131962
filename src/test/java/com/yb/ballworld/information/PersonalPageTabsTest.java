package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;

import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.home.view.InfoHotListFragment;
import com.yb.ballworld.information.ui.personal.adapter.info.InfoAuditAdapter;
import com.yb.ballworld.information.ui.personal.view.community.PersonalPostReleaseFragment;
import com.yb.ballworld.information.ui.personal.view.info.InfoAuditActivity;
import com.yb.ballworld.information.ui.personal.view.info.InfoZoneCommentFragment;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.user.ui.account.activity.PersonalHomepageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An author's space on the personal page, opened from the app's start by the route the app builds: its
 * first tab lists the author's posts (rows shown below the header) and its last the author's comments, each from
 * the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTabsTest {

    @After
    public void tearDown() {
        InfoTestSupport.stop();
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
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        // the route a user banner of the Info tab takes (BannerRouter, relateType 2)
        ARouter.getInstance().build("/USER/PersonalHomepageActivity").withString("userId", "10002").withInt("type", 3).navigation(main);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalHomepageActivity.class.getName(), opened.getComponent().getClassName());
        PersonalHomepageActivity page = Robolectric.buildActivity(PersonalHomepageActivity.class, opened).setup().get();
        ViewPager tabs = page.findViewById(R.id.main_vp_container);
        InfoTestSupport.awaitMain(() -> tabs.getAdapter() != null);
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) tabs.getAdapter();
        int last = pages.getCount() - 1;
        assertTrue(pages.getItem(0) instanceof PersonalPostReleaseFragment);
        assertTrue(pages.getItem(last) instanceof InfoZoneCommentFragment);

        RecyclerView posts = rowsOf(tabs, 0);
        assertEquals(2, posts.getAdapter().getItemCount());
        // the header keeps a fixed height, so the list below it gets the room to show its rows
        assertTrue(posts.getHeight() > 0 && posts.getChildCount() > 0 && posts.getChildAt(0).getHeight() > 0);
        assertTrue(rowsOf(tabs, last).getAdapter().getItemCount() > 0);
    }

    /** A prophecy author who is neither anchor nor editor gets only the posts and comments tabs, as the other combinations show. */
    @Test
    public void aProphecyAuthorOnlyHasPostsAndComments() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000002");
        stubserver.StubServer.store().userById("10001").addProperty("expert", 1);
        ARouter.getInstance().build("/USER/PersonalHomepageActivity").withString("userId", "10001").withInt("type", 3).navigation(main);
        PersonalHomepageActivity page = Robolectric.buildActivity(PersonalHomepageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager tabs = page.findViewById(R.id.main_vp_container);
        InfoTestSupport.awaitMain(() -> tabs.getAdapter() != null);
        assertEquals(2, tabs.getAdapter().getCount());
    }

    /**
     * The data's editor (篮球少女, no anchor) reaches her own page from the main screen by her banner on the Info
     * tab's hot page (BannerRouter, relateType 2); it has a 头条 tab, her news under review carries the 审核中 badge,
     * and a finger on it opens 审核, which lists that news.
     */
    @Test
    public void anEditorsOwnPageOpensTheAuditFromHerNewsUnderReview() throws Exception {
        MainNewActivity main = AppStart.start();
        InfoTestSupport.arouterOn(main.getApplication());
        LiveTestSupport.logIn("13800000003");
        ClickGuards.finger(main.<ViewGroup>findViewById(com.dragonports.sports.R.id.tab_selector).getChildAt(2));
        InfoTestSupport.awaitMain(() -> InfoTestSupport.infoTab(main).getView() != null);
        RecyclerView hot = InfoTestSupport.infoPage(main, InfoHotListFragment.class).getView().findViewById(R.id.recyclerView);
        InfoTestSupport.awaitMain(() -> hot.getChildCount() > 0 && hot.getChildAt(0).findViewById(R.id.convenientBanner) != null
                && hot.getChildAt(0).findViewById(R.id.convenientBanner).getVisibility() == View.VISIBLE);
        ClickGuards.finger(hot.getChildAt(0).findViewById(R.id.convenientBanner));
        PersonalHomepageActivity page = LiveTestSupport.open(main, PersonalHomepageActivity.class);
        ViewPager tabs = page.findViewById(R.id.main_vp_container);
        InfoTestSupport.awaitMain(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        tabs.setCurrentItem(1, false);   // the tab in place, not sliding (the touch would land beside the row)
        RecyclerView news = rowsOf(tabs, 1);
        InfoTestSupport.awaitMain(() -> tabs.getScrollX() == tabs.getWidth() && news.getChildCount() > 0);
        View badge = news.getChildAt(0).findViewById(R.id.iv_audit);
        assertEquals(View.VISIBLE, badge.getVisibility());
        ClickGuards.finger(badge);
        InfoAuditActivity audit = LiveTestSupport.open(page, InfoAuditActivity.class);
        RecyclerView listed = audit.findViewById(R.id.recyclerView);
        InfoTestSupport.awaitMain(() -> listed.getAdapter().getItemCount() > 0);
        InfoNews waiting = ((InfoAuditAdapter) listed.getAdapter()).getData().get(0);
        assertEquals("CBA季后赛对阵出炉", waiting.getTitle());
    }
}
