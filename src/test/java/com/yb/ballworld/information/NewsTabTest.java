package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yb.ballworld.information.ui.home.view.InfoNewsListFragment;
import com.yb.ballworld.main.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 31, the news feed: a news tab of the Info tab (football, as the tab host hands its arguments)
 * shows that tab's news from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
    }

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    @Test
    public void aNewsTabShowsItsNews() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new InfoNewsListFragment();
        Bundle args = new Bundle();
        args.putInt("LABELTYPE", 2);
        args.putString("TAB_ID", "1");
        args.putString("SPORTTYPE", "1");
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        LiveTestSupport.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
