package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.AppStart;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.information.ui.home.view.InfoHotListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 31, the hot tab: from the app's start, the Info tab opens on its hot page, which lists the news
 * under a header whose flipper runs the latest headlines.
 */
@RunWith(RobolectricTestRunner.class)
public class HotTabTest {

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    @Test
    public void theInfoTabOpensOnTheHotNewsUnderTheHeadlines() throws Exception {
        MainNewActivity main = AppStart.start();
        InfoTestSupport.openInfoTab(main);
        InfoHotListFragment hot = InfoTestSupport.infoPage(main, InfoHotListFragment.class);
        RecyclerView rows = hot.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        InfoTestSupport.awaitMain(() -> feed.getHeaderLayoutCount() > 0 && !feed.getData().isEmpty());

        View header = feed.getHeaderLayout();
        ViewFlipper headlines = header.findViewById(R.id.viewflipper);
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_hot_run).getVisibility());
        assertEquals(3, headlines.getChildCount());
        assertTrue(((TextView) headlines.getChildAt(0).findViewById(R.id.tv_kill_push)).getText().length() > 0);
    }
}
