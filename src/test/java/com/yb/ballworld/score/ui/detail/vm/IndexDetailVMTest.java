package com.yb.ballworld.score.ui.detail.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelStore;

import com.belnevio.sports.LiveDataResult;
import com.dragonports.sports.AppStart;
import com.yb.ballworld.score.data.MatchIndex;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The odds history of one company (the index detail page's data): IndexDetailVM asks the
 * server for a match's odds changes by company and kind; the rows come back newest first, each
 * result tagged with the company it belongs to, and a refused request ends as an error result with
 * the server's code and message under the same tag.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexDetailVMTest {
    private ViewModelStore store;
    private IndexDetailVM vm;

    @Before
    public void setUp() throws Exception {
        AppStart.server();
        store = new ViewModelStore();
        vm = AppStart.viewModel(store, IndexDetailVM.class);
    }

    @After
    public void tearDown() {
        store.clear();
        AppStart.stop();
    }

    @Test
    public void companyHistoryArrivesNewestFirstTaggedWithItsCompany() throws Exception {
        vm.getIndexDetail("1001", "2", "1");
        LiveDataResult<List<MatchIndex>> r = await();
        assertTrue(r.isSuccess());
        assertEquals("2", r.getTag());
        List<MatchIndex> rows = r.getData();
        assertEquals(7, rows.size());
        for (MatchIndex row : rows) {
            assertEquals("2", row.getBookId());
            assertEquals("1", row.getTypeId());
        }
        // the match is being played: the newest change is in play, the oldest is the opening line
        assertEquals("即", rows.get(0).getOddType());
        assertEquals("早", rows.get(rows.size() - 1).getOddType());
    }

    @Test
    public void unknownMatchEndsAsTaggedError() throws Exception {
        vm.getIndexDetail("999999", "3", "1");
        LiveDataResult<List<MatchIndex>> r = await();
        assertFalse(r.isSuccess());
        assertEquals("3", r.getTag());
        assertEquals(404, r.getErrorCode());
        assertFalse(r.getErrorMsg().isEmpty());
    }

    private LiveDataResult<List<MatchIndex>> await() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (vm.indexDetailData.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return vm.indexDetailData.getValue();
    }
}
