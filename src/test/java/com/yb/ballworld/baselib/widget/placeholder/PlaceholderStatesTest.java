package com.yb.ballworld.baselib.widget.placeholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.PreferenceUtils;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.R;
import com.dragonports.sports.RouteTables;
import com.yb.ballworld.information.HomeInformationFragment;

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
 * The placeholder of a screen (the information tab host) against the stub server: with the server
 * down it shows the error state with its message; retry reloads, and once the server answers the
 * placeholder leaves the page to the tabs, or shows the empty state when none of the tabs can be opened.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderStatesTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        AppContext.init(app);
        RouteTables.register();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        AppStart.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 5000);
    }

    @Test
    public void serverDownShowsErrorAndRetryClearsIt() throws Exception {
        // a server that has gone away: requests are refused
        System.setProperty("app.server.url", StubServer.start(0));
        StubServer.stop();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeInformationFragment fragment = new HomeInformationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        PlaceholderView placeholder = fragment.getPlaceholderView();
        View error = placeholder.findViewById(R.id.ll_place_holder_error_container);

        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(View.GONE, placeholder.findViewById(R.id.ll_place_holder_loading_container).getVisibility());
        assertTrue(((TextView) placeholder.findViewById(R.id.tv_place_holder_error)).getText().length() > 0);

        // the server is back: retry loads the tabs and the placeholder leaves the page
        System.setProperty("app.server.url", StubServer.start(0));
        placeholder.findViewById(R.id.tv_place_holder_retry).performClick();
        await(() -> placeholder.getState() != PlaceholderView.STATE_ERROR
                && placeholder.getState() != PlaceholderView.STATE_LOADING);
        assertEquals(View.GONE, error.getVisibility());
        // the tabs came back: the page shows them, or, when none of them can be opened, the empty state
        boolean hasPages = ((ViewPager) host.findViewById(R.id.viewPager_info)).getAdapter() != null;
        if (hasPages) {
            assertEquals(View.GONE, placeholder.getVisibility());
        } else {
            assertEquals(View.VISIBLE, placeholder.getVisibility());
            assertEquals(View.VISIBLE, placeholder.findViewById(R.id.ll_place_holder_empty_container).getVisibility());
            assertEquals(host.getString(R.string.common_place_holder_empty),
                    ((TextView) placeholder.findViewById(R.id.tv_place_holder_empty)).getText().toString());
        }
    }
}
