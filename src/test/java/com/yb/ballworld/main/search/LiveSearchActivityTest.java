/*
 * Drives one search from the main screen: the Live tab's search button leads to the search
 * activity, whose hot words load asynchronously. Tapping the first hot word fills the result list,
 * and a tap on the result row is checked through the intent it starts. A direct search for an
 * unused word must then empty that same list.
 */
package com.yb.ballworld.main.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.LiveNavigator;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.launcher.entity.LiveParams;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Search an anchor: the hot words come from the server, a keyword finds the anchors whose name or
 * title holds it, a word nobody uses finds none, and a found anchor opens that anchor's room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSearchActivityTest {

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    @Test
    public void keywordFindsAnchorsAndOpensTheRoom() throws Exception {
        MainNewActivity main = LiveTestSupport.startApp();
        // the search button on top of the Live tab
        LiveTestSupport.liveTab(main).getView().findViewById(R.id.tv_live_search).performClick();
        LiveSearchActivity a = LiveTestSupport.open(main, LiveSearchActivity.class);
        LinearLayout hot = a.findViewById(R.id.ll_live_search_hot);
        // The hot words arrive later from the server, so the count is asserted only after at least
        // one child appears.
        LiveTestSupport.awaitMain(() -> hot.getChildCount() > 0);
        assertEquals(5, hot.getChildCount());

        hot.getChildAt(0).performClick(); // 阿森纳
        LiveTestSupport.awaitMain(() -> a.getAdapter().getData().size() > 0);
        assertEquals(1, a.getAdapter().getData().size());
        assertEquals("501", a.getAdapter().getData().get(0).getAnchorId());

        RecyclerView list = a.findViewById(R.id.rv_live_search_result);
        // A RecyclerView makes no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition(0) would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the started intent instead of launching it, so its target class and
        // LiveParams extra are read directly.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(PCLiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("501", ((LiveParams) started.getSerializableExtra(LiveNavigator.KEY_PARAMS)).getAnchorId());

        a.search("没有这个人");
        // The list held one anchor before, so becoming empty shows this search replaced it.
        LiveTestSupport.awaitMain(() -> a.getAdapter().getData().isEmpty());
        assertEquals(0, a.getAdapter().getData().size());
    }
}
