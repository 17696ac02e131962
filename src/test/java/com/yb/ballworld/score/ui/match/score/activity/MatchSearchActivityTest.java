package com.yb.ballworld.score.ui.match.score.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SpUtils;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.score.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Library search: the page opens on the search history, a search from the box switches to the
 * results, which list the leagues whose name holds the words; a blank search is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchSearchActivityTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        SpUtils.init(app);
        AppContext.init(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 8000);
    }

    @Test
    public void searchFromTheBoxListsTheMatchingLeagues() throws Exception {
        MatchSearchActivity page = Robolectric.buildActivity(MatchSearchActivity.class).setup().get();
        Fragment history = page.getSupportFragmentManager().findFragmentByTag("TAG_HISTORY");
        assertNotNull(history);
        assertTrue(history.isVisible());
        RecyclerView hot = history.getView().findViewById(R.id.rvHot);
        await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        assertTrue(hot.getAdapter().getItemCount() > 0);

        EditText input = page.findViewById(R.id.etInput);
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(history.isVisible());

        input.setText("超");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> page.getSupportFragmentManager().findFragmentByTag("TAG_RESULT") != null);
        Fragment result = page.getSupportFragmentManager().findFragmentByTag("TAG_RESULT");
        RecyclerView list = result.getView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // 英超 and 中超
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(((TextView) result.getView().findViewById(R.id.tv_count)).getText().toString().contains("2"));
        assertTrue(result.isVisible());
        assertTrue(!history.isVisible());
    }
}
