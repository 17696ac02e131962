package com.yb.ballworld.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.LiveNavigator;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.launcher.entity.LiveParams;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.home.fragment.AnchorHomeFragment;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Live tab (the main screen's first tab, from the app's start): the server's live categories become tabs, each tab lists the rooms live in it,
 * and tapping a room opens that anchor's room.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorHomeFragmentTest {

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    @Test
    public void categoriesListTheirLiveRoomsAndARoomOpens() throws Exception {
        MainNewActivity host = LiveTestSupport.startApp();
        // the main screen's first tab, which it takes from the route table
        AnchorHomeFragment tab = LiveTestSupport.liveTab(host);

        LinearLayout types = tab.getView().findViewById(R.id.ll_live_types);
        assertEquals(4, types.getChildCount());
        assertEquals("推荐", ((TextView) types.getChildAt(0)).getText().toString());
        // every live room under 推荐 (the data has five live anchors and one offline)
        assertEquals(5, tab.getAdapter().getData().size());

        types.getChildAt(2).performClick(); // 篮球
        LiveTestSupport.awaitMain(() -> tab.getAdapter().getData().size() == 2);
        assertEquals(2, tab.getAdapter().getData().size());
        for (AnchorInfo room : tab.getAdapter().getData()) {
            assertTrue(room.liveTitle, room.liveTitle.contains("NBA") || room.liveTitle.contains("CBA"));
        }

        // tapping the Live tab again (it is selected) reloads its rooms
        tab.getAdapter().getData().clear();
        LiveTestSupport.liveTab(host);
        LiveTestSupport.awaitMain(() -> tab.getAdapter().getData().size() == 2);

        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PCLiveActivity.class.getName(), started.getComponent().getClassName());
        LiveParams params = (LiveParams) started.getSerializableExtra(LiveNavigator.KEY_PARAMS);
        assertEquals(tab.getAdapter().getData().get(0).getAnchorId(), params.getAnchorId());
        // the category's page (BaseAnchorFragment) opens the room for a result
        assertEquals(10003, params.getRequestCode());
    }
}
