package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ItemTypeProvider2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.AppStart;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.information.data.CommitBean;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.data.RootBean;
import com.yb.ballworld.information.ui.detail.NewsVideoDetailActivity;
import com.yb.ballworld.information.ui.home.adapter.InfoVideoListAdapter;
import com.yb.ballworld.information.ui.home.view.InfoVideoListFragment;
import com.yb.ballworld.main.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The Info tab's 视频 channel: a row's player area plays the row's video in the row; a row opens the
 * video article page, which plays the video, lists the title, related news and comments, and hands
 * the position played back to the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoNewsTest {

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static RecyclerView videoRows(MainNewActivity main) throws Exception {
        InfoTestSupport.openInfoTab(main);
        InfoVideoListFragment videos = InfoTestSupport.infoPage(main, InfoVideoListFragment.class);
        RecyclerView rows = videos.getView().findViewById(R.id.recyclerView);
        InfoTestSupport.awaitMain(() -> rows.getAdapter().getItemCount() > 1);
        return laidOut(rows);
    }

    @Test
    public void aRowsPlayerAreaPlaysItsVideoInTheRow() throws Exception {
        RecyclerView rows = videoRows(AppStart.start());
        InfoNews news = ((InfoVideoListAdapter) rows.getAdapter()).getData().get(1);
        View area = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.player_container);
        assertTrue("the row's player area holds a player", area instanceof FrameLayout);

        Thread.sleep(600);   // the area drops a tap within 500 ms of any tap before (DebouncedClickListener)
        area.performClick();
        FrameLayout container = (FrameLayout) area;
        InfoTestSupport.awaitMain(() -> container.getChildCount() > 0 && ((DKVideoView) container.getChildAt(0)).isPlaying());
        assertTrue(((DKVideoView) container.getChildAt(0)).isPlaying());
        assertEquals(news.getPlayUrl(), ((DKVideoView) container.getChildAt(0)).getUrl());
    }

    @Test
    public void aVideoRowOpensTheVideoPageThatPlaysItAndHandsThePositionBack() throws Exception {
        MainNewActivity main = AppStart.start();
        RecyclerView rows = videoRows(main);
        InfoNews news = ((InfoVideoListAdapter) rows.getAdapter()).getData().get(0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = LiveTestSupport.startedActivity(NewsVideoDetailActivity.class);
        NewsVideoDetailActivity page = Robolectric.buildActivity(NewsVideoDetailActivity.class, opened).setup().get();
        DKVideoView player = page.findViewById(R.id.videoView);
        InfoTestSupport.awaitMain(player::isPlaying);
        assertTrue(player.isPlaying());
        assertEquals(news.getPlayUrl(), player.getUrl());

        RecyclerView list = page.findViewById(R.id.recyclerView);
        List<ItemTypeProvider2> items = ((BaseQuickAdapter<ItemTypeProvider2, ?>) list.getAdapter()).getData();
        InfoTestSupport.awaitMain(() -> !items.isEmpty() && items.get(items.size() - 1) instanceof RootBean);
        TextView title = laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDetailTitle);
        assertEquals(news.getTitle(), title.getText().toString());
        assertEquals(news.getCommentCount(), items.stream().filter(i -> i instanceof CommitBean).count());

        page.finish();
        assertEquals(Integer.MAX_VALUE, shadowOf(page).getResultCode());
        assertEquals(news.getId(), shadowOf(page).getResultIntent().getStringExtra("KEY_PLAYER_NEWS_ID"));
    }
}
