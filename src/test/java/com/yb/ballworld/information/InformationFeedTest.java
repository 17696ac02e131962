/*
 * Checks the Info tab's view models against the stub server that InfoTestSupport.start brings up
 * before each test, with tearDown logging out and stopping it afterwards. Each request goes
 * through InfoTestSupport.next, which starts observing the view model's live data before running
 * the request and then waits for one more value. So a result is taken only after the call that
 * produced it, and a value emitted earlier is never mistaken for it.
 */
package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.home.bean.InfoListParam;
import com.yb.ballworld.information.ui.home.bean.TabEntity;
import com.yb.ballworld.information.ui.home.vm.InfoNewsListVM;
import com.yb.ballworld.information.ui.home.vm.InfoTabVM;
import com.yb.ballworld.information.ui.home.vm.InfoVideoListVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The news feed: the Info tab's tabs come from the server, a news tab pages through its
 * news newest first until the end is reported, and the video tab holds only videos.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationFeedTest {
    /**
     * Set again in setUp for every test, so each view model is built on the Application of its own
     * run.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = InfoTestSupport.start();
    }

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    /**
     * Linear search that returns the first tab whose name matches. A missing name fails the test
     * at once, so the later getType calls never run on null.
     */
    private TabEntity.Tab tab(List<TabEntity.Tab> tabs, String name) {
        for (TabEntity.Tab t : tabs) {
            if (name.equals(t.getName())) {
                return t;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    @Test
    public void aNewsTabPagesThroughItsNewsUntilTheEnd() throws Exception {
        InfoTabVM tabVM = new InfoTabVM(app);
        // next observes tabData before loadData runs, so the reply cannot arrive unseen between
        // the call and the subscription.
        LiveDataResult<TabEntity> tabs = InfoTestSupport.next(tabVM.tabData, tabVM::loadData);
        assertTrue(tabs.isSuccessed());
        List<TabEntity.Tab> list = tabs.getData().getTabs();
        assertEquals(1, tab(list, "热门").getType());
        assertEquals(3, tab(list, "视频").getType());
        assertEquals(4, tab(list, "社区").getType());
        TabEntity.Tab football = tab(list, "足球");
        assertEquals(2, football.getType());

        InfoNewsListVM vm = new InfoNewsListVM(app);
        vm.setLoadParams(new InfoListParam(football.getId(), null, football.getSportType(), "", null));
        // With a page size of 4, the 10 news asserted below need more than one loadMore, so paging
        // itself is exercised.
        vm.setPageSize(4);
        LiveDataResult<List<InfoNews>> first = InfoTestSupport.next(vm.refreshData, vm::refresh);
        assertTrue(first.isSuccessed());
        assertEquals(4, first.getData().size());
        List<InfoNews> all = new ArrayList<>(first.getData());
        LiveDataResult<List<InfoNews>> more;
        // Loads more until a result is not successful, adding only successful pages. For example,
        // the first 4 come from refresh, the successful loadMore results bring the other 6, and
        // the first failing result ends the loop without adding anything.
        do {
            more = InfoTestSupport.next(vm.loadMoreData, vm::loadMore);
            if (more.isSuccessed()) {
                all.addAll(more.getData());
            }
        } while (more.isSuccessed());
        // The end of the feed arrives as a failed result whose error code is Integer.MAX_VALUE,
        // not as an empty success.
        assertEquals(Integer.MAX_VALUE, more.getErrorCode());

        // The id set catches an item repeated across pages. Ten distinct ids together with ten
        // items overall means no page overlapped another. Equal dates pass the order check because
        // of >= 0.
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < all.size(); i++) {
            ids.add(all.get(i).getId());
            if (i > 0) {
                assertTrue("newest first", all.get(i - 1).getCreatedDate().compareTo(all.get(i).getCreatedDate()) >= 0);
            }
        }
        assertEquals(10, ids.size());
        assertEquals(10, all.size());
    }

    @Test
    public void theVideoTabHoldsOnlyVideos() throws Exception {
        InfoVideoListVM vm = new InfoVideoListVM(app);
        // Builds the video list parameters from fixed values rather than from the server's tab
        // list.
        vm.setLoadParams(new InfoListParam("6", null, null, "", "1"));
        LiveDataResult<List<InfoNews>> page = InfoTestSupport.next(vm.refreshData, vm::refresh);
        assertTrue(page.isSuccessed());
        assertEquals(3, page.getData().size());
        for (InfoNews n : page.getData()) {
            assertTrue(n.isVideo());
            // A null play URL would also fail here, with an exception instead of an assertion.
            assertFalse(n.getPlayUrl().isEmpty());
            assertEquals(6, n.getItemType());
        }
    }
}
