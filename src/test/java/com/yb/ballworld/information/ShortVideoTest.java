package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.MicroVideoBean;
import com.yb.ballworld.micro_video.presenter.MicroVideoHomeVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 35, short videos: the home page loads the short videos with their covers and play
 * addresses; with all of them on the first page, loading more reports the end.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    @Before
    public void setUp() throws Exception {
        InfoTestSupport.start();
    }

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    @Test
    public void shortVideosLoadAndTheEndIsReported() throws Exception {
        MicroVideoHomeVM vm = new MicroVideoHomeVM(org.robolectric.RuntimeEnvironment.getApplication());
        LiveDataResult<List<MicroVideoBean>> page = InfoTestSupport.next(vm.refreshData, vm::refresh);
        assertTrue(page.isSuccessed());
        assertEquals(3, page.getData().size());
        for (MicroVideoBean v : page.getData()) {
            assertFalse(v.getPlayUrl().isEmpty());
            assertFalse(v.getCoverUrl().isEmpty());
        }
        assertEquals(2, vm.getPageNum());
        assertFalse(vm.isEnableLoadMore());
        LiveDataResult<List<MicroVideoBean>> more = InfoTestSupport.next(vm.loadMoreData, vm::loadMore);
        assertEquals(Integer.MAX_VALUE, more.getErrorCode());
    }
}
